// Stand-in for the Snowplow collector that the app's analytics trackers post to (the app's setting
// snowplow_collector_url): the tracker's POST /com.snowplowanalytics.snowplow/tp2 payloads, whose
// events are kept in memory (a self-describing event's JSON in ue_pr is unpacked into "event"),
// and GET /events, which lists the events received, oldest first.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.file.Path;

public class SnowplowPart implements Part {

    /** The events received, oldest first. */
    private final JsonArray events = new JsonArray();

    public SnowplowPart(Path data) {
    }

    @Override
    public int port() {
        return 8097;
    }

    @Override
    public String contextPath() {
        return "/";
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        String method = exchange.getRequestMethod();
        if (method.equals("POST") && path.equals("/com.snowplowanalytics.snowplow/tp2")) {
            JsonElement body = Http.readBody(exchange);
            if (body == null || !body.isJsonObject() || !body.getAsJsonObject().has("data")) {
                Http.sendError(exchange, 400, "expected a payload_data document");
                return;
            }
            synchronized (events) {
                for (JsonElement element : body.getAsJsonObject().getAsJsonArray("data")) {
                    JsonObject event = element.getAsJsonObject();
                    if (event.has("ue_pr")) {
                        event.add("event", JsonParser.parseString(event.get("ue_pr").getAsString())
                                .getAsJsonObject().get("data"));
                    }
                    events.add(event);
                    System.out.println("snowplow event " + event.get("e") + " " + (event.has("event")
                            ? event.get("event") : event.get("se_ac")));
                }
            }
            Http.start(exchange, 200, -1);
        } else if (method.equals("GET") && path.equals("/events")) {
            synchronized (events) {
                Http.sendJson(exchange, 200, events.deepCopy());
            }
        } else {
            Http.notFound(exchange);
        }
    }
}
