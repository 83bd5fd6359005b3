/*
 * Router for the performance card. It binds the card container, RIB interactor and component to
 * BaseViewRouterV2 and, unlike the invoice details router, passes no dispatcher.
 */
package app.performancecard2

import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ui.base.ComposeCardViewContainer

class PerformanceCardRouter(
    view: ComposeCardViewContainer,
    interactor: PerformanceCardInteractorRib,
    component: PerformanceCardBuilder.PerformanceCardComponent,
) : BaseViewRouterV2<ComposeCardViewContainer, PerformanceCardInteractorRib, PerformanceCardBuilder.PerformanceCardComponent>(
    view,
    interactor,
    component
)
