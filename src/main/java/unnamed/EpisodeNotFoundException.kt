package unnamed

/**
 * Thrown when an episode the app asked for cannot be read or played.
 */
class EpisodeNotFoundException(message: String) : Exception(message)
