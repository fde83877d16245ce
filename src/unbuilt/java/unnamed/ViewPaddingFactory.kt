package unnamed

import android.view.View

/**
 * Creates a ViewSizeAwareImpl for the view and passes the padding subtraction flag through
 * unchanged.
 */
fun <T : View> createPaddedSpec(view: T, subtractPadding: Boolean = true): ViewSizeAware<T> {
  return ViewSizeAwareImpl(view, subtractPadding)
}
