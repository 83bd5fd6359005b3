/*
 * Sets up the Android logging pipeline and finds archived log files. init publishes the coroutine
 * scope globally. Then, under a process-wide mutex on the IO dispatcher, it builds a logcat and/or
 * file appender from the config, installs them in a lazily created fused appender and publishes
 * that appender for AndroidLogger. Once a file config has been applied, later init calls only push
 * the new config to the existing appenders. getFiles lists the log_files directory under filesDir
 * and keeps gzipped logs whose name-derived timestamps fall within the optional bounds.
 */
package logger.android

import android.content.Context
import app.logfile.FusedLogAppender
import app.logfile.LogAppender
import app.logfile.LogFileAppender
import app.logfile.LogFileTimestamps
import app.logfile.LogcatAppender
import app.logfile.toMP
import com.soywiz.klock.DateFormat
import com.soywiz.klock.DateTime
import com.soywiz.klock.DateTimeTz
import com.soywiz.klock.parse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.File

class AndroidLoggerClient(
  private val context: Context,
  private val coroutineScope: LoggerScope
) : LoggerClient {
  companion object {
    /**
     * Set only after a config with file logging has been applied. A logcat-only config leaves it
     * false, so the next init builds the appenders again.
     */
    private var isInitialized = false
    private val logfileMutex = Mutex()

    private fun createDefaultAppender() = FusedLogAppender()
  }

  private val defaultAppender: Lazy<FusedLogAppender> = lazy(::createDefaultAppender)

  private fun getDefaultAppender() = defaultAppender.value

  /**
   * Returns an empty list when logcat is disabled and there is no file config.
   */
  private fun createAppenders(loggerConfig: LoggerConfig2): List<LogAppender> {
    val result = mutableListOf<LogAppender>()
    if (loggerConfig.logcatLoggingEnable) result.add(LogcatAppender())
    loggerConfig.fileLoggerConfig?.let {
      result.add(LogFileAppender(it, context, coroutineScope))
    }
    return result
  }

  private fun initialize(loggerConfig: LoggerConfig2) {
    if (isInitialized) {
      getDefaultAppender().getAppenderList().forEach { it.updateConfig(loggerConfig) }
      return
    }
    // The application context must implement CommonAppAttributes, or this cast throws.
    LoggerClient.GLOBALS.commonAppAttributes = context.applicationContext as CommonAppAttributes
    val appendersList = createAppenders(loggerConfig)
    getDefaultAppender().init(appendersList)
    LoggerClient.GLOBALS.globalFusedLogAppender = getDefaultAppender()
    if (loggerConfig.fileLoggerConfig != null) isInitialized = true
  }

  /**
   * Truncates to the minute in local time by formatting and reparsing, for example 10:42:37
   * becomes 10:42, so the bounds are compared at minute precision.
   */
  private fun toLocalTs(dateTime: DateTime): DateTimeTz =
    DateFormat("yyyy-MM-dd-HH-mm").parse(
      dateTime.local.format("yyyy-MM-dd-HH-mm")
    )

  private fun formatFileNames(files: Array<java.io.File>): String = "Files found: ${files.joinToString(",") { it.name }}"

  override suspend fun getFiles(fromDateTime: DateTime?, toDateTime: DateTime?):
    List<File2> = withContext(Dispatchers.IO) {

    val files = File(
      context.filesDir.absolutePath + "${File.separator}log_files"
    ).listFiles()
    files?.let {
      LoggerFactory2.logger(this).info(
        className = "AndroidLoggerClient",
        msgSupplier = { formatFileNames(files) }
      )
    }
    // A missing directory (listFiles returns null) gives an empty list. Both bounds are inclusive,
    // and each is skipped when null.
    val logFilterFiles = (files?.filter { file ->
      file.name.contains(".log.gz")
    } ?: emptyList()).let { fileList ->
      fromDateTime?.let {
        fileList.filter { LogFileTimestamps.toLocalTsByName(file = it.toMP()) >= toLocalTs(fromDateTime) }
      } ?: fileList
    }.let { fileList ->
      toDateTime?.let {
        fileList.filter { LogFileTimestamps.toLocalTsByName(file = it.toMP()) <= toLocalTs(toDateTime) }
      } ?: fileList
    }
    return@withContext logFilterFiles.map { it.toMP() }
  }

  override suspend fun init(loggerConfig: LoggerConfig2) {
    LoggerClient.GLOBALS.loggerCoroutineScope = coroutineScope
    withContext(Dispatchers.IO) {
      logfileMutex.withLock {
        initialize(loggerConfig)
      }
    }
  }
}
