/*
 * Router for the CybeLor screen: it only passes the view, the RIB interactor and the component to
 * ViewRouter, and adds no child routing.
 */
package di.cybelor

import com.uber.rib.core.ViewRouter
import com.zenrevan.android.driverapp.ribs.root.loggedin.weekly_earnings.weekly_earnings_view.non_order_settlements.CybeLorView
import di.cybelor.CybeLorBuilder.CybeLorComponent

class CybeLorRouter(
    view: CybeLorView,
    interactor: CybeLorRibInteractor,
    component: CybeLorComponent
) : ViewRouter<
    CybeLorView,
    CybeLorRibInteractor,
    CybeLorComponent
    >(view, interactor, component)
