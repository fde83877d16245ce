package unnamed

/**
 * Marks the fragment that holds the player controls of the main screen (the mini player), which
 * the main screen finds in its mini_player container.
 */
interface PlayerHost
