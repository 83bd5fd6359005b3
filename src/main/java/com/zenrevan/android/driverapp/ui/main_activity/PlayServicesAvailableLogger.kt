/*
 * Logs a fixed info-level message that Play services are available, tagged "MainActivity".
 */
package com.zenrevan.android.driverapp.ui.main_activity

class PlayServicesAvailableLogger() {
  private val availableMessage: String
    get() = "Play services successfully available"

  suspend operator fun invoke() {
    MainActivity.Companion.logger.info(
      message = { availableMessage },
      tag = "MainActivity"
    )
  }
}
