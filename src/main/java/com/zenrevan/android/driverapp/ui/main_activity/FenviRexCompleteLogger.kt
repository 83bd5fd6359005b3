/*
 * Writes a fixed completion message at info level to the MainActivity logger, tagged
 * "MainActivity".
 */
package com.zenrevan.android.driverapp.ui.main_activity

class FenviRexCompleteLogger() {
  private val completeMessage: String
    get() = "Master Checker complete"

  suspend operator fun invoke() {
    MainActivity.Companion.logger.info(
      message = { completeMessage },
      tag = "MainActivity"
    )
  }
}
