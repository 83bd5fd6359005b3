/*
 * Dagger module that wires the date-time utility: the utility is built over a repo, which combines
 * a server-time HTTP service, a long store over user prefs named "DateTime_Utility", and a country
 * repo.
 */
package app.datetime

import android.app.Application
import app.prefs5.UserPrefsImpl
import app.servertime.ServerTimeHttpService
import country.CountryRepo
import dagger.Module
import dagger.Provides
import prefs.UserPrefsLongStore
import time.DateTimeUtility
import time.DateTimeUtilityImpl
import time.DateTimeUtilityPrefs
import time.DateTimeUtilityRepo
import time.DateTimeUtilityRepoImpl

/**
 * Used for Dependency Injection
 */
@Module
class DateTimeModule {
    /**
     * No scope annotation, so Dagger calls this for each injection and builds a new utility around
     * the injected repo.
     */
    @Provides
    internal fun dateTimeUtility(dateTimeUtilityRepo: DateTimeUtilityRepo): DateTimeUtility =
        DateTimeUtilityImpl(dateTimeUtilityRepo = dateTimeUtilityRepo)

    @Provides
    internal fun dateTimeUtilityRepo(
        fetchServerTsHttpService: ServerTimeHttpService,
        dateTimeUtilityPrefs: DateTimeUtilityPrefs,
        countryRepo: CountryRepo,
    ): DateTimeUtilityRepo =
        DateTimeUtilityRepoImpl(
            fetchServerTsHttpService = fetchServerTsHttpService,
            dateTimeUtilityPrefs= dateTimeUtilityPrefs,
            countryRepo = countryRepo
        )

    @Provides
    fun provideDateTimePrefs(application: Application): DateTimeUtilityPrefs =
        UserPrefsLongStore(UserPrefsImpl(application, "DateTime_Utility"))
}
