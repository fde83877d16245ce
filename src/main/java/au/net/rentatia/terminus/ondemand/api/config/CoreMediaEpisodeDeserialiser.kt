/*
 * Picks the concrete CoreMediaEpisode subtype for a JSON element by reading its docType string. It
 * then parses the whole element as CoreMediaArticle, CoreMediaAudio or CoreMediaVideo with the
 * Gson from NetworkModule.provideGson. Input that is not an object, lacks a string docType, or
 * maps to another ItemType fails with a JsonParseException, so no partial episode is returned.
 */
package au.net.rentatia.terminus.ondemand.api.config

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import java.lang.reflect.Type
import unnamed.CoreMediaArticle
import unnamed.CoreMediaAudio
import unnamed.CoreMediaEpisode
import unnamed.CoreMediaVideo
import unnamed.ItemType
import unnamed.NetworkModule

internal class CoreMediaEpisodeDeserialiser : JsonDeserializer<CoreMediaEpisode> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): CoreMediaEpisode {
        // Subtypes are parsed with this Gson instance, not with the supplied context, so the
        // context argument goes unused.
        val gson = NetworkModule.provideGson()
        val episode: CoreMediaEpisode
        if (json.isJsonObject) {
            val docTypeElement = json.asJsonObject.get("docType")
            // A docType that is missing, JSON null, a number or a nested object fails this check
            // and lands in the exception at 34.
            if (docTypeElement is JsonPrimitive && docTypeElement.isString) {
                val docType: String = docTypeElement.asString
                val itemType = ItemType.fromValue(docType)
                episode = when (itemType) {
                    ItemType.ARTICLE -> gson.fromJson(json, CoreMediaArticle::class.java)
                    // Two item types share one class, so a segment and a full audio episode both
                    // come back as CoreMediaAudio.
                    ItemType.AUDIO_SEGMENT, ItemType.AUDIO_EPISODE -> gson.fromJson(json, CoreMediaAudio::class.java)
                    ItemType.VIDEO_EPISODE -> gson.fromJson(json, CoreMediaVideo::class.java)
                    else -> throw JsonParseException("Problem parsing CoreMediaEpisode with docType: $itemType")
                }
            } else {
                throw JsonParseException(
                    "Problem parsing CoreMediaEpisode. The episode needs to be a JSON object but is ${json.javaClass}")
            }
        } else {
            throw JsonParseException(
                "Problem parsing CoreMediaEpisode. The episode needs to be a JSON object but is ${json.javaClass}")
        }

        return episode
    }
}
