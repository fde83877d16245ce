/*
 * Lets callers report clicks without depending on how they are sent.
 */
package au.net.rentatia.search.tracking

interface Tracking {
    fun sendClickEvent(event: ClickEvent)
}
