// Stand-in for the Terminus content API (application, station services, now playing, recently
// played, programs) and the stations' live streams. Every answer is computed from the data
// folder's terminus/ files and the current time in the locale's time zone.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads each station's catalogue, play loop and daily program slots once at construction, then
 * derives plays and episodes from the clock on every request. A station's plays therefore repeat
 * the same loop from each local midnight rather than following a real broadcast, and programs
 * repeat the same slots every day.
 */
public class TerminusPart implements Part {

    record Stations(String applicationId, Map<String, String> locales, List<Station> stations) {}

    /** fromRemoteConfig: served, but left out of the application's list (the app adds it from remote config). */
    record Station(String id, String title, String synopsis, double toneHz, boolean fromRemoteConfig) {}

    record Catalogue(List<Artist> artists, List<Recording> recordings, List<Release> releases) {}

    record Artist(String id, String name) {}

    record Recording(String id, String title, int duration, List<ArtistRef> artists, List<String> releases) {}

    record ArtistRef(String id, String type) {}

    record Release(String id, String title, String releaseYear, String image) {}

    record PlayEntry(String recording, int seconds) {}

    record Slot(String id, String title, String start, String end, List<String> presenters, String synopsis,
                JsonObject properties) {}

    /** One play of a station's loop, placed in time. */
    record TimedPlay(String id, Recording recording, ZonedDateTime start, ZonedDateTime end) {}

    /** The date format the app reads for play starts (offset without colon, e.g. +1100). */
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxx");

    private final Stations stations;
    private final Map<String, Station> stationsById = new LinkedHashMap<>();
    private final Map<String, Artist> artists = new HashMap<>();
    private final Map<String, Recording> recordings = new HashMap<>();
    private final Map<String, Release> releases = new HashMap<>();
    private final Map<String, List<PlayEntry>> plays = new HashMap<>();
    private final Map<String, List<Slot>> programs = new HashMap<>();

    public TerminusPart(Path data) throws IOException {
        Path dir = data.resolve("terminus");
        stations = read(dir.resolve("stations.json"), Stations.class);
        Catalogue catalogue = read(dir.resolve("catalogue.json"), Catalogue.class);
        catalogue.artists().forEach(artist -> artists.put(artist.id(), artist));
        catalogue.recordings().forEach(recording -> recordings.put(recording.id(), recording));
        catalogue.releases().forEach(release -> releases.put(release.id(), release));
        for (Station station : stations.stations()) {
            stationsById.put(station.id(), station);
            plays.put(station.id(), List.of(read(dir.resolve("plays/" + station.id() + ".json"), PlayEntry[].class)));
            programs.put(station.id(), List.of(read(dir.resolve("programs/" + station.id() + ".json"), Slot[].class)));
        }
    }

    private static <T> T read(Path file, Class<T> type) throws IOException {
        return Http.GSON.fromJson(Files.readString(file), type);
    }

    @Override
    public int port() {
        return 8085;
    }

    @Override
    public String contextPath() {
        return "/terminus/";
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = Http.query(exchange);
        String origin = Http.origin(exchange);
        String api = origin + "/terminus/api/v2/";

        if (path.startsWith("/terminus/streams/") && path.endsWith(".wav")) {
            Station station = stationsById.get(path.substring("/terminus/streams/".length(), path.length() - 4));
            if (station == null) {
                Http.notFound(exchange);
            } else {
                ToneStream.send(exchange, station.toneHz());
            }
            return;
        }
        if (!path.startsWith("/terminus/api/v2/")) {
            Http.notFound(exchange);
            return;
        }

        String[] p = path.substring("/terminus/api/v2/".length()).split("/");
        String locale = query.getOrDefault("locale", stations.locales().keySet().iterator().next());
        String zoneName = stations.locales().get(locale);
        ZoneId zone = zoneName == null ? null : ZoneId.of(zoneName);
        String station = query.get("service");

        JsonObject answer = null;
        if (is(p, "applications", "*")) {
            answer = application(p[1], api);
        } else if (is(p, "applications", "*", "*")) {
            answer = localeItem(p[1], p[2], api);
        } else if (is(p, "content", "papi", "services", "*")) {
            answer = liveItem(p[3], origin);
        } else if (is(p, "content", "mapi", "live", "*") && zone != null) {
            answer = liveTrack(p[3], zone);
        } else if (is(p, "search", "mapi") && zone != null) {
            answer = trackSearch(station, zone, query);
        } else if (is(p, "search", "papi") && zone != null) {
            answer = programSearch(station, locale, zone, query, api);
        } else if (is(p, "content", "papi", "episodes", "*", "*", "*") && zone != null) {
            answer = programEpisode(p[3], p[4], LocalDate.parse(p[5]), locale, zone, api);
        }

        if (answer == null) {
            Http.notFound(exchange);
        } else {
            Http.sendJson(exchange, 200, answer);
        }
    }

    /** Whether the path segments match the pattern, "*" matching any one segment. */
    private static boolean is(String[] segments, String... pattern) {
        if (segments.length != pattern.length) {
            return false;
        }
        for (int i = 0; i < pattern.length; i++) {
            if (!pattern[i].equals("*") && !pattern[i].equals(segments[i])) {
                return false;
            }
        }
        return true;
    }

    // --- application and services ---

    /** The application document: a "terminus:<locale>" link for each locale. */
    private JsonObject application(String applicationId, String api) {
        if (!applicationId.equals(stations.applicationId())) {
            return null;
        }
        JsonObject links = new JsonObject();
        links.add("self", Http.href(api + "applications/" + applicationId));
        for (String locale : stations.locales().keySet()) {
            links.add("terminus:" + locale, Http.href(api + "applications/" + applicationId + "/" + locale));
        }
        JsonObject document = new JsonObject();
        document.addProperty("name", applicationId);
        document.add("_links", links);
        return document;
    }

    /** The locale's application item: per station, its services, live, plays and programs items. */
    private JsonObject localeItem(String applicationId, String locale, String api) {
        if (!applicationId.equals(stations.applicationId()) || !stations.locales().containsKey(locale)) {
            return null;
        }
        JsonArray services = new JsonArray();
        for (Station station : stations.stations()) {
            if (station.fromRemoteConfig()) {
                continue;
            }
            String id = station.id();
            JsonArray items = new JsonArray();
            items.add(item(id, "papi", "services", api + "content/papi/services/" + id, false));
            items.add(item(id + "_live", "mapi", "live", api + "content/mapi/live/" + id + "?locale=" + locale, false));
            items.add(item(id + "_plays", "mapi", "plays", api + "search/mapi?service=" + id
                    + "&from={fromTimeStamp}&to={toTimeStamp}&limit={limit}&locale=" + locale, true));
            items.add(item(id + "_programs", "papi", "programs", api + "search/papi?from={fromTimeStamp}&to={toTimeStamp}&service="
                    + id + "&locale=" + locale, true));
            JsonObject embedded = new JsonObject();
            embedded.add("items", items);
            JsonObject content = new JsonObject();
            content.addProperty("count", items.size());
            content.add("_embedded", embedded);
            services.add(content);
        }
        JsonObject embedded = new JsonObject();
        embedded.add("services", services);
        JsonObject links = new JsonObject();
        links.add("self", Http.href(api + "applications/" + applicationId + "/" + locale));
        JsonObject document = new JsonObject();
        document.addProperty("count", services.size());
        document.add("_embedded", embedded);
        document.add("_links", links);
        return document;
    }

    /** An item of a station; search items carry a "terminus:search" link, which the app looks for. */
    private static JsonObject item(String id, String source, String docType, String href, boolean search) {
        JsonObject links = new JsonObject();
        links.add("self", Http.href(href));
        if (search) {
            links.add("terminus:search", Http.href(href));
        }
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("source", source);
        item.addProperty("docType", docType);
        item.add("_links", links);
        return item;
    }

    /** The station's live item: title, synopsis and its stream on this server. */
    private JsonObject liveItem(String stationId, String origin) {
        Station station = stationsById.get(stationId);
        if (station == null) {
            return null;
        }
        JsonObject streams = new JsonObject();
        // The HLS entry points at a tone generated as .wav on this server, not at an HLS playlist.
        streams.addProperty("HLS", origin + "/terminus/streams/" + station.id() + ".wav");
        JsonObject livestream = new JsonObject();
        livestream.addProperty("title", station.title());
        livestream.add("streams", streams);
        JsonObject audio = new JsonObject();
        audio.add("livestream", livestream);
        JsonObject media = new JsonObject();
        media.add("audio", audio);
        JsonObject document = new JsonObject();
        document.addProperty("id", "service_" + station.id());
        document.addProperty("title", station.title());
        document.addProperty("synopsis", station.synopsis());
        document.add("media", media);
        return document;
    }

    // --- plays ---

    /**
     * The station's plays on one day: its loop played back to back from local midnight, the last
     * one cut at the next midnight.
     */
    private List<TimedPlay> playsOfDay(String stationId, LocalDate day, ZoneId zone) {
        List<PlayEntry> loop = plays.get(stationId);
        ZonedDateTime nextMidnight = day.plusDays(1).atStartOfDay(zone);
        List<TimedPlay> result = new ArrayList<>();
        ZonedDateTime start = day.atStartOfDay(zone);
        for (int n = 0; start.isBefore(nextMidnight); n++) {
            PlayEntry entry = loop.get(n % loop.size());
            ZonedDateTime end = start.plusSeconds(entry.seconds());
            if (end.isAfter(nextMidnight)) {
                end = nextMidnight;
            }
            String id = stationId + "-" + day.format(DateTimeFormatter.BASIC_ISO_DATE) + "-" + n;
            result.add(new TimedPlay(id, recordings.get(entry.recording()), start, end));
            start = end;
        }
        return result;
    }

    /** The plays that started between from and to (both included), oldest first. */
    private List<TimedPlay> playsBetween(String stationId, ZoneId zone, Instant from, Instant to) {
        List<TimedPlay> result = new ArrayList<>();
        LocalDate lastDay = to.atZone(zone).toLocalDate();
        for (LocalDate day = from.atZone(zone).toLocalDate(); !day.isAfter(lastDay); day = day.plusDays(1)) {
            for (TimedPlay play : playsOfDay(stationId, day, zone)) {
                Instant start = play.start().toInstant();
                if (!start.isBefore(from) && !start.isAfter(to)) {
                    result.add(play);
                }
            }
        }
        return result;
    }

    /** Now playing: the play airing now and the one before, with what they reference. */
    private JsonObject liveTrack(String stationId, ZoneId zone) {
        if (!stationsById.containsKey(stationId)) {
            return null;
        }
        Instant now = Instant.now();
        // The plays follow each other without a gap, so the last one started is the one airing.
        List<TimedPlay> recent = playsBetween(stationId, zone, now.minus(Duration.ofDays(1)), now);
        TimedPlay current = recent.get(recent.size() - 1);
        TimedPlay previous = recent.get(recent.size() - 2);

        JsonObject dates = new JsonObject();
        dates.addProperty("lastUpdated", current.start().format(DATE_TIME));
        dates.addProperty("nextUpdated", current.end().format(DATE_TIME));
        JsonObject live = new JsonObject();
        live.add("now", playJson(current));
        live.add("prev", playJson(previous));
        live.add("dates", dates);
        JsonObject document = new JsonObject();
        document.add("_embedded", embedded(List.of(current, previous)));
        document.add("live", live);
        return document;
    }

    /**
     * Recently played: plays between "from" and "to" (UTC, "yyyy-MM-ddTHH:mm" as the app sends
     * them), newest first, at most "limit". An empty "to" is now, an empty "from" is 24 hours before
     * "to", and the search never reaches further back than that.
     */
    private JsonObject trackSearch(String stationId, ZoneId zone, Map<String, String> query) {
        if (stationId == null || !stationsById.containsKey(stationId)) {
            return null;
        }
        Instant now = Instant.now();
        Instant to = isBlank(query.get("to")) ? now : min(parseUtc(query.get("to")), now);
        Instant dayBefore = to.minus(Duration.ofDays(1));
        Instant from = isBlank(query.get("from")) ? dayBefore : max(parseUtc(query.get("from")), dayBefore);
        int limit = isBlank(query.get("limit")) ? 10 : Integer.parseInt(query.get("limit"));

        List<TimedPlay> found = playsBetween(stationId, zone, from, to);
        Collections.reverse(found);
        found = found.subList(0, Math.min(limit, found.size()));

        JsonArray playList = new JsonArray();
        found.forEach(play -> playList.add(playJson(play)));
        JsonObject embedded = embedded(found);
        embedded.add("plays", playList);
        JsonObject document = new JsonObject();
        document.add("_embedded", embedded);
        return document;
    }

    private static JsonObject playJson(TimedPlay play) {
        JsonObject recording = new JsonObject();
        recording.addProperty("id", play.recording().id());
        JsonArray recordingList = new JsonArray();
        recordingList.add(recording);
        JsonObject dates = new JsonObject();
        dates.addProperty("start", play.start().format(DATE_TIME));
        dates.addProperty("end", play.end().format(DATE_TIME));
        JsonObject json = new JsonObject();
        json.addProperty("id", play.id());
        json.add("recording", recordingList);
        json.add("dates", dates);
        return json;
    }

    /**
     * The artists, recordings and releases the plays reference. An artist's "type" is its role
     * (primary, featured) in the first recording that names it, since the app reads the role there.
     */
    private JsonObject embedded(List<TimedPlay> playList) {
        Map<String, JsonObject> artistJson = new LinkedHashMap<>();
        Map<String, JsonObject> recordingJson = new LinkedHashMap<>();
        Map<String, JsonObject> releaseJson = new LinkedHashMap<>();
        for (TimedPlay play : playList) {
            Recording recording = play.recording();
            recordingJson.computeIfAbsent(recording.id(), id -> recordingJson(recording));
            for (ArtistRef ref : recording.artists()) {
                artistJson.computeIfAbsent(ref.id(), id -> artistJson(artists.get(id), ref.type()));
            }
            for (String releaseId : recording.releases()) {
                releaseJson.computeIfAbsent(releaseId, id -> releaseJson(releases.get(id)));
            }
        }
        JsonObject embedded = new JsonObject();
        embedded.add("artists", array(artistJson.values()));
        embedded.add("recordings", array(recordingJson.values()));
        embedded.add("releases", array(releaseJson.values()));
        return embedded;
    }

    private static JsonObject recordingJson(Recording recording) {
        JsonArray artistRefs = new JsonArray();
        for (ArtistRef ref : recording.artists()) {
            JsonObject artistRef = new JsonObject();
            artistRef.addProperty("id", ref.id());
            artistRef.addProperty("type", ref.type());
            artistRefs.add(artistRef);
        }
        JsonArray releaseRefs = new JsonArray();
        for (String releaseId : recording.releases()) {
            JsonObject releaseRef = new JsonObject();
            releaseRef.addProperty("id", releaseId);
            releaseRefs.add(releaseRef);
        }
        JsonObject json = new JsonObject();
        json.addProperty("id", recording.id());
        json.addProperty("title", recording.title());
        json.addProperty("duration", recording.duration());
        json.add("artists", artistRefs);
        json.add("releases", releaseRefs);
        return json;
    }

    private static JsonObject artistJson(Artist artist, String type) {
        JsonObject names = new JsonObject();
        names.addProperty("full", artist.name());
        JsonObject json = new JsonObject();
        json.addProperty("id", artist.id());
        json.addProperty("type", type);
        json.add("names", names);
        return json;
    }

    private static JsonObject releaseJson(Release release) {
        JsonObject json = new JsonObject();
        json.addProperty("id", release.id());
        json.addProperty("title", release.title());
        json.addProperty("releaseYear", release.releaseYear());
        if (release.image() != null) {
            JsonObject images = new JsonObject();
            images.addProperty("1x1", release.image());
            JsonObject complete = new JsonObject();
            complete.addProperty("url", release.image());
            complete.addProperty("width", 1000);
            complete.addProperty("height", 1000);
            complete.addProperty("ratio", "1x1");
            JsonArray completeList = new JsonArray();
            completeList.add(complete);
            JsonObject artwork = new JsonObject();
            artwork.add("images", images);
            artwork.add("complete", completeList);
            JsonObject image = new JsonObject();
            image.add("artwork", artwork);
            JsonObject media = new JsonObject();
            media.add("image", image);
            json.add("media", media);
        }
        return json;
    }

    // --- programs ---

    /**
     * Program search: links to the episodes of the station's daily slots that overlap "from" and
     * "to" (wall-clock times of the locale, "yyyy-MM-ddTHH:mm", as the app sends them).
     */
    private JsonObject programSearch(String stationId, String locale, ZoneId zone, Map<String, String> query,
                                     String api) {
        if (stationId == null || !stationsById.containsKey(stationId)) {
            return null;
        }
        LocalDateTime to = isBlank(query.get("to")) ? LocalDateTime.now(zone) : LocalDateTime.parse(query.get("to"));
        LocalDateTime from = isBlank(query.get("from")) ? to.minusDays(1) : LocalDateTime.parse(query.get("from"));

        JsonArray content = new JsonArray();
        for (LocalDate day = from.toLocalDate().minusDays(1); !day.isAfter(to.toLocalDate()); day = day.plusDays(1)) {
            for (Slot slot : programs.get(stationId)) {
                if (slotStart(slot, day).isBefore(to) && slotEnd(slot, day).isAfter(from)) {
                    JsonObject links = new JsonObject();
                    links.add("self", Http.href(episodeHref(api, stationId, slot, day, locale)));
                    JsonObject link = new JsonObject();
                    link.addProperty("id", episodeId(slot, day));
                    link.addProperty("source", "papi");
                    link.addProperty("docType", "episode");
                    link.add("_links", links);
                    content.add(link);
                }
            }
        }
        JsonObject embedded = new JsonObject();
        embedded.add("content", content);
        JsonObject document = new JsonObject();
        document.add("_embedded", embedded);
        return document;
    }

    /** A program episode: the slot on one day. */
    private JsonObject programEpisode(String stationId, String slotId, LocalDate day, String locale, ZoneId zone,
                                      String api) {
        Slot slot = programs.getOrDefault(stationId, List.of()).stream()
                .filter(s -> s.id().equals(slotId)).findFirst().orElse(null);
        if (slot == null) {
            return null;
        }
        JsonObject program = new JsonObject();
        program.addProperty("id", slot.id());
        program.addProperty("title", slot.title());
        program.addProperty("synopsis", slot.synopsis());
        JsonObject dates = new JsonObject();
        dates.addProperty("start", slotStart(slot, day).atZone(zone).format(DATE_TIME));
        dates.addProperty("end", slotEnd(slot, day).atZone(zone).format(DATE_TIME));
        JsonArray presenters = new JsonArray();
        for (String name : slot.presenters()) {
            JsonObject names = new JsonObject();
            names.addProperty("full", name);
            JsonObject presenter = new JsonObject();
            presenter.add("names", names);
            presenters.add(presenter);
        }
        JsonArray properties = new JsonArray();
        if (slot.properties() != null) {
            slot.properties().entrySet().forEach(entry -> {
                JsonObject property = new JsonObject();
                property.addProperty("property", entry.getKey());
                property.add("value", entry.getValue());
                properties.add(property);
            });
        }
        JsonObject links = new JsonObject();
        links.add("self", Http.href(episodeHref(api, stationId, slot, day, locale)));

        JsonObject document = new JsonObject();
        document.addProperty("id", episodeId(slot, day));
        document.addProperty("title", slot.title());
        document.addProperty("synopsis", slot.synopsis());
        document.add("program", program);
        document.add("dates", dates);
        document.add("presenters", presenters);
        document.add("uiProperties", properties);
        document.add("_links", links);
        return document;
    }

    private static String episodeId(Slot slot, LocalDate day) {
        return slot.id() + "-" + day.format(DateTimeFormatter.BASIC_ISO_DATE);
    }

    private static String episodeHref(String api, String stationId, Slot slot, LocalDate day, String locale) {
        return api + "content/papi/episodes/" + stationId + "/" + slot.id() + "/" + day + "?locale=" + locale;
    }

    private static LocalDateTime slotStart(Slot slot, LocalDate day) {
        return day.atTime(LocalTime.parse(slot.start()));
    }

    /** A slot ending at or before its start ("24:00", "00:00", or e.g. 21:00 to 06:00) ends the next day. */
    private static LocalDateTime slotEnd(Slot slot, LocalDate day) {
        LocalDateTime end = day.atTime(LocalTime.parse(slot.end().equals("24:00") ? "00:00" : slot.end()));
        return end.isAfter(slotStart(slot, day)) ? end : end.plusDays(1);
    }

    // --- small helpers ---

    private static JsonArray array(Iterable<JsonObject> values) {
        JsonArray array = new JsonArray();
        values.forEach(array::add);
        return array;
    }

    private static boolean isBlank(String text) {
        return text == null || text.isBlank();
    }

    private static Instant parseUtc(String text) {
        return LocalDateTime.parse(text).toInstant(ZoneOffset.UTC);
    }

    private static Instant min(Instant a, Instant b) {
        return a.isBefore(b) ? a : b;
    }

    private static Instant max(Instant a, Instant b) {
        return a.isAfter(b) ? a : b;
    }
}
