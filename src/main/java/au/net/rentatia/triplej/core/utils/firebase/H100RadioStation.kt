/*
 * Plain holder for a station name and four endpoint paths, filled from remote JSON or from the
 * built-in default.
 */
package au.net.rentatia.triplej.core.utils.firebase

class H100RadioStation(val name: String,
                       val streamsUrl: String,
                       val nowPlayingUrl: String,
                       val recentTracksUrl: String,
                       val programUrl: String)
