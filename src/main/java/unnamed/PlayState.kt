/*
 * Internal play state with two values, PREPARE and PLAY.
 */
package unnamed

internal enum class PlayState {
    PREPARE, PLAY
}
