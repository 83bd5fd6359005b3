/*
 * Builds the CountryRepo from the injected CountryStorage via CountryStorageFactory.create, the
 * same call MutableCountryRepoModule makes.
 */
package app.country

import country.CountryRepo
import countrystorage.CountryStorage
import countrystorage.CountryStorageFactory

abstract class CountryRepoModule {

    companion object {
        @JvmStatic
        fun provideCountryRepo(countryStorage: CountryStorage): CountryRepo {
            return CountryStorageFactory.create(countryStorage)
        }
    }
}
