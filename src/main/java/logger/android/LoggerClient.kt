/*
 * Client contract: init applies a start-up config, and getFiles lists log files between two
 * optional DateTime bounds. Its companion keeps mutable references to the appender, the two
 * uploaders, the coroutine scope and the common app attributes.
 */
package logger.android

import app.logfile.FusedLogAppender
import com.soywiz.klock.DateTime
import kotlinx.coroutines.CoroutineScope

interface LoggerClient {

    suspend fun init(config: InitLoggerConfig)

    suspend fun getFiles(startTsInEpoch: DateTime?, endTsInEpoch: DateTime?): List<File>

    // Process-wide logger state shared by the implementations.
    companion object GLOBALS {
        // All five references start null and are plain vars, so any reader must null-check them.
        var globalFusedLogAppender: FusedLogAppender? = null
        var continuesLogUploader: CachedFileUploader? = null
        var logMetadataUploader: LogMetadataUploader? = null
        var loggerCoroutineScope: CoroutineScope? = null
        var commonAppAttributes: CommonAppAttributes? = null
    }
}
