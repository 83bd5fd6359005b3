package app.logutil

import app.log.LogEntry
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object LogJsonSerializer {
    /**
     * One log entry as a one-object JSON string, the plain text LogFileAppender encrypts into the file.
     */
    fun asJsonString(log: LogEntry, appName: String): String = buildJsonObject {
        put("app_name", appName)
        put("level", log.level.name)
        put("message", log.message)
        put("ts", log.ts)
        put("thread_name", log.threadName)
        put("tag", log.tag)
        log.throwable?.let { put("throwable", it.stackTraceToString()) }
        put("context", JsonObject(log.contextMap.mapValues { JsonPrimitive(it.value) }))
    }.toString()
}
