package strings

import app.localization2.Marker

/**
 * Keeps the last strings bundle and when it was synced, for StringsRepoImpl; PartnerStringsStorage
 * writes them to the user prefs.
 */
interface StringsCache {
    fun get(): Marker?

    fun save(data: Marker)

    suspend fun getLastSyncTimestamp(): Long?

    suspend fun saveLastSyncTimestamp(timestamp: Long)
}
