/*
 * Callback for a date picker that receives the chosen year, month and day, or a cancellation.
 */
package app.dialog

interface DateDialogListener {
    fun onDateDialogCancelled()
    fun onDateSelected(year: Int, month: Int, day: Int)
}
