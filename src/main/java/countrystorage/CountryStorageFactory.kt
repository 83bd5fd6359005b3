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
    // storage of their own (each country component does), are one object, which reads the newest storage, so a
    // country chosen through the one is read through the others.
    fun create(countryStorage: CountryStorage): MutableCountryRepo =
        (last?.also { it.read(countryStorage) } ?: StoredCountryRepo(countryStorage)).also { last = it; CountryRepo.repo = it }

    private class StoredCountryRepo(var storage: CountryStorage) : MutableCountryRepo {

        private val state = MutableStateFlow(storage.get())

        fun read(countryStorage: CountryStorage) {
            storage = countryStorage
            state.value = countryStorage.get()
        }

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
