/*
 * Copies every field of a CachedLogUploadRequest into a CoreContinuesUploadLogsRequest, adding
 * only the given log file.
 */
package app.upload2

import logger.android.File

fun CachedLogUploadRequest.toCoreContinuesUploadLogsRequest(file : File) = CoreContinuesUploadLogsRequest(
    file = file,
    loggerConfig = this.loggerConfig,
    mobile = this.mobile,
    deviceId = this.deviceId,
    lastAppForegroundTs = this.lastAppForegroundTs,
    isAppInForeground =  this.isAppInForeground
)
