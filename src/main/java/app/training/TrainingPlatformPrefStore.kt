/*
 * Suspending contract to record a sync time, check cache expiry and clear stored data.
 */
package app.training

interface TrainingPlatformPrefStore {
    suspend fun hasDataExpired(): Boolean
    suspend fun saveSyncTime()
    suspend fun clear()
}
