/*
 * Routes inbox calls to an optional handler that is loaded by reflection when this object is first
 * initialised.
 */
package inbox2

import model.SdkInstance
import android.content.Context
import com.moengage.core.internal.model.ModuleInfo
import logger.Logger
import storage.DatabaseAdapter

internal object InboxManager {

    /**
     * Stays null when the implementation class is absent or is not an InboxHandler. Every method
     * then does nothing, and getModuleInfo returns an empty list.
     */
    private var handler: InboxHandler? = null

    init {
        loadInboxHandler()
    }

    internal fun clearData(context: Context, sdkInstance: SdkInstance) {
        handler?.clearData(context, sdkInstance)
    }

    internal fun getModuleInfo(): List<ModuleInfo> {
        return handler?.moduleInfo ?: emptyList()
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

    private fun loadInboxHandler() {
        try {
            val classFullyQualifiedName = "com.moengage.inbox.core.internal.InboxHandlerImpl"
            // Uses the class's no-arg constructor. Catching Throwable covers a missing class, a
            // failed cast and constructor errors, and leaves the handler null.
            handler = Class.forName(classFullyQualifiedName).newInstance() as InboxHandler
        } catch (e: Throwable) {
            Logger.print { "Core_InboxManager loadInAppHandler() : Inbox Module not present " }
        }
    }
}
