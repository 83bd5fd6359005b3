package inbox2

import model.SdkInstance
import android.content.Context
import app.registry.ModuleContract
import storage.DatabaseAdapter

/**
 * Represents functionality provided by module
 * If module is present dynamic call to [InboxHandlerImpl] is
 * made.
 */
internal interface InboxHandler : ModuleContract {

    /**
     * Clear all data corresponding to given [SdkInstance]
     */
    fun clearData(context: Context, sdkInstance: SdkInstance)

    /**
     * On database encryption/decryption migration
     */
    fun onDatabaseMigration(
        context: Context,
        unencryptedSdkInstance: SdkInstance,
        encryptedSdkInstance: SdkInstance,
        unencryptedDbAdapter: DatabaseAdapter,
        encryptedDbAdapter: DatabaseAdapter
    )
}
