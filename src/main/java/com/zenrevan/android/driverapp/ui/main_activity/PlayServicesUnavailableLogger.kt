/*
 * Logs a fixed message that Play services are unavailable, at info level rather than error.
 */
package com.zenrevan.android.driverapp.ui.main_activity

class PlayServicesUnavailableLogger() {
  private val unavailableMessage: String
    get() = "Play services unavailable"

  suspend operator fun invoke() {
    MainActivity.Companion.logger.info(
      message = { unavailableMessage },
      tag = "MainActivity"
    )
  }
}
