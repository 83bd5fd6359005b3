package com.zenrevan.android.driverapp.ui.main_activity

import kotlinx.coroutines.flow.first

/**
 * Suspends until the order flow attached stream of the main activity emits its first value.
 */
private suspend fun ActivityNotificationHandler.CancelOrderFlowAwaiter() {
    // The emitted value is discarded, and this waits forever if nothing is emitted.
    mainActivity.orderFlowAttachedStream.first()
}
