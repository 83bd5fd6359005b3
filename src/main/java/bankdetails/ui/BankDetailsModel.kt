/*
 * Defines the two screen shapes the mapper produces: a read-only notice with one acknowledge
 * button, and an editable prompt with prefilled account fields and positive and negative button
 * labels.
 */
package bankdetails.ui

sealed class BankDetailsModel {

    data class NonEditable(
        val title: String,
        val description: String,
        val acknowledgeButtonLabel: String
    ) : BankDetailsModel()

    data class Editable(
        val title: String,
        val accountNumberLabel: String,
        val accountNumber: String,
        val ifscCodeLabel: String,
        val ifscCode: String,
        val subTitle: String,
        val positiveButtonLabel: String,
        val negativeButtonLabel: String
    ) : BankDetailsModel()
}
