/*
 * Holds the user-lifecycle SharedPreferences file behind BasePrefs' typed accessors and defines no
 * keys of its own. init returns at once when pref is already set; otherwise it defers the open to
 * a task named ulcp_init. That task and the getter lock the same object, so readers see pref once
 * it is assigned.
 */
package com.sendbird.android.internal.pref

import android.content.Context
import android.content.SharedPreferences
import com.sendbird.android.internal.utils.NamedExecutors
import com.sendbird.android.internal.utils.submitOnce

internal object UserLifecyclePrefs : BasePrefs {
    val PREFERENCE_FILE_NAME: String
        get() = "com.sendbird.sdk.messaging.user_lifecycle_preference"
    private var pref: SharedPreferences? = null

    override val preferences: SharedPreferences?
        @Synchronized get() = pref

    @Synchronized
    fun init(context: Context): Boolean {
        if (pref != null) return true
        NamedExecutors.submitOnce("ulcp_init") {
            synchronized(this) {
                pref = context.applicationContext.getSharedPreferences(
                    PREFERENCE_FILE_NAME,
                    Context.MODE_PRIVATE
                )
            }
        }
        // Returns true even when the open has not happened yet, so the result does not mean the
        // file is ready.
        return true
    }
}
