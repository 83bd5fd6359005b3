/*
 * When invoked, calls attachTelviRel on the interactor itself, unlike the dismiss step, which goes
 * through the interactor's router.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.online_home

import kotlinx.coroutines.CoroutineScope

class WalletAddMoneyContinuation(private val interactor: LorviNorInteractor) {
    suspend operator fun invoke(scope: CoroutineScope) {
        interactor.attachTelviRel()
    }
}
