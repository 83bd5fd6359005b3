/*
 * Immutable snapshot of the bank-details form: raw inputs, per-field validity flags, error and
 * proceed flags.
 */
package bankdetails5

data class UpdateBankDetailsState(
    val bankAccountInput: String?,
    val ifscCodeInput: String?,
    val isBankAccountValid: Boolean,
    val isIfscCodeValid: Boolean,
    val isTechnicalError: Boolean,
    val isProceedEnabled: Boolean,
)
