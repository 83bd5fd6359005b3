/*
 * Appends each log entry as encrypted JSON to a per-hour, minute-bucketed file under the app's
 * files directory, one append at a time on the IO dispatcher. An append first hands the entry to
 * the metadata uploader and skips whitelisted messages. Otherwise it writes the encrypted entry,
 * then passes every other .log file to the compressor and uploader. Finally it deletes compressed
 * files older than the retention window. Failures are rethrown on the owning scope, and
 * updateConfig swaps the settings that later appends read.
 */
package app.logfile

import android.content.Context
import app.crypto2.AsymmetricEncryptor
import app.crypto2.SymmetricEncryptor
import app.log.LogEntry
import app.logfile.LogFileTimestamps
import app.logutil.LogJsonSerializer
import com.soywiz.klock.DateTimeTz
import log.crypto.EncryptedLogFormatter
import logger.android.FileLoggerConfig
import logger.android.LogDefaults
import logger.android.LoggerClient
import logger.android.LoggerConfig2
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class LogFileAppender(
    private var initLoggerConfig: FileLoggerConfig,
    private val context: Context,
    private val scope: CoroutineScope,
) : LogAppender {

    /**
     * Built on first use and then reused for every later write.
     */
    private val encryptor by lazy { createEncryptor() }
    private val compressor by lazy { createCompressor() }
    /**
     * Keeps the write, compress and delete steps of one entry from interleaving with those of
     * another append.
     */
    private val writeMutex = Mutex()

    private suspend fun compressOldLogs(
        currentLogFileName: String,
    ) {
        // Every .log file except the current one counts as finished; a null listing, as for a
        // missing directory, ends the method.
        val logFiles = File(getLogDirectory()).listFiles()
            ?.filter { it.name.endsWith(".log") }
            ?.filter { file -> file.name != currentLogFileName }
            ?:
            return

        if (logFiles.isEmpty()) {
            return
        }

        logFiles.forEach { file ->
            getCompressor()(file)
            // Gets the same file after the compressor has handled it; skipped when no uploader is
            // set.
            LoggerClient.GLOBALS.continuesLogUploader?.invoke(file.toMP())
        }

    }

    private fun createEncryptor(): EncryptedLogFormatter {
        return EncryptedLogFormatter(SymmetricEncryptor(), AsymmetricEncryptor())
    }

    // One file per hour, split further into roll-up intervals by minute
    private fun buildLogFileName(): String {
        val dateTime = DateTimeTz.nowLocal()
        return "app_logs_" +
            dateTime.format("yyyy-MM-dd-HH") +
            "-" +
            dateTime.minutes / LogDefaults.ROLL_UP_TIME.minutes.toInt() +
            ".log"
    }

    @JvmName("getEncryptorNow")
    private fun getEncryptor(): EncryptedLogFormatter {
        return encryptor
    }

    @JvmName("getCompressorNow")
    private fun getCompressor(): LogFileCompressor {
        return compressor
    }

    private fun getLogDirectory(): String {
        return context.filesDir.absolutePath + File.separator + "log_files"
    }

    private fun createCompressor(): LogFileCompressor {
        return LogFileCompressor()
    }


    private fun isWhitelistedLog(log: LogEntry): Boolean {
        if (!initLoggerConfig.whitelistedLogsConfig.enabled) {
            return false
        }
        // matches needs the whole message to fit a pattern, and each pattern string is compiled
        // again on every call.
        return initLoggerConfig.whitelistedLogsConfig.whitelistedLogs.any { log.message.matches(it.toRegex()) }
    }

    private fun deleteExpiredLogs() {
        val logDir = File(getLogDirectory())
        val retentionReference = DateTimeTz.nowLocal() - initLoggerConfig.backupRetentionDuration
        // Only .log.gz files are checked; the age comes from the timestamp parsed from the file
        // name, compared with now minus the retention duration.
        logDir.listFiles()
            ?.filter { it.name.contains(".log.gz") }
            ?.filter { file ->
                LogFileTimestamps.toLocalTsByName(file.toMP()) < retentionReference
            }
            ?.forEach { file ->
                file.delete()
            }
    }

    private fun ensureLogDirectory() {
        val dir = File(getLogDirectory())
        if (!dir.exists()) {
            // mkdir creates only this last level under filesDir.
            dir.mkdir()
        }
    }

    private fun appendEncryptedLog(
        logFileName: String,
        log: LogEntry,
    ) {
        val logFile = File(getLogDirectory() + File.separator + logFileName)
        if (!logFile.exists()) {
            logFile.createNewFile()
        }

        // Opened in append mode; nothing here adds a separator between encrypted entries.
        FileWriter(logFile, true).use { writer ->
            val buffer = BufferedWriter(writer)
            buffer.use {
                val msg = LogJsonSerializer.asJsonString(log, initLoggerConfig.appName)
                // Uses the public key from whichever config is current at write time.
                val encryptedMessage = getEncryptor().invoke(initLoggerConfig.encryptionPublicKey, msg)
                buffer.write(encryptedMessage)
            }
        }
    }


    override suspend fun append(log: LogEntry) {
        withContext(Dispatchers.IO) {
            writeMutex.withLock {
                runCatching {
                    invokeActual(log)
                }.getOrElse {
                    // Rethrow on the owner scope so its exception handler sees the failure
                    scope.launch {
                        throw it
                    }
                }
                // Still runs after a failed write, because the failure was caught above.
                deleteExpiredLogs()
            }
        }
    }

    suspend fun invokeActual(
        log: LogEntry,
    ) {
        // Runs before the whitelist check, so this uploader also sees whitelisted entries.
        LoggerClient.GLOBALS.logMetadataUploader?.invoke(log)
        // Whitelisted logs are not written to the file
        if (isWhitelistedLog(log)) {
            return
        }

        val logFileName = buildLogFileName()

        ensureLogDirectory()

        appendEncryptedLog(logFileName, log)

        // Runs after the write and excludes the current file by name, so the file being appended
        // stays uncompressed.
        compressOldLogs(logFileName)

        LoggerClient.GLOBALS.continuesLogUploader?.maybeUploadCachedFile()
    }

    override fun updateConfig(loggerConfig: LoggerConfig2) {
        // If the new config has no file logger settings, the current ones stay in place.
        loggerConfig.fileLoggerConfig?.let { initLoggerConfig = it } ?: return
    }
}
