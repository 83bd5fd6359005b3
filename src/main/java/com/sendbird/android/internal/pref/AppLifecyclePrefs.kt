/*
 * Keeps app-level settings in a SharedPreferences file that is read and written through BasePrefs'
 * typed accessors. init hands the file open to NamedExecutors.submitOnce, and until that task sets
 * pref, getters return null and setters do nothing. migrateFromLocalCachePrefs copies three keys
 * from LocalCachePrefs, so both objects must have their files open first.
 */
package com.sendbird.android.internal.pref

import android.content.Context
import android.content.SharedPreferences
import com.sendbird.android.internal.utils.NamedExecutors
import com.sendbird.android.internal.utils.submitOnce

internal object AppLifecyclePrefs : BasePrefs {
    val PREFERENCE_FILE_NAME: String
        get() = "com.sendbird.sdk.messaging.app_lifecycle_preference"
    private var pref: SharedPreferences? = null

    override val preferences: SharedPreferences?
        @Synchronized get() = pref

    @Synchronized
    fun init(context: Context): Boolean {
        if (pref != null) return true
        NamedExecutors.submitOnce("alcp_init") {
            // Locks this object, the same monitor as init and the preferences getter, so readers
            // see the assigned pref.
            synchronized(this) {
                pref = context.applicationContext.getSharedPreferences(
                    PREFERENCE_FILE_NAME,
                    Context.MODE_PRIVATE
                )
            }
        }
        return true
    }

    fun migrateFromLocalCachePrefs() {
        LocalCachePrefs.run {
            // Each key is copied only when LocalCachePrefs holds it, so absent keys leave this
            // file unchanged.
            getString("KEY_CURRENT_APPID")?.let { AppLifecyclePrefs.putString("KEY_CURRENT_APPID", it) }
            getBoolean("KEY_SQLCIPHER_ENABLED")?.let { AppLifecyclePrefs.putBoolean("KEY_SQLCIPHER_ENABLED", it) }
            getString("KEY_CURRENT_API_HOST")?.let { AppLifecyclePrefs.putString("KEY_CURRENT_API_HOST", it) }
        }
    }
}
