/*
 * An account is either Active or Suspended. A suspension carries its display text, banner colour
 * and typed reason and action.
 */
package suspension2

sealed class AccountStatus {
  object Active : AccountStatus()

  /**
   * secondaryAction is the only nullable field; bannerColor is kept as a plain String.
   */
  data class Suspended(
    val heading: String,
    val reason: String,
    val action: String,
    val suspensionReason: SuspensionReason,
    val secondaryAction: String?,
    val bannerColor: String,
    val actionType: SuspendedActionType
  ) : AccountStatus() {

    enum class SuspensionReason {
      Unknown,
      LowWalletBalance
    }

    enum class SuspendedActionType {
      PAY_EWI_DUES,
      NONE,
      VIEW_LOAN_DETAILS,
      UNKNOWN,
    }
  }
}
