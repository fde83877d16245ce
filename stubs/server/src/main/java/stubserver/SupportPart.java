// Stand-in for the support (help desk) request API that the song request and the guest selector post
// to: POST /api/v2/requests.json creates a request of a ticket form named in the data folder's
// support/forms.json and answers it with its id and the form's status; GET /api/v2/requests/ID.json
// shows a kept request and GET /api/v2/requests.json lists them. Requests are kept in memory.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps posted requests in an in-memory map guarded by the synchronized handler, with ids counting
 * from 1001, and checks each one against its form's required custom fields. No credentials are
 * read, so every caller can read and list all requests, unlike the real API, which lists only the
 * authenticated user's own.
 */
public class SupportPart implements Part {

    private static final String PREFIX = "/api/v2/requests";

    private final JsonObject forms;
    /** Request id to the kept request (the posted one with id, status and creation time). */
    private final Map<Long, JsonObject> requests = new LinkedHashMap<>();
    private long nextId = 1001;

    public SupportPart(Path data) throws IOException {
        forms = Http.readFile(data.resolve("support/forms.json"), new JsonObject()).getAsJsonObject();
    }

    @Override
    public int port() {
        return 8095;
    }

    @Override
    public String contextPath() {
        return PREFIX;
    }

    @Override
    public synchronized void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        if (method.equals("POST") && path.equals(PREFIX + ".json")) {
            create(exchange, Http.readBody(exchange));
        } else if (method.equals("GET") && path.equals(PREFIX + ".json")) {
            JsonObject list = new JsonObject();
            JsonArray all = new JsonArray();
            requests.values().forEach(all::add);
            list.add("requests", all);
            list.addProperty("count", requests.size());
            Http.sendJson(exchange, 200, list);
        } else if (method.equals("GET") && path.matches(PREFIX + "/\\d+\\.json")) {
            JsonObject request = requests.get(Long.parseLong(path.substring(PREFIX.length() + 1, path.length() - 5)));
            if (request == null) {
                Http.notFound(exchange);
            } else {
                Http.sendJson(exchange, 200, wrap(request));
            }
        } else {
            Http.notFound(exchange);
        }
    }

    /** Keeps a request whose form is known, with its requester's name and a value for each required field. */
    private void create(HttpExchange exchange, JsonElement body) throws IOException {
        JsonObject request = body.isJsonObject() && body.getAsJsonObject().get("request") instanceof JsonObject r ? r : null;
        if (request == null) {
            invalid(exchange, "request", "is missing");
            return;
        }
        JsonObject form = request.has("ticket_form_id") ? forms.getAsJsonObject(request.get("ticket_form_id").getAsString()) : null;
        if (form == null) {
            invalid(exchange, "ticket_form_id", "is not a form");
            return;
        }
        JsonObject requester = request.get("requester") instanceof JsonObject o ? o : new JsonObject();
        if (blank(requester.get("name"))) {
            invalid(exchange, "requester.name", "is blank");
            return;
        }
        Map<Long, JsonElement> fields = new LinkedHashMap<>();
        if (request.get("custom_fields") instanceof JsonArray array) {
            array.forEach(f -> fields.put(f.getAsJsonObject().get("id").getAsLong(), f.getAsJsonObject().get("value")));
        }
        for (JsonElement required : form.getAsJsonArray("requiredFields")) {
            if (blank(fields.get(required.getAsLong()))) {
                invalid(exchange, "custom_fields." + required.getAsLong(), "is blank");
                return;
            }
        }
        JsonObject kept = request.deepCopy();
        long id = nextId++;
        kept.addProperty("id", id);
        kept.addProperty("status", form.get("status").getAsString());
        kept.addProperty("form", form.get("name").getAsString());
        kept.addProperty("description", request.getAsJsonObject("comment").get("body").getAsString());
        kept.addProperty("created_at", java.time.Instant.now().toString());
        requests.put(id, kept);
        Http.sendJson(exchange, 201, wrap(kept));
    }

    private static JsonObject wrap(JsonObject request) {
        JsonObject answer = new JsonObject();
        answer.add("request", request);
        return answer;
    }

    private static boolean blank(JsonElement value) {
        return value == null || value.isJsonNull()
                || (value.isJsonPrimitive() && value.getAsString().isBlank())
                || (value.isJsonArray() && value.getAsJsonArray().isEmpty());
    }

    private static void invalid(HttpExchange exchange, String field, String problem) throws IOException {
        JsonObject answer = new JsonObject();
        answer.addProperty("error", "RecordInvalid");
        answer.addProperty("description", field + " " + problem);
        Http.sendJson(exchange, 422, answer);
    }
}
