package unnamed

/**
 * Describes a screen for analytics: its name, title, group (the section it belongs to), the
 * content title, its app screen URI and, when it has one, its web address.
 *
 * Callers build it positionally, e.g. ScreenInfo("search", "Search", "search", null,
 * "app://screen/search", null), or with either of the named forms of the secondary constructors.
 */
data class ScreenInfo(
    val name: String,
    val title: String,
    val group: String,
    val contentTitle: String? = null,
    val uri: String,
    val canonicalUrl: String? = null,
    val screenType: String? = null,
    val referringContentSource: ContentSource? = null,
) {
    /**
     * The settings screens' form (AppScreen).
     */
    constructor(
        identifier: String,
        viewName: String,
        parentName: String,
        contentTitle: String,
        screenName: String,
        path: String,
    ) : this(
        name = identifier,
        title = viewName,
        group = parentName,
        contentTitle = contentTitle,
        uri = screenName,
        canonicalUrl = path,
    )

    /**
     * The on-demand screens' form (OnDemandScreens).
     */
    constructor(
        id: String,
        title: String,
        section: String,
        deepLink: String,
        referringContentSource: ContentSource? = null,
        screenType: String? = null,
        webUrl: String? = null,
    ) : this(
        name = id,
        title = title,
        group = section,
        uri = deepLink,
        canonicalUrl = webUrl,
        screenType = screenType,
        referringContentSource = referringContentSource,
    )
}
