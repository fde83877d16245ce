/*
 * Wraps a media playback context as a Snowplow self-describing JSON under one fixed schema, with
 * the data set once during construction.
 */
package unnamed

import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson

class MediaContextJson(data: MediaContext) : SelfDescribingJson(SCHEMA) {

    init {
        populateData(data)
    }

    /**
     * Entries whose value is null are dropped, so absent optional fields are left out of the
     * payload instead of being sent as null.
     */
    private fun populateData(data: MediaContext) {
        super.setData(
            mapOf(
                "mediatype" to data.mediaType.value,
                "playtype" to data.playType.value,
                "channel" to data.channel,
                "offline" to data.offline,
                "metered" to data.metered,
                "captionson" to data.captionsOn,
                "audiodescon" to data.audioDescOn,
                "chromecastactive" to (data.playerType == PlayerType.CHROMECAST),
                "airplayactive" to (data.playerType == PlayerType.AIRPLAY),
                "streamtype" to data.streamType,
                "qualityprofile" to data.quality?.profile,
                "timespentbufferinginitial" to data.timeSpentBufferingInitial,
                "percenttimespentbuffering" to data.timeSpentBufferingInitial?.normalizeTime()
            )
                .filterValues { it != null }
        )
    }

    /**
     * Clamps to a minimum of 1: 0 or any negative becomes 1, while 5 stays 5.
     */
    private fun Int.normalizeTime(): Int {
        if (this <= 1) {
            return 1
        }
        return this
    }

    companion object {
        private val SCHEMA = "iglu:au.net.rentatia.snowplow/media_context/jsonschema/1-0-0"
    }
}
