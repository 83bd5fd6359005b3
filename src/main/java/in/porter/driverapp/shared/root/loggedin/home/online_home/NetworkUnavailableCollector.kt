/*
 * Collects a Boolean flow: false attaches the network-unavailable view via the interactor, and
 * true detaches it through the router.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.online_home

import kotlinx.coroutines.flow.FlowCollector

private class NetworkUnavailableCollector(
    private val interactor: LorviNorInteractor
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (!value) {
            interactor.attachNetworkUnavailable()
        } else {
            interactor.router.detachNetworkUnavailable()
        }
    }
}
