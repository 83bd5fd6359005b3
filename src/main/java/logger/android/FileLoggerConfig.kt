/*
 * Groups file-logging settings: app name, backup retention span, encryption public key and
 * whitelist options.
 */
package logger.android

import com.soywiz.klock.TimeSpan

data class FileLoggerConfig(
    val appName: String,
    val backupRetentionDuration: TimeSpan,
    val encryptionPublicKey: String,
    val whitelistedLogsConfig: WhitelistedLogsConfig
)
