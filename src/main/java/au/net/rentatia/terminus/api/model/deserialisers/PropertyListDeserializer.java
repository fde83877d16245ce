/*
 * Turns a JSON array of objects with "property" and "value" members into Property entries, keeping
 * only entries whose value is a JSON boolean, number or string. Every element must be an object
 * with both members, or an exception escapes.
 */
package au.net.rentatia.terminus.api.model.deserialisers;

import au.net.rentatia.terminus.api.model.Property;

import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

public class PropertyListDeserializer implements JsonDeserializer<List<Property>> {
    @Override
    public List<Property> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        List<Property> list = new ArrayList<>();
        JsonArray array = json.getAsJsonArray();
        for (int i = 0; i < array.size(); i++) {
            JsonObject object = array.get(i).getAsJsonObject();
            String property = object.get("property").getAsString();
            Object value = null;
            if (!object.get("value").isJsonNull() && object.get("value").isJsonPrimitive()) {
                JsonPrimitive valueElement = object.get("value").getAsJsonPrimitive();
                if (valueElement.isBoolean()) {
                    value = valueElement.getAsBoolean();
                } else if (valueElement.isNumber()) {
                    // The stored value is typed only as Number, so readers should use Number
                    // methods rather than cast to a particular boxed class.
                    value = valueElement.getAsNumber();
                } else if (valueElement.isString()) {
                    value = valueElement.getAsString();
                }
            }
            // Entries whose value is null, an object or an array are dropped: for
            // [{"property":"a","value":[1]}] the result is an empty list.
            if (value != null) {
                list.add(new Property(property, value));
            }
        }
        return list;
    }
}
