// Stand-in for the recommendations API (the app's setting recommendations_base_url): answers
// POST recommendations/{module}?apikey=KEY, as RecommendationsApi posts it, with the module's
// (recipe's) items from the data folder's recommendations/recipes.json, as many as the request's
// limit and kept to its content filter (an item's id is the last segment of its link).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;

public class RecommendationsPart implements Part {

    private static final String BASE = "/recommendations/";

    /** Recipes by module id: moduleId, variantId, label and items ({link, title}) in their order. */
    private final JsonObject recipes;

    public RecommendationsPart(Path data) throws IOException {
        recipes = Http.readFile(data.resolve("recommendations/recipes.json"), new JsonObject()).getAsJsonObject();
    }

    @Override
    public int port() {
        return 8090;
    }

    @Override
    public String contextPath() {
        return BASE;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String module = URLDecoder.decode(exchange.getRequestURI().getRawPath().substring(BASE.length()), StandardCharsets.UTF_8);
        if (!exchange.getRequestMethod().equals("POST") || module.isEmpty() || module.contains("/")) {
            Http.notFound(exchange);
            return;
        }
        String apiKey = Http.query(exchange).get("apikey");
        if (apiKey == null || apiKey.isBlank()) {
            Http.sendError(exchange, 401, "Missing apikey");
            return;
        }
        JsonObject recipe = recipes.getAsJsonObject(module);
        if (recipe == null) {
            Http.sendError(exchange, 404, "No module " + module);
            return;
        }
        JsonObject request = Http.readBody(exchange).getAsJsonObject();
        int limit = request.has("limit") && !request.get("limit").isJsonNull() ? request.get("limit").getAsInt() : Integer.MAX_VALUE;
        JsonObject filter = request.has("contentfilter") && request.get("contentfilter").isJsonObject()
                ? request.getAsJsonObject("contentfilter") : new JsonObject();
        Set<String> excludes = ids(filter.get("excludes"));
        Set<String> includes = ids(filter.get("includes"));

        JsonArray items = new JsonArray();
        for (JsonElement element : recipe.getAsJsonArray("items")) {
            String link = element.getAsJsonObject().get("link").getAsString();
            String id = link.substring(link.lastIndexOf('/') + 1);
            if (items.size() < limit && !excludes.contains(id) && (includes.isEmpty() || includes.contains(id))) {
                items.add(element);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("moduleId", recipe.has("moduleId") ? recipe.get("moduleId").getAsString() : module);
        answer.add("variantId", recipe.get("variantId"));
        answer.add("label", recipe.get("label"));
        answer.add("items", items);
        Http.sendJson(exchange, 200, answer);
    }

    private static Set<String> ids(JsonElement list) {
        Set<String> ids = new HashSet<>();
        if (list != null && list.isJsonArray()) {
            list.getAsJsonArray().forEach(id -> ids.add(id.getAsString()));
        }
        return ids;
    }
}
