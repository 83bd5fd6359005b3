/*
 * When invoked, has the interactor's router detach TelviRel and does nothing else.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.online_home

import kotlinx.coroutines.CoroutineScope

class WalletRechargeDismissContinuation(private val interactor: LorviNorInteractor) {
    suspend operator fun invoke(scope: CoroutineScope) {
        interactor.router.detachTelviRel()
    }
}
