/*
 * Describes an upload of cached logs: logger config, device id, optional mobile and app-foreground
 * state, with no file chosen yet.
 */
package app.upload2

data class CachedLogUploadRequest(val loggerConfig: LoggerConfig,
                                  val mobile : String ? = null,
                                  val deviceId : String,
                                  val lastAppForegroundTs : Long? =null,
                                  val isAppInForeground : Boolean)
