/*
 * Screen event for an article view. It builds the base ScreenEvent from the wrapped event's screen
 * fields, the article title and a fixed "Article" value, copies the wrapped event's extras, and
 * adds the article fields when it is turned into a bundle.
 */
package unnamed

import android.os.Bundle

open class ArticleViewArgs(
    val screenViewArgs: ScreenEvent,
    val titleTitle: String,
    val titleTeaser: String,
    val titleShort: String,
    val id: String,
    val language: String,
    val infoSource: String?,
    val contentSource: ContentSource,
    val importance: String,
    private val articleContentType: ContentCategory,
    linkData: LinkData?,
) : ScreenEvent(
    screenViewArgs.screenName(),
    titleTitle,
    screenViewArgs.category(),
    screenViewArgs.subcategory(),
    screenViewArgs.section(),
    screenViewArgs.origin(),
    "Article",
    screenViewArgs.referrer(),
    linkData,
) {

    /**
     * Runs after the super constructor, so the wrapped event's extras are merged into this event's
     * own extras.
     */
    init {
        extras().putAll(screenViewArgs.extras())
    }

    override fun toBundle(commonArgs: CommonArgs): Bundle = super.toBundle(commonArgs).apply {
        putString(EventParam.ID.value, id)
        putString(EventParam.LANGUAGE.value, language)
        // The info source is written only when it is non-null.
        infoSource?.let { putString(EventParam.INFO_SOURCE.value, it) }
        putString(EventParam.CONTENT_SOURCE.value, contentSource.value)
        putString(EventParam.IMPORTANCE.value, importance)
        putString(EventParam.TITLE_TEASER.value, titleTeaser)
        putString(EventParam.TITLE_SHORT.value, titleShort)
    }
}
