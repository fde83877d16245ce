/*
 * True when the source's current state is a ContentState; it is checked again on each read.
 */
package unnamed

val PlaybackSource.isPlayingContent: Boolean
    get() = currentState() is ContentState
