/*
 * Marker exception with no message; the song request screen shows its own error text for it.
 */
package au.net.rentatia.triplej.songrequest.features.request

class SongRequestLoginException : Exception()
