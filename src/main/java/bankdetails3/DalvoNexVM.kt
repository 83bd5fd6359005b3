/*
 * Holds the screen's display values. bankAccount and ifscCode stay null when absent.
 */
package bankdetails3

data class DalvoNexVM(
    val title: String,
    val editBtnText: String,
    val showEditBtn: Boolean,
    val accountNumberLabel: String,
    val bankAccount: String?,
    val ifscCodeLabel: String,
    val ifscCode: String?
)
