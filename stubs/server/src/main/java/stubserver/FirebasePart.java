// Stand-in for Firebase (Remote Config, Realtime Database, Firestore): the app's in-process
// Firebase stand-ins load their starting data from here. Starts from the data folder's firebase/
// files and keeps what the app writes, in memory only.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.file.Path;
import java.util.Map;

/**
 * Routes each request by method and path to one of three JSON trees held under the instance lock;
 * no security rules or authentication are checked, whereas Firebase evaluates its rules on every
 * read and write.
 */
public class FirebasePart implements Part {

    private final JsonObject remoteConfig;
    private JsonObject database;
    private final JsonObject firestore;

    public FirebasePart(Path data) throws IOException {
        Path dir = data.resolve("firebase");
        remoteConfig = Http.readFile(dir.resolve("remote_config.json"), new JsonObject()).getAsJsonObject();
        database = Http.readFile(dir.resolve("database.json"), new JsonObject()).getAsJsonObject();
        firestore = Http.readFile(dir.resolve("firestore.json"), new JsonObject()).getAsJsonObject();
    }

    @Override
    public int port() {
        return 8086;
    }

    @Override
    public String contextPath() {
        return "/";
    }

    @Override
    public synchronized void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();

        if (method.equals("GET") && path.equals("/remoteconfig")) {
            Http.sendJson(exchange, 200, remoteConfigValues());
        } else if (method.equals("GET") && path.equals("/database")) {
            Http.sendJson(exchange, 200, database);
        } else if (method.equals("PUT") && (path.equals("/database") || path.startsWith("/database/"))) {
            JsonElement value = Http.readBody(exchange);
            setInDatabase(path.substring("/database".length()), value);
            Http.sendJson(exchange, 200, value);
        } else if (method.equals("GET") && path.equals("/firestore")) {
            Http.sendJson(exchange, 200, firestore);
        } else if (method.equals("PUT") && path.startsWith("/firestore/")) {
            JsonElement fields = Http.readBody(exchange);
            firestore.add(path.substring("/firestore/".length()), fields);
            Http.sendJson(exchange, 200, fields);
        } else {
            Http.notFound(exchange);
        }
    }

    /** Remote config values are strings: a string stays as is, anything else becomes its JSON text. */
    private JsonObject remoteConfigValues() {
        JsonObject values = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : remoteConfig.entrySet()) {
            JsonElement value = entry.getValue();
            boolean isString = value.isJsonPrimitive() && value.getAsJsonPrimitive().isString();
            values.addProperty(entry.getKey(), isString ? value.getAsString() : value.toString());
        }
        return values;
    }

    /** Sets the value at a path like "/triplej/config/isPollEnabled"; null removes it. */
    private void setInDatabase(String path, JsonElement value) {
        if (path.replace("/", "").isEmpty()) {
            // A root PUT of a non-object empties the database here, whereas the Realtime Database
            // would store that value at the root.
            database = value.isJsonObject() ? value.getAsJsonObject() : new JsonObject();
            return;
        }
        String[] keys = path.replaceAll("^/+|/+$", "").split("/");
        JsonObject node = database;
        for (int i = 0; i < keys.length - 1; i++) {
            JsonElement child = node.get(keys[i]);
            if (child == null || !child.isJsonObject()) {
                child = new JsonObject();
                node.add(keys[i], child);
            }
            node = child.getAsJsonObject();
        }
        String last = keys[keys.length - 1];
        if (value == null || value instanceof JsonNull) {
            node.remove(last);
        } else {
            node.add(last, value);
        }
    }
}
