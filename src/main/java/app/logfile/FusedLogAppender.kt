/*
 * Sends each log entry to every appender given to init, in list order; before init, entries go
 * nowhere.
 */
package app.logfile

import app.log.LogEntry

class FusedLogAppender {

  private var appenders: List<LogAppender> = emptyList()

  suspend fun append(log: LogEntry) {
    appenders.forEach { it.append(log) }
  }

  fun getAppenderList(): List<LogAppender> {
    return appenders.toList()
  }

  fun init(logAppenderList: List<LogAppender>) {
    appenders = logAppenderList
  }
}
