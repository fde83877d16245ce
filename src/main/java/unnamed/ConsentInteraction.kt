package unnamed

/**
 * An interaction with a module of the screen, such as the tracking consent prompt: the module, the
 * control (e.g. "app://button/accept") and what the trackers file it under.
 */
class ConsentInteraction(
    val module: InteractionType,
    val moduleName: String,
    val buttonId: String,
) : ArgumentsBuilder() {
    val uri: String get() = buttonId
    val label: String get() = moduleName
    val property: String? = null
    val value: Double? = null
    val action: ModuleAction? = null
    val moduleType: EventCategory? = null
    val eventType: GtmEvent? = null
    val extras: Map<String, String> = emptyMap()
}

typealias ModuleEvent = ConsentInteraction

enum class InteractionType(val label: String) {
    OTHER("other"),
}

enum class EventCategory(val key: String) {
    RE_CONSENT("re_consent"),
}

enum class ModuleAction(val key: String) {
    DISPLAY("display"),
}
