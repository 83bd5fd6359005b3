/*
 * Keeps training sync state in UserPrefs as a last-sync time in Unix milliseconds and a completion
 * flag. saveSyncTime stamps the current time, and hasDataExpired compares the time elapsed since
 * that stamp with the configured interval in hours. Most calls switch to the IO dispatcher.
 */
package training.data

import com.soywiz.klock.hours
import app.dispatchers.DispatcherProvider
import app.prefs5.UserPrefs
import app.training6.TrainingStatusStore
import com.soywiz.klock.DateTime
import com.soywiz.klock.TimeSpan
import kotlinx.coroutines.withContext

class TrainingPrefStoreImpl(
    private val userPref: UserPrefs,
    private val trainingStepsSyncIntervalHours: Int
) : TrainingStatusStore {

    companion object {
        private const val TRAINING_STEPS_SYNC_MILLIS = "training_steps_sync_millis"
        private const val TRAINING_STEPS_COMPLETED = "training_steps_completed"
    }

    override suspend fun clear() {
        // Unlike the other overrides, this runs on the caller's dispatcher.
        userPref.clearSuspend()
    }

    override suspend fun saveSyncTime() {
        withContext(DispatcherProvider.ioDispatcher) {
            userPref.writeLongSuspend(TRAINING_STEPS_SYNC_MILLIS, DateTime.nowUnixLong())
        }
    }

    private suspend fun readLastSyncMillis(): Long {
        // With no saved sync, this defaults to the epoch, so hasDataExpired reports expired until
        // saveSyncTime is first called.
        return userPref.readLongSuspend(TRAINING_STEPS_SYNC_MILLIS, DateTime.EPOCH.unixMillisLong)!!
    }

    // Expired when more time than the sync interval has passed since the last saved sync.
    override suspend fun hasDataExpired(): Boolean {
        return withContext(DispatcherProvider.ioDispatcher) {
            val now = DateTime.now()
            val lastSyncMillis = readLastSyncMillis()
            val expDuration = trainingStepsSyncIntervalHours.hours
            val tWentOver = now - DateTime(lastSyncMillis)
            // Strictly greater: with an interval of 6, a last sync 7 hours ago is expired, and
            // exactly 6 hours ago is not.
            tWentOver > expDuration
        }
    }

    override suspend fun isTrainingStepsCompleted(): Boolean {
        return withContext(DispatcherProvider.ioDispatcher) {
            // Defaults to false when the flag was never written.
            userPref.readBooleanSuspend(TRAINING_STEPS_COMPLETED, false)!!
        }
    }

    override suspend fun setTrainingCompletionStatus(completed: Boolean) {
        withContext(DispatcherProvider.ioDispatcher) {
            userPref.writeBooleanSuspend(TRAINING_STEPS_COMPLETED, completed)
        }
    }

}
