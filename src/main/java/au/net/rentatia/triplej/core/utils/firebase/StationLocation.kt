/*
 * Carries a nullable station index and no other state.
 */
package au.net.rentatia.triplej.core.utils.firebase

class StationLocation(
    val index: Int?
)
