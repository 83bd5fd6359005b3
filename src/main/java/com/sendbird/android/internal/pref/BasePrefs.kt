/*
 * Supplies typed read, write and remove helpers over whichever SharedPreferences an implementer
 * exposes, so each prefs object only has to provide preferences. Every call accepts a null
 * preferences: reads return null and writes are dropped. Writes go through apply, so no call
 * reports whether the write succeeded.
 */
package com.sendbird.android.internal.pref

import android.content.SharedPreferences

internal interface BasePrefs {
    val preferences: SharedPreferences?

    fun getBoolean(key: String): Boolean? {
        logIfRunningInMain(this)
        // The contains check returns null for a missing key instead of the false default, so
        // callers can tell "unset" from a stored false.
        return preferences?.takeIf { it.contains(key) }?.getBoolean(key, false)
    }

    fun getInt(key: String): Int? {
        logIfRunningInMain(this)
        return preferences?.takeIf { it.contains(key) }?.getInt(key, 0)
    }

    fun getLong(key: String): Long? {
        logIfRunningInMain(this)
        return preferences?.takeIf { it.contains(key) }?.getLong(key, 0)
    }

    fun getString(key: String): String? {
        logIfRunningInMain(this)
        return preferences?.takeIf { it.contains(key) }?.getString(key, "")
    }

    fun putBoolean(key: String, value: Boolean) {
        logIfRunningInMain(this)
        preferences?.edit()?.putBoolean(key, value)?.apply()
    }

    fun putInt(key: String, value: Int) {
        logIfRunningInMain(this)
        preferences?.edit()?.putInt(key, value)?.apply()
    }

    fun putLong(key: String, value: Long) {
        logIfRunningInMain(this)
        preferences?.edit()?.putLong(key, value)?.apply()
    }

    fun putString(key: String, value: String) {
        logIfRunningInMain(this)
        preferences?.edit()?.putString(key, value)?.apply()
    }

    fun remove(key: String) {
        logIfRunningInMain(this)
        // Skips opening an editor when the key is absent.
        preferences?.takeIf { it.contains(key) }?.edit()?.remove(key)?.apply()
    }

    fun clearAll() {
        logIfRunningInMain(this)
        preferences?.edit()?.clear()?.apply()
    }

    // No-op hook.
    private fun logIfRunningInMain(prefs: BasePrefs) {}
}
