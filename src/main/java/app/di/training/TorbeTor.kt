/*
 * Builds the training dependencies. The HTTP client is wrapped as the training API, and a named
 * preferences store backs the training status store.
 */
package app.di.training

import app.prefs5.UserPrefs
import app.prefs5.UserPrefsImpl
import app.training6.TrainingStatusStore
import io.ktor.client.HttpClient
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import training.data.TrainingPrefStoreImpl
import training.network.TrainingApi
import training.network.TrainingApiClient

abstract class TorbeTor {
    companion object {
        /**
         * This name keeps training preferences apart from the app's other preference files.
         */
        private const val TRAINING_PREF_NAME = "com.zenrevan.android.training"

        internal fun trainingApiInterface(httpClient: HttpClient): TrainingApi {
            return TrainingApiClient(httpClient)
        }

        fun providesTrainingPrefStore(userPrefs: UserPrefs): TrainingStatusStore {
            // Steps are synced at most once every 24 hours, as passed through the named interval
            // parameter.
            return TrainingPrefStoreImpl(userPref = userPrefs, trainingStepsSyncIntervalHours = 24)
        }

        fun providesUserPrefs(application: MainApplication): UserPrefs {
            // Each call creates a new preferences wrapper over the same named file.
            return UserPrefsImpl(application = application, prefName = TRAINING_PREF_NAME)
        }
    }
}
