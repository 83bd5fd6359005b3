/*
 * Adds no behaviour of its own; it only passes the card view, interactor host and Dagger component
 * to BaseViewRouterV2.
 */
package ralvirex

import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.go_online_blocked_generic_reason_card.RalviRexCardView

class RalviRexCardRouter(
    view: RalviRexCardView,
    interactor: RalviRexCardInteractorHost,
    component: RalviRexCardBuilder.Component
) : BaseViewRouterV2<RalviRexCardView, RalviRexCardInteractorHost, RalviRexCardBuilder.Component>(
    view = view,
    interactor = interactor,
    component = component
)
