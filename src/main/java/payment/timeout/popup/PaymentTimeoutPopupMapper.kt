/*
 * Turns the payment-timeout popup state into its view model: a fixed timeout message plus an
 * action button whose label and enabled flag both follow isButtonActive.
 */
package payment.timeout.popup

import app.mvi.StringScreen
import `in`.porter.driverapp.shared.root.payment_platform.payment_timeout_popup.PaymentTimeoutPopupStrings
import payment.timeout.PaymentTimeoutPopupState
import paymenttimeoutpopup.PaymentTimeoutPopupParams

class PaymentTimeoutPopupMapper(private val strings: PaymentTimeoutPopupStrings) : StringScreen<PaymentTimeoutPopupParams, PaymentTimeoutPopupState, PaymentTimeoutPopupVM>() {

  /**
   * When isButtonActive is true, the button shows the gotIt string and is enabled. When it is
   * false, the button shows the loading string and is disabled.
   */
  private fun PaymentTimeoutPopupState.toActionButtonVM(): ActionButtonVM {
    val buttonText = if (isButtonActive) {
      strings.gotIt
    } else {
      strings.loading
    }
    return ActionButtonVM(actionButtonText = buttonText, isEnabled = isButtonActive)
  }

  /**
   * params is not read, so the output depends only on state and the injected strings.
   */
  override fun map(params: PaymentTimeoutPopupParams, state: PaymentTimeoutPopupState): PaymentTimeoutPopupVM {
    return PaymentTimeoutPopupVM(
      message = strings.paymentTimeout,
      actionButtonVM = state.toActionButtonVM()
    )
  }
}
