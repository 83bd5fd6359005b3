/*
 * Reads and writes values in the accessor from f_2.getCommonSharedPreferenceAccessor: the storage
 * encryption state, the first-app-open flag and a preference state. Encryption and preference keys
 * get appId appended, so each app id has its own entry.
 */
package app.storage3

import android.content.Context
import app.storage.f_2
import Oc.a_2
import Oc.b_2

internal class CommonStorageHelper {

    internal fun storeStorageEncryptionState(
        context: Context,
        appId: String,
        storageEncryptionState: b_2
    ) {
        // Saved by ordinal, so reordering the b_2 constants changes what saved values read back
        // as.
        f_2.getCommonSharedPreferenceAccessor(context)
            .putInt(
                "is_storage_encryption_enabled" + appId,
                storageEncryptionState.ordinal
            )
    }

    internal fun getStorageEncryptionState(context: Context, appId: String): b_2 {
        // A missing entry defaults to the NON_ENCRYPTED ordinal; a stored ordinal outside values()
        // throws ArrayIndexOutOfBoundsException.
        return b_2.values()[f_2.getCommonSharedPreferenceAccessor(
            context
        ).getInt(
            "is_storage_encryption_enabled" + appId,
            b_2.NON_ENCRYPTED.ordinal
        )]
    }

    fun storeIsFirstAppOpen(context: Context, isFirstAppOpen: Boolean) {
        f_2.getCommonSharedPreferenceAccessor(context)
            .putBoolean(
                "core_is_first_app_open",
                isFirstAppOpen
            )
    }

    fun getIsFirstAppOpen(context: Context): Boolean {
        return f_2.getCommonSharedPreferenceAccessor(context)
            .getBoolean("core_is_first_app_open", true)
    }

    fun getSharedPrefState(context: Context, appId: String): a_2? {
        val sharedPrefState = f_2.getCommonSharedPreferenceAccessor(context)
            .getString("core_moengage_pref_state" + appId, null)
        // An absent key yields null, and valueOf throws IllegalArgumentException if the stored
        // name matches no a_2 constant.
        return sharedPrefState?.let { a_2.valueOf(it) }
    }

    fun storeSharedPrefState(
        context: Context,
        appId: String,
        prefState: a_2
    ) {
        f_2.getCommonSharedPreferenceAccessor(context)
            .putString("core_moengage_pref_state" + appId, prefState.name)
    }
}
