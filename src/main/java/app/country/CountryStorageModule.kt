/*
 * Provides storage in two steps: provideUserPrefs creates a UserPrefsImpl from the Application
 * with the name "Country", and provideCountryStorage wraps those prefs and the Json instance in a
 * CountryStore.
 */
package app.country

import android.app.Application
import app.country2.CountryStore
import app.prefs5.UserPrefs
import app.prefs5.UserPrefsImpl
import countrystorage.CountryStorage
import kotlinx.serialization.json.Json

abstract class CountryStorageModule {

    companion object {
        @JvmStatic
        fun provideCountryStorage(
            userPrefs: UserPrefs,
            json: Json
        ): CountryStorage {
            return CountryStore(userPrefs, json)
        }

        @JvmStatic
        fun provideUserPrefs(application: Application): UserPrefs {
            return UserPrefsImpl(application, "Country")
        }
    }
}
