/*
 * Starts or stops a periodic SMS-monitor worker as the driver's state changes. init subscribes to
 * the tracker's state stream. Going online enqueues the work, going offline or logged out cancels
 * it by tag, and other states change nothing.
 */
package sms2

import app.driver.tracker.DriverState
import app.driver.tracker.StateTracker
import app.workmanager.enqueuePeriodicWork
import com.zenrevan.android.driverapp.integrations.workmanager.workers.sms_monitor.PerpetualSmsMonitorWorker
import androidx.work.WorkManager

class PerpetualSmsMonitorScheduler(
	private val stateTracker: StateTracker,
	private val workManager: WorkManager,
) {

	fun init() {
		stateTracker
			.stateObservable
			.distinctUntilChanged()
			.subscribe(::onStateChanged)
	}

	private fun onStateChanged(state: DriverState) {
		when (state) {
			DriverState.online -> enqueueWorker()
			DriverState.offline,
			DriverState.logged_out
			-> cancelWorker()
			else -> Unit
		}
	}

	private fun enqueueWorker() {
		val workRequestParams = PerpetualSmsMonitorWorker.getWorkRequestParams(TAG)

		workManager.enqueuePeriodicWork(workRequestParams)
	}

	private fun cancelWorker() {
		// This uses the same tag that enqueueWorker passed to the work request, so it stops that
		// scheduled work.
		workManager.cancelAllWorkByTag(TAG)
	}

	companion object {
		private const val TAG = "perpetual_sms_monitor_worker_tag"
	}
}
