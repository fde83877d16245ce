// Stand-in for the Hottest 100 servers: the functions the app posts to (userSessionCookie,
// getH100ScoreCard: an Authorization header and the user's UID, signature and timestamp, checked
// against the data folder's profile/accounts.json) and the voting site the app shows in its web view
// (the ballot page, its votes sent back to the app as a redirect, the confirmation page). Tracks,
// the countdown results, the users' votes and the badges come from the data folder's hottest100/;
// the site's session cookies and the votes placed on it are kept in memory.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Hottest100Part implements Part {

    private static final String COOKIE = "h100session";
    private static final int MAX_VOTES = 10;

    private final Path folder;
    private final JsonObject accounts;
    /** Tracks by mapi id. */
    private final Map<String, JsonObject> tracks = new LinkedHashMap<>();
    /** The countdown's track ids, number one first. */
    private final List<String> countdown = new ArrayList<>();
    private final JsonArray badges;
    /** UID to the track ids of the user's votes: the data folder's, then those placed on the site. */
    private final Map<String, List<String>> votes = new HashMap<>();
    /** UID to the ballot being filled in on the site. */
    private final Map<String, List<String>> ballots = new HashMap<>();
    /** Session cookie value to UID. */
    private final Map<String, String> sessions = new HashMap<>();

    public Hottest100Part(Path data) throws IOException {
        folder = data.resolve("hottest100");
        accounts = Http.readFile(data.resolve("profile/accounts.json"), new JsonObject()).getAsJsonObject();
        for (JsonElement track : Http.readFile(folder.resolve("tracks.json"), new JsonArray()).getAsJsonArray()) {
            tracks.put(track.getAsJsonObject().get("mapiId").getAsString(), track.getAsJsonObject());
        }
        Http.readFile(folder.resolve("countdown.json"), new JsonArray()).getAsJsonArray()
                .forEach(id -> countdown.add(id.getAsString()));
        badges = Http.readFile(folder.resolve("badges.json"), new JsonArray()).getAsJsonArray();
        JsonObject userVotes = Http.readFile(folder.resolve("votes.json"), new JsonObject()).getAsJsonObject();
        for (String uid : userVotes.keySet()) {
            List<String> ids = new ArrayList<>();
            userVotes.getAsJsonArray(uid).forEach(id -> ids.add(id.getAsString()));
            votes.put(uid, ids);
        }
    }

    @Override
    public int port() {
        return 8096;
    }

    @Override
    public String contextPath() {
        return "/";
    }

    @Override
    public synchronized void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        if (method.equals("POST") && (path.equals("/functions/userSessionCookie") || path.equals("/functions/getH100ScoreCard"))) {
            function(exchange, path.substring("/functions/".length()));
        } else if (method.equals("GET") && (path.equals("/vote") || path.equals("/vote/submit"))) {
            vote(exchange, path.equals("/vote/submit"));
        } else if (method.equals("GET") && path.equals("/confirmation")) {
            sendHtml(exchange, 200, Files.readString(folder.resolve("confirmation.html")));
        } else {
            Http.notFound(exchange);
        }
    }

    /** A function call: a bearer token, and the UID with its account's signature and timestamp. */
    private void function(HttpExchange exchange, String name) throws IOException {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (authorization == null || !authorization.startsWith("Bearer ") || authorization.substring(7).isBlank()) {
            Http.sendError(exchange, 401, "No bearer token");
            return;
        }
        JsonElement body = Http.readBody(exchange);
        JsonObject request = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        String uid = text(request, "uid");
        if (!signed(uid, text(request, "uidSig"), text(request, "uidTimestamp"))) {
            Http.sendError(exchange, 403, "The signature is not the user's");
            return;
        }
        if (name.equals("userSessionCookie")) {
            String value = UUID.randomUUID().toString();
            sessions.put(value, uid);
            JsonObject cookie = new JsonObject();
            cookie.addProperty("cookieName", COOKIE);
            cookie.addProperty("cookieValue", value);
            Http.sendJson(exchange, 200, cookie);
        } else {
            Http.sendJson(exchange, 200, scoreCard(uid));
        }
    }

    /** The user's votes with their countdown positions, the countdown, and the badge for how many made it. */
    private JsonObject scoreCard(String uid) {
        JsonArray userVotes = new JsonArray();
        int inCountdown = 0;
        for (String id : votes.getOrDefault(uid, List.of())) {
            JsonObject vote = track(id);
            userVotes.add(vote);
            if (vote.has("position")) {
                inCountdown++;
            }
        }
        JsonArray results = new JsonArray();
        countdown.forEach(id -> results.add(track(id)));
        JsonObject badge = null;
        for (JsonElement candidate : badges) {
            if (candidate.getAsJsonObject().get("minVotesInCountdown").getAsInt() <= inCountdown) {
                badge = candidate.getAsJsonObject().deepCopy();
            }
        }
        if (badge != null) {
            badge.remove("minVotesInCountdown");
        }
        JsonObject card = new JsonObject();
        card.add("badge", badge);
        card.add("votes", userVotes);
        card.add("countdown", results);
        return card;
    }

    /** The track as the score card lists it: with its countdown position when it made the countdown. */
    private JsonObject track(String id) {
        JsonObject track = tracks.containsKey(id) ? tracks.get(id).deepCopy() : new JsonObject();
        track.addProperty("mapiId", id);
        int index = countdown.indexOf(id);
        if (index >= 0) {
            track.addProperty("position", index + 1);
        }
        return track;
    }

    /**
     * The ballot page for the user of the session cookie or of the UID parameters: a link per track
     * to add it or take it out, and a link that sends the votes back to the app (?app=SCHEME, else
     * triplej) as its /voted link.
     */
    private void vote(HttpExchange exchange, boolean submit) throws IOException {
        Map<String, String> query = Http.query(exchange);
        String uid = sessions.get(cookie(exchange));
        String auth = "";
        if (uid == null && signed(query.get("siteUID"), query.get("UIDSig"), query.get("UIDTimestamp"))) {
            uid = query.get("siteUID");
            auth = "&amp;siteUID=" + encode(uid) + "&amp;UIDSig=" + encode(query.get("UIDSig"))
                    + "&amp;UIDTimestamp=" + encode(query.get("UIDTimestamp"));
        }
        String app = query.getOrDefault("app", "triplej");
        if (uid == null) {
            sendHtml(exchange, 401, "<html><body><h1>Hottest 100</h1><p>Log in to vote.</p></body></html>\n");
            return;
        }
        List<String> ballot = ballots.computeIfAbsent(uid, key -> new ArrayList<>());
        String add = query.get("add");
        if (add != null && tracks.containsKey(add) && !ballot.contains(add) && ballot.size() < MAX_VOTES) {
            ballot.add(add);
        }
        ballot.remove(query.get("remove"));
        if (submit && !ballot.isEmpty()) {
            votes.put(uid, new ArrayList<>(ballot));
            JsonArray sent = new JsonArray();
            for (String id : ballot) {
                JsonObject vote = new JsonObject();
                vote.addProperty("i", id);
                vote.addProperty("t", text(tracks.get(id), "title"));
                vote.addProperty("a", text(tracks.get(id), "artist"));
                sent.add(vote);
            }
            ballot.clear();
            exchange.getResponseHeaders().set("Location", app + "://hottest100/voted?votes=" + encode(sent.toString()));
            Http.start(exchange, 302, -1);
            return;
        }
        String self = "/vote?app=" + encode(app) + auth;
        StringBuilder html = new StringBuilder("<html><body><h1>Hottest 100: vote</h1>\n<p>Voting as ")
                .append(uid).append(", ").append(ballot.size()).append(" of ").append(MAX_VOTES).append(" votes</p>\n");
        for (Map.Entry<String, JsonObject> track : tracks.entrySet()) {
            String title = text(track.getValue(), "title") + " - " + text(track.getValue(), "artist");
            boolean chosen = ballot.contains(track.getKey());
            html.append("<p><a href=\"").append(self).append(chosen ? "&amp;remove=" : "&amp;add=").append(encode(track.getKey()))
                    .append("\">").append(chosen ? "Remove " : "Vote for ").append(title).append("</a></p>\n");
        }
        html.append("<p><a href=\"/vote/submit?app=").append(encode(app)).append(auth).append("\">Submit votes</a></p>\n");
        sendHtml(exchange, 200, html.append("</body></html>\n").toString());
    }

    private boolean signed(String uid, String signature, String timestamp) {
        JsonObject account = uid == null ? null : accounts.getAsJsonObject(uid);
        return account != null && signature != null && signature.equals(text(account, "UIDSignature"))
                && timestamp != null && timestamp.equals(text(account, "signatureTimestamp"));
    }

    private static String cookie(HttpExchange exchange) {
        for (String header : exchange.getRequestHeaders().getOrDefault("Cookie", List.of())) {
            for (String pair : header.split(";")) {
                String[] nameValue = pair.trim().split("=", 2);
                if (nameValue.length == 2 && nameValue[0].equals(COOKIE)) {
                    return nameValue[1];
                }
            }
        }
        return null;
    }

    private static void sendHtml(HttpExchange exchange, int status, String page) throws IOException {
        byte[] body = page.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        Http.start(exchange, status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8).replace("+", "%20");
    }
}
