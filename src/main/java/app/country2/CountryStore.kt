/*
 * Persists one Country as a JSON string in user preferences under a fixed key, using the same
 * serializer for reading and writing.
 */
package app.country2

import app.country3.Country2 as Country
import app.prefs5.UserPrefs
import countrystorage.CountryStorage
import kotlinx.serialization.json.Json

class CountryStore constructor(
    private val userPrefs: UserPrefs,
    private val json: Json
) : CountryStorage {
    /**
     * An empty stored string, which is also the default when nothing was saved, yields null
     * without decoding; malformed non-empty JSON makes decodeFromString throw.
     */
    override fun get(): Country? = userPrefs.readString(key = COUNTRY_KEY, defValue = "")
        .takeIf { it.isNotEmpty() }?.let { json.decodeFromString(Country.serializer(), it) }

    override suspend fun saveSuspend(country: Country) =
        userPrefs.writeStringSuspend(
            key = COUNTRY_KEY,
            value = json.encodeToString(Country.serializer(), country)
        )

    companion object {
        private const val COUNTRY_KEY = "country"
    }
}
