/*
 * A single operator method lets an instance be called like a function, as uploader(log), with one
 * LogEntry.
 */
package logger.android

import app.log.LogEntry

interface LogMetadataUploader {
    operator fun invoke(log: LogEntry)
}
