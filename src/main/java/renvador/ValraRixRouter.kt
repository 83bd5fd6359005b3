/*
 * Router for the ValraRix card that only passes its view, interactor node and component to
 * BaseViewRouterV2.
 */
package renvador

import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.valrarix.ValraRixView

class ValraRixRouter(
    view: ValraRixView,
    interactor: ValraRixInteractorNode,
    component: ValraRixBuilder.ValraRixComponent
) : BaseViewRouterV2<ValraRixView, ValraRixInteractorNode, ValraRixBuilder.ValraRixComponent>(
    view = view,
    interactor = interactor,
    component = component
)
