/*
 * Pairs the payment section and the timer section that the screen renders together.
 */
package payment.view

data class PaymentPlatformViewVM (
  val paymentViewVM: PaymentViewVM,
  val timerVM: TimerVM
)
