package app.logfile

import com.soywiz.klock.DateFormat
import com.soywiz.klock.DateTimeTz
import com.soywiz.klock.parse
import logger.android.File2
import logger.android.LogDefaults

object LogFileTimestamps {
    /**
     * The local time a log file starts at, read from its name as LogFileAppender writes it:
     * app_logs_yyyy-MM-dd-HH-<slot>.log(.gz), where slot is the minute divided by ROLL_UP_TIME.
     */
    fun toLocalTsByName(file: File2): DateTimeTz {
        val stamp = file.name.removePrefix("app_logs_").substringBefore(".log")
        val hour = stamp.substringBeforeLast("-")
        val slot = stamp.substringAfterLast("-").toInt()
        return DateFormat("yyyy-MM-dd-HH").parse(hour) + LogDefaults.ROLL_UP_TIME * slot
    }
}
