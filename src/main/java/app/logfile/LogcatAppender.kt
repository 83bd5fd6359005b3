/*
 * Writes each log entry to Android logcat. Its five levels map to Log priorities from verbose to
 * error, and the entry's throwable is passed along with the tag and message.
 */
package app.logfile

import android.util.Log
import app.log.LogEntry
import app.log.LogLevel2
import logger.android.LoggerConfig2

class LogcatAppender : LogAppender {

  override suspend fun append(log: LogEntry) {
    val tag = log.tag
    val msg = log.message
    val t = log.throwable
    when (log.level) {
      LogLevel2.TRACE -> Log.v(tag, msg, t)
      LogLevel2.DEBUG -> Log.d(tag, msg, t)
      LogLevel2.INFO -> Log.i(tag, msg, t)
      LogLevel2.WARN -> Log.w(tag, msg, t)
      LogLevel2.ERROR -> Log.e(tag, msg, t)
    }
  }
  override fun updateConfig(loggerConfig: LoggerConfig2) {
    println("LogCatAppender.updateConfig()")
    // not needed
  }
}
