/*
 * Gives the core code optional access to an encrypted storage implementation, created by
 * reflection when the object is first used. If creation succeeds, calls are forwarded to it; if it
 * fails, the handler stays null, so getEncryptedSharedPreference returns null and getModuleInfo
 * returns an empty list instead of throwing.
 */
package app.encryptedstorage

import android.content.Context
import android.content.SharedPreferences
import com.moengage.core.internal.model.ModuleInfo
import com.moengage.core.internal.storage.encrypted.EncryptedStorageHandler
import com.moengage.core.storage.encrypted.internal.EncryptedStorageHandlerImpl
import instance.InstanceMeta
import logger.Logger
import java.io.IOException
import java.security.GeneralSecurityException

internal object EncryptedStorageManager {

    private var encryptedStorageHandler: EncryptedStorageHandler? = null

    init {
        loadHandler()
    }

    @Suppress("TooGenericExceptionCaught")
    private fun loadHandler() {
        // Catching Throwable rather than Exception also covers errors such as
        // NoClassDefFoundError, which are not Exceptions and would otherwise escape the object's
        // initialisation.
        encryptedStorageHandler = try {
            EncryptedStorageHandlerImpl::class.java.newInstance() as EncryptedStorageHandler
        } catch (e: Throwable) {
            Logger.print(3) {
                "Core_EncryptedStorageManager loadHandler() : Encrypted Storage module not found."
            }
            null
        }
    }

    @Throws(IOException::class, GeneralSecurityException::class)
    fun getEncryptedSharedPreference(
        context: Context,
        instanceMeta: InstanceMeta
    ): SharedPreferences? {
        return encryptedStorageHandler?.getEncryptedSharedPreference(context, instanceMeta)
    }

    internal fun getModuleInfo(): List<ModuleInfo> {
        return encryptedStorageHandler?.moduleInfo ?: emptyList()
    }
}
