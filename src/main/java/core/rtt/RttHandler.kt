package core.rtt

import sdk.SdkInstance
import android.content.Context
import database.DatabaseAdapter
import app.registry.ModuleContract
import com.moengage.core.internal.model.Event

/**
 * Loaded by class name in RttManager rather than referenced directly, so every call through the
 * manager must cope with no implementation being present.
 */
internal interface RttHandler : ModuleContract {

    fun initialiseModule(context: Context)

    /* Called on any new app open event*/
    fun onAppOpen(context: Context, sdkInstance: SdkInstance)

    /*
    * Called when data moves from the unencrypted instance and database
    * to the encrypted ones.*/
    fun onDatabaseMigration(
        context: Context,
        unencryptedSdkInstance: SdkInstance,
        encryptedSdkInstance: SdkInstance,
        unencryptedDbAdapter: DatabaseAdapter,
        encryptedDbAdapter: DatabaseAdapter
    )
    
    fun onLogout(context: Context, sdkInstance: SdkInstance)
    fun clearData(context: Context, sdkInstance: SdkInstance)

    /**
     * @param context The application context.
     * @param event the event that may show a trigger
     * @param sdkInstance is sdk instance
     */
    fun showTrigger(context: Context, event: Event, sdkInstance: SdkInstance)
}
