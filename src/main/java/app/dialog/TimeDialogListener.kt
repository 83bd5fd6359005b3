/*
 * Callback that receives a chosen hour of day and minute, or the time dialog's cancellation.
 */
package app.dialog

interface TimeDialogListener {
    fun onTimeSelected(hourOfDay: Int, minute: Int)
    fun onTimeDialogCancelled()
}
