/*
 * Pairs an enabled flag with a list of whitelisted log name strings.
 */
package logger.android

data class WhitelistedLogsConfig(
    val enabled: Boolean,
    val whitelistedLogs: List<String>
)
