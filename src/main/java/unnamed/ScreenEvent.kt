/*
 * Describes an analytics screen view and turns it into a Bundle. The primary constructor takes a
 * ready render context. The convenience constructor derives it from the link referrer and content
 * type: with no referrer, its uri and source are empty strings, and its last field is always
 * "app". The init block registers the extra keys this event accepts with the ArgumentsBuilder
 * base. toBundle adds title, uri, content type label and screen type to the bundle the base
 * builds.
 */
package unnamed

import android.os.Bundle

/**
 * screenType and contentType are mutable, and toBundle reads them when it is called, so later
 * changes show up in the bundle.
 */
@Suppress("WeakerAccess", "LongParameterList")
open class ScreenEvent(
    val name: String,
    val title: String,
    val group: String,
    val uri: String,
    val value: Double = 0.0,
    val screenDetails: String?,
    var screenType: String,
    var contentType: ContentType = ContentType.SCREEN,
    val linkData: LinkData? = null,
    val mediaContext: MediaContext? = null,
    mediaMetadata: MediaMetadata? = null,
    val userContext: SnowplowSession? = null,
    val renderContext: ContentInfo,
) : ArgumentsBuilder() {

    /**
     * Builds the render context from the link referrer and the content type.
     */
    @ConvenienceConstructor
    constructor(
        name: String,
        title: String,
        group: String,
        uri: String,
        value: Double = 0.0,
        screenDetails: String?,
        screenType: String,
        contentType: ContentType = ContentType.SCREEN,
        linkReferrer: LinkData? = null,
        mediaContext: MediaContext? = null,
        mediaMetadata: MediaMetadata? = null,
        userContext: SnowplowSession? = null,
    ) : this(
        name,
        title,
        group,
        uri,
        value,
        screenDetails,
        screenType,
        contentType,
        linkReferrer,
        mediaContext,
        mediaMetadata,
        userContext,
        ContentInfo(linkReferrer?.uri() ?: "", linkReferrer?.source()?.name ?: "", contentType.label(), "app")
    )

    init {
        // Allowed keys on this event
        addKeys(
            EventParam.CANONICAL_URL,
            EventParam.ID,
            EventParam.PROGRAM_ID,
            EventParam.PROGRAM_NAME,
            EventParam.SERIES_ID,
            EventParam.SERIES_NAME,
            EventParam.CATEGORIES,
            EventParam.SERVICE_NAME,
            EventParam.LOCATIONS,
            EventParam.SUBJECTS,
            EventParam.CONTENT_SOURCE,
            EventParam.TA_AUDIO
        )
    }

    fun getMediaMetadata(): MediaMetadata? {
        return null
    }

    /**
     * Starts from the base bundle built from commonArgs and then writes four keys. putString
     * overwrites any value the base already stored under the same key.
     */
    override fun toBundle(commonArgs: CommonArgs): Bundle = super.toBundle(commonArgs).apply {
        putString(EventParam.TITLE.getValue(), title)
        putString(EventParam.URI.getValue(), uri)
        putString(EventParam.CONTENT_TYPE.getValue(), contentType.label())
        putString(ScreenParam.SCREEN_TYPE.getValue(), screenType)
    }
}
