/*
 * Keeps the weekday strip's state in step with the selected week and day supplied through params,
 * and passes the driver's weekday taps on to a selection listener. When the interactor becomes
 * active, Init starts two coroutines that write each emitted week and day into the store. A third
 * coroutine collects the presenter's weekday selections. Each tapped id is looked up in the
 * current report, reported to analytics, and forwarded only if that day's date is not later than
 * now.
 */
package `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.weekdays

import app.earnings3.DailyEarningReport
import app.state4.StateVMDispatchers
import app.weekdays.WeekdaysContract
import app.weekdays.WeekdaysMapper
import app.weekdays.WeekdaysVM
import app.weekdays.state.WeekdaysState
import app.weekdays.state.WeekdaysStore
import coroutine2.InteractorCoroutineExceptionHandler
import com.soywiz.klock.DateTimeTz
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import weekdays.WeekdaySelectionListener
import weekdays.WeekdaysParams
import cydenix.CydeNixAnalytics

class WeekdaysInteractor(
	dispatchers: StateVMDispatchers,
	interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
	private val reducer: WeekdaysStore,
	localeStream: Flow<Locale>,
	vmMapper: WeekdaysMapper,
	private val listener: WeekdaySelectionListener,
	private val presenter: WeekdaysContract,
	private val params: WeekdaysParams,
	private val analytics: CydeNixAnalytics,
) : BaseStateVMInteractorV2<WeekdaysParams, WeekdaysState, WeekdaysVM>(
	dispatchers = dispatchers,
	exceptionHandler = interactorCoroutineExceptionHandler,
	vmMapper = vmMapper,
	localeStream = localeStream,
	basePresenter = presenter,
	params = params,
	reducer = reducer
) {
	override fun didBecomeActive() {
		super.didBecomeActive()
		Init().invoke()
		// Collecting selections suspends, so it gets its own coroutine instead of blocking
		// didBecomeActive.
		launch { SelectedWeekdayChangeListener().listen() }
	}

	inner class SelectedWeekdayChangeListener {
		suspend fun listen() {
			presenter.weekdaySelection().collectSafeForeground {
				// A tap on a day whose date is still in the future, or on an id with no matching
				// report, is dropped here.
				if (isWeekdayPastAndNotify(it)) listener.onSelectedWeekdayChange(it)
			}
		}

		// Reports the selection to analytics and tells whether the day has already started.
		private fun isWeekdayPastAndNotify(id: String): Boolean {
			val dailyEarningReport: DailyEarningReport? =
				currState.fenraRioReport.dailyEarningReports.find { it.uuid == id }
			// If no report has this uuid or its date is null, nothing is sent to analytics and the
			// method returns false.
			dailyEarningReport?.date?.let { dateTime ->
				analytics.onDaySelected(
					date = dateTime,
					selectedDay = currState.selectedDay,
					fenraRioReport = currState.fenraRioReport
				)
				// The check is inclusive, so a date exactly equal to the current local time counts
				// as past.
				return dateTime <= DateTimeTz.nowLocal()
			}
			return false
		}
	}

	inner class Init {

		operator fun invoke() {
			// Each collection is launched separately so that neither one waits on the other's
			// suspension.
			launch { listenSelectedWeekChanges() }
			launch { listenSelectedDayChanges() }
		}

		private suspend fun listenSelectedWeekChanges() {
			params.selectedWeekFlow.collectSafeForeground {
				reducer.updateWeekdays(it)
			}
		}

		private suspend fun listenSelectedDayChanges() {
			params.selectedDayFlow.collectSafeForeground {
				reducer.setSelectedDay(it)
			}
		}
	}
}
