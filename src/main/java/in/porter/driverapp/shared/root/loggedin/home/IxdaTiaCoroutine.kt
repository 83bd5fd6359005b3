/*
 * Suspends until orderFlowAttachedStream emits once, then returns and discards the value.
 */
package `in`.porter.driverapp.shared.root.loggedin.home

import kotlinx.coroutines.flow.first

internal suspend fun HomeInteractor.ixdaTiaCoroutine() {
    orderFlowAttachedStream.first()
}
