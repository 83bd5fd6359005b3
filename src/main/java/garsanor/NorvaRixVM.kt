/*
 * Display-ready invoice texts; pendingText and the nested status may be null.
 */
package garsanor

data class NorvaRixVM(
    val title: String,
    val vatTitle: String,
    val amount: String,
    val pendingText: String?,
    val newInvoiceStatusVM: NewInvoiceStatusVM?
)
