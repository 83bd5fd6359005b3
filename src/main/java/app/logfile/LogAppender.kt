package app.logfile

import app.log.LogEntry
import logger.android.LoggerConfig2

/**
 * Log appender for writing logs to different outputs
 */
interface LogAppender {

  /**
   * Suspends, so an appender may do I/O; called once per entry.
   */
  suspend fun append(log: LogEntry)
  fun updateConfig(loggerConfig: LoggerConfig2)
}
