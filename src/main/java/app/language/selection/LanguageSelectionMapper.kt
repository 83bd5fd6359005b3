/*
 * Builds the language-selection view model from screen state. Each locale in state.locales becomes
 * one AppLanguageVM with a short-string id, a display name written in that language's own script,
 * and a selected flag. Items keep the order of state.locales, so a locale listed twice there gives
 * two items.
 */
package app.language.selection

import app.locale.toShortString
import app.mvi.StringScreen
import language.selection.AppLanguageSelectionState
import languageselection.AppLanguageSelectionParams
import `in`.porter.kmputils.commons.localization.BanglaLocale
import `in`.porter.kmputils.commons.localization.EnglishLocale
import `in`.porter.kmputils.commons.localization.HindiLocale
import `in`.porter.kmputils.commons.localization.KannadaLocale
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.commons.localization.MalayalamLocale
import `in`.porter.kmputils.commons.localization.MarathiLocale
import `in`.porter.kmputils.commons.localization.TamilLocale
import `in`.porter.kmputils.commons.localization.TeluguLocale
import `in`.porter.kmputils.commons.localization.TurkishLocale
import `in`.porter.kmputils.commons.localization.UrduLocale

internal class LanguageSelectionMapper :
    StringScreen<AppLanguageSelectionParams, AppLanguageSelectionState, AppLanguageSelectionVM>() {

    override fun map(
        params: AppLanguageSelectionParams,
        state: AppLanguageSelectionState
    ): AppLanguageSelectionVM {

        val languageItems = buildLanguageList(state)

        return AppLanguageSelectionVM(languageItems)
    }

    /**
     * Return the list of languages, which contain a boolean indicating if the language is currently selected
     *
     * @param state  AppLanguageSelectionState
     *
     * @return List<AppLanguageVM>
     */
    private fun buildLanguageList(state: AppLanguageSelectionState): List<AppLanguageVM> {
        return state.locales.map { locale ->
            locale.toLanguageItem(state)
        }
    }

    /**
     * This when is used as an expression with no else branch, so the compiler requires it to cover
     * every Locale subtype. Adding a new Locale therefore means adding its name here before the
     * code will build.
     */
    private fun languageName(locale: Locale) = when (locale) {
        EnglishLocale -> "English"
        HindiLocale -> "हिंदी"
        KannadaLocale -> "ಕನ್ನಡ"
        TeluguLocale -> "తెలుగు"
        TamilLocale -> "தமிழ்"
        MarathiLocale -> "मराठी"
        MalayalamLocale -> "മലയാളം"
        BanglaLocale -> "বাংলা"
        TurkishLocale -> "Türkçe"
        UrduLocale -> "اردو"
    }

    /**
     * Selection is matched by short string, not by object identity. For example, if selectedLocale
     * is HindiLocale, every item whose short string equals Hindi's is marked selected. If
     * selectedLocale is null, the comparison is null against a string, so no item is selected.
     */
    private fun Locale.toLanguageItem(state: AppLanguageSelectionState): AppLanguageVM {
        val selectedLocale = state.selectedLocale
        return AppLanguageVM(
            id = this.toShortString(),
            displayName = languageName(this),
            selected = selectedLocale?.toShortString() == this.toShortString()
        )
    }
}
