/*
 * ViewRouter that ties the weekly summary view, interactor wrapper and component together; it adds
 * no child routing of its own.
 */
package weeklysummary

import com.uber.rib.core.ViewRouter
import com.zenrevan.android.driverapp.ribs.root.loggedin.weekly_earnings.weekly_earnings_view.weekly_summary.WeeklySummaryView

class WeeklySummaryRouter(
  view: WeeklySummaryView,
  interactor: WeeklySummaryInteractorWrapper,
  component: WeeklySummaryBuilder.WeeklySummaryComponent
) : ViewRouter<WeeklySummaryView, WeeklySummaryInteractorWrapper, WeeklySummaryBuilder.WeeklySummaryComponent>(
  view,
  interactor,
  component
)
