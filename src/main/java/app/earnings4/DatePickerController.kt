/*
 * Shows a DatePickerDialog that opens on today and blocks future dates, and publishes each picked
 * date as a yyyy-MM-dd string to a flow that replays the latest pick.
 */
package app.earnings4

import android.app.DatePickerDialog
import android.content.Context
import android.widget.DatePicker
import app.earnings.ui.CalendarController
import com.soywiz.klock.DateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class DatePickerController(private val context: Context): CalendarController {

    private lateinit var datePickerDialog: DatePickerDialog

    private val selectedDateFlow = MutableSharedFlow<String>(replay = 1)

    override suspend fun dismissCalender() {
        // Throws if called before showCalender, because the lateinit dialog is unset until then.
        datePickerDialog.dismiss()
    }

    override suspend fun getSelectedDate(): Flow<String> = selectedDateFlow

    override suspend fun showCalender() {
        val dateTime = DateTime.now()
        datePickerDialog = DatePickerDialog(
            context,
            { view: DatePicker, year: Int, month: Int, dayOfMonth: Int ->
                val date = DateTime(year, month + 1, dayOfMonth).format("yyyy-MM-dd")
                selectedDateFlow.tryEmit(date)
            },
            dateTime.yearInt, dateTime.month0, dateTime.dayOfMonth
        )

        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        datePickerDialog.show()
    }
}
