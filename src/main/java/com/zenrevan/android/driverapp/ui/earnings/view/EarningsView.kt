package com.zenrevan.android.driverapp.ui.earnings.view

import com.zenrevan.android.driverapp.ui.base.AsyncLoadView
import com.zenrevan.android.driverapp.ui.base.LifecycleAware

/**
 * The weekly earnings screen: the weeks' pager, the selected week's days and the selected day's
 * earnings, and the settlements of an earning that is no order.
 */
interface EarningsView : AsyncLoadView, LifecycleAware {
  fun renderWeeklySummary(weeklySummaryViewModel: WeeklySummaryViewModel)

  fun renderWeekDetails(weekDetailsViewModel: WeekDetailsViewModel)

  fun renderNonOrderSettlements(nonOrderSettlementViewModel: NonOrderSettlementViewModel)

  fun showErrorView(throwable: Throwable)
}
