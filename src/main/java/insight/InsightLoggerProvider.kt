/*
 * Contract for any holder that exposes a LoggerManager through its logger property.
 */
package insight

import insightlogger.LoggerManager

interface InsightLoggerProvider {
    val logger: LoggerManager
}
