/*
 * Prepares the app for display through the notification handler.
 */
package com.zenrevan.android.driverapp.ui.main_activity

@Suppress("FunctionName", "RedundantSuspendModifier")
private suspend fun ActivityNotificationHandler.ShowNotificationResultContinuation() {
    prepareAppForDisplay()
}
