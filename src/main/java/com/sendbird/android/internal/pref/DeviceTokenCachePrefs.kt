/*
 * Caches push device tokens in a private SharedPreferences file. Each PushTokenType's value is
 * used as the key of a string set, and a separate key stores the last deletion time. The file
 * opens lazily on first access. The mutating methods synchronize on the instance, so the
 * read-merge-write in appendDeviceTokens cannot interleave with another append or removal on the
 * same instance.
 */
package com.sendbird.android.internal.pref

import android.content.Context
import com.sendbird.android.push.PushTokenType

internal class DeviceTokenCachePrefs constructor(context: Context) {
    companion object {
        private const val PREFERENCE_FILE_NAME =
            "com.sendbird.sdk.messaging.device_token_cache_preference"
        private const val KEY_DEVICE_TOKEN_LAST_DELETED_AT = "device_token_last_deleted_at"
    }

    private val preferences by lazy {
        context.getSharedPreferences(PREFERENCE_FILE_NAME, Context.MODE_PRIVATE)
    }

    internal var deviceTokenLastDeletedAt: Long
        get() = preferences.getLong(KEY_DEVICE_TOKEN_LAST_DELETED_AT, 0)
        set(value) {
            preferences.edit().putLong(KEY_DEVICE_TOKEN_LAST_DELETED_AT, value).apply()
        }

    internal fun getDeviceTokens(pushTokenType: PushTokenType): Set<String> {
        // toSet copies the set SharedPreferences returns, so callers never hold the stored
        // instance. A missing key yields an empty set.
        return preferences.getStringSet(pushTokenType.value, mutableSetOf())?.toSet().orEmpty()
    }

    @Synchronized
    internal fun appendDeviceTokens(pushTokenType: PushTokenType, tokens: Collection<String>) {
        // Set union drops duplicates, so stored {a,b} plus [b,c] saves {a,b,c}.
        val newTokens = getDeviceTokens(pushTokenType) + tokens
        preferences.edit()
            .putStringSet(pushTokenType.value, newTokens)
            .apply()
    }

    @Synchronized
    internal fun removeAllDeviceTokens() {
        val edit = preferences.edit()
        // Removes every token type's set in one edit and keeps deviceTokenLastDeletedAt.
        PushTokenType.values().forEach { edit.remove(it.value) }
        edit.apply()
    }

    @Synchronized
    internal fun clearAll() {
        preferences.edit().clear().apply()
    }
}
