/*
 * Immutable wrapper around a StationLocation that may be null.
 */
package au.net.rentatia.triplej.core.utils.firebase

class H100StationIndex(val location: StationLocation?)
