/*
 * Builds a Snowplow self-describing JSON context under the render_context schema, filling its data
 * map at construction from a ContentInfo's id, source, type and generator.
 */
package unnamed

import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson

class RenderContext(data: ContentInfo) : SelfDescribingJson(schemaUri) {

    init {
        populateData(data)
    }

    /**
     * Each call hands setData a fresh four-key map.
     */
    fun populateData(data: ContentInfo) {
        setData(
            mapOf(
                "contentid" to data.contentId,
                "contentsource" to data.contentSource,
                "contenttype" to data.contentType,
                "generator" to data.generator
            )
        )
    }

    companion object {
        const val schemaUri = "iglu:au.net.rentatia.snowplow/render_context/jsonschema/1-0-1"
    }

}
