/*
 * Owns the local-cache SharedPreferences file, which init opens through NamedExecutors.submitOnce
 * in the same way as the lifecycle prefs objects. Until that task runs, BasePrefs reads return
 * null and writes are dropped. clearAllLocalCachePrefs wipes the file but keeps the changelog base
 * timestamp. removeChannelSyncData deletes only the channel sync tokens, completion markers and
 * synced-URL lists.
 */
package com.sendbird.android.internal.pref

import android.content.Context
import android.content.SharedPreferences
import com.sendbird.android.internal.utils.NamedExecutors
import com.sendbird.android.internal.utils.submitOnce

internal object LocalCachePrefs : BasePrefs {
    val PREFERENCE_FILE_NAME: String
        get() = "com.sendbird.sdk.messaging.local_cache_preference"
    private var pref: SharedPreferences? = null

    override val preferences: SharedPreferences?
        @Synchronized get() = pref

    @Synchronized
    fun init(context: Context): Boolean {
        if (pref != null) return true
        NamedExecutors.submitOnce("lcp_init") {
            synchronized(this) {
                pref = context.applicationContext.getSharedPreferences(
                    PREFERENCE_FILE_NAME,
                    Context.MODE_PRIVATE
                )
            }
        }
        return true
    }

    fun clearAllLocalCachePrefs() {
        // Read before clearAll, because clearing also removes this key. When the key is unset the
        // value is null and nothing is restored.
        val changelogBaseTs = getLong("KEY_CHANGELOG_BASE_TS")
        clearAll()
        // For example, if the stored value was 1700, the file afterwards holds only
        // KEY_CHANGELOG_BASE_TS = 1700.
        changelogBaseTs?.let { putLong("KEY_CHANGELOG_BASE_TS", it) }
    }

    fun removeChannelSyncData() {
        // Each remove is its own edit and apply, and is skipped when the key is absent.
        remove("KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_LASTMESSAGE")
        remove("KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_CHRONOLOGICAL")
        remove("KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_ALPHABETICAL")
        remove("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_LASTMESSAGE")
        remove("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_CHRONOLOGICAL")
        remove("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_ALPHABETICAL")
        remove("KEY_CHANNEL_SYNC_COMPLETE")
        remove("KEY_FASTEST_COMPLETED_ORDER")

        // The remaining keys cover the changelog token and timestamp, plus the synced channel URL
        // lists for each ordering.
        remove("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN")
        remove("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TS")
        remove("KEY_SYNCED_CHANNEL_URLS_BY_LASTMESSAGE")
        remove("KEY_SYNCED_CHANNEL_URLS_BY_CHRONOLOGICAL")
        remove("KEY_SYNCED_CHANNEL_URLS_BY_ALPHABETICAL")
    }
}
