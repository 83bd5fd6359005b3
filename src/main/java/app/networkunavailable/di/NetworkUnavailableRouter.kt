package app.networkunavailable.di

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.online_home.nonetwork.NetworkUnavailableView
import kotlinx.coroutines.Dispatchers
import ribs.base.routers.SingleRibRouter

/**
 * Represents a simple routing block with no sub-tree.
 */
class NetworkUnavailableRouter(
    view: NetworkUnavailableView,
    interactor: NetworkUnavailableRibInteractor,
    component: NetworkUnavailableBuilder.NetworkUnavailableComponent
) : SingleRibRouter<NetworkUnavailableView, NetworkUnavailableRibInteractor, NetworkUnavailableBuilder.NetworkUnavailableComponent>(
    view,
    interactor,
    component,
    Dispatchers.Main
) {


}
