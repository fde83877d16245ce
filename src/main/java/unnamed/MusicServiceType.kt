package unnamed

/**
 * The streaming services a played track can be added to. The display name is shown to the user
 * (e.g. in "Add to %s"), the analytics name is the value tracked for "add_to" events.
 */
enum class MusicServiceType(val displayName: String, val analyticsName: String) {
    SPOTIFY("Spotify", "spotify"),
    YOUTUBE_MUSIC("YouTube Music", "youtube_music"),
}
