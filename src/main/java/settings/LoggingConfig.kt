/*
 * Immutable logging settings: a numeric log level and an on/off switch.
 */
package settings

class LoggingConfig(
    val logLevel: Int,
    val isLoggingEnabled: Boolean,
)
