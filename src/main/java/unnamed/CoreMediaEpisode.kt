package unnamed

/**
 * An item of a CoreMedia episode list. CoreMediaEpisodeDeserialiser picks the subclass from the
 * item's "docType".
 */
sealed class CoreMediaEpisode
