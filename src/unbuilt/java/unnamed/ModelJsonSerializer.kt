/*
 * Serializes an AppConfig to a string through its JSON object form.
 */
package unnamed

class ModelJsonSerializer : ModelSerializer<AppConfig> {
    override fun serialize(model: AppConfig): String {
        val configDataObj = model.toJson()
        return configDataObj.asJsonObject.toString()
    }
}
