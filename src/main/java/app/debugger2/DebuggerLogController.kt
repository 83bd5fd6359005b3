/*
 * Declares the debugger logging operations: reading and storing its config, turning remote
 * debugger logs on or off, keeping a debugger session id, and reading user ids.
 */
package app.debugger2

import com.moengage.core.internal.model.logging.DebuggerLogConfig

internal interface DebuggerLogController {
    val debuggerLogConfig: DebuggerLogConfig

    fun storeDebuggerLogConfig(debuggerLogConfig: DebuggerLogConfig)

    fun enableDebuggerLogs()

    fun disableDebuggerLogs()

    fun storeDebuggerSessionId(sessionId: String)

    fun removeDebuggerSessionId()

    fun getCurrentUserId(): String

    fun getUserUniqueId(): String?
}
