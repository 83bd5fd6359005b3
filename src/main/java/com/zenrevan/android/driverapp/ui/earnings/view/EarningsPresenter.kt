package com.zenrevan.android.driverapp.ui.earnings.view

import android.app.Activity
import analytics5.ResourceProvider
import app.earnings3.AbridgedOrderDetails
import app.earnings3.DailyEarningReport
import app.earnings3.EarningSummary2
import app.earnings3.FenraRioReport
import app.earnings3.WorkUnit2
import app.earnings3.WorkUnitEarningReport
import app.prefs4.AppState
import app.util6.asCurrencyString
import app.util6.dateWithOnlyTime
import app.util6.style
import com.soywiz.klock.DateTimeTz
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.base.LifecycleEvent
import com.zenrevan.android.driverapp.ui.earnings.platform.DaysOfTheWeekViewModel
import com.zenrevan.android.driverapp.ui.earnings.platform.DaysOfTheWeekViewModel.DayInTheWeekViewModel
import com.zenrevan.android.driverapp.ui.earnings.platform.VeldeNorDetailsActivity
import com.zenrevan.android.driverapp.ui.earnings.view.WeekDetailsViewModel.SelectedDayViewModel
import earnings.weekly.FenraRioReportRepo
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.joda.time.LocalDate
import java.util.UUID

/**
 * The weekly earnings of the signed-in driver, a page of weeks at a time from the backend's weekly
 * report (the call the earnings RIB makes): the newest week and its last day with earnings are
 * selected first. A tapped trip opens its earning details; another earning shows how it was paid.
 */
class EarningsPresenter(
  private val repository: FenraRioReportRepo,
  private val appState: AppState,
  private val resourceProvider: ResourceProvider,
  private val activity: Activity,
) {
  private val scope = MainScope()
  private lateinit var view: EarningsView
  private val weeks = mutableListOf<FenraRioReport>()
  private var offsetWeek: String? = null
  private var loading = false
  private var selectedWeek: FenraRioReport? = null
  private var selectedDate: LocalDate? = null

  fun attachView(view: EarningsView) {
    this.view = view
    view.lifecycleEvents.filter { it == LifecycleEvent.STOP }.firstElement().subscribe { scope.cancel() }
    view.showLoadingView()
    loadWeeks(null)
  }

  /** The pager reached its end: the page of weeks before the oldest shown. */
  fun loadMoreWeeks() {
    offsetWeek?.let { loadWeeks(it) }
  }

  fun onWeekSelected(week: WeeklySummaryViewModel.WeekViewModel) {
    val report = weeks.firstOrNull { it.uuid == week.weekId } ?: return
    if (report != selectedWeek) select(report)
  }

  fun onDateSelected(date: LocalDate) {
    selectedDate = date
    renderWeek()
  }

  fun onDayClicked(earningId: UUID) {
    val earning = selectedDay()?.workUnitEarningReports?.firstOrNull { it.uuid == earningId.toString() } ?: return
    when (val workUnit = earning.workUnit) {
      is WorkUnit2.OrderWorkUnit ->
        activity.startActivity(VeldeNorDetailsActivity.createIntent(activity, workUnit.abridgedOrderDetails.orderId))
      else -> view.renderNonOrderSettlements(NonOrderSettlementViewModel(settlements(earning)))
    }
  }

  private fun loadWeeks(maxWeek: String?) {
    if (loading) return
    loading = true
    scope.launch {
      try {
        val report = repository.getFenraRioReport(appState.getMsisdn(), maxWeek)
        weeks += report.fenraRioReports
        offsetWeek = report.offsetWeek
        // The first page selects its newest week; a later page only adds weeks to the pager.
        val newest = weeks.firstOrNull()
        if (selectedWeek == null && newest != null) select(newest) else renderWeeks()
        view.showContentView()
      } catch (e: Exception) {
        view.showErrorView(e)
      } finally {
        loading = false
      }
    }
  }

  private fun select(week: FenraRioReport) {
    selectedWeek = week
    selectedDate = week.dailyEarningReports.filter { it.workUnitEarningReports.isNotEmpty() }
      .maxByOrNull { it.date.local.unixMillisLong }?.date?.toLocalDate()
    renderWeeks()
    renderWeek()
  }

  private fun renderWeeks() {
    view.renderWeeklySummary(
      WeeklySummaryViewModel(
        weeks = weeks.map { week ->
          WeeklySummaryViewModel.WeekViewModel(
            weekId = week.uuid,
            dates = week.startDate.toLocalDate().toString("dd MMM") + " - " + week.endDate.toLocalDate().toString("dd MMM"),
            totalEarning = week.fenraRioSummary.totalEarning.asCurrencyString(),
            trips = resourceProvider.getFormattedString(R.string.earnings_trips, week.fenraRioSummary.numTripsCompleted),
          )
        },
        hasMoreWeeks = offsetWeek != null,
        selectedPosition = weeks.indexOf(selectedWeek).coerceAtLeast(0),
      )
    )
  }

  private fun renderWeek() {
    val week = selectedWeek ?: return
    val start = week.startDate.toLocalDate()
    val days = (0..6).map { start.plusDays(it) }.map { date ->
      val earned = week.dailyEarningReports.any { it.date.toLocalDate() == date && it.workUnitEarningReports.isNotEmpty() }
      val color = resourceProvider.getColor(
        when {
          date == selectedDate -> R.color.earnings_day_selected
          earned -> R.color.earnings_day_with_earnings
          else -> R.color.earnings_day_without_earnings
        }
      )
      DayInTheWeekViewModel(
        date = if (earned) date else null,
        dateViewModel = DayInTheWeekViewModel.DateViewModel(date.toString("dd"), color, null),
        dayViewModel = DayInTheWeekViewModel.DayViewModel(date.toString("EEE"), color),
      )
    }
    view.renderWeekDetails(WeekDetailsViewModel(DaysOfTheWeekViewModel(days), selectedDay()?.let { toSelectedDay(it) }))
  }

  private fun selectedDay() = selectedWeek?.dailyEarningReports?.firstOrNull { it.date.toLocalDate() == selectedDate }

  private fun toSelectedDay(day: DailyEarningReport): SelectedDayViewModel {
    val summary: EarningSummary2 = day.dailySummary
    val minutes = summary.loginDuration.minutes.toInt()
    return SelectedDayViewModel(
      summary = SummaryViewModel(
        title = day.date.toLocalDate().toString("EEE, dd MMM"),
        items = listOf(
          SummaryViewModel.ItemViewModel(resourceProvider.getString(R.string.earnings_summary_earnings), summary.totalEarning.asCurrencyString()),
          SummaryViewModel.ItemViewModel(resourceProvider.getString(R.string.earnings_summary_trips), summary.numTripsCompleted.toString()),
          SummaryViewModel.ItemViewModel(resourceProvider.getString(R.string.earnings_summary_login), "${minutes / 60}h ${minutes % 60}m"),
        ),
      ),
      earnings = day.workUnitEarningReports.map { earning ->
        val order = (earning.workUnit as? WorkUnit2.OrderWorkUnit)?.abridgedOrderDetails
        SelectedDayViewModel.EarningViewModel(
          earningId = UUID.fromString(earning.uuid),
          title = earning.workUnit.title(),
          subtitle = order?.let { it.orderId + " · " + it.pickupTime.style(dateWithOnlyTime) } ?: "",
          amount = earning.totalEarnings.asCurrencyString(),
          info = order?.let {
            resourceProvider.getString(
              if (it.status == AbridgedOrderDetails.OrderStatus.CANCELLED) R.string.earnings_order_cancelled else R.string.earnings_trip
            )
          },
        )
      },
    )
  }

  private fun settlements(earning: WorkUnitEarningReport): List<SettlementsViewModel.Item> =
    listOf(
      Triple(R.string.earnings_cash, R.drawable.ic_rupee_note, earning.totalCashSettlement),
      Triple(R.string.earnings_wallet, R.drawable.ic_wallet, earning.totalWalletSettlement),
    ).filter { it.third != 0f }.map { (title, icon, amount) ->
      SettlementsViewModel.Item(resourceProvider.getString(title), icon, earning.workUnit.title(), amount.asCurrencyString())
    }

  /** As the earnings RIB titles them: an order by where it went, the others by their kind. */
  private fun WorkUnit2.title(): String = when (this) {
    is WorkUnit2.OrderWorkUnit -> abridgedOrderDetails.dropLocality ?: ""
    is WorkUnit2.LoginWorkUnit -> resourceProvider.getString(R.string.earnings_login_incentive)
    is WorkUnit2.MBGWorkUnit -> resourceProvider.getString(R.string.earnings_offer_amount)
    is WorkUnit2.DefaultWorkUnit -> defaultTitle
  }

  private fun DateTimeTz.toLocalDate() = LocalDate(yearInt, month1, dayOfMonth)
}
