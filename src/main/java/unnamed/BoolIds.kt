package unnamed

/**
 * Boolean resources code reads through this table: whether the Hottest 100 screens show their
 * fragment full screen (in the activity's container) or as a dialog.
 */
object BoolIds {
    @JvmField
    val dialog_fragment_fullscreen = R.bool.dialog_fragment_fullscreen
}
