/*
 * Implements the debugger log operations for one SdkInstance by forwarding each call, with the
 * held Context and instance, to StorageHelper or to RemoteLogManager. StorageHelper handles the
 * config, the session id and the user ids, and RemoteLogManager turns logging on and off. The
 * class holds no state of its own beyond those two references.
 */
package app.debugger2

import android.content.Context
import app.registry.StorageHelper
import com.moengage.core.internal.model.logging.DebuggerLogConfig
import logger.RemoteLogManager
import logging.LogCategory
import model.SdkInstance

internal class DefaultDebuggerLogController(
    private val context: Context,
    private val sdkInstance: SdkInstance,
) : DebuggerLogController {

    /**
     * Each access calls StorageHelper again rather than returning a cached copy.
     */
    override val debuggerLogConfig: DebuggerLogConfig
        get() = StorageHelper.getDebuggerLogConfig(context, sdkInstance)

    override fun storeDebuggerLogConfig(debuggerLogConfig: DebuggerLogConfig) {
        StorageHelper.storeDebuggerLogConfig(context, sdkInstance, debuggerLogConfig)
    }

    override fun enableDebuggerLogs() {
        // Sets up the remote logger under the SDK_DEBUGGER category; disableDebuggerLogs turns it
        // off with no category argument.
        RemoteLogManager.setupLogger(context, sdkInstance, LogCategory.SDK_DEBUGGER)
    }

    override fun disableDebuggerLogs() {
        RemoteLogManager.disableLogger(context, sdkInstance)
    }

    override fun storeDebuggerSessionId(sessionId: String) {
        StorageHelper.storeDebuggerSessionId(context, sdkInstance, sessionId)
    }

    override fun removeDebuggerSessionId() {
        StorageHelper.removeDebuggerSessionId(context, sdkInstance)
    }

    override fun getCurrentUserId(): String {
        return StorageHelper.getCurrentUserId(context, sdkInstance)
    }

    override fun getUserUniqueId(): String? {
        return StorageHelper.getUserUniqueId(context, sdkInstance)
    }
}
