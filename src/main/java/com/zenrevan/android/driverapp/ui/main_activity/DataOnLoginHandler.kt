/*
 * Shows the activity's in-app message when invoked, and does nothing else.
 */
package com.zenrevan.android.driverapp.ui.main_activity

class DataOnLoginHandler(private val activity: MainActivity) {
  suspend operator fun invoke() {
    activity.showInAppMessage()
  }
}
