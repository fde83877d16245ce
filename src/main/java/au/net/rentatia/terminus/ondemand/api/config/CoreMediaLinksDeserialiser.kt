/*
 * Builds CoreMediaLinks from a JSON object whose keys name the links. The "self" entry and each
 * "terminus:"-prefixed entry become LinkEntry values through toLinkEntry, while "target" is parsed
 * as a CoreMediaTargetLink. Other keys are ignored, and the self link is the one entry without
 * which parsing fails.
 */
package au.net.rentatia.terminus.ondemand.api.config

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import unnamed.CoreMediaLinks
import unnamed.CoreMediaTargetLink
import unnamed.LinkEntry
import unnamed.NetworkModule
import unnamed.toLinkEntry

internal class CoreMediaLinksDeserialiser : JsonDeserializer<CoreMediaLinks> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): CoreMediaLinks {
        val gson = NetworkModule.provideGson()
        var selfLink: LinkEntry? = null
        // Keyed by the link name with its prefix stripped, so the key "terminus:tracks" is stored
        // under "tracks".
        val terminusLinks = mutableMapOf<String, LinkEntry>()
        var target: CoreMediaTargetLink? = null

        // A non-object element skips the loop entirely, leaves selfLink null, and so always ends
        // in the exception at 86.
        if (json.isJsonObject) {
            val jsonObject = json.asJsonObject
            val linkEntries = jsonObject.entrySet()
            val linkIterator = linkEntries.iterator()

            while (linkIterator.hasNext()) {
                val linkEntry = linkIterator.next()
                when {
                    linkEntry.key == "self" -> selfLink = toLinkEntry(gson, linkEntry)
                    linkEntry.key == "target" -> target = gson.fromJson(linkEntry.value, CoreMediaTargetLink::class.java)
                    linkEntry.key.startsWith("terminus:") -> {
                        // replace removes every occurrence of "terminus:", not only the leading
                        // one.
                        val key = linkEntry.key.removeTerminusPrefix()
                        terminusLinks[key] = toLinkEntry(gson, linkEntry)
                    }
                }
            }
        }

        // Besides rejecting input without a self link, this check lets Kotlin smart-cast selfLink
        // to non-null for the constructor below.
        if (selfLink == null) {
            throw JsonParseException("Problem parsing CoreMediaLinks. No self link found in $json")
        }

        return CoreMediaLinks(selfLink = selfLink, terminusLinks = terminusLinks,
                target = target)
    }

    /**
     * Create a copy of the string with the 'terminus:' prefix removed.
     */
    fun String.removeTerminusPrefix() = replace("terminus:", "")

    companion object
}
