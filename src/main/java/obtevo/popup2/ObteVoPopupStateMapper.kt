/*
 * Builds the popup view model from the injected strings and the popup type in params. The
 * BlankState argument is ignored, so the output depends only on params and the strings. Both
 * titles and both labels are always copied, whatever the popUpType is.
 */
package obtevo.popup2

import app.mvi.StateMapper
import blankstate2.BlankState
import `in`.porter.driverapp.shared.root.loggedin.obtevo.popup.view.ObteVoPopupStrings
import dorrinia.ObteVoPopupParams

class ObteVoPopupStateMapper(
    private val string: ObteVoPopupStrings
) : StateMapper<ObteVoPopupParams, BlankState, ObteVoPopupVM> {
    override fun map(params: ObteVoPopupParams, state: BlankState): ObteVoPopupVM {
        return ObteVoPopupVM(
            titleNoInternet = string.titleNoInternet,
            titleNoOrderFound = string.titleNoOrderFound,
            retryButtonLabel = string.retryButtonLabel,
            goToHelpAndSupportLabel = string.goToHelpAndSupportLabel,
            popUpType = params.popUpType,
        )
    }
}
