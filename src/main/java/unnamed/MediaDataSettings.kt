package unnamed

/**
 * Settings for choosing media files: the audio MIME types the player accepts, in order of
 * preference.
 */
interface MediaDataSettings {
    val audioMimeTypeWhiteList: Set<String>
}
