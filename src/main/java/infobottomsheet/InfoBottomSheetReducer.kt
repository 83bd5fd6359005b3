/*
 * Maps params to the view model by copying title, details and info video; the store state doesn't
 * change the result.
 */
package infobottomsheet

import evrovex.StateStoreState
import app.mvi.StringScreen

class InfoBottomSheetReducer : StringScreen<InfoBottomSheetParams, StateStoreState, InfoBottomSheetVM>() {
    override fun map(params: InfoBottomSheetParams, state: StateStoreState): InfoBottomSheetVM {
        return InfoBottomSheetVM(title = params.title, details = params.details, infoVideoVM = params.infoVideo)
    }
}
