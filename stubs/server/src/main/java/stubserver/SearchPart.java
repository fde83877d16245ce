// Stand-in for the Algolia search service the search screen calls (the app's settings search_host,
// search_insights_host, search_scheme and search_port): an index's query, as the Algolia client
// posts it (query text, filters, page, hitsPerPage, clickAnalytics), answered by matching the
// data folder's search/INDEX.json documents against the query's words and the filter expression,
// paged, with a queryID; and the Insights events (the clicks on results), kept in memory and
// listed by GET /1/events.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

public class SearchPart implements Part {

    /** The attributes whose words a query matches, the first one ranking highest. */
    private static final List<String> SEARCHABLE = List.of("title", "ABCSEARCH_programTitle", "ABCSEARCH_podcastTitle",
            "synopsis", "keywords");
    private static final int DEFAULT_HITS_PER_PAGE = 20;

    /** Each index's documents (search/NAME.json: the index NAME), in their file's order. */
    private final Map<String, List<JsonObject>> indexes = new LinkedHashMap<>();
    /** The Insights events received, oldest first. */
    private final List<JsonObject> events = new ArrayList<>();

    public SearchPart(Path data) throws IOException {
        Path dir = data.resolve("search");
        if (Files.isDirectory(dir)) {
            try (DirectoryStream<Path> files = Files.newDirectoryStream(dir, "*.json")) {
                for (Path file : files) {
                    List<JsonObject> documents = new ArrayList<>();
                    Http.readFile(file, new JsonArray()).getAsJsonArray().forEach(d -> documents.add(d.getAsJsonObject()));
                    String name = file.getFileName().toString();
                    indexes.put(name.substring(0, name.length() - ".json".length()), documents);
                }
            }
        }
    }

    @Override
    public int port() {
        return 8087;
    }

    @Override
    public String contextPath() {
        return "/1/";
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        String method = exchange.getRequestMethod();
        if (method.equals("POST") && path.equals("/1/events")) {
            receiveEvents(exchange);
        } else if (method.equals("GET") && path.equals("/1/events")) {
            listEvents(exchange);
        } else if (method.equals("POST") && path.startsWith("/1/indexes/") && path.endsWith("/query")) {
            String index = URLDecoder.decode(path.substring("/1/indexes/".length(), path.length() - "/query".length()),
                    StandardCharsets.UTF_8);
            query(exchange, index);
        } else {
            Http.notFound(exchange);
        }
    }

    // --- search ---

    private void query(HttpExchange exchange, String index) throws IOException {
        List<JsonObject> documents = indexes.get(index);
        if (documents == null) {
            Http.sendJson(exchange, 404, status(404, "Index does not exist"));
            return;
        }
        Map<String, String> params = params(Http.readBody(exchange).getAsJsonObject());
        String text = params.getOrDefault("query", "");
        String filters = params.getOrDefault("filters", "");
        int page = Integer.parseInt(params.getOrDefault("page", "0"));
        int hitsPerPage = Integer.parseInt(params.getOrDefault("hitsPerPage", String.valueOf(DEFAULT_HITS_PER_PAGE)));

        Predicate<JsonObject> filter;
        try {
            filter = filters.isBlank() ? document -> true : new FilterParser(filters).parse();
        } catch (IllegalArgumentException e) {
            Http.sendJson(exchange, 400, status(400, "filters: " + e.getMessage()));
            return;
        }
        List<String> words = words(text);
        // Ranked by the first searchable attribute that holds every word, then by file order.
        List<JsonObject> found = new ArrayList<>();
        // Every query word must be found in one and the same attribute here, whereas Algolia lets
        // the words of one query match across different searchable attributes and also tolerates
        // typos, which this stub does not.
        for (int rank = 0; rank < SEARCHABLE.size(); rank++) {
            for (JsonObject document : documents) {
                if (!found.contains(document) && filter.test(document) && matches(document, words, rank)) {
                    found.add(document);
                }
            }
        }

        JsonArray hits = new JsonArray();
        // Hits are the index file's documents unchanged, whereas Algolia adds fields such as
        // _highlightResult to each hit.
        found.stream().skip((long) page * hitsPerPage).limit(hitsPerPage).forEach(hits::add);
        JsonObject answer = new JsonObject();
        answer.add("hits", hits);
        answer.addProperty("nbHits", found.size());
        answer.addProperty("page", page);
        answer.addProperty("nbPages", (found.size() + hitsPerPage - 1) / hitsPerPage);
        answer.addProperty("hitsPerPage", hitsPerPage);
        // exhaustiveNbHits is always true and processingTimeMS is fixed at 1 here, whereas Algolia
        // reports the measured time and may flag a hit count as not exhaustive.
        answer.addProperty("exhaustiveNbHits", true);
        answer.addProperty("query", text);
        answer.addProperty("params", encode(params));
        answer.addProperty("processingTimeMS", 1);
        answer.addProperty("index", index);
        if (Boolean.parseBoolean(params.get("clickAnalytics"))) {
            answer.addProperty("queryID", queryId(index, params));
        }
        Http.sendJson(exchange, 200, answer);
    }

    /** The query's parameters: the JSON object's members, or those of its "params" string as Algolia takes them too. */
    private static Map<String, String> params(JsonObject body) {
        Map<String, String> params = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : body.entrySet()) {
            JsonElement value = entry.getValue();
            if (entry.getKey().equals("params")) {
                for (String pair : value.getAsString().split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                                URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                    }
                }
            } else {
                params.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        }
        return params;
    }

    private static String encode(Map<String, String> params) {
        List<String> pairs = new ArrayList<>();
        params.forEach((key, value) -> pairs.add(key + "=" + URLEncoder.encode(value, StandardCharsets.UTF_8)));
        return String.join("&", pairs);
    }

    /** The same query of the same index gets the same id (32 hex digits, as Algolia's). */
    private static String queryId(String index, Map<String, String> params) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest((index + "?" + params.get("query") + "&" + params.get("filters")).getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().formatHex(digest);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<String> words(String text) {
        List<String> words = new ArrayList<>();
        for (String word : text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
            if (!word.isEmpty()) {
                words.add(word);
            }
        }
        return words;
    }

    /**
     * Every word of the query starts a word of the attribute (the last word may be typed in part,
     * as Algolia matches prefixes); an empty query matches every document.
     */
    private static boolean matches(JsonObject document, List<String> words, int attribute) {
        List<String> held = new ArrayList<>();
        JsonElement value = document.get(SEARCHABLE.get(attribute));
        if (value != null && value.isJsonArray()) {
            value.getAsJsonArray().forEach(v -> held.addAll(words(v.getAsString())));
        } else if (value != null && value.isJsonPrimitive()) {
            held.addAll(words(value.getAsString()));
        }
        // Every query word matches as a prefix here, not only the last one, whereas Algolia by
        // default (queryType prefixLast) treats only the last word as a prefix.
        return words.stream().allMatch(word -> held.stream().anyMatch(h -> h.startsWith(word)));
    }

    // --- insights ---

    /** Takes {"events": [...]}; each event needs its eventType, eventName, index and objectIDs or filters. */
    private synchronized void receiveEvents(HttpExchange exchange) throws IOException {
        JsonElement body = Http.readBody(exchange);
        JsonArray received = body.isJsonObject() && body.getAsJsonObject().has("events")
                ? body.getAsJsonObject().getAsJsonArray("events") : null;
        if (received == null) {
            Http.sendJson(exchange, 422, status(422, "Missing events"));
            return;
        }
        for (JsonElement element : received) {
            JsonObject event = element.getAsJsonObject();
            // Only eventType, eventName and index are checked here, whereas the Insights API also
            // rejects events without a userToken; objectIDs and filters are not checked either.
            if (!event.has("eventType") || !event.has("eventName") || !event.has("index")) {
                Http.sendJson(exchange, 422, status(422, "An event needs eventType, eventName and index"));
                return;
            }
        }
        received.forEach(event -> {
            events.add(event.getAsJsonObject());
            System.out.println("  insights event: " + event);
        });
        Http.sendJson(exchange, 200, status(200, "OK"));
    }

    /** The events received so far (not an Algolia endpoint: for looking at what the app sent). */
    private synchronized void listEvents(HttpExchange exchange) throws IOException {
        JsonArray list = new JsonArray();
        events.forEach(list::add);
        JsonObject answer = new JsonObject();
        answer.add("events", list);
        Http.sendJson(exchange, 200, answer);
    }

    private static JsonObject status(int status, String message) {
        JsonObject json = new JsonObject();
        json.addProperty("status", status);
        json.addProperty("message", message);
        return json;
    }

    // --- filters ---

    /**
     * Algolia's filter expressions: facet filters "attribute:value" (a value in quotes or a bare
     * word; a dotted attribute reaches into objects; an array attribute matches if any of its
     * values does; case is ignored), combined with AND, OR, NOT and parentheses, AND binding tighter
     * than OR.
     */
    static final class FilterParser {
        private final String text;
        private int at;

        FilterParser(String text) {
            this.text = text;
        }

        /**
         * Any nesting is accepted here, such as an AND group inside an OR or a negated group,
         * which Algolia's filters reject. Numeric comparisons, which Algolia supports, fail here:
         * price < 10 gives "Expected attribute:value" and price:10 TO 20 gives an unexpected token
         * at TO.
         */
        Predicate<JsonObject> parse() {
            Predicate<JsonObject> expression = or();
            skipSpaces();
            if (at < text.length()) {
                throw new IllegalArgumentException("Unexpected token at col " + (at + 1));
            }
            return expression;
        }

        private Predicate<JsonObject> or() {
            Predicate<JsonObject> left = and();
            while (keyword("OR")) {
                left = left.or(and());
            }
            return left;
        }

        private Predicate<JsonObject> and() {
            Predicate<JsonObject> left = unary();
            while (keyword("AND")) {
                left = left.and(unary());
            }
            return left;
        }

        private Predicate<JsonObject> unary() {
            if (keyword("NOT")) {
                return unary().negate();
            }
            skipSpaces();
            if (at < text.length() && text.charAt(at) == '(') {
                at++;
                Predicate<JsonObject> inner = or();
                skipSpaces();
                if (at >= text.length() || text.charAt(at) != ')') {
                    throw new IllegalArgumentException("Missing ) at col " + (at + 1));
                }
                at++;
                return inner;
            }
            String attribute = word();
            skipSpaces();
            if (attribute.isEmpty() || at >= text.length() || text.charAt(at) != ':') {
                throw new IllegalArgumentException("Expected attribute:value at col " + (at + 1));
            }
            at++;
            String value = value();
            // Any attribute of the document can be filtered on here, whereas Algolia only filters
            // on attributes declared in attributesForFaceting.
            return document -> values(document, attribute).stream().anyMatch(v -> v.equalsIgnoreCase(value));
        }

        /** The next word if it is the keyword (and skips it). */
        private boolean keyword(String keyword) {
            skipSpaces();
            int end = at + keyword.length();
            if (text.startsWith(keyword, at) && (end == text.length() || !Character.isLetterOrDigit(text.charAt(end)))) {
                at = end;
                return true;
            }
            return false;
        }

        private String word() {
            skipSpaces();
            int start = at;
            while (at < text.length() && (Character.isLetterOrDigit(text.charAt(at)) || "._-".indexOf(text.charAt(at)) >= 0)) {
                at++;
            }
            return text.substring(start, at);
        }

        private String value() {
            skipSpaces();
            if (at < text.length() && (text.charAt(at) == '\'' || text.charAt(at) == '"')) {
                char quote = text.charAt(at);
                int end = text.indexOf(quote, at + 1);
                if (end < 0) {
                    throw new IllegalArgumentException("Unclosed quote at col " + (at + 1));
                }
                String value = text.substring(at + 1, end);
                at = end + 1;
                return value;
            }
            String value = word();
            if (value.isEmpty()) {
                throw new IllegalArgumentException("Expected a value at col " + (at + 1));
            }
            return value;
        }

        private void skipSpaces() {
            while (at < text.length() && Character.isWhitespace(text.charAt(at))) {
                at++;
            }
        }

        /** The attribute's values in the document: one, each of an array's, or none. */
        private static List<String> values(JsonObject document, String attribute) {
            JsonElement value = document;
            for (String key : attribute.split("\\.")) {
                value = value != null && value.isJsonObject() ? value.getAsJsonObject().get(key) : null;
            }
            List<String> values = new ArrayList<>();
            if (value != null && value.isJsonArray()) {
                value.getAsJsonArray().forEach(v -> {
                    if (v.isJsonPrimitive()) {
                        values.add(v.getAsString());
                    }
                });
            } else if (value instanceof JsonPrimitive primitive) {
                values.add(primitive.getAsString());
            }
            return values;
        }
    }
}
