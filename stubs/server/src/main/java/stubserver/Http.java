// Small HTTP and JSON helpers shared by the stub server's parts.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds JSON and HTML responses over the JDK HttpExchange; start logs method, URI and status
 * before sending headers, so each send goes through it before writing a body. sendJson writes
 * pretty-printed Gson without HTML escaping as UTF-8. query splits the raw query on & and the
 * first =, gives "" to a key with no =, and lets a later duplicate key overwrite an earlier one.
 */
final class Http {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().setPrettyPrinting().create();

    private Http() {
    }

    /** Sends the status line and headers, and prints the request's log line. */
    static void start(HttpExchange exchange, int status, long length) throws IOException {
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + status);
        exchange.sendResponseHeaders(status, length);
    }

    static void sendJson(HttpExchange exchange, int status, JsonElement json) throws IOException {
        byte[] body = GSON.toJson(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        start(exchange, status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static void sendError(HttpExchange exchange, int status, String message) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("error", message);
        sendJson(exchange, status, error);
    }

    static void notFound(HttpExchange exchange) throws IOException {
        sendError(exchange, 404, "Not found: " + exchange.getRequestURI());
    }

    /** The request's JSON body, gunzipped when the client sent it gzipped (as Google's clients do). */
    static JsonElement readBody(HttpExchange exchange) throws IOException {
        java.io.InputStream body = exchange.getRequestBody();
        if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            body = new java.util.zip.GZIPInputStream(body);
        }
        return JsonParser.parseReader(new InputStreamReader(body, StandardCharsets.UTF_8));
    }

    /** The JSON in a file, or the fallback when the file is missing. */
    static JsonElement readFile(Path file, JsonElement fallback) throws IOException {
        if (!Files.exists(file)) {
            return fallback;
        }
        return JsonParser.parseString(Files.readString(file));
    }

    /** The request's query parameters, URL-decoded. */
    static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> params = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) {
            return params;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    /** "http://host:port" as the client reached this server. */
    static String origin(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        if (host == null) {
            host = "127.0.0.1:" + exchange.getLocalAddress().getPort();
        }
        return "http://" + host;
    }

    static JsonObject href(String url) {
        JsonObject link = new JsonObject();
        link.addProperty("href", url);
        return link;
    }
}
