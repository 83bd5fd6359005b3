package rallalio.wiring

import lanlabex.wiring.RallaLioListDependency

/**
 * Opens and closes the list of pending delivery notes over the summary card.
 */
interface PendingListRouter {
    suspend fun attachPendingList(dependency: RallaLioListDependency)

    suspend fun detachPendingList()
}
