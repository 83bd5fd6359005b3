/*
 * When invoked, calls detachReferAndEarn on the interactor's router and does no other work.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.online_home

import kotlinx.coroutines.CoroutineScope

class ReferAndEarnDismissContinuation(private val interactor: LorviNorInteractor) {
    suspend operator fun invoke(scope: CoroutineScope) {
        interactor.router.detachReferAndEarn()
    }
}
