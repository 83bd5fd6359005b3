/*
 * Holds the list dialog's params and listener together in one value.
 */
package app.listdialog2

data class ListDialogDependency(
    val params: ListDialogParams,
    val listener: ListDialogListener,
)
