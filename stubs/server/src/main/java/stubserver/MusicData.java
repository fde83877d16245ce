// The data the streaming services' parts (Spotify, YouTube) share: the tracks a service carries
// (the Terminus catalogue's recordings named in music/catalogue.json), its users
// (music/users.json) and its playlists (music/playlists.json), which the app's writes change in
// memory.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Loads one service's share of the data folder, with missing files read as empty objects. Tracks
 * are the terminus/catalogue.json recordings whose ids the service's list in music/catalogue.json
 * names, kept in catalogue order. A stable sort puts primary artists first, and an unknown artist
 * id gives an empty name. The first listed release supplies album, year and image. Playlist reads
 * and writes synchronize on the instance. create numbers ids with a running counter followed by
 * the hex hash of owner plus name.
 */
final class MusicData {

    /** A recording as a service carries it: its artists' names (primary first), release title and year. */
    record Track(String id, String title, List<String> artists, String album, Integer year, String image, int duration) {}

    static final class Playlist {
        final String id;
        final String owner;
        String name;
        final List<String> tracks;

        Playlist(String id, String owner, String name, List<String> tracks) {
            this.id = id;
            this.owner = owner;
            this.name = name;
            this.tracks = tracks;
        }
    }

    private record PlaylistEntry(String id, String owner, String name, List<String> tracks) {}

    /** The service's tracks, by id, in catalogue order. */
    final Map<String, Track> tracks = new java.util.LinkedHashMap<>();
    /** The service's users as music/users.json lists them. */
    final List<JsonObject> users = new ArrayList<>();
    /** Every playlist, in the order listed then made. */
    final List<Playlist> playlists = new ArrayList<>();
    private int made;

    MusicData(Path data, String service) throws IOException {
        TerminusPart.Catalogue catalogue = Http.GSON.fromJson(
                Http.readFile(data.resolve("terminus/catalogue.json"), new JsonObject()), TerminusPart.Catalogue.class);
        Map<String, String> artistNames = new HashMap<>();
        Map<String, TerminusPart.Release> releases = new HashMap<>();
        if (catalogue.artists() != null) catalogue.artists().forEach(a -> artistNames.put(a.id(), a.name()));
        if (catalogue.releases() != null) catalogue.releases().forEach(r -> releases.put(r.id(), r));
        JsonElement carried = Http.readFile(data.resolve("music/catalogue.json"), new JsonObject()).getAsJsonObject().get(service);
        List<String> ids = new ArrayList<>();
        if (carried != null) carried.getAsJsonArray().forEach(id -> ids.add(id.getAsString()));
        for (TerminusPart.Recording recording : catalogue.recordings() == null ? List.<TerminusPart.Recording>of() : catalogue.recordings()) {
            if (!ids.contains(recording.id())) continue;
            List<String> names = new ArrayList<>();
            recording.artists().stream().sorted((a, b) -> Boolean.compare(!"primary".equals(a.type()), !"primary".equals(b.type())))
                    .forEach(a -> names.add(artistNames.getOrDefault(a.id(), "")));
            TerminusPart.Release release = recording.releases() == null || recording.releases().isEmpty() ? null : releases.get(recording.releases().get(0));
            tracks.put(recording.id(), new Track(recording.id(), recording.title(), names,
                    release == null ? null : release.title(),
                    release == null || release.releaseYear() == null ? null : Integer.valueOf(release.releaseYear()),
                    release == null ? null : release.image(), recording.duration()));
        }
        JsonElement serviceUsers = Http.readFile(data.resolve("music/users.json"), new JsonObject()).getAsJsonObject().get(service);
        if (serviceUsers != null) serviceUsers.getAsJsonArray().forEach(u -> users.add(u.getAsJsonObject()));
        JsonElement lists = Http.readFile(data.resolve("music/playlists.json"), new JsonObject()).getAsJsonObject().get(service);
        if (lists != null) {
            for (JsonElement list : lists.getAsJsonArray()) {
                PlaylistEntry entry = Http.GSON.fromJson(list, PlaylistEntry.class);
                playlists.add(new Playlist(entry.id(), entry.owner(), entry.name(),
                        new ArrayList<>(entry.tracks() == null ? List.of() : entry.tracks())));
            }
        }
    }

    /** The user whose [field] is [value], or null. */
    JsonObject user(String field, String value) {
        if (value == null) return null;
        return users.stream().filter(u -> u.has(field) && u.get(field).getAsString().equals(value)).findFirst().orElse(null);
    }

    synchronized Playlist playlist(String id) {
        return playlists.stream().filter(p -> p.id.equals(id)).findFirst().orElse(null);
    }

    synchronized List<Playlist> playlistsOf(String owner) {
        return playlists.stream().filter(p -> p.owner.equals(owner)).toList();
    }

    synchronized Playlist create(String owner, String name, String prefix) {
        made++;
        Playlist playlist = new Playlist(prefix + made + "-" + Integer.toHexString((owner + name).hashCode()), owner, name, new ArrayList<>());
        playlists.add(playlist);
        System.out.println("  playlist " + playlist.id + " \"" + name + "\" made for " + owner);
        return playlist;
    }

    synchronized void add(Playlist playlist, String trackId) {
        playlist.tracks.add(trackId);
        System.out.println("  playlist " + playlist.id + " \"" + playlist.name + "\" now holds " + playlist.tracks);
    }

    synchronized boolean delete(String id) {
        return playlists.removeIf(p -> p.id.equals(id));
    }

    /** Whether [text] holds [part], ignoring case. */
    static boolean contains(String text, String part) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(part.trim().toLowerCase(Locale.ROOT));
    }
}
