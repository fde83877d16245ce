// Stand-in for the Gigya Android SDK's GigyaApiResponse (com.gigya.android.sdk, see Gigya.java):
// the JSON answer of an API call, with its objects as HashMaps.
package com.gigya.android.sdk.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Wraps a Gson JsonObject: the error code reads 0 when the field is absent, and asMap turns nested
 * objects and arrays recursively into HashMaps and lists.
 */
public class GigyaApiResponse {

    private final JsonObject json;

    public GigyaApiResponse(JsonObject json) {
        this.json = json;
    }

    public int getErrorCode() {
        return json.has("errorCode") ? json.get("errorCode").getAsInt() : 0;
    }

    public Map<String, Object> asMap() {
        return toMap(json);
    }

    private static HashMap<String, Object> toMap(JsonObject object) {
        HashMap<String, Object> map = new HashMap<>();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            map.put(entry.getKey(), toValue(entry.getValue()));
        }
        return map;
    }

    private static Object toValue(JsonElement element) {
        if (element.isJsonObject()) {
            return toMap(element.getAsJsonObject());
        } else if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : (JsonArray) element) {
                list.add(toValue(item));
            }
            return list;
        } else if (element.isJsonNull()) {
            return null;
        } else if (element.getAsJsonPrimitive().isString()) {
            return element.getAsString();
        } else if (element.getAsJsonPrimitive().isBoolean()) {
            return element.getAsBoolean();
        }
        return element.getAsNumber();
    }
}
