/*
 * Every b() call returns the TransitionData given at construction.
 */
package unnamed

class DataWrapper(private val data: TransitionData) : androidx.compose.animation.b() {
  override fun b(): TransitionData = data
}
