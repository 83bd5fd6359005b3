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

    fun create(countryStorage: CountryStorage): MutableCountryRepo =
        StoredCountryRepo(countryStorage).also { CountryRepo.repo = it }

    private class StoredCountryRepo(private val storage: CountryStorage) : MutableCountryRepo {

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
