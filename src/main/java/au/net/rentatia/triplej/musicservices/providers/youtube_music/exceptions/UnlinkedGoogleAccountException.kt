package au.net.rentatia.triplej.musicservices.providers.youtube_music.exceptions

/**
 * Exception thrown when the user's Google account is not linked.
 */
class UnlinkedGoogleAccountException: Exception()
