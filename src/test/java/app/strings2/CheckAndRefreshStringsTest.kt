package app.strings2

import analytics3.RemoteConfigRepo
import analytics5.BuildVariant
import app.country3.Country2
import app.json.JsonFactory
import app.localization2.LocalizationRepository
import country.CountryRepo
import `in`.porter.driverapp.shared.entities.remoteconfig.RemoteConfig
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class CheckAndRefreshStringsTest {

  private val config = JsonFactory().createJson(emptyList()).decodeFromString(
    RemoteConfig.serializer(),
    """{"http_client_config":"retrofit","location_config":{"items":[]},"strings_update_timestamp_production":200}"""
  )

  private class Strings(var lastSync: Long?) : LocalizationRepository {
    var refreshes = 0
    override fun init() = Unit
    override suspend fun refresh() { refreshes++ }
    override suspend fun refresh(locale: Locale) = refresh()
    override fun <S> getScreenStrings(name: String): S = error(name)
    override suspend fun getLastSyncTimestamp() = lastSync
    override suspend fun saveLastSyncTimestamp(timestamp: Long) { lastSync = timestamp }
  }

  private fun check(strings: Strings) = runBlocking {
    val remote = object : RemoteConfigRepo {
      override val remoteConfigStream = flowOf(config)
      override val remoteConfig = config
      override suspend fun refreshRemoteConfig() = Unit
    }
    val country = object : CountryRepo {
      override val country: Country2 = Country2.India
      override val countryNullable: Country2? = country
      override val countryStream = flowOf(country)
      override suspend fun awaitCountry() = country
    }
    CheckAndRefreshStrings({ remote }, { strings }, { country }, { BuildVariant() }).invoke()
  }

  @Test
  fun stringsNeverSyncedAreFetchedAndTheRemoteTimestampKept() {
    val strings = Strings(null)
    check(strings)
    assertEquals(1, strings.refreshes)
    assertEquals(200L, strings.lastSync)
  }

  @Test
  fun stringsSyncedAtTheRemoteTimestampAreNotFetchedAgain() {
    val strings = Strings(200)
    check(strings)
    assertEquals(0, strings.refreshes)
  }
}
