/*
 * Provides the MutableCountryRepo by passing the injected CountryStorage to
 * CountryStorageFactory.create, matching the read-only provider in CountryRepoModule.
 */
package app.country

import country.MutableCountryRepo
import countrystorage.CountryStorage
import countrystorage.CountryStorageFactory

abstract class MutableCountryRepoModule {

    companion object {
        @JvmStatic
        fun provideMutableCountryRepo(countryStorage: CountryStorage): MutableCountryRepo {
            return CountryStorageFactory.create(countryStorage)
        }
    }
}
