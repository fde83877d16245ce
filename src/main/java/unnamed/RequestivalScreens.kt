/*
 * Holds the analytics descriptions of the Requestival screens, each built in ScreenInfo's
 * six-argument positional form with group "Requestival", no content title and no web address.
 */
package unnamed

/**
 * The Requestival screens for analytics.
 */
object RequestivalScreens {
    val FIRST_REQUEST = ScreenInfo("requestivalFirstRequest", "Requestival - First Request", "Requestival", null, "app://screen/requestival/firstRequest", null)
    val ALREADY_REQUESTED = ScreenInfo("requestivalAlreadyRequested", "Requestival - Already Requested", "Requestival", null, "app://screen/requestival/alreadyRequested", null)

    /**
     * These are functions, so each call builds a new ScreenInfo; the two values above are single
     * shared instances.
     */
    fun subsequentRequest() = ScreenInfo("requestivalSubsequentRequest", "Requestival - Subsequent Request", "Requestival", null, "app://screen/requestival/subsequentRequest", null)

    fun userDetails() = ScreenInfo("requestivalUserDetails", "Requestival - User Details", "Requestival", null, "app://screen/requestival/userDetails", null)

    fun share() = ScreenInfo("requestivalShare", "Requestival - Share", "Requestival", null, "app://screen/requestival/share", null)
}
