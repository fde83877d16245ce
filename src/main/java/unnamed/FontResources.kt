package unnamed

/**
 * Font resources code reads through this table: the Hottest 100 countdown's font.
 */
object FontResources {
    @JvmField
    val glamour_absolute_regular = R.font.glamour_absolute_regular
}
