/*
 * Runs the integrity task in the background on the application's IO dispatcher and returns at
 * once. Any throwable from the task is passed to RecordingExceptionHandler and recorded as an
 * "app_integrity_failure" instrumentation failure instead of propagating.
 */
package app.injection.main

import analytics.AppInstrumentationAnalytics
import app.common.RecordingExceptionHandler
import app.dispatchers.DispatcherProvider
import app.security.IntegrityTask
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import kotlinx.coroutines.launch

class StartAppIntegrityManager(
    private val application: MainApplication,
    private val appIntegrityManager: IntegrityTask,
    private val appInstrumentationAnalytics: AppInstrumentationAnalytics
) {
    operator fun invoke() {
        application.launch(DispatcherProvider.ioDispatcher) {
            runCatching {
                appIntegrityManager.invoke()
            }.onFailure {
                RecordingExceptionHandler(it)
                appInstrumentationAnalytics.recordFailure("app_integrity_failure", it)
            }
        }
    }
}
