/*
 * Immutable snapshot of the payment container: progress flags, countdown timer and optional ROI
 * days.
 */
package app.payment.container

data class PaymentPlatformContainerState(
    val hasPaymentStarted: Boolean,
    val isCancelling: Boolean,
    val timerState: TimerState,
    val hasPaymentTerminated: Boolean,
    val roiDays: Int?
)
