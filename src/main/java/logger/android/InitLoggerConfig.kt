/*
 * Start-up options for init: logcat logging defaults to true and the file logger config defaults
 * to null.
 */
package logger.android

data class InitLoggerConfig(
    val logcatLoggingEnable: Boolean = true,
    val fileLoggerConfig: FileLoggerConfig? = null
)
