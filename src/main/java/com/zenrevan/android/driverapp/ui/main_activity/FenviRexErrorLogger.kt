/*
 * Reports a throwable in two steps: it first records an uncaught-exception analytics event, then
 * logs the throwable at error level with the label "error" under the "MainActivity" tag.
 */
package com.zenrevan.android.driverapp.ui.main_activity

import analytics6.AnalyticsEvent.AppEvent

class FenviRexErrorLogger(private val activity: MainActivity, private val throwable: Throwable) {
  private val errorLabel
    get() = "error"

  suspend operator fun invoke() {
    with(activity) {
      analyticsManager.get().recordAnalyticsEvent(AppEvent.UncaughtExceptionEvent(throwable))
      MainActivity.Companion.logger.error(
        throwable = throwable,
        message = { errorLabel },
        tag = "MainActivity"
      )
    }
  }
}
