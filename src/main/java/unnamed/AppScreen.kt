/*
 * Lists the app's settings screens as enum constants, each bound to a fixed ScreenInfo with an
 * identifier, display names, a screen URI and a web path. The companion functions build two more
 * ScreenInfo values at run time, and each call creates a fresh one instead of returning a shared
 * constant. Every constant names Settings as its parent.
 */
package unnamed

/**
 * Values are built once, when the enum class loads. Declaration order sets ordinal() and the order
 * of values(), so inserting a constant shifts the ordinals of all constants after it.
 */
enum class AppScreen(val screenInfo: ScreenInfo) {
    /**
     * The root screen is its own parent, because parentName matches viewName.
     */
    SETTINGS(
        ScreenInfo(
            identifier = "settings",
            viewName = "Settings",
            parentName = "Settings",
            contentTitle = "Settings",
            screenName = "app://screen/settings",
            path = "https://www.station.example/radio/settings",
        )
    ),

    PRIVACY_POLICY(
        ScreenInfo(
            identifier = "privacyPolicy",
            viewName = "Privacy Policy",
            parentName = "Settings",
            contentTitle = "Privacy Policy",
            screenName = "app://screen/privacy_policy",
            path = "https://www.station.example/radio/settings/privacy_policy",
        )
    ),

    ACKNOWLEDGEMENTS(
        ScreenInfo(
            identifier = "acknowledgements",
            viewName = "Acknowledgements",
            parentName = "Settings",
            contentTitle = "Acknowledgements",
            screenName = "app://screen/acknowledgements",
            path = "https://www.station.example/radio/settings/acknowledgements",
        )
    ),

    TERMS_AND_CONDITIONS(
        ScreenInfo(
            identifier = "termsAndConditions",
            viewName = "Terms and Conditions",
            parentName = "Settings",
            contentTitle = "Terms and Conditions",
            screenName = "app://screen/terms_and_conditions",
            path = "https://www.station.example/radio/settings/terms_and_conditions",
        )
    ),

    /**
     * MUSIC_SERVICES, MUSIC_SERVICES_LINK and MUSIC_SERVICES_UNLINK share screenName, path and
     * contentTitle. Only identifier and viewName tell them apart, so a lookup by screenName or
     * path cannot distinguish the three.
     */
    MUSIC_SERVICES(
        ScreenInfo(
            identifier = "musicServices",
            viewName = "Streaming Services",
            parentName = "Settings",
            contentTitle = "Streaming Services",
            screenName = "app://screen/musicServices",
            path = "https://www.station.example/radio/settings/streaming_services",
        )
    ),

    MUSIC_SERVICES_LINK(
        ScreenInfo(
            identifier = "musicServicesLink",
            viewName = "Streaming Services Link",
            parentName = "Settings",
            contentTitle = "Streaming Services",
            screenName = "app://screen/musicServices",
            path = "https://www.station.example/radio/settings/streaming_services",
        )
    ),

    MUSIC_SERVICES_UNLINK(
        ScreenInfo(
            identifier = "musicServicesUnlink",
            viewName = "Streaming Services Unlink",
            parentName = "Settings",
            contentTitle = "Streaming Services",
            screenName = "app://screen/musicServices",
            path = "https://www.station.example/radio/settings/streaming_services",
        )
    ),

    FREQUENCY_FINDER(
        ScreenInfo(
            identifier = "frequencyFinder",
            viewName = "Frequency finder",
            parentName = "Settings",
            contentTitle = "Frequency Finder",
            screenName = "app://screen/frequencyFinder",
            path = "https://www.station.example/radio/settings/frequency_finder",
        )
    ),

    /**
     * Shares path and contentTitle with FREQUENCY_FINDER but has its own screenName. Its
     * identifier does not follow the constant name, so code that matches on identifier must use
     * the literal value.
     */
    FREQUENCY_FINDER_USE_CURRENT_LOCATION(
        ScreenInfo(
            identifier = "yourClosestLocation",
            viewName = "Current location frequency",
            parentName = "Settings",
            contentTitle = "Frequency Finder",
            screenName = "app://screen/frequencyFinderUseCurrentLocation",
            path = "https://www.station.example/radio/settings/frequency_finder",
        )
    ),

    SETTING_PUSH_NOTIFICATION(
        ScreenInfo(
            identifier = "pushNotifications",
            viewName = "Push Notifications",
            parentName = "Settings",
            contentTitle = "Notifications",
            screenName = "app://screen/pushNotification",
            path = "https://www.station.example/radio/settings/notifications",
        )
    ),

    TIMEZONE(
        ScreenInfo(
            identifier = "timezone",
            viewName = "Timezone",
            parentName = "Settings",
            contentTitle = "Timezones",
            screenName = "app://screen/timezone",
            path = "https://www.station.example/radio/settings/timezones",
        )
    ),

    NIELSEN_ANALYTICS(
        ScreenInfo(
            identifier = "nielsen",
            viewName = "Nielsen",
            parentName = "Settings",
            contentTitle = "Nielsen",
            screenName = "app://screen/nielsen",
            path = "https://www.station.example/radio/settings/nielsen",
        )
    ),
    /**
     * The semicolon ends the constant list and is required before the companion object can follow.
     */
    ;

    /**
     * Both functions build a new ScreenInfo on each call, and the Live screen from stationList is
     * its own parent, as SETTINGS is.
     */
    companion object {
        /**
         * The Hottest 100 score card, named by the user's badge title (camel-cased).
         */
        fun fromTitle(title: String): ScreenInfo {
            // Splits on single spaces and drops the empty pieces that runs of spaces leave. It
            // lowercases the first word and capitalises only the first letter of each later word,
            // so "  Top   FAN " gives ["Top", "FAN"] and then "topFan". A title made only of
            // spaces yields an empty name.
            val name = title.split(' ').filter { it.isNotEmpty() }.mapIndexed { i, word ->
                if (i == 0) word.lowercase() else word.lowercase().replaceFirstChar { it.uppercase() }
            }.joinToString("")
            // Arguments are positional, so they bind in ScreenInfo's parameter order. The raw
            // title fills two slots, every score card shares one screenName, and the path is null.
            return ScreenInfo(name, title, "Hottest 100", title, "app://screen/hottest100/scorecard", null)
        }

        /**
         * The Live tab's list of stations.
         */
        fun stationList(): ScreenInfo = ScreenInfo(
            identifier = "live",
            viewName = "Live",
            parentName = "Live",
            contentTitle = "Live",
            screenName = "app://screen/live",
            path = "https://www.station.example/radio/live",
        )
    }
}
