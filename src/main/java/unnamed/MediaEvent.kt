/*
 * Builds the tracking argument bundle for a media event. The init block registers content keys
 * with ArgumentsBuilder. toBundle starts from the parent's bundle and adds the social network,
 * content source, content id and target URL.
 */
package unnamed

import android.os.Bundle

class MediaEvent(
    val category: String?,
    val contentId: String,
    val contentSource: SourceSystem,
    val value: Double?,
    val shareApplication: PlaybackQuality,
    val linkData: LinkData?,
    val url: String
) : ArgumentsBuilder() {
    init {
        addKeys(
            ContentParams.CONTENT_TYPE,
            ContentParams.EPISODE_ID,
            ContentParams.EPISODE_NAME,
            ContentParams.PROGRAM_NAME,
            ContentParams.SERIES_ID,
            ContentParams.SERIES_NAME,
            ContentParams.SERVICE_NAME,
            ContentParams.LOCATIONS,
            ContentParams.SUBJECTS
        )
    }
    /**
     * These puts run after super.toBundle, so they replace any entries the parent wrote under the
     * same four keys.
     */
    override fun toBundle(commonArgs: CommonArgs): Bundle = super.toBundle(commonArgs).apply {
        putString(ScreenParams.SOCIAL_NETWORK.value, shareApplication.trackingName)
        putString(ContentParams.CONTENT_SOURCE.value, contentSource.trackingName)
        putString(ContentParams.ID.value, contentId)
        putString(ScreenParams.TARGET.value, url)
    }
}
