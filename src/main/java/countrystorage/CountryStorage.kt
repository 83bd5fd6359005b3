package countrystorage

import app.country3.Country2

/**
 * Keeps the chosen country between runs; get() is null until one is saved.
 */
interface CountryStorage {

    fun get(): Country2?

    suspend fun saveSuspend(country: Country2)
}
