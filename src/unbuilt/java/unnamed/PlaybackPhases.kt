/*
 * Passes three named phases, Before, State and After, in that order to VY1; g() returns
 * developmentMode.
 */
package unnamed

class PlaybackPhases(val developmentMode: Boolean) :
  VY1<MO0, cb3>(before, state, after) {
  companion object {
    val before = ZY1("Before")
    val state = ZY1("State")
    val after = ZY1("After")
  }

  override fun g(): Boolean = developmentMode
}
