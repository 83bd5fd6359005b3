/*
 * Router for the get-only home orders screen. It adds no routing of its own and only carries the
 * view, the interactor wrapper and the component into BaseViewRouterV2.
 */
package obnoro

import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.get_only_home_orders.GetOnlyIxreDexView
import obnoro.GetOnlyIxreDexBuilder.GetOnlyIxreDexComponent

class GetOnlyIxreDexRouter(
    view: GetOnlyIxreDexView,
    interactor: GetOnlyIxreDexInteractorWrapper,
    component: GetOnlyIxreDexComponent
) : BaseViewRouterV2<GetOnlyIxreDexView, GetOnlyIxreDexInteractorWrapper, GetOnlyIxreDexComponent>(view, interactor, component)
