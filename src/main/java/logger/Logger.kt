package logger

import android.util.Log

/**
 * The in-app messaging SDK's log: level 1 error, 2 warn, 3 info, 4 debug, else verbose. The
 * message is built only when the log is written.
 */
object Logger {
    fun print(logLevel: Int = 5, throwable: Throwable? = null, message: () -> String) {
        val priority = when (logLevel) {
            1 -> Log.ERROR
            2 -> Log.WARN
            3 -> Log.INFO
            4 -> Log.DEBUG
            else -> Log.VERBOSE
        }
        Log.println(priority, "Logger", message() + (throwable?.let { "\n" + Log.getStackTraceString(it) } ?: ""))
    }
}
