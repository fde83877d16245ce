/*
 * Declares submit and cancel handlers for song request events, each returning Boolean.
 */
package unnamed

interface SongRequestEventListener : EventListener {
    fun handleSubmitEvent(event: SongRequestEvent): Boolean
    fun handleCancelEvent(event: SongRequestEvent): Boolean
}
