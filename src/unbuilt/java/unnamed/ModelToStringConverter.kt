package unnamed

import com.google.gson.JsonObject

/**
 * Basic JSON serializer. Calls [JsonObject.toString] method.
 */
class ModelToStringConverter : ModelSerializer<JsonObject> {
    /**
     * The output is exactly JsonObject.toString, with no extra formatting.
     */
    override fun format(model: JsonObject) = model.toString()
}
