/*
 * Callback with one method that signals that work has finished.
 */
package unnamed

interface CompletionListener {
  fun onFinished()
}
