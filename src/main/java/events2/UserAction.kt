/*
 * Sealed set of user actions; only Action carries data, a frustration count.
 */
package events2

sealed class UserAction {
    data class Action(
        val frustrationCount: Int
    ) : UserAction()

    object DismissAction : UserAction()
    object RetryAction : UserAction()
    object BackAction : UserAction()
    object RefreshAction : UserAction()
}
