/*
 * An exception type with no message or cause, used for a music-service rate limit.
 */
package au.net.rentatia.triplej.musicservices.exceptions

class MusicServiceRateLimitException() : Exception()
