/*
 * Callback that receives a selected Long time value, or notice that the dialog was cancelled.
 */
package app.dialog

interface ItemSelectionListener {
    fun onItemSelected(time: Long)
    fun onDialogCancelled()
}
