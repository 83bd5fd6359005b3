/*
 * When invoked, uploads the location through the interactor, then records an un-zombied event for
 * the stored zombie id in the interactor's analytics, passing true and null.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.online_home

import kotlinx.coroutines.CoroutineScope

class ZombieUnzombiedContinuation(private val interactor: LorviNorInteractor, private val zombieId: String) {
    suspend operator fun invoke(scope: CoroutineScope) {
        interactor.uploadLocation()
        interactor.analytics.recordUnZombiedEvent(
            zombieId,
            true,
            null
        )
    }
}
