/*
 * Adapts the shared WeeklySummaryInteractor to the app's BaseInteractor, typed with
 * WeeklySummaryEvents and WeeklySummaryRouter.
 */
package weeklysummary

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.weekly_summary.WeeklySummaryInteractor
import weeklysummary2.WeeklySummaryEvents

class WeeklySummaryInteractorWrapper(interactorMP: WeeklySummaryInteractor) : BaseInteractor<WeeklySummaryInteractor, WeeklySummaryEvents, WeeklySummaryRouter>(interactorMP)
