package app.networkunavailable.di

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.online_home.nonetwork.NetworkUnavailableInteractor
import networkunavailable.NetworkUnavailablePresenter
import rib.SavedState

/**
 * Coordinates business logic for the network unavailable RIB.
 */
class NetworkUnavailableRibInteractor(
    interactorMP: NetworkUnavailableInteractor
) : BaseInteractor<NetworkUnavailableInteractor, NetworkUnavailablePresenter, NetworkUnavailableRouter>(interactorMP) {
    private val interactor: NetworkUnavailableInteractor = interactorMP


    override fun didBecomeActive(savedInstanceState: SavedState?) {
        super.didBecomeActive(savedInstanceState)
    }


    /**
     * Returning true marks the back press as consumed, so nothing above this RIB handles it while
     * it is attached.
     */
    override fun handleBackPress(): Boolean {
        // blocking user from exiting
        // nothing to handle for now.
        return true
    }
}
