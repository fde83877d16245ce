// Stand-in for the On Demand (CoreMedia) content API beside the Terminus API: programs and teasers
// with their newest episodes and related shows, episodes, segments and articles, collections and
// dynamic collections paged by offset and limit, a program's episodes, an episode's tracks, and
// each episode's media file; and, as OnDemandPart.ArticlePages, each article's web page. Every answer
// is computed from the data folder's ondemand/ files, with station titles and track details from
// terminus/.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OnDemandPart implements Part {

    /**
     * A program or a teaser; a teaser stands for its target program and shows that one's episodes,
     * only those of the docTypes it names if it names any.
     */
    record Program(String id, String docType, String title, String synopsis, String station, String schedule,
                   List<String> presenters, boolean podcast, String image, String playlists, String target,
                   List<String> docTypes) {}

    /**
     * An AudioEpisode, AudioSegment or VideoEpisode of a program, with its web page (url); its
     * media file lasts duration seconds.
     */
    record Episode(String id, String docType, String program, String title, String synopsis, String published,
                   String url, String availableTo, int duration, double toneHz, String image, List<TrackAt> tracks) {}

    /** A recording of the Terminus catalogue, starting that many seconds into the episode. */
    record TrackAt(String recording, int at) {}

    /** An article; its web page shows the title and the body (HTML, which may link out). */
    record Article(String id, String title, String synopsis, String station, String published, String url,
                   String body) {}

    /** A Collection lists its items; a DynamicCollection holds the episodes and articles its filter matches. */
    record Collection(String id, String docType, String title, String synopsis, List<Ref> items, Filter filter) {}

    record Ref(String docType, String id) {}

    /** Each list given must contain the entry's docType, station or program; an empty filter matches all. */
    record Filter(List<String> docTypes, List<String> stations, List<String> programs) {}

    /** An entry of a collection page and the _embedded list it goes in: items, programs or playlists. */
    record Entry(String group, JsonObject json) {}

    private static final String BASE = "/terminus/api/v2/content/coremedia/";
    private static final int DEFAULT_LIMIT = 25;

    private final Map<String, Program> programs = new LinkedHashMap<>();
    private final Map<String, Episode> episodes = new HashMap<>();
    private final List<Episode> newestFirst;
    private final List<Article> articles;
    private final Map<String, Collection> collections = new HashMap<>();
    private final Map<String, TerminusPart.Station> stations = new HashMap<>();
    private final Map<String, TerminusPart.Artist> artists = new HashMap<>();
    private final Map<String, TerminusPart.Recording> recordings = new HashMap<>();
    private final Map<String, TerminusPart.Release> releases = new HashMap<>();

    public OnDemandPart(Path data) throws IOException {
        Path dir = data.resolve("ondemand");
        for (Program program : read(dir.resolve("programs.json"), Program[].class)) {
            programs.put(program.id(), program);
        }
        for (Episode episode : read(dir.resolve("episodes.json"), Episode[].class)) {
            episodes.put(episode.id(), episode);
        }
        newestFirst = episodes.values().stream()
                .sorted(Comparator.comparing((Episode e) -> instant(e.published())).reversed()).toList();
        articles = List.of(read(dir.resolve("articles.json"), Article[].class));
        for (Collection collection : read(dir.resolve("collections.json"), Collection[].class)) {
            collections.put(collection.id(), collection);
        }
        Path terminus = data.resolve("terminus");
        read(terminus.resolve("stations.json"), TerminusPart.Stations.class).stations()
                .forEach(station -> stations.put(station.id(), station));
        TerminusPart.Catalogue catalogue = read(terminus.resolve("catalogue.json"), TerminusPart.Catalogue.class);
        catalogue.artists().forEach(artist -> artists.put(artist.id(), artist));
        catalogue.recordings().forEach(recording -> recordings.put(recording.id(), recording));
        catalogue.releases().forEach(release -> releases.put(release.id(), release));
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
        return BASE;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String[] p = exchange.getRequestURI().getPath().substring(BASE.length()).split("/");
        Map<String, String> query = Http.query(exchange);
        String api = Http.origin(exchange) + "/terminus/api/v2/";

        if (p.length == 2 && p[0].equals("media") && p[1].endsWith(".wav")) {
            Episode episode = episodes.get(p[1].substring(0, p[1].length() - 4));
            if (episode == null) {
                Http.notFound(exchange);
            } else {
                ToneStream.send(exchange, episode.toneHz(), episode.duration());
            }
            return;
        }

        JsonObject answer = null;
        if (p.length == 2) {
            answer = document(p[0], p[1], query, api);
        } else if (p.length == 3 && p[2].equals("episodes")) {
            answer = programEpisodes(p[0], p[1], query, api);
        } else if (p.length == 3 && p[2].equals("tracks")) {
            answer = tracks(p[0], p[1]);
        }

        if (answer == null) {
            Http.notFound(exchange);
        } else {
            Http.sendJson(exchange, 200, answer);
        }
    }

    /** The document of that docType and id; null when there is none. */
    private JsonObject document(String docType, String id, Map<String, String> query, String api) {
        switch (docType) {
            case "Program", "Teaser" -> {
                Program program = program(docType, id);
                return program == null ? null : programWithContents(program, query, api);
            }
            case "Collection", "DynamicCollection" -> {
                Collection collection = collections.get(id);
                return collection == null || !collection.docType().equals(docType) ? null
                        : collectionPage(collection, query, api);
            }
            case "Article" -> {
                Article article = article(id);
                return article == null ? null : articleJson(article, api);
            }
            default -> {
                Episode episode = episode(docType, id);
                return episode == null ? null : episodeJson(episode, api);
            }
        }
    }

    private Program program(String docType, String id) {
        Program program = programs.get(id);
        return program != null && program.docType().equals(docType) ? program : null;
    }

    private Episode episode(String docType, String id) {
        Episode episode = episodes.get(id);
        return episode != null && episode.docType().equals(docType) ? episode : null;
    }

    private Article article(String id) {
        return articles.stream().filter(article -> article.id().equals(id)).findFirst().orElse(null);
    }

    // --- programs ---

    /**
     * The program; with "episodes=N" its newest N episodes of each docType (newest first), with
     * "related=N" up to N other programs and N podcasts of its station.
     */
    private JsonObject programWithContents(Program program, Map<String, String> query, String api) {
        JsonObject json = programJson(program, api);
        if (query.containsKey("episodes")) {
            int count = Integer.parseInt(query.get("episodes"));
            Map<String, Integer> taken = new HashMap<>();
            JsonArray list = new JsonArray();
            for (Episode episode : episodesOf(program)) {
                if (taken.merge(episode.docType(), 1, Integer::sum) <= count) {
                    list.add(episodeJson(episode, api));
                }
            }
            json.add("episodes", list);
        }
        if (query.containsKey("related")) {
            int count = Integer.parseInt(query.get("related"));
            json.add("relatedPrograms", related(program, false, count, api));
            json.add("relatedPodcasts", related(program, true, count, api));
        }
        return json;
    }

    private JsonArray related(Program program, boolean podcasts, int count, String api) {
        JsonArray list = new JsonArray();
        for (Program other : programs.values()) {
            if (list.size() < count && other.docType().equals("Program") && other.podcast() == podcasts
                    && other.station().equals(program.station())
                    && !other.id().equals(program.id()) && !other.id().equals(program.target())) {
                list.add(programJson(other, api));
            }
        }
        return list;
    }

    /** The episodes of the program, or those of a teaser's target that the teaser shows, newest first. */
    private List<Episode> episodesOf(Program program) {
        String programId = program.target() != null ? program.target() : program.id();
        return newestFirst.stream()
                .filter(episode -> episode.program().equals(programId))
                .filter(episode -> program.docTypes() == null || program.docTypes().contains(episode.docType()))
                .toList();
    }

    private JsonObject programJson(Program program, String api) {
        JsonObject links = new JsonObject();
        links.add("self", link(api, program.docType(), program.id()));
        if (program.target() != null) {
            JsonObject target = link(api, "Program", program.target());
            target.addProperty("programID", program.target());
            links.add("target", target);
        }
        if (program.playlists() != null) {
            links.add("terminus:playlists", link(api, "Collection", program.playlists()));
        }
        JsonArray contributors = new JsonArray();
        for (String name : program.presenters() == null ? List.<String>of() : program.presenters()) {
            JsonObject names = new JsonObject();
            names.addProperty("full", name);
            JsonObject contributor = new JsonObject();
            contributor.add("names", names);
            contributor.addProperty("role", "presenter");
            contributors.add(contributor);
        }
        JsonObject json = new JsonObject();
        json.addProperty("id", program.id());
        json.addProperty("docType", program.docType());
        json.addProperty("title", program.title());
        json.addProperty("synopsis", program.synopsis());
        json.addProperty("schedule", program.schedule());
        json.add("thumbnail", thumbnail(program.image()));
        json.add("station", station(program.station()));
        json.add("contributors", contributors);
        json.add("_links", links);
        return json;
    }

    /** A program's episodes, newest first, paged like a collection. */
    private JsonObject programEpisodes(String docType, String id, Map<String, String> query, String api) {
        Program program = program(docType, id);
        if (program == null) {
            return null;
        }
        List<Entry> entries = new ArrayList<>();
        episodesOf(program).forEach(episode -> entries.add(new Entry("items", episodeJson(episode, api))));
        JsonObject links = new JsonObject();
        links.add("self", Http.href(api + "content/coremedia/" + docType + "/" + id + "/episodes"));
        JsonObject json = new JsonObject();
        json.addProperty("title", program.title());
        json.add("_links", links);
        return paged(json, entries, query);
    }

    // --- episodes and articles ---

    /**
     * An episode with its one media file on this server. The app takes an audio file only with a
     * MIME type of its whitelist (none of which is WAV), so audio says audio/mpeg; a video file may
     * have any type, so video says what the file is, audio/wav. The player goes by the file itself.
     */
    private JsonObject episodeJson(Episode episode, String api) {
        boolean video = episode.docType().equals("VideoEpisode");
        JsonObject file = new JsonObject();
        file.addProperty("MIMEType", video ? "audio/wav" : "audio/mpeg");
        file.addProperty("extension", "wav");
        file.addProperty("size", ToneStream.length(episode.duration()));
        file.addProperty("url", api + "content/coremedia/media/" + episode.id() + ".wav");
        JsonArray files = new JsonArray();
        files.add(file);
        JsonObject fileList = new JsonObject();
        fileList.add("files", files);
        JsonObject container = new JsonObject();
        container.add("media", fileList);
        JsonObject media = new JsonObject();
        media.add(video ? "video" : "audio", container);

        JsonObject dates = new JsonObject();
        dates.addProperty("displayPublished", episode.published());
        dates.addProperty("availableTo", episode.availableTo());
        JsonObject links = new JsonObject();
        links.add("self", link(api, episode.docType(), episode.id()));

        JsonObject json = new JsonObject();
        json.addProperty("id", episode.id());
        json.addProperty("docType", episode.docType());
        json.addProperty("title", episode.title());
        json.addProperty("synopsis", episode.synopsis());
        json.addProperty("duration", episode.duration());
        json.addProperty("canonicalURL", episode.url());
        json.add("dates", dates);
        json.add("thumbnail", thumbnail(episode.image()));
        json.add("station", station(programs.get(episode.program()).station()));
        json.add("media", media);
        json.add("_links", links);
        return json;
    }

    private JsonObject articleJson(Article article, String api) {
        JsonObject dates = new JsonObject();
        dates.addProperty("displayPublished", article.published());
        JsonObject links = new JsonObject();
        links.add("self", link(api, "Article", article.id()));
        JsonObject json = new JsonObject();
        json.addProperty("id", article.id());
        json.addProperty("docType", "Article");
        json.addProperty("title", article.title());
        json.addProperty("synopsis", article.synopsis());
        json.add("dates", dates);
        json.add("station", station(article.station()));
        json.addProperty("canonicalURL", article.url());
        json.add("_links", links);
        return json;
    }

    /**
     * The tracks of an episode: the broadcast runs from its published time for its duration, and
     * each track starts "at" seconds into it (UTC times, as the app parses them).
     */
    private JsonObject tracks(String docType, String id) {
        Episode episode = episode(docType, id);
        if (episode == null) {
            return null;
        }
        Instant start = instant(episode.published());
        JsonArray list = new JsonArray();
        for (TrackAt at : episode.tracks() == null ? List.<TrackAt>of() : episode.tracks()) {
            TerminusPart.Recording recording = recordings.get(at.recording());
            List<String> names = recording.artists().stream().map(ref -> artists.get(ref.id()).name()).toList();
            JsonObject track = new JsonObject();
            track.addProperty("trackId", recording.id());
            track.addProperty("title", recording.title());
            track.addProperty("subtitle", String.join(", ", names));
            if (!recording.releases().isEmpty()) {
                track.addProperty("album", releases.get(recording.releases().get(0)).title());
            }
            track.addProperty("elapsed", start.plusSeconds(at.at()).toString());
            track.addProperty("duration", recording.duration());
            list.add(track);
        }
        JsonObject broadcast = new JsonObject();
        broadcast.addProperty("start", start.toString());
        broadcast.addProperty("end", start.plusSeconds(episode.duration()).toString());
        JsonObject json = new JsonObject();
        json.add("broadcast", broadcast);
        json.add("tracks", list);
        return json;
    }

    // --- collections ---

    /**
     * A page of the collection: a Collection's items in their order (programs and teasers under
     * "programs", collections under "playlists", the rest under "items"), or a DynamicCollection's
     * matching episodes and articles, newest first.
     */
    private JsonObject collectionPage(Collection collection, Map<String, String> query, String api) {
        List<Entry> entries = new ArrayList<>();
        if (collection.filter() != null) {
            Filter filter = collection.filter();
            List<Map.Entry<Instant, JsonObject>> found = new ArrayList<>();
            for (Episode episode : episodes.values()) {
                if (matches(filter, episode.docType(), programs.get(episode.program()).station(), episode.program())) {
                    found.add(Map.entry(instant(episode.published()), episodeJson(episode, api)));
                }
            }
            for (Article article : articles) {
                if (matches(filter, "Article", article.station(), null)) {
                    found.add(Map.entry(instant(article.published()), articleJson(article, api)));
                }
            }
            found.sort(Map.Entry.<Instant, JsonObject>comparingByKey().reversed());
            found.forEach(entry -> entries.add(new Entry("items", entry.getValue())));
        } else {
            for (Ref ref : collection.items()) {
                Entry entry = entry(ref, api);
                if (entry != null) {
                    entries.add(entry);
                }
            }
        }
        return paged(collectionJson(collection, api), entries, query);
    }

    private static boolean matches(Filter filter, String docType, String station, String program) {
        return (filter.docTypes() == null || filter.docTypes().contains(docType))
                && (filter.stations() == null || filter.stations().contains(station))
                && (filter.programs() == null || filter.programs().contains(program));
    }

    /** An item of a Collection; null when it names nothing in the data. */
    private Entry entry(Ref ref, String api) {
        switch (ref.docType()) {
            case "Program", "Teaser" -> {
                Program program = program(ref.docType(), ref.id());
                return program == null ? null : new Entry("programs", programJson(program, api));
            }
            case "Collection", "DynamicCollection" -> {
                Collection collection = collections.get(ref.id());
                return collection == null ? null : new Entry("playlists", collectionJson(collection, api));
            }
            case "Article" -> {
                Article article = article(ref.id());
                return article == null ? null : new Entry("items", articleJson(article, api));
            }
            default -> {
                Episode episode = episode(ref.docType(), ref.id());
                return episode == null ? null : new Entry("items", episodeJson(episode, api));
            }
        }
    }

    private JsonObject collectionJson(Collection collection, String api) {
        JsonObject links = new JsonObject();
        links.add("self", link(api, collection.docType(), collection.id()));
        JsonObject json = new JsonObject();
        json.addProperty("id", collection.id());
        json.addProperty("docType", collection.docType());
        json.addProperty("title", collection.title());
        json.addProperty("synopsis", collection.synopsis());
        json.add("_links", links);
        return json;
    }

    /** Adds the entries from "offset" (default 0), at most "limit" (default 25), and the pagination. */
    private static JsonObject paged(JsonObject json, List<Entry> entries, Map<String, String> query) {
        int offset = query.containsKey("offset") ? Integer.parseInt(query.get("offset")) : 0;
        int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : DEFAULT_LIMIT;
        JsonObject embedded = new JsonObject();
        entries.forEach(entry -> embedded.add(entry.group(), new JsonArray()));
        for (Entry entry : entries.subList(Math.min(offset, entries.size()), Math.min(offset + limit, entries.size()))) {
            embedded.getAsJsonArray(entry.group()).add(entry.json());
        }
        JsonObject pagination = new JsonObject();
        pagination.addProperty("offset", offset);
        pagination.addProperty("limit", limit);
        pagination.addProperty("total", entries.size());
        json.add("_embedded", embedded);
        json.add("pagination", pagination);
        return json;
    }

    // --- small helpers ---

    /** A link to a document, with the docType and id the app reads from it. */
    private static JsonObject link(String api, String docType, String id) {
        JsonObject link = Http.href(api + "content/coremedia/" + docType + "/" + id);
        link.addProperty("docType", docType);
        link.addProperty("id", id);
        return link;
    }

    private JsonObject station(String id) {
        TerminusPart.Station station = stations.get(id);
        JsonObject json = new JsonObject();
        json.addProperty("id", id);
        json.addProperty("title", station == null ? null : station.title());
        return json;
    }

    /** The image as the app reads it, for square and wide crops alike; null without an image. */
    private static JsonElement thumbnail(String url) {
        if (url == null) {
            return null;
        }
        JsonObject images = new JsonObject();
        images.addProperty("1x1", url);
        images.addProperty("16x9", url);
        JsonObject imageInfo = new JsonObject();
        imageInfo.add("images", images);
        JsonObject thumbnail = new JsonObject();
        thumbnail.add("imageInfo", imageInfo);
        return thumbnail;
    }

    private static Instant instant(String dateTime) {
        return OffsetDateTime.parse(dateTime).toInstant();
    }

    /** The articles' web pages, at /newsapp/ID as the app opens them in its article view. */
    public static class ArticlePages implements Part {

        private final Map<String, Article> articles = new HashMap<>();

        public ArticlePages(Path data) throws IOException {
            for (Article article : read(data.resolve("ondemand/articles.json"), Article[].class)) {
                articles.put(article.id(), article);
            }
        }

        @Override
        public int port() {
            return 8085;
        }

        @Override
        public String contextPath() {
            return "/newsapp/";
        }

        @Override
        public void handle(HttpExchange exchange) throws IOException {
            Article article = articles.get(exchange.getRequestURI().getPath().substring(contextPath().length()));
            if (article == null) {
                Http.notFound(exchange);
                return;
            }
            String title = article.title().replace("&", "&amp;").replace("<", "&lt;");
            byte[] page = ("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>\n<body><h1>"
                    + title + "</h1>\n" + (article.body() == null ? "" : article.body()) + "\n</body></html>\n")
                    .getBytes(java.nio.charset.StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            Http.start(exchange, 200, page.length);
            try (var out = exchange.getResponseBody()) {
                out.write(page);
            }
        }
    }
}
