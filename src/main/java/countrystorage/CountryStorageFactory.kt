package countrystorage

import app.country3.Country2
import country.CountryRepo
import country.MutableCountryRepo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * Builds the app's one country repo over its storage; CountryRepo.country reads the last one built.
 */
object CountryStorageFactory {

    private var last: StoredCountryRepo? = null

    // One repo for the app: the graph's read-only and mutable country repos, and those of the screens that build a
    // storage of their own (each country component does), are one object, built over the first storage, so a
    // country chosen through the one is read through the others. Graphs are built on more than one thread: one at a time.
    @Synchronized
    fun create(countryStorage: CountryStorage): MutableCountryRepo =
        (last ?: StoredCountryRepo(countryStorage)).also { last = it; CountryRepo.repo = it }

    /**
     * A process has one application; a host that creates more (Robolectric, one a test) starts each with a repo of its
     * own, which the storages of an earlier application's screens no longer re-read.
     */
    fun onNewApplication() {
        last = null
    }

    private class StoredCountryRepo(val storage: CountryStorage) : MutableCountryRepo {

        private val state = MutableStateFlow(storage.get())

        override val country: Country2
            get() = checkNotNull(state.value) { "No country chosen yet" }

        override val countryNullable: Country2?
            get() = state.value

        override val countryStream: Flow<Country2> = state.filterNotNull()

        override suspend fun awaitCountry(): Country2 = countryStream.first()

        override fun maybeGetCountry(): Country2? = state.value

        override suspend fun updateCountrySuspend(country: Country2) {
            storage.saveSuspend(country)
            state.value = country
        }
    }
}
