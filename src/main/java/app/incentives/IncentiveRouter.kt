/*
 * Router for the Incentive subtree. It passes the view, RIB interactor and component to
 * SingleRibRouter with the main dispatcher, and is tagged with IncentiveMarker.
 */
package app.incentives

import incentives2.IncentiveMarker
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.incentives.IncentiveView
import kotlinx.coroutines.Dispatchers
import ribs.base.routers.SingleRibRouter

class IncentiveRouter(
    view: IncentiveView,
    interactor: IncentiveRibInteractor,
    component: IncentiveBuilder.IncentiveBuilderComponent
) : SingleRibRouter<IncentiveView, IncentiveRibInteractor, IncentiveBuilder.IncentiveBuilderComponent>(
    view,
    interactor,
    component,
    Dispatchers.Main
),
    IncentiveMarker
