/*
 * Builds the BrivoDexVM for the screen. Fixed texts come from the injected BrivoDexStrings, and
 * the list of items comes from the state's preferences, one item per preference in the same order.
 */
package app.brivodex

import app.mvi.StringScreen
import app.outstation2.BrivoDexState
import `in`.porter.driverapp.shared.root.loggedin.home.brivodex.BrivoDexStrings
import outstation.preference.BrivoDexParams
import solratro.Preference

class BrivoDexMapper(
    private val strings: BrivoDexStrings,
) : StringScreen<BrivoDexParams, BrivoDexState, BrivoDexVM>() {
    override fun map(params: BrivoDexParams, state: BrivoDexState) =
        BrivoDexVM(
            title = strings.brivoDexTitle,
            subTitle = strings.selectDestinationMessage,
            description = strings.otherStatePermitMessage,
            selectedStateTitle = strings.selectOtherStatesTitle,
            preferencesItems = state.preferences.map { preference ->
                preference.toPreferenceItem()
            },
            buttonText = strings.confirm
        )

    /**
     * Copies id, name and isEnabled across unchanged, so an item's enabled flag always matches its
     * Preference.
     */
    private fun Preference.toPreferenceItem(): PreferenceItemVM {
        return PreferenceItemVM(this.id, this.name, this.isEnabled)
    }
}
