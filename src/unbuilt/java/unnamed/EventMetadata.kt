/*
 * Builds a self-describing JSON payload under a fixed schema from EventMetadataInfo. The init
 * block sets the payload at construction.
 */
package unnamed

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson

/**
 * Self-describing JSON for the Event Metadata.
 */
class EventMetadata(user: EventMetadataInfo) : SelfDescribingJson(SCHEMA) {

    init {
        data(user)
    }

    /**
     * Replaces the whole payload. For environment, it stores the value field.
     */
    fun data(data: EventMetadataInfo) {
        super.setData(
            mapOf(
                "environment" to data.environment.value,
                "version" to data.version,
                "format" to data.format,
                "name" to data.name,
                "vendor" to data.vendor
            )
        )
    }

    companion object {

        private const val SCHEMA = "iglu:au.net.rentatia.snowplow/event_metadata/jsonschema/1-0-1"
    }
}
