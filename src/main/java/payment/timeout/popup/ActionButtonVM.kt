/*
 * Immutable view model for the popup's action button, with value equality over its text and
 * enabled flag written out by hand.
 */
package payment.timeout.popup

class ActionButtonVM(val actionButtonText: String, val isEnabled: Boolean) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionButtonVM) return false

    if (actionButtonText != other.actionButtonText) return false
    if (isEnabled != other.isEnabled) return false

    return true
  }

  override fun hashCode(): Int {
    var result = actionButtonText.hashCode()
    // Uses the usual 31 multiplier so that instances equal under equals also hash alike.
    result = 31 * result + isEnabled.hashCode()
    return result
  }

  override fun toString(): String {
    return "ActionButtonVM(actionButtonText=$actionButtonText, isEnabled=$isEnabled)"
  }
}
