// Stand-in for the Spotify Web API as the app's SpotifyApi calls it (the current user, their
// playlists, track search, making a playlist, adding tracks to one), and for the one page of
// Spotify's accounts service that the sign-in reaches (/authorize, the user agreeing): computed
// from the data folder's music/ files (users with their access tokens, the tracks Spotify carries
// from the Terminus catalogue, playlists), keeping the playlists the app makes and fills.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves the Web API and the accounts page from in-memory MusicData, routing each request by
 * method and path once its bearer token is found among the data's users. Playlists the app makes
 * or fills last only as long as the process. Tokens never expire, although /authorize reports
 * expires_in=3600, whereas Spotify's access tokens run out after that hour.
 */
public class SpotifyPart implements Part {

    /** A field of a search query: artist:, track:, album: or year:, up to the next field. */
    private static final Pattern FIELD = Pattern.compile("(artist|track|album|year):(.*?)(?=\\s+(?:artist|track|album|year):|$)");
    private static final Pattern USER_PLAYLISTS = Pattern.compile("/v1/users/([^/]+)/playlists");
    private static final Pattern PLAYLIST_TRACKS = Pattern.compile("/v1/users/([^/]+)/playlists/([^/]+)/tracks");

    private final MusicData data;

    public SpotifyPart(Path data) throws IOException {
        this.data = new MusicData(data, "spotify");
    }

    @Override
    public int port() {
        return 8091;
    }

    @Override
    public String contextPath() {
        return "/";
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        // /authorize skips sign-in and consent, ignores client_id and does not check redirect_uri
        // against registered URIs as Spotify's accounts service does; it redirects straight away.
        if (path.equals("/authorize")) {
            authorize(exchange);
            return;
        }
        JsonObject user = currentUser(exchange);
        if (user == null) {
            error(exchange, 401, "Invalid access token");
            return;
        }
        String userId = user.get("id").getAsString();
        Matcher tracks = PLAYLIST_TRACKS.matcher(path);
        Matcher playlists = USER_PLAYLISTS.matcher(path);
        if (method.equals("GET") && path.equals("/v1/me")) {
            JsonObject me = new JsonObject();
            me.addProperty("id", userId);
            me.addProperty("display_name", user.has("displayName") ? user.get("displayName").getAsString() : null);
            me.addProperty("uri", "spotify:user:" + userId);
            Http.sendJson(exchange, 200, me);
        } else if (method.equals("GET") && path.equals("/v1/me/playlists")) {
            // Only limit is read. Offset is ignored, there is no cap of 50 as Spotify has, and the
            // paging object carries just items and total, without Spotify's limit, offset, next
            // and previous.
            Map<String, String> query = Http.query(exchange);
            int limit = Integer.parseInt(query.getOrDefault("limit", "20"));
            JsonArray items = new JsonArray();
            List<MusicData.Playlist> own = data.playlistsOf(userId);
            own.stream().limit(limit).forEach(p -> items.add(playlist(exchange, p)));
            Http.sendJson(exchange, 200, paging(items, own.size()));
        } else if (method.equals("GET") && path.equals("/v1/search")) {
            search(exchange);
        } else if (method.equals("POST") && tracks.matches()) {
            MusicData.Playlist playlist = data.playlist(tracks.group(2));
            if (playlist == null) {
                error(exchange, 404, "Not found.");
            } else if (!playlist.owner.equals(userId)) {
                error(exchange, 403, "You cannot add tracks to a playlist you don't own.");
            } else {
                String uris = Http.query(exchange).getOrDefault("uris", "");
                for (String uri : uris.split(",")) {
                    String id = uri.substring(uri.lastIndexOf(':') + 1);
                    if (!data.tracks.containsKey(id)) {
                        error(exchange, 400, "Invalid track uri: " + uri);
                        return;
                    }
                }
                for (String uri : uris.split(",")) {
                    data.add(playlist, uri.substring(uri.lastIndexOf(':') + 1));
                }
                JsonObject snapshot = new JsonObject();
                snapshot.addProperty("snapshot_id", playlist.id + "-" + playlist.tracks.size());
                Http.sendJson(exchange, 201, snapshot);
            }
        } else if (method.equals("POST") && playlists.matches()) {
            if (!playlists.group(1).equals(userId)) {
                error(exchange, 403, "You cannot create a playlist for another user.");
                return;
            }
            JsonObject body = Http.readBody(exchange).getAsJsonObject();
            if (!body.has("name")) {
                error(exchange, 400, "Missing required field: name");
                return;
            }
            Http.sendJson(exchange, 201, playlist(exchange, data.create(userId, body.get("name").getAsString(), "sp")));
        } else {
            Http.notFound(exchange);
        }
    }

    /**
     * The accounts page once the user has agreed: back to the app's redirect URI with the access
     * token of the data's first user, who is signed in to Spotify here.
     */
    private void authorize(HttpExchange exchange) throws IOException {
        Map<String, String> query = Http.query(exchange);
        String redirect = query.get("redirect_uri");
        if (redirect == null || data.users.isEmpty()) {
            error(exchange, 400, redirect == null ? "Missing redirect_uri" : "No user signed in");
            return;
        }
        JsonObject user = data.users.get(0);
        String fragment = "access_token=" + URLEncoder.encode(user.get("token").getAsString(), StandardCharsets.UTF_8)
                + "&token_type=Bearer&expires_in=3600"
                + (query.containsKey("state") ? "&state=" + URLEncoder.encode(query.get("state"), StandardCharsets.UTF_8) : "");
        exchange.getResponseHeaders().set("Location", redirect + "#" + fragment);
        Http.start(exchange, 302, -1);
    }

    /** Tracks matching every field of q (artist, track and album as parts of the names, the year as the release's). */
    private void search(HttpExchange exchange) throws IOException {
        Map<String, String> query = Http.query(exchange);
        String q = query.getOrDefault("q", "").trim();
        if (q.isEmpty()) {
            error(exchange, 400, "No search query");
            return;
        }
        Map<String, String> fields = new LinkedHashMap<>();
        Matcher field = FIELD.matcher(q);
        List<String> free = new ArrayList<>();
        int end = 0;
        while (field.find()) {
            if (field.start() > end) free.add(q.substring(end, field.start()).trim());
            fields.put(field.group(1), field.group(2).trim());
            end = field.end();
        }
        if (end < q.length()) free.add(q.substring(end).trim());
        int limit = Integer.parseInt(query.getOrDefault("limit", "20"));
        JsonArray items = new JsonArray();
        int total = 0;
        for (MusicData.Track track : data.tracks.values()) {
            String artists = String.join(" ", track.artists());
            // year: matches a single exact year here, while Spotify also accepts a range such as
            // 1990-1999.
            boolean match = (!fields.containsKey("artist") || MusicData.contains(artists, fields.get("artist")))
                    && (!fields.containsKey("track") || MusicData.contains(track.title(), fields.get("track")))
                    && (!fields.containsKey("album") || MusicData.contains(track.album(), fields.get("album")))
                    && (!fields.containsKey("year") || String.valueOf(track.year()).equals(fields.get("year")))
                    && free.stream().filter(w -> !w.isBlank())
                            .allMatch(w -> MusicData.contains(artists + " " + track.title() + " " + track.album(), w));
            if (!match) continue;
            total++;
            if (items.size() < limit) items.add(track(track));
        }
        JsonObject response = new JsonObject();
        response.add("tracks", paging(items, total));
        Http.sendJson(exchange, 200, response);
    }

    private JsonObject currentUser(HttpExchange exchange) {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (authorization == null || !authorization.startsWith("Bearer ")) return null;
        return data.user("token", authorization.substring("Bearer ".length()));
    }

    private static JsonObject track(MusicData.Track track) {
        JsonObject json = new JsonObject();
        json.addProperty("id", track.id());
        json.addProperty("name", track.title());
        json.addProperty("uri", "spotify:track:" + track.id());
        json.addProperty("duration_ms", track.duration() * 1000);
        JsonArray artists = new JsonArray();
        track.artists().forEach(name -> {
            JsonObject artist = new JsonObject();
            artist.addProperty("name", name);
            artists.add(artist);
        });
        json.add("artists", artists);
        JsonObject album = new JsonObject();
        album.addProperty("name", track.album());
        // release_date holds only the year, and release_date_precision, which Spotify sends, is
        // left out.
        album.addProperty("release_date", track.year() == null ? null : String.valueOf(track.year()));
        JsonArray images = new JsonArray();
        if (track.image() != null) {
            JsonObject image = new JsonObject();
            image.addProperty("url", track.image());
            images.add(image);
        }
        album.add("images", images);
        json.add("album", album);
        return json;
    }

    private static JsonObject playlist(HttpExchange exchange, MusicData.Playlist playlist) {
        JsonObject json = new JsonObject();
        json.addProperty("id", playlist.id);
        json.addProperty("name", playlist.name);
        JsonObject owner = new JsonObject();
        owner.addProperty("id", playlist.owner);
        json.add("owner", owner);
        JsonObject tracks = new JsonObject();
        tracks.addProperty("href", Http.origin(exchange) + "/v1/playlists/" + playlist.id + "/tracks");
        tracks.addProperty("total", playlist.tracks.size());
        json.add("tracks", tracks);
        return json;
    }

    private static JsonObject paging(JsonArray items, int total) {
        JsonObject page = new JsonObject();
        page.add("items", items);
        page.addProperty("total", total);
        return page;
    }

    private static void error(HttpExchange exchange, int status, String message) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("status", status);
        error.addProperty("message", message);
        JsonObject body = new JsonObject();
        body.add("error", error);
        Http.sendJson(exchange, status, body);
    }
}
