/*
 * Suspending store for training completion, data expiry and sync time, which can also be cleared.
 */
package app.training6

interface TrainingStatusStore {

    suspend fun isTrainingStepsCompleted(): Boolean

    suspend fun hasDataExpired(): Boolean

    suspend fun setTrainingCompletionStatus(completed: Boolean)

    suspend fun saveSyncTime()

    suspend fun clear()
}
