package au.net.rentatia.triplej.hottest100.features.scorecard

/**
 * This exception is thrown if the user is not logged in.
 */
class H100ScoreCardLoginException(override val message: String? = null) : Exception()
