/*
 * Describes the amount area as exactly one of three shapes: amount text, a free label, or a status
 * label.
 */
package app.payment.vm

sealed class AmountSectionVM {
    data class AmountVM(
        val amountTxt: String
    ) : AmountSectionVM()

    data class FreeVM(
        val label: String
    ) : AmountSectionVM()

    data class StatusVM(
        val label: String,
    ) : AmountSectionVM()
}
