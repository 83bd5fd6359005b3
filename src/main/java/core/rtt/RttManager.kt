/*
 * Forwards real-time trigger calls from core code to one RttHandler, which it creates by
 * reflection when the object is first initialised. If the class cannot be loaded, created or cast,
 * handler stays null. Every call then does nothing, and getModuleInfo returns an empty list.
 * Callers need no presence check first.
 */
package core.rtt

import sdk.SdkInstance
import android.content.Context
import database.DatabaseAdapter
import com.moengage.core.internal.model.Event
import com.moengage.core.internal.model.ModuleInfo
import logger.Logger2

internal object RttManager {
    /**
     * Set only by loadHandler during init; null means no RTT module is present.
     */
    private var handler: RttHandler? = null

    init {
        loadHandler()
    }

    private fun loadHandler() {
        try {
            val className = "com.moengage.rtt.internal.RttHandleImpl"
            // Class.forName plus newInstance needs a public no-argument constructor; any Throwable
            // from the lookup, construction or cast below leaves handler null.
            val classRef = Class.forName(className).newInstance()
            handler = classRef as RttHandler
        } catch (e: Throwable) {
            Logger2.print(3) { "Core_RttManager loadHandler() : Rtt module not found" }
        }
    }

    internal fun clearData(context: Context, sdkInstance: SdkInstance) {
        handler?.clearData(context, sdkInstance)
    }

    internal fun getModuleInfo(): List<ModuleInfo> {
        // orEmpty turns a missing handler, or its null result, into an empty list.
        return handler?.getModuleInfo().orEmpty()
    }

    internal fun initialiseModule(context: Context) {
        handler?.initialiseModule(context)
    }

    internal fun onAppOpen(context: Context, sdkInstance: SdkInstance) {
        handler?.onAppOpen(context, sdkInstance)
    }

    internal fun onDatabaseMigration(
        context: Context,
        unencryptedSdkInstance: SdkInstance,
        encryptedSdkInstance: SdkInstance,
        unencryptedDbAdapter: DatabaseAdapter,
        encryptedDbAdapter: DatabaseAdapter
    ) {
        handler?.onDatabaseMigration(
            context,
            unencryptedSdkInstance,
            encryptedSdkInstance,
            unencryptedDbAdapter,
            encryptedDbAdapter
        )
    }

    internal fun onLogout(context: Context, sdkInstance: SdkInstance) {
        handler?.onLogout(context, sdkInstance)
    }

    /**
     * Attempts to show a Real-Time Trigger (RTT) in the given context if available.
     *
     * @param context The application context.
     * @param sdkInstance is sdk instance
     * @param event the event that may show a trigger
     */
    fun showTriggerIfPossible(context: Context, sdkInstance: SdkInstance, event: Event) {
        // Note the argument order swap: the handler takes event before sdkInstance.
        handler?.showTrigger(context, event, sdkInstance)
    }
}
