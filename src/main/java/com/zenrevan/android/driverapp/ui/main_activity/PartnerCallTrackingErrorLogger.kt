/*
 * Passes the exception to RecordingExceptionHandler, then logs an error that includes the
 * exception's message, tagged "MainActivity".
 */
package com.zenrevan.android.driverapp.ui.main_activity

import app.common.RecordingExceptionHandler

class PartnerCallTrackingErrorLogger(private val exception: Exception) {
  /**
   * If the exception has no message, Kotlin string templates write the word null at the end.
   */
  private val partnerTrackingMessage
    get() = "Error while tracking partner call user action event ${exception.message}"

  suspend operator fun invoke() {
    RecordingExceptionHandler(exception)
    MainActivity.Companion.logger.error(
      message = { partnerTrackingMessage },
      tag = "MainActivity"
    )
  }
}
