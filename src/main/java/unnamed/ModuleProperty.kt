package unnamed

/**
 * The property tracked with an event label, e.g. trackEvent("the_latest_footer_search", CLICKED).
 */
enum class ModuleProperty(val analyticsValue: String) {
    CLICKED("clicked"),
    VIEWED("viewed")
}
