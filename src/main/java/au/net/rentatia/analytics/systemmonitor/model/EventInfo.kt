/*
 * A named event with a message; source is optional, defaulting to null.
 */
package au.net.rentatia.analytics.systemmonitor.model

data class EventInfo(

    val name: String,

    val message: String,

    val source: String? = null
)
