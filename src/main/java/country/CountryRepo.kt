/*
 * Exposes the current Country2 synchronously, nullably, as a Flow, or by suspending.
 */
package country

import app.country3.Country2
import kotlinx.coroutines.flow.Flow

interface CountryRepo {

  val country: Country2

  val countryNullable: Country2?

  val countryStream: Flow<Country2>

  suspend fun awaitCountry(): Country2

  companion object {
    internal lateinit var repo: CountryRepo
    val country: Country2 get() {
      // Throws IllegalStateException if read before repo is assigned.
      check(::repo.isInitialized) { "CountryRepo is not initialized" }
      return repo.country
    }
  }
}
