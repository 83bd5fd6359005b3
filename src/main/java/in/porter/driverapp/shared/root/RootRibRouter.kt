/*
 * Declares suspending attach and detach pairs for the root's logged-in, logged-out, deeplink and
 * failure-view children.
 */
package `in`.porter.driverapp.shared.root

import app.analytics4.LoggedInListener
import app.analytics4.LoggedInParams
import failure.FailureParams

interface RootRibRouter {
    suspend fun attachLoggedInRib(loggedInListener: LoggedInListener, loggedInParams: LoggedInParams)
    suspend fun detachLoggedInRib()
    suspend fun detachLoggedOutRIB()
    suspend fun attachLoggedOutRIB()
    suspend fun detachDeeplinksRIB()
    /**
     * Deeplink attachment takes the current logged-in mode and the deeplink's source text.
     */
    suspend fun attachDeeplinksRIB(
        loggedInMode: RootViewState.LoggedInMode,
        source: String
    )

    suspend fun attachFailureView(failureParams: FailureParams)
    suspend fun detachFailureView()
}
