/*
 * Turns nullable raw program fields into a mutable model with non-null defaults. The constructor
 * parameters are plain arguments, not properties, so the init block copies each one into the
 * matching property. Null strings become empty and duration is parsed to a Float. date, category
 * and accessMethod are not set by the constructor, so callers assign them afterwards. toString
 * gives a one-line summary for logging.
 */
package unnamed

class ProgramItem(
    title: String?,
    id: String?,
    href: String?,
    duration: String?,
    seriesHouseNumber: String?,
    seriesTitle: String?,
    rating: String?,
    channel: String?,
    isLiveStream: Boolean,
    elapsedPercentage: String?,
    elapsedSeconds: String?,
    contentSource: SourceSystem?,
    contentType: ContentType?,
    oztamPublisherId: String? = null,
) {
    var id: String = ""
    var duration: Float? = 0F
    var href: String = ""
    var title: String = ""
    var seriesHouseNumber: String = ""
    var rating: String = ""
    var channel: String = ""
    var isLiveStream: Boolean = false
    var contentSource: SourceSystem? = null
    var contentType: ContentType? = null
    var elapsedSeconds: String = ""
    var elapsedPercentage: String = ""
    var seriesTitle: String = ""
    var oztamPublisherId: String? = null
    var date: String = ""
    var category: String = ""
    /**
     * Defaults to APP until a caller overrides it; toString prints its label(), or null if it was
     * set to null.
     */
    var accessMethod: AccessMethod? = AccessMethod.APP

    init {
        this.title = title.orEmpty()
        this.id = id.orEmpty()
        try {
            // Duration "12.5" becomes 12.5F, and a null duration stays null rather than 0F.
            this.duration = duration?.toFloat()
        } catch (e: NumberFormatException) {
            // Non-numeric text such as "abc" falls back to 0F, so callers cannot tell it apart
            // from a real zero duration.
            this.duration = 0F
        }
        this.href = href.orEmpty()
        this.seriesHouseNumber = seriesHouseNumber.orEmpty()
        this.seriesTitle = seriesTitle.orEmpty()
        this.rating = rating.orEmpty()
        this.channel = channel.orEmpty()
        this.isLiveStream = isLiveStream
        this.elapsedPercentage = elapsedPercentage.orEmpty()
        this.elapsedSeconds = elapsedSeconds.orEmpty()
        this.contentSource = contentSource
        this.contentType = contentType
        this.oztamPublisherId = oztamPublisherId
    }

    override fun toString(): String {
        return "id: $id; href: $href; duration: $duration; seriesHouseNumber: $seriesHouseNumber; " +
            "series title: $seriesTitle; rating: $rating; channel: $channel; title: $title; " +
            "isLiveStream: $isLiveStream; date: $date; category: $category; accessMethod: ${accessMethod?.label()}"
    }
}
