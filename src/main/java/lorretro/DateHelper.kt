/*
 * Formats dates with klock: it reformats a year-month-day string as month and date, renders a
 * local clock time, and gives today's date in year-month-day form.
 */
package lorretro

import app.util6.dateFormatMonthDate
import app.util6.dateFormatYMD
import com.soywiz.klock.DateTimeTz
import com.soywiz.klock.PatternDateFormat
import com.soywiz.klock.parse
import java.util.Locale

object DateHelper {

    fun getCurrentDateAsMonthAndDateFormat(currentSelectedDate: String): String {
        return dateFormatMonthDate.format(dateFormatYMD.parse(currentSelectedDate))
    }

    fun getTimeStamp(timestamp: Long): String {
        val dateTime = DateTimeTz.fromUnixLocal(timestamp)
        // Uppercasing with Locale.ROOT keeps the day-period marker in capitals whatever the device
        // locale, e.g. 3:05 PM.
        return PatternDateFormat("h:mm a").format(dateTime).uppercase(Locale.ROOT)
    }

    fun getTodaysDate(): String {
        return DateTimeTz.nowLocal().format(dateFormatYMD)
    }
}
