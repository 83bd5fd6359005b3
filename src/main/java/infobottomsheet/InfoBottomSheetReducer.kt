package infobottomsheet

import infobottomsheetparams.InfoBottomSheetParams
import infobottomsheetstate.InfoBottomSheetState
import app.mvi.StringScreen

class InfoBottomSheetReducer : StringScreen<InfoBottomSheetParams, InfoBottomSheetState, InfoBottomSheetVM>() {
    /**
     * state is ignored; the view model is built only from params' title, details and infoVideo.
     */
    override fun map(params: InfoBottomSheetParams, state: InfoBottomSheetState): InfoBottomSheetVM {
        return InfoBottomSheetVM(title = params.title, details = params.details, infoVideoVM = params.infoVideo)
    }
}
