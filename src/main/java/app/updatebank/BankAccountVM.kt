/*
 * Bank account field text, with an error present only when invalid.
 */
package app.updatebank

data class BankAccountVM(
    val bankAccountLabel: String,
    val bankAccountHint: String,
    val bankAccountInvalidError: String?,
)
