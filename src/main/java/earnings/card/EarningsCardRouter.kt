/*
 * Earnings card router that adds no behavior of its own and passes the view, interactor node and
 * component straight to BaseViewRouterV2 with matching type arguments.
 */
package earnings.card

import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.earningscard.EarningsCardView

class EarningsCardRouter(
    view: EarningsCardView,
    interactor: EarningsCardInteractorNode,
    component: EarningsCardBuilder2.EarningsCardComponent,
) : BaseViewRouterV2<EarningsCardView, EarningsCardInteractorNode, EarningsCardBuilder2.EarningsCardComponent>(view, interactor, component)
