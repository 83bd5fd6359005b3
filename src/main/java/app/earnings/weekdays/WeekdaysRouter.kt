/*
 * Router for the weekdays RIB that pairs the inflated WeekdaysView with its interactor node and
 * component, adding nothing beyond the base ViewRouter.
 */
package app.earnings.weekdays

import app.earnings.weekdays.WeekdaysBuilder2.WeekdaysComponent
import com.uber.rib.core.ViewRouter
import com.zenrevan.android.driverapp.ribs.root.loggedin.weekly_earnings.weekly_earnings_view.weekdays.WeekdaysView

class WeekdaysRouter(
    view: WeekdaysView,
    interactor: WeekdaysInteractorNode,
    component: WeekdaysComponent,
) : ViewRouter<WeekdaysView, WeekdaysInteractorNode, WeekdaysComponent>(view, interactor, component)
