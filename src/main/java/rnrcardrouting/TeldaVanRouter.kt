package rnrcardrouting

import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.rnr.TeldaVanInteractor
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.rnr.TeldaVanView
import kotlinx.coroutines.Dispatchers

/**
 * The rewards card's router: the card attaches no children.
 */
class TeldaVanRouter(
  view: TeldaVanView,
  interactor: TeldaVanInteractor,
  component: TeldaVanComponent.ChildComponent
) : BaseViewRouterV2<TeldaVanView, TeldaVanInteractor, TeldaVanComponent.ChildComponent>(
  view = view, interactor = interactor, component = component, dispatcher = Dispatchers.Main
)
