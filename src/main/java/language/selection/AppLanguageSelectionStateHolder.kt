/*
 * Keeps the language-selection state for one country in a StateStore. The locale list is built
 * once, when the holder is created, by passing the country to the mapper. After that, only
 * updateAppLocale changes the selection, by matching an id against that fixed list.
 */
package language.selection

import app.country3.Country2 as Country
import app.locale.toShortString
import app.mvi.StateStore
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.CoroutineDispatcher
import locales.CountryLocaleMapper

class AppLanguageSelectionStateHolder(
    country: Country,
    dispatcher: CoroutineDispatcher,
    getSupportedLanguagesForCountry: CountryLocaleMapper,
) : StateStore<AppLanguageSelectionState>(dispatcher) {

    /**
     * The list comes from the mapper's result via toList(). Nothing is selected until
     * updateAppLocale runs.
     */
    override val initState: AppLanguageSelectionState = AppLanguageSelectionState(
        locales = getSupportedLanguagesForCountry.invoke(country).toList(),
        selectedLocale = null,
    )

    suspend fun updateAppLocale(localeId: String) = updateState { currState: AppLanguageSelectionState ->
        val locale: Locale? = currState.locales.firstOrNull { it.toShortString() == localeId }
        currState.copy(
            selectedLocale = locale,
        )
    }
}
