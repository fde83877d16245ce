package unnamed

import android.os.Bundle

/**
 * The Google Tag Manager events that FirebaseTracker logs, by their names.
 */
enum class GtmEvent(val eventName: String) {
    PLAY("play"),
    PAUSE("pause"),
    STOP("stop"),
    PROGRESS("progress"),
    PROGRESS_PERCENTAGE("progress_percentage"),
    INTERACT("interact"),
    MODULEVIEW("moduleview"),
    SCREEN_VIEW("screen_view"),
    SHARE("share"),
}

/**
 * Which progress events are sent: live progress at the Snowplow ping times, on-demand progress at
 * the playback milestones.
 */
object ProgressFilter {
    fun isTrackableProgress(elapsedSeconds: Int, streamType: StreamType): Boolean =
        streamType == StreamType.LIVE && SnowplowTracker.isValidPing(elapsedSeconds.toLong())

    fun isTrackablePercentage(elapsedPercentage: Int): Boolean =
        elapsedPercentage in AnalyticsHelpers.PROGRESS_MILESTONES
}

object GtmUriBuilder {
    /**
     * "source://type/id" from the module's values under the three keys; null while one is missing.
     */
    fun buildUri(moduleArgs: ArgumentsBuilder, sourceKey: String, typeKey: String, idKey: String): String? {
        val values = moduleArgs.getBundle()
        val source = values.getString(sourceKey) ?: return null
        val type = values.getString(typeKey) ?: return null
        val id = values.getString(idKey) ?: return null
        return "$source://$type/$id"
    }
}

/**
 * Where a share was started from.
 */
enum class ShareSource(val value: String)

class ShareGtmArgs(private val source: ShareSource, private val actionId: String) : ArgumentsBuilder() {
    override fun toBundle(commonArgs: CommonArgs): Bundle = super.toBundle(commonArgs).apply {
        putString(ScreenParam.SOURCE.value, source.value)
        putString(ScreenParam.ACTION.value, actionId)
    }
}
