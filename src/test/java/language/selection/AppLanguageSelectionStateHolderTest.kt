package language.selection

import app.country3.Country2
import `in`.porter.kmputils.commons.localization.EnglishLocale
import `in`.porter.kmputils.commons.localization.UrduLocale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import locales.CountryLocaleMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class AppLanguageSelectionStateHolderTest {

    @Test
    fun aLanguageOfTheCountryIsSelectedByItsCodeAndNothingIsChosenFirst() = runBlocking {
        val holder = AppLanguageSelectionStateHolder(Country2.UAE, Dispatchers.Unconfined, CountryLocaleMapper())
        assertEquals(listOf(EnglishLocale, UrduLocale), holder.currState.locales)
        assertNull(holder.currState.selectedLocale)

        holder.updateAppLocale("ur")
        assertEquals(UrduLocale, holder.currState.selectedLocale)

        // A code outside the country's languages clears the choice.
        holder.updateAppLocale("hi")
        assertNull(holder.currState.selectedLocale)
    }
}
