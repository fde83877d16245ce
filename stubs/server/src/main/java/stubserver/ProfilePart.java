// Stand-in for the profile service: its sign-in API (what the app's Gigya stand-in posts), its web
// pages (login, logout, settings, reconsent ...: links that redirect to the app) and its update API.
// Accounts by UID come from the data folder's profile/accounts.json; sessions and the posted profile
// updates are kept in memory.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ProfilePart implements Part {

    private static final List<String> PAGES = List.of("/login", "/logout", "/settings", "/reconsent", "/location-settings", "/signup");

    private final JsonObject accounts;
    /** Session token to UID. */
    private final Map<String, String> sessions = new HashMap<>();
    /** UID to the last profile update posted for it. */
    private final Map<String, JsonElement> updates = new HashMap<>();

    public ProfilePart(Path data) throws IOException {
        accounts = Http.readFile(data.resolve("profile/accounts.json"), new JsonObject()).getAsJsonObject();
    }

    @Override
    public int port() {
        return 8094;
    }

    @Override
    public String contextPath() {
        return "/";
    }

    @Override
    public synchronized void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();

        if (method.equals("POST") && path.startsWith("/accounts.")) {
            JsonElement body = Http.readBody(exchange);
            JsonObject params = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
            Http.sendJson(exchange, 200, accountsApi(path.substring(1), params));
        } else if (method.equals("POST") && path.equals("/profile/update")) {
            Http.sendJson(exchange, 200, update(Http.readBody(exchange).getAsJsonObject()));
        } else if (method.equals("GET") && path.startsWith("/profile/update/") && updates.containsKey(path.substring(16))) {
            Http.sendJson(exchange, 200, updates.get(path.substring(16)));
        } else if (method.equals("GET") && PAGES.contains(path)) {
            page(exchange, path.substring(1));
        } else {
            Http.notFound(exchange);
        }
    }

    /**
     * No API key or request signature is checked on any accounts call in this stub, while the real
     * accounts API refuses calls without an API key.
     */
    private JsonObject accountsApi(String api, JsonObject params) {
        String uid = sessions.get(text(params, "sessionToken"));
        switch (api) {
            case "accounts.notifyLogin":
                return notifyLogin(params);
            case "accounts.getAccountInfo":
                return uid == null ? error(403005, "Unauthorized user") : account(uid);
            case "accounts.verifyLogin":
                if (uid == null) {
                    return error(403005, "Unauthorized user");
                }
                JsonElement reconsent = accounts.getAsJsonObject(uid).get("reconsent");
                return reconsent != null && reconsent.getAsBoolean() ? error(206001, "Account Pending Registration") : account(uid);
            case "accounts.logout":
                sessions.remove(text(params, "sessionToken"));
                return error(0, "OK");
            default:
                return error(400096, "Unknown API " + api);
        }
    }

    /** A session for the redirect's UID, when its signature and timestamp are the account's. */
    private JsonObject notifyLogin(JsonObject params) {
        String uid = text(params, "siteUID");
        String signature = text(params, "UIDSig");
        String timestamp = text(params, "UIDTimestamp");
        if (uid == null || signature == null || timestamp == null) {
            return error(400002, "Missing required parameter");
        }
        JsonObject account = accounts.getAsJsonObject(uid);
        if (account == null) {
            return error(403047, "No account for UID " + uid);
        }
        // The sent UIDSig and UIDTimestamp are compared as plain strings with the ones stored in
        // the account file, whereas the real accounts.notifyLogin checks the signature against one
        // it computes with the site's secret key.
        if (!signature.equals(text(account, "UIDSignature")) || !timestamp.equals(text(account, "signatureTimestamp"))) {
            return error(403003, "Invalid request signature");
        }
        String token = UUID.randomUUID().toString();
        sessions.put(token, uid);
        JsonObject sessionInfo = new JsonObject();
        sessionInfo.addProperty("sessionToken", token);
        sessionInfo.addProperty("sessionSecret", UUID.randomUUID().toString());
        JsonObject answer = error(0, "OK");
        answer.addProperty("UID", uid);
        answer.add("sessionInfo", sessionInfo);
        return answer;
    }

    /** Keeps a PostContentRequest signed as its account is. */
    private JsonObject update(JsonObject request) {
        String uid = text(request, "UID");
        JsonObject account = uid == null ? null : accounts.getAsJsonObject(uid);
        JsonObject answer = new JsonObject();
        if (account == null || !text(account, "UIDSignature").equals(text(request, "UIDSignature"))) {
            answer.addProperty("errorCode", 403003);
            answer.addProperty("message", "Invalid request signature");
        } else {
            updates.put(uid, request);
            answer.addProperty("errorCode", 0);
            answer.addProperty("message", "OK");
        }
        return answer;
    }

    /** The account as getAccountInfo answers it: the data file's, with its UID. */
    private JsonObject account(String uid) {
        JsonObject account = accounts.getAsJsonObject(uid).deepCopy();
        account.remove("reconsent");
        account.addProperty("UID", uid);
        account.addProperty("errorCode", 0);
        return account;
    }

    /** A page of links back to the app (its scheme is the "app" parameter): one per account to log in. */
    private void page(HttpExchange exchange, String name) throws IOException {
        String app = Http.query(exchange).get("app");
        if (app == null || app.isBlank()) {
            Http.sendError(exchange, 400, "No app to return to");
            return;
        }
        StringBuilder html = new StringBuilder("<html><body><h1>Profile: " + name + "</h1>\n");
        String back = app + "://abcprofiles?from=" + name;
        if (name.equals("login")) {
            for (String uid : accounts.keySet()) {
                JsonObject account = accounts.getAsJsonObject(uid);
                html.append("<p><a href=\"").append(back)
                        .append("&amp;UID=").append(encode(uid))
                        .append("&amp;UIDSignature=").append(encode(text(account, "UIDSignature")))
                        .append("&amp;UIDTimestamp=").append(encode(text(account, "signatureTimestamp")))
                        .append("\">Log in as ").append(uid).append("</a></p>\n");
            }
        } else {
            html.append("<p><a href=\"").append(back).append("\">Back to the app</a></p>\n");
        }
        byte[] body = html.append("</body></html>\n").toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        Http.start(exchange, 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * Answers carry only errorCode and errorMessage here, whereas the real accounts API also
     * returns fields such as statusCode, statusReason, callId and time.
     */
    private static JsonObject error(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("errorCode", code);
        answer.addProperty("errorMessage", message);
        return answer;
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() || value.getAsString().isEmpty() ? null : value.getAsString();
    }

    private static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }
}
