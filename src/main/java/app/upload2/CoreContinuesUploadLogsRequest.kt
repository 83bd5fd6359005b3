/*
 * Pairs one log file with the same logger config, device id, optional mobile and app-foreground
 * details that a cached upload request carries.
 */
package app.upload2

import logger.android.File

data class CoreContinuesUploadLogsRequest(val file: File,
                            val loggerConfig: LoggerConfig,
                            val mobile : String ?= null,
                            val deviceId : String,
                            val lastAppForegroundTs : Long? =null,
                            val isAppInForeground : Boolean)
