/*
 * Attaches and detaches the child screens of the earnings overview. The weekly summary, weekdays
 * and DortaVex children each go into their own container inside the overview layout and are built
 * only once. The CybeLor popup is attached to the root view and can be removed again. Each child
 * router is kept in a field, and the interactor reads the CybeLor one to decide how to handle back
 * presses.
 */
package galrarex

import app.dortavex.DortaVexBuilder
import app.dortavex.DortaVexRouter
import app.earnings.weekdays.WeekdaysBuilder2
import app.earnings.weekdays.WeekdaysRouter
import app.velrodex.CydeNixDataSource
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.loggedin.weekly_earnings.weekly_earnings_view.CydeNixView
import com.zenrevan.android.driverapp.ribs.root.loggedin.weekly_earnings.weekly_earnings_view.daily_earnings.DortaVexView
import com.zenrevan.android.driverapp.ribs.root.loggedin.weekly_earnings.weekly_earnings_view.weekdays.WeekdaysView
import com.zenrevan.android.driverapp.ribs.root.loggedin.weekly_earnings.weekly_earnings_view.weekly_summary.WeeklySummaryView
import di.cybelor.CybeLorBuilder
import di.cybelor.CybeLorRouter
import kotlinx.coroutines.Dispatchers
import earnings.daily.view.DortaVexParams
import cybelor.CybeLorParams
import viewutils.isAttached
import weekdays.WeekdaysParams
import weekly.summary.WeeklySummaryParams
import galrarex.CydeNixBuilder.CydeNixComponent
import weeklysummary.WeeklySummaryBuilder
import weeklysummary.WeeklySummaryRouter

class CydeNixRouter(
    view: CydeNixView,
    interactor: CydeNixInteractor,
    private val weeklySummaryBuilder: WeeklySummaryBuilder,
    private val weekdaysBuilder: WeekdaysBuilder2,
    private val dortaVexBuilder: DortaVexBuilder,
    private val cybeLorBuilder: CybeLorBuilder,
    component: CydeNixComponent
) : BaseViewRouterV2<CydeNixView, CydeNixInteractor, CydeNixComponent>(
    view,
    interactor,
    component,
    Dispatchers.Main
), CydeNixDataSource {

    /**
     * Each child router stays null until its attach or include call has run.
     */
    private var weeklySummaryRouter: WeeklySummaryRouter? = null
    private var weekdaysRouter: WeekdaysRouter? = null
    private var dortaVexRouter: DortaVexRouter? = null
    private var cybeLorRouter: CybeLorRouter? = null

    override suspend fun attachCybeLor(params: CybeLorParams) {
        // Built with the root view as its parent; the returned router is what getCybeLorRouter
        // later gives to the interactor.
        cybeLorRouter = attachChild(view) {
            cybeLorBuilder.build(
                it, params
            )
        }
    }

    override suspend fun detachCybeLor() {
        cybeLorRouter?.let {
            detachChild(view, it)
        }
        // This is cleared even when nothing was attached. After that, getCybeLorRouter
        // returns null and back presses fall through to the parent.
        cybeLorRouter = null
    }

    fun getCybeLorRouter() = cybeLorRouter

    override suspend fun includeDortaVex(params: DortaVexParams) {
        // Returns early when the stored router is already attached, so repeated calls don't build
        // a second daily earnings child.
        if (dortaVexRouter.isAttached) return
        // The child router is stored as soon as it is built, inside the attach call
        attachChild(
            view.findViewById<DortaVexView>(R.id.daily_earning_view_container)!!
        ) { vGroup -> dortaVexBuilder.build(vGroup, params).also { dortaVexRouter = it } }
    }

    override suspend fun includeWeekdays(params: WeekdaysParams) {
        if (weekdaysRouter.isAttached) return
        // As in includeDortaVex, the container lookup throws NullPointerException if the inflated
        // layout lacks weekdays_container, and the view it finds is the parent handed to the
        // builder.
        attachChild(
            view.findViewById<WeekdaysView>(R.id.weekdays_container)!!
        ) { vGroup ->
            weekdaysBuilder.build(vGroup, params).also { weekdaysRouter = it }
        }
    }

    override suspend fun includeWeeklySummaryEarnings(params: WeeklySummaryParams) {
        if (weeklySummaryRouter.isAttached) return
        // Storing the router inside the builder lambda means the guard above sees it from the
        // first successful build onward.
        attachChild(
            view.findViewById<WeeklySummaryView>(R.id.weekly_earning_summary_container)!!
        ) { vGroup ->
            weeklySummaryBuilder.build(vGroup, params).also { weeklySummaryRouter = it }
        }
    }

}
