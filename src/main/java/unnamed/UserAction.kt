/*
 * User responses to a prompt; only Action carries data, a frustration count.
 */
package unnamed

sealed class UserAction {
    data class Action(val frustrationCount: Int) : UserAction()
    object Retry : UserAction()
    object Dismiss : UserAction()
    object Confirm : UserAction()
    object Skip : UserAction()
}
