/*
 * Collects Unit signals, and every emission asks the interactor's router to remove its attached
 * router.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.online_home

import kotlinx.coroutines.flow.FlowCollector

class RouterRemovalCollector(
    private val interactor: LorviNorInteractor
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        interactor.router.removeAttachedRouter()
    }
}
