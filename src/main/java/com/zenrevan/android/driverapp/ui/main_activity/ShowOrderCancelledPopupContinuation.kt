/*
 * Shows an order cancellation in one of two ways. With a cancellation body, its title and reasons
 * fill the bottom sheet params, the ringer starts, and a bottom sheet is attached to the main
 * activity. Otherwise a non-cancelable popup shows the display message with no callback.
 */
package com.zenrevan.android.driverapp.ui.main_activity

import app.cancellation2.CancellationNotificationBottomSheetDependency
import app.cancellation2.CancellationNotificationBottomSheetParams
import com.zenrevan.android.driverapp.model.notifications.CancelNotification
import app.shared.model.AppFlow
import app.platform.PopupDialog

internal suspend fun ActivityNotificationHandler.ShowOrderCancelledPopupContinuation(notification: CancelNotification) {
    // A null cancellationBody leads to the popup fallback below.
    notification.cancellationBody?.let { body ->
        val notificationBottomStackEventParams = CancellationNotificationBottomSheetParams(
            title = body.cancellationTitle,
            reason = body.cancellationReasonTitle,
            reasonDescription = body.cancellationReasonSubTitle,
            flowName = AppFlow.OLC_FLOW
        )
        // Ringing starts before the sheet is attached. The popup path does not call the ringer
        // here.
        ringer.startRinging(cancelOrderNotificationPriority())
        mainActivity.attachCancelOrderNotificationBottomSheet(
            cancellationNotificationBottomSheetDependency = CancellationNotificationBottomSheetDependency(
                listener = CancellationNotificationBottomSheetListenerImpl(),
                params = notificationBottomStackEventParams
            )
        )
    } ?: PopupDialog(
        context = mainActivity,
        logger = ActivityNotificationHandler.logger,
        message = notification.displayMessage,
        priority = cancelOrderNotificationPriority(),
        isCancelable = false,
        callback = null
    ).showPopupDialog()
}
