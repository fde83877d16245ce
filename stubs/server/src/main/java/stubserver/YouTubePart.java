// Stand-in for the YouTube Data API v3 as the app's YouTubeMusicProvider calls it through
// google-api-services-youtube: search for videos, the signed-in user's playlists (list, insert,
// update, delete) and adding a video to a playlist (playlistItems insert). Computed from the data
// folder's music/ files (Google accounts and whether each has a YouTube channel, the videos of the
// Terminus catalogue's tracks YouTube carries, playlists), keeping the app's changes. The request's
// bearer token is the one the Google token stand-in hands out, which names the account.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class YouTubePart implements Part {

    /** The prefix of the tokens the Google token stand-in hands out (stubs/java, GoogleAuthUtil.TOKEN_PREFIX). */
    static final String TOKEN_PREFIX = "stand-in-token:";
    private static final Pattern TERM = Pattern.compile("\"([^\"]*)\"|(\\S+)");

    private final MusicData data;

    public YouTubePart(Path data) throws IOException {
        this.data = new MusicData(data, "youtube");
    }

    @Override
    public int port() {
        return 8092;
    }

    @Override
    public String contextPath() {
        return "/youtube/v3/";
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String resource = exchange.getRequestURI().getPath().substring(contextPath().length());
        String method = exchange.getRequestMethod();
        Map<String, String> query = Http.query(exchange);
        // Search answers even without an Authorization header, whereas the real API rejects a
        // request that carries neither an API key nor an OAuth token; the part parameter is
        // ignored on every route.
        if (resource.equals("search") && method.equals("GET")) {
            search(exchange, query);
            return;
        }
        JsonObject user = currentUser(exchange);
        if (user == null) {
            error(exchange, 401, "Invalid Credentials", "authError");
            return;
        }
        if (!user.has("channel") || !user.get("channel").getAsBoolean()) {
            error(exchange, 401, "Unauthorized", "youtubeSignupRequired");
            return;
        }
        String account = user.get("account").getAsString();
        switch (method + " " + resource) {
            case "GET playlists" -> {
                // This lists the account's own playlists whatever the mine, id or channelId
                // parameters say, and never returns a nextPageToken, so nothing past maxResults
                // can be reached; the real API needs one of those filters and pages its results.
                int max = Integer.parseInt(query.getOrDefault("maxResults", "5"));
                JsonArray items = new JsonArray();
                List<MusicData.Playlist> own = data.playlistsOf(account);
                own.stream().limit(max).forEach(p -> items.add(playlist(p, user)));
                JsonObject list = new JsonObject();
                list.addProperty("kind", "youtube#playlistListResponse");
                list.add("items", items);
                JsonObject pageInfo = new JsonObject();
                pageInfo.addProperty("totalResults", own.size());
                pageInfo.addProperty("resultsPerPage", max);
                list.add("pageInfo", pageInfo);
                Http.sendJson(exchange, 200, list);
            }
            case "POST playlists" -> {
                String title = title(Http.readBody(exchange));
                if (title == null) {
                    error(exchange, 400, "The playlist's title is missing.", "playlistTitleRequired");
                    return;
                }
                Http.sendJson(exchange, 200, playlist(data.create(account, title, "PL-"), user));
            }
            case "PUT playlists" -> {
                JsonObject body = Http.readBody(exchange).getAsJsonObject();
                MusicData.Playlist playlist = body.has("id") ? ownPlaylist(body.get("id").getAsString(), account) : null;
                String title = title(body);
                if (playlist == null) {
                    error(exchange, 404, "Playlist not found.", "playlistNotFound");
                } else if (title == null) {
                    error(exchange, 400, "The playlist's title is missing.", "playlistTitleRequired");
                } else {
                    playlist.name = title;
                    Http.sendJson(exchange, 200, playlist(playlist, user));
                }
            }
            case "DELETE playlists" -> {
                MusicData.Playlist playlist = ownPlaylist(query.get("id"), account);
                if (playlist == null) {
                    error(exchange, 404, "Playlist not found.", "playlistNotFound");
                } else {
                    data.delete(playlist.id);
                    Http.start(exchange, 204, -1);
                }
            }
            case "POST playlistItems" -> {
                JsonObject snippet = Http.readBody(exchange).getAsJsonObject().getAsJsonObject("snippet");
                MusicData.Playlist playlist = snippet == null || !snippet.has("playlistId") ? null
                        : ownPlaylist(snippet.get("playlistId").getAsString(), account);
                JsonObject resourceId = snippet == null ? null : snippet.getAsJsonObject("resourceId");
                String videoId = resourceId != null && resourceId.has("videoId") ? resourceId.get("videoId").getAsString() : null;
                if (playlist == null) {
                    error(exchange, 404, "Playlist not found.", "playlistNotFound");
                } else if (videoId == null || !data.tracks.containsKey(videoId)) {
                    error(exchange, 404, "Video not found.", "videoNotFound");
                } else {
                    data.add(playlist, videoId);
                    JsonObject item = new JsonObject();
                    item.addProperty("kind", "youtube#playlistItem");
                    // The item id is built from the playlist id and its new length, unlike the
                    // real API's opaque ids, and the video always goes last because
                    // snippet.position is ignored.
                    item.addProperty("id", playlist.id + "-" + playlist.tracks.size());
                    JsonObject itemSnippet = new JsonObject();
                    itemSnippet.addProperty("playlistId", playlist.id);
                    itemSnippet.addProperty("position", playlist.tracks.size() - 1);
                    itemSnippet.addProperty("title", title(data.tracks.get(videoId)));
                    JsonObject itemResource = new JsonObject();
                    itemResource.addProperty("kind", "youtube#video");
                    itemResource.addProperty("videoId", videoId);
                    itemSnippet.add("resourceId", itemResource);
                    item.add("snippet", itemSnippet);
                    Http.sendJson(exchange, 200, item);
                }
            }
            default -> Http.notFound(exchange);
        }
    }

    /**
     * Videos whose title (artist, track and featured artists) holds every quoted phrase and every other
     * word, where a four-digit word may instead be the year the video was published.
     */
    private void search(HttpExchange exchange, Map<String, String> query) throws IOException {
        List<String> terms = new ArrayList<>();
        Matcher term = TERM.matcher(query.getOrDefault("q", ""));
        while (term.find()) terms.add(term.group(1) != null ? term.group(1) : term.group(2));
        int max = Integer.parseInt(query.getOrDefault("maxResults", "5"));
        JsonArray items = new JsonArray();
        for (MusicData.Track track : data.tracks.values()) {
            if (items.size() >= max) break;
            String title = title(track);
            // Every term must appear and only double quotes count as syntax, while the real search
            // ranks by relevance and also honours operators such as - and |.
            boolean match = terms.stream().allMatch(t -> MusicData.contains(title, t)
                    || (t.matches("\\d{4}") && t.equals(String.valueOf(track.year()))));
            if (!match) continue;
            JsonObject result = new JsonObject();
            result.addProperty("kind", "youtube#searchResult");
            JsonObject id = new JsonObject();
            id.addProperty("kind", "youtube#video");
            id.addProperty("videoId", track.id());
            result.add("id", id);
            JsonObject snippet = new JsonObject();
            snippet.addProperty("publishedAt", (track.year() == null ? 2000 : track.year()) + "-01-01T00:00:00Z");
            snippet.addProperty("title", title);
            snippet.addProperty("channelTitle", track.artists().isEmpty() ? "" : track.artists().get(0));
            JsonObject thumbnail = new JsonObject();
            thumbnail.addProperty("url", track.image() != null ? track.image() : Http.origin(exchange) + "/vi/" + track.id() + "/default.jpg");
            JsonObject thumbnails = new JsonObject();
            // Only the default thumbnail size is given, where real results also carry medium and
            // high.
            thumbnails.add("default", thumbnail);
            snippet.add("thumbnails", thumbnails);
            result.add("snippet", snippet);
            items.add(result);
        }
        JsonObject response = new JsonObject();
        response.addProperty("kind", "youtube#searchListResponse");
        response.add("items", items);
        Http.sendJson(exchange, 200, response);
    }

    private JsonObject currentUser(HttpExchange exchange) {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (authorization == null || !authorization.startsWith("Bearer " + TOKEN_PREFIX)) return null;
        return data.user("account", authorization.substring(("Bearer " + TOKEN_PREFIX).length()));
    }

    private MusicData.Playlist ownPlaylist(String id, String account) {
        MusicData.Playlist playlist = id == null ? null : data.playlist(id);
        return playlist != null && playlist.owner.equals(account) ? playlist : null;
    }

    /** "Artist - Track", with the other artists as "[Ft. ...]" after it, as the radio titles them. */
    private static String title(MusicData.Track track) {
        List<String> artists = track.artists();
        String featured = artists.size() > 1 ? " [Ft. " + String.join(", ", artists.subList(1, artists.size())) + "]" : "";
        return (artists.isEmpty() ? "" : artists.get(0) + " - ") + track.title() + featured;
    }

    private static String title(JsonElement body) {
        JsonObject snippet = body.getAsJsonObject().getAsJsonObject("snippet");
        return snippet != null && snippet.has("title") ? snippet.get("title").getAsString() : null;
    }

    private static JsonObject playlist(MusicData.Playlist playlist, JsonObject user) {
        JsonObject json = new JsonObject();
        json.addProperty("kind", "youtube#playlist");
        json.addProperty("id", playlist.id);
        JsonObject snippet = new JsonObject();
        snippet.addProperty("title", playlist.name);
        snippet.addProperty("channelTitle", user.get("account").getAsString());
        json.add("snippet", snippet);
        JsonObject status = new JsonObject();
        // Every playlist reports private whatever status the request sent, while the real API
        // keeps the requested privacyStatus.
        status.addProperty("privacyStatus", "private");
        json.add("status", status);
        JsonObject details = new JsonObject();
        details.addProperty("itemCount", playlist.tracks.size());
        json.add("contentDetails", details);
        return json;
    }

    /** A Google API error whose first reason is [reason]. */
    private static void error(HttpExchange exchange, int status, String message, String reason) throws IOException {
        JsonObject detail = new JsonObject();
        detail.addProperty("message", message);
        detail.addProperty("domain", "youtube");
        detail.addProperty("reason", reason);
        JsonArray errors = new JsonArray();
        errors.add(detail);
        JsonObject error = new JsonObject();
        error.addProperty("code", status);
        error.addProperty("message", message);
        error.add("errors", errors);
        JsonObject body = new JsonObject();
        body.add("error", error);
        Http.sendJson(exchange, status, body);
    }
}
