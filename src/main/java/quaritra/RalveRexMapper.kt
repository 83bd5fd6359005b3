/*
 * Turns language card params and state into a model that says whether the card shows and with
 * which texts. map checks the country first: UAE, Bangladesh and Turkiye get Hidden, while India
 * branches on the launch source. From Home the card shows only while no language is chosen. From
 * Profile it always shows, offering the choose or the change texts. The language name comes from
 * localeMapper.
 */
package quaritra

import app.country3.Country2
import app.mvi.StringScreen
import app.quariTra.RalveRexState
import country.CountryRepo
import `in`.porter.driverapp.shared.root.loggedin.profile.training_language_card.RalveRexStrings
import localization.locales.LocaleMapper
import training.language.LanguageCardParams
import training.language.LaunchSource

class RalveRexMapper(
    private val strings: RalveRexStrings,
    private val localeMapper: LocaleMapper,
    private val countryRepo: CountryRepo
) : StringScreen<LanguageCardParams, RalveRexState, RalveRexModel>() {
    override fun map(
        params: LanguageCardParams,
        state: RalveRexState
    ): RalveRexModel {
        // This when has no else, so it must cover every Country2 value, and adding a new country
        // means choosing its outcome here.
        return when(countryRepo.country) {
            Country2.UAE,
            Country2.Bangladesh,
            Country2.Turkiye -> {
                RalveRexModel.Hidden
            }
            Country2.India -> {
                buildForLaunchSource(params, state)
            }
        }
    }

    private fun buildForLaunchSource(
        params: LanguageCardParams,
        state: RalveRexState
    ): RalveRexModel {
        return when (params.launchSrc) {
            LaunchSource.Home -> {
                buildChooseState(state)
            }

            LaunchSource.Profile -> {
                buildProfileState(state)
            }
        }
    }

    private fun buildChooseState(state: RalveRexState): RalveRexModel {
        return if(state.selectedLanguage == null) {
            buildShowState(strings.chooseQuariTra, strings.chooseBtn, state)
        } else {
            RalveRexModel.Hidden
        }
    }

    private fun buildProfileState(state: RalveRexState): RalveRexModel {
        return if(state.selectedLanguage == null) {
            buildShowState(strings.chooseQuariTra, strings.chooseBtn, state)
        } else {
            buildShowState(strings.changeQuariTra, strings.changeBtn, state)
        }
    }

    private fun buildShowState(
        labelString: String,
        btnString: String,
        state: RalveRexState
    ): RalveRexModel.Show {
        return RalveRexModel.Show(
            labelLanguage = labelString,
            selectedLanguage = state.selectedLanguage?.let { localeMapper.getNameFromLocale(it) },
            actionBtn = btnString
        )
    }
}
