/*
 * Holds three fixed ScreenInfo descriptors for the guest selector thanks, song details form and
 * user details form screens. They are built once, when the object is first accessed, and exposed
 * through read-only getters, so every caller gets the same instance.
 */
package unnamed

object GuestSelectorScreens {
    private val THANKS: ScreenInfo =
        ScreenInfo("guestSelectorThanks", "Guest Selector - Thanks", "GuestSelector", null, "app://screen/guestselector/thanks", null)
    private val FORM_SONG_DETAILS: ScreenInfo =
        ScreenInfo("guestSelectorFormSongDetails", "Guest Selector - Form - Song Details", "GuestSelector", null, "app://screen/guestselector/form/songDetails", null)
    private val FORM_USER_DETAILS: ScreenInfo =
        ScreenInfo("guestSelectorFormUserDetails", "Guest Selector - Form - User Details", "GuestSelector", null, "app://screen/guestselector/form/userDetails", null)

    val thanks: ScreenInfo
        get() = THANKS

    val formSongDetails: ScreenInfo
        get() = FORM_SONG_DETAILS

    val formUserDetails: ScreenInfo
        get() = FORM_USER_DETAILS
}
