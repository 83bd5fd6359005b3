/*
 * Turns the language card's params and state into its view state, taking the fixed label and
 * button text from the injected strings; the params argument is never read, so only the state
 * affects the output.
 */
package app.applanguage

import garvabex.GarvaBexParams
import app.mvi.StringScreen
import applanguagestate.GarvaBexState
import `in`.porter.driverapp.shared.root.loggedin.profile.app_language_card.GarvaBexStrings
import localization.locales.LocaleMapper

class GarvaBexMapper(
        private val strings: GarvaBexStrings,
        private val localeMapper: LocaleMapper
) : StringScreen<GarvaBexParams, GarvaBexState, GarvaBexHomeScreenVM>() {

    override fun map(params: GarvaBexParams, state: GarvaBexState): GarvaBexHomeScreenVM {
        return GarvaBexHomeScreenVM(
                labelLanguage = strings.labelAppLanguage,
                selectedLanguage = localeMapper.getNameFromLocale(state.selectedLanguage),
                actionBtn = strings.changeBtn
        )
    }
}
