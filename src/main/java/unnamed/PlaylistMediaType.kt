/*
 * Whether a playlist's episodes are audio or video.
 */
package unnamed

enum class PlaylistMediaType {
    AUDIO,
    VIDEO
}
