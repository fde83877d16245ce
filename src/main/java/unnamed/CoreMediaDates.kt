package unnamed

/**
 * Both dates are kept as unparsed strings, and either may be null.
 */
public data class CoreMediaDates(

    @MB2("availableTo")
    val availableTo: String? = null,

    @MB2("displayPublished")
    val displayPublished: String? = null
)
