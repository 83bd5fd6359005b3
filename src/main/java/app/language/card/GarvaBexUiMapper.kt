/*
 * Builds the GarvaBexVM for the language card from GarvaBexState. The label and button text come
 * straight from GarvaBexStrings. The selected locale is turned into a display name by
 * LocaleMapper.
 */
package app.language.card

import app.language3.GarvaBexState
import app.mvi.StringScreen
import applanguage.GarvaBexParams
import `in`.porter.driverapp.shared.root.loggedin.profile.app_language_card.GarvaBexStrings
import localization.locales.LocaleMapper

class GarvaBexUiMapper(
    private val strings: GarvaBexStrings,
    private val localeMapper: LocaleMapper
): StringScreen<GarvaBexParams, GarvaBexState, GarvaBexVM>() {

    /**
     * Only state.selectedLanguage varies between calls, because params is not read. The output
     * therefore changes only when that locale or the injected strings change.
     */
    override fun map(params: GarvaBexParams, state: GarvaBexState): GarvaBexVM {
        return GarvaBexVM(
            labelLanguage = strings.labelAppLanguage,
            selectedLanguage = localeMapper.getNameFromLocale(state.selectedLanguage),
            actionBtn = strings.changeBtn
        )
    }
}
