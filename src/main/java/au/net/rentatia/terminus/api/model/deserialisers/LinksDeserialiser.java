package au.net.rentatia.terminus.api.model.deserialisers;

import au.net.rentatia.terminus.api.model.Links;

import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class LinksDeserialiser implements JsonDeserializer<Links> {
    public LinksDeserialiser() {
    }

    @Override
    public Links deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Gson gson = new Gson();
        Links links = gson.fromJson(json, Links.class);
        if (json.isJsonObject()) {
            JsonObject jsonObject = json.getAsJsonObject();
            for (String key : jsonObject.keySet()) {
                // The prefix match ignores case, but the key is stored as written:
                // "Terminus:Artist" keeps its capital T. Each matching entry must be a JsonObject
                // holding "href".
                if (key.toLowerCase().startsWith("terminus:")) {
                    links.addTerminusLink(key, ((JsonObject) jsonObject.get(key)).get("href").getAsString());
                }
            }
        }
        return links;
    }
}
