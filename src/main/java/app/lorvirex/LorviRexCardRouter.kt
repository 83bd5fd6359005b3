/*
 * Declares the card's router as a SingleRibRouter over its view, interactor node and build
 * component on the main dispatcher, adding no members of its own.
 */
package app.lorvirex

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.missed_orders_card.LorviRexCardView
import kotlinx.coroutines.Dispatchers
import ribs.base.routers.SingleRibRouter

class LorviRexCardRouter(
    view: LorviRexCardView,
    interactor: LorviRexCardInteractorNode,
    component: LorviRexCardBuilder.LorviRexCardBuildComponent,
) : SingleRibRouter<
        LorviRexCardView,
        LorviRexCardInteractorNode,
        LorviRexCardBuilder.LorviRexCardBuildComponent,
    >(
        view,
        interactor,
        component,
        Dispatchers.Main,
    )
