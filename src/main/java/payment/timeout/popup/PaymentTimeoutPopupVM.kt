/*
 * View model for the payment-timeout popup, holding its message and action button, with
 * hand-written value equality, hashing and string form.
 */
package payment.timeout.popup

class PaymentTimeoutPopupVM(
  val message: String,
  val actionButtonVM: ActionButtonVM
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PaymentTimeoutPopupVM) return false

    if (message != other.message) return false
    // Delegates to ActionButtonVM's value equals, so popups with matching message, button text and
    // enabled flag compare equal.
    if (actionButtonVM != other.actionButtonVM) return false

    return true
  }

  override fun hashCode(): Int {
    var result = message.hashCode()
    result = 31 * result + actionButtonVM.hashCode()
    return result
  }

  override fun toString(): String {
    return "PaymentTimeoutPopupVM(message=$message, actionButtonVM=$actionButtonVM)"
  }
}
