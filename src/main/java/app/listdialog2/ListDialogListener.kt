/*
 * A single suspending callback for closing the list dialog.
 */
package app.listdialog2

interface ListDialogListener {
    suspend fun closeDialog()
}
