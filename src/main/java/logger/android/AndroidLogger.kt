/*
 * Forwards log calls to a shared fused appender without blocking the caller. Each level method
 * passes its level to one private routine, which runs the message supplier and reads the thread
 * name on the calling thread. It then launches a coroutine on the IO dispatcher to merge common
 * app attributes and append the entry. The scope and the appender both come from
 * LoggerClient.GLOBALS, so nothing is written until a client's init has set them.
 */
package logger.android

import app.log.LogEntry
import app.log.LogLevel2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AndroidLogger(private val loggerClass: Class<*>) :
    Logger2 {
    companion object {
        private var instance: AndroidLogger? = null
        /**
         * Double-checked lazy creation: the first call fixes the instance, and later calls return
         * that instance whatever class they pass.
         */
        fun getInstance(clazz: Class<*>): AndroidLogger {
            return instance ?: synchronized(this) {
                instance ?: AndroidLogger(clazz).also { instance = it }
            }
        }
    }

    @Synchronized
    private fun log(
        logLevel: LogLevel2,
        t: Throwable?,
        contextMap: Map<String, String>,
        msgSupplier: () -> String,
        className: String
    ) {
        // If no scope has been set yet, the call returns here, so the message supplier is never
        // run and the entry is dropped.
        val loggerCoroutineScope = LoggerClient.GLOBALS.loggerCoroutineScope ?: return

        // Read before launching, because the coroutine runs on an IO thread whose name would
        // differ.
        val threadName = Thread.currentThread().name
        val message = msgSupplier()

        loggerCoroutineScope.launch(Dispatchers.IO) {
            var commonAttributesMap: Map<String, String>? = null
            try {
                commonAttributesMap = LoggerClient.GLOBALS.commonAppAttributes?.getCommonAppAttributesMap()
            } catch (ignored: Throwable) {
            }
            // With Map.plus the call-site keys win: common {"app" to "a"} plus context {"app" to
            // "b"} gives "b". If the attributes are null or their lookup threw, only the context
            // map is used.
            val combinedContextMap = commonAttributesMap?.plus(contextMap) ?: contextMap
            val logEntry = LogEntry(
                level = logLevel,
                message = message,
                throwable = t,
                contextMap = combinedContextMap,
                tag = className,
                threadName = threadName
            )
            LoggerClient.GLOBALS.globalFusedLogAppender?.append(logEntry)
        }
    }

    override fun debug(
        t: Throwable?,
        contextMap: Map<String, String>,
        msgSupplier: () -> String,
        className: String
    ) {
        log(LogLevel2.DEBUG, t, contextMap, msgSupplier, className)
    }

    override fun error(
        t: Throwable?,
        contextMap: Map<String, String>,
        msgSupplier: () -> String,
        className: String
    ) {
        log(LogLevel2.ERROR, t, contextMap, msgSupplier, className)
    }

    override fun info(
        t: Throwable?,
        contextMap: Map<String, String>,
        msgSupplier: () -> String,
        className: String
    ) {
        log(LogLevel2.INFO, t, contextMap, msgSupplier, className)
    }

    override fun trace(
        t: Throwable?,
        contextMap: Map<String, String>,
        msgSupplier: () -> String,
        className: String
    ) {
        log(LogLevel2.DEBUG, t, contextMap, msgSupplier, className)
    }

    override fun warn(
        t: Throwable?,
        contextMap: Map<String, String>,
        msgSupplier: () -> String,
        className: String
    ) {
        log(LogLevel2.WARN, t, contextMap, msgSupplier, className)
    }
}
