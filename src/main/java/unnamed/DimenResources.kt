package unnamed

/**
 * Dimension resources code reads through this table: the score card's countdown position size.
 */
object DimenResources {
    @JvmField
    val scorecard_countdown_text_size = R.dimen.scorecard_countdown_text_size
}
