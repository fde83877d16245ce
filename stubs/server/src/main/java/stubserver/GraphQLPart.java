// Stand-in for the GraphQL (CoreMedia) server the app's Apollo client asks for the Hottest 100
// campaign banners (GetCampaignHottest100) and the search screen's "The Latest" suggestions
// (GetSearchRecommendations). Answers POST {operationName, variables, query} and the same as GET
// parameters, computed from the data folder's graphql/collections.json and the operation's "id".
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.file.Path;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Picks the operation from operationName or from the first `query Name` in the document, reads the
 * id variable, and builds a fixed-shape answer from the matching collection; unlike a GraphQL
 * server, it neither parses nor validates the document and returns the same fields whatever the
 * selection set asks for, so a query that leaves out a field or uses an alias still gets the
 * stub's field names.
 */
public class GraphQLPart implements Part {

    private static final Pattern OPERATION_NAME = Pattern.compile("\\bquery\\s+(\\w+)");
    private static final Pattern ITEMS_LIMIT = Pattern.compile("items\\(limit:\\s*(\\d+)\\)");

    /** Collections by id: title, settings (key to value), items. */
    private final JsonObject collections;

    public GraphQLPart(Path data) throws IOException {
        collections = Http.readFile(data.resolve("graphql/collections.json"), new JsonObject()).getAsJsonObject();
    }

    @Override
    public int port() {
        return 8089;
    }

    @Override
    public String contextPath() {
        return "/graphql";
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        JsonObject request;
        if (exchange.getRequestMethod().equals("GET")) {
            Map<String, String> query = Http.query(exchange);
            request = new JsonObject();
            request.addProperty("operationName", query.get("operationName"));
            request.addProperty("query", query.get("query"));
            if (query.containsKey("variables")) {
                request.add("variables", JsonParser.parseString(query.get("variables")));
            }
        } else {
            request = Http.readBody(exchange).getAsJsonObject();
        }
        String document = string(request, "query");
        String operation = string(request, "operationName");
        // Only the first named query in the document counts: a document holding several operations
        // with no operationName is rejected as ambiguous by a GraphQL server but runs its first
        // operation here, and an anonymous query gets the unknown-operation error although a
        // server would run it.
        if (operation == null && document != null) {
            Matcher matcher = OPERATION_NAME.matcher(document);
            operation = matcher.find() ? matcher.group(1) : null;
        }
        JsonElement variables = request.get("variables");
        String id = variables != null && variables.isJsonObject() ? string(variables.getAsJsonObject(), "id") : null;

        if (!"GetCampaignHottest100".equals(operation) && !"GetSearchRecommendations".equals(operation)) {
            Http.sendJson(exchange, 200, errors("Unknown operation: " + operation, null));
            return;
        }
        if (id == null) {
            Http.sendJson(exchange, 200, errors("Variable \"$id\" of required type \"ID!\" was not provided.", null));
            return;
        }
        String field;
        JsonObject value;
        if (operation.equals("GetCampaignHottest100")) {
            field = "h100Campaign";
            value = campaign(id);
        } else {
            // The limit is read only from the literal text items(limit: N), so items(limit: 3)
            // over five items gives the first three; a limit passed as a variable, such as
            // items(limit: $n), doesn't match and every item is returned, whereas a GraphQL server
            // would apply the variable's value.
            Matcher limit = ITEMS_LIMIT.matcher(document == null ? "" : document);
            field = "recommendations";
            value = recommendations(id, limit.find() ? Integer.parseInt(limit.group(1)) : Integer.MAX_VALUE);
        }

        // A collection that isn't there is null, with an error saying so.
        JsonObject data = new JsonObject();
        data.add(field, value);
        JsonObject answer = value == null ? errors("No collection with id " + id, field) : new JsonObject();
        answer.add("data", data);
        Http.sendJson(exchange, 200, answer);
    }

    private static JsonObject errors(String message, String field) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        if (field != null) {
            JsonArray path = new JsonArray();
            path.add(field);
            error.add("path", path);
        }
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject answer = new JsonObject();
        answer.add("errors", errors);
        return answer;
    }

    // --- GetCampaignHottest100 ---

    /** The collection's settings and its items, teasers with their settings, target and image. */
    private JsonObject campaign(String id) {
        JsonObject collection = collections.getAsJsonObject(id);
        if (collection == null) {
            return null;
        }
        JsonArray items = new JsonArray();
        for (JsonElement element : collection.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            String type = string(item, "type");
            JsonObject banner = new JsonObject();
            banner.addProperty("__typename", type);
            banner.addProperty("id", string(item, "id"));
            banner.addProperty("uri", "coremedia:///cap/content/" + string(item, "id"));
            if (type.equals("CoremediaTeaser")) {
                banner.add("contextSettings", contextSettings(item.getAsJsonObject("settings")));
                banner.add("target", target(item.getAsJsonObject("target")));
                banner.add("thumbnailLink", bannerImage(item.getAsJsonObject("image")));
            }
            items.add(banner);
        }
        JsonObject json = new JsonObject();
        json.addProperty("__typename", "CoremediaCollection");
        json.add("items", items);
        json.add("contextSettings", contextSettings(collection.getAsJsonObject("settings")));
        return json;
    }

    /** Settings as CoreMedia lists them: raw key and value pairs, a value being any JSON. */
    private static JsonObject contextSettings(JsonObject settings) {
        if (settings == null) {
            return null;
        }
        JsonArray raw = new JsonArray();
        for (Map.Entry<String, JsonElement> setting : settings.entrySet()) {
            JsonObject entry = new JsonObject();
            entry.addProperty("key", setting.getKey());
            entry.add("value", setting.getValue());
            raw.add(entry);
        }
        JsonObject json = new JsonObject();
        json.addProperty("__typename", "CoremediaContextSettings");
        json.add("raw", raw);
        return json;
    }

    /** What the teaser links to: an interactive has a canonicalURI, a collection or external link a canonicalURL. */
    private static JsonObject target(JsonObject target) {
        if (target == null) {
            return null;
        }
        String type = string(target, "type");
        JsonObject json = new JsonObject();
        json.addProperty("__typename", type);
        json.addProperty("contentType", string(target, "contentType"));
        if (type.equals("CoremediaInteractive")) {
            json.addProperty("canonicalURI", string(target, "url"));
        } else if (type.equals("CoremediaCollection") || type.equals("CoremediaExternalLink")) {
            json.addProperty("canonicalURL", string(target, "url"));
        }
        return json;
    }

    private static JsonObject bannerImage(JsonObject image) {
        if (image == null) {
            return null;
        }
        JsonObject originalInfo = new JsonObject();
        originalInfo.addProperty("url", string(image, "url"));
        JsonObject json = new JsonObject();
        json.addProperty("__typename", "CoremediaImage");
        json.add("originalInfo", originalInfo);
        json.addProperty("alt", string(image, "alt"));
        return json;
    }

    // --- GetSearchRecommendations ---

    /** The collection's first items (as many as the query's items(limit:) asks), with their type's fields. */
    private JsonObject recommendations(String id, int limit) {
        JsonObject collection = collections.getAsJsonObject(id);
        if (collection == null) {
            return null;
        }
        JsonArray items = new JsonArray();
        for (JsonElement element : collection.getAsJsonArray("items")) {
            if (items.size() < limit) {
                items.add(content(element.getAsJsonObject()));
            }
        }
        JsonObject json = new JsonObject();
        json.add("items", items);
        return json;
    }

    /** An item with the fields of its type's fragment (Audio, Article, Video) and of Teasable. */
    private static JsonObject content(JsonObject item) {
        String type = string(item, "type");
        JsonObject json = new JsonObject();
        json.addProperty("__typename", type);
        json.addProperty("id", string(item, "id"));
        json.addProperty("contentType", string(item, "contentType"));
        if (type.equals("CoremediaAudio") || type.equals("CoremediaVideo") || type.equals("CoremediaArticle")) {
            json.addProperty("publicationDate", string(item, "publicationDate"));
        }
        if (type.equals("CoremediaAudio")) {
            JsonObject program = new JsonObject();
            program.add("thumbnailLink", imageDetails(item.getAsJsonObject("programImage")));
            json.add("program", program);
            json.add("duration", item.get("duration"));
        }
        if (type.equals("CoremediaAudio") || type.equals("CoremediaVideo")) {
            JsonArray renditions = new JsonArray();
            for (JsonElement element : item.getAsJsonArray("renditions")) {
                JsonObject rendition = new JsonObject();
                rendition.addProperty("__typename", "CoremediaRendition");
                element.getAsJsonObject().entrySet().forEach(field -> rendition.add(field.getKey(), field.getValue()));
                renditions.add(rendition);
            }
            JsonObject teaserText = new JsonObject();
            teaserText.addProperty("plainText", string(item, "teaserText"));
            json.add("renditions", renditions);
            json.add("shortTeaserText", teaserText);
        }
        if (type.equals("CoremediaVideo")) {
            json.add("programID", item.get("programID"));
        }
        if (type.equals("CoremediaArticle")) {
            json.addProperty("canonicalURL", string(item, "canonicalURL"));
        }
        json.addProperty("teaserTitle", string(item, "title"));
        json.add("thumbnailLink", imageDetails(item.getAsJsonObject("image")));
        return json;
    }

    /** An image with its "large" crops, one per ratio. */
    private static JsonObject imageDetails(JsonObject image) {
        if (image == null) {
            return null;
        }
        JsonArray crops = new JsonArray();
        for (Map.Entry<String, JsonElement> crop : image.getAsJsonObject("crops").entrySet()) {
            JsonObject value = new JsonObject();
            value.addProperty("ratio", crop.getKey());
            value.addProperty("url", crop.getValue().getAsString());
            crops.add(value);
        }
        JsonObject large = new JsonObject();
        large.addProperty("key", "large");
        large.add("value", crops);
        JsonArray cropInfo = new JsonArray();
        cropInfo.add(large);
        JsonObject json = new JsonObject();
        json.addProperty("__typename", "CoremediaImage");
        json.add("cropInfo", cropInfo);
        json.addProperty("alt", string(image, "alt"));
        return json;
    }

    /** The member's string, or null when it is missing or null. */
    private static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
