package unnamed

/**
 * The apps that share the analytics library; each reports under its own package name (AppConfig2).
 */
enum class AppBrand {
    IVIEW,
    IVIEW_INTERNATIONAL,
    ABC,
    KIDS_IVIEW,
    ABC_ME,
    TRIPLE_J,
    LISTEN,
    KIDS_LISTEN,
}
