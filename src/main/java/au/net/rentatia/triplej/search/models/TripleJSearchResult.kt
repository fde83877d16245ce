package au.net.rentatia.triplej.search.models

/**
 * Holds exact MIME strings and, being internal, is visible only within this module.
 */
internal val audioMimetypeNeverExpireList = listOf("audio/mp3", "audio/mpeg")
