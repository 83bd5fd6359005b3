package app.country

import app.country3.Country2
import app.json.JsonFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CountryChoiceTest {

    private fun storage() = CountryStorageModule.provideCountryStorage(
        CountryStorageModule.provideUserPrefs(RuntimeEnvironment.getApplication()),
        JsonFactory().createJson(emptyList())
    )

    @Test
    fun chosenCountryIsThereAfterARestart() = runBlocking {
        val repo = MutableCountryRepoModule.provideMutableCountryRepo(storage())
        assertNull(repo.countryNullable)

        repo.updateCountrySuspend(Country2.India)

        assertEquals(Country2.India, CountryRepoModule.provideCountryRepo(storage()).country)
    }
}
