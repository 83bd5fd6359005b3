/*
 * Provides an encrypted SharedPreferences instance for each SDK instance by delegating to
 * EncryptedPreferenceHelper, and reports its module name and version.
 */
package com.moengage.core.storage.encrypted.internal

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.Keep
import com.moengage.core.internal.model.ModuleInfo
import com.moengage.core.internal.storage.encrypted.EncryptedStorageHandler
import model.InstanceMeta
import storage.EncryptedPreferenceHelper
import java.io.IOException
import java.security.GeneralSecurityException

/**
 * EncryptedStorageHandlerImpl
 * This class can be accessed using [EncryptedStorageHandler]
 */
@Keep
internal class EncryptedStorageHandlerImpl : EncryptedStorageHandler {

    /**
     * Returns the encrypted [SharedPreferences] for the given instance.
     */
    @Throws(IOException::class, GeneralSecurityException::class)
    override fun getEncryptedSharedPreference(
        context: Context,
        instanceMeta: InstanceMeta
    ): SharedPreferences {
        // Exceptions from the helper are not caught here, so IOException and
        // GeneralSecurityException reach the caller, as the @Throws declaration advertises to Java
        // callers.
        return EncryptedPreferenceHelper.getEncryptedPreference(context, instanceMeta)
    }

    override fun getModuleInfo(): List<ModuleInfo> {
        return listOf(ModuleInfo("encrypted-storage", "2.1.0"))
    }
}
