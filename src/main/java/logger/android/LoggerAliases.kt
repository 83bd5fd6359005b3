package logger.android

/**
 * The client and the appenders take the init config under this name.
 */
typealias LoggerConfig2 = InitLoggerConfig

/**
 * Log files are handed out by name and path under this name.
 */
typealias File2 = File
