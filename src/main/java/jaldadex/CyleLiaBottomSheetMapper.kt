/*
 * Builds the bottom sheet view model entirely from the injected strings.
 */
package jaldadex

import `in`.porter.driverapp.shared.root.loggedin.orderflow.cylelia.view.CyleLiaBottomSheetStrings
import app.mvi.StringScreen
import cylelia.CyleLiaBottomSheetParams
import app.blank.state.BlankState

class CyleLiaBottomSheetMapper(private val strings: CyleLiaBottomSheetStrings) :
    StringScreen<CyleLiaBottomSheetParams, BlankState, CyleLiaBottomSheetVM>() {
    /**
     * Both params and state are ignored, so every call returns an equal view model. To change the
     * sheet's content, change the strings object.
     */
    override fun map(
        params: CyleLiaBottomSheetParams,
        state: BlankState
    ): CyleLiaBottomSheetVM =
        CyleLiaBottomSheetVM(
            title = strings.cyleLiaTitle,
            text = strings.cyleLiaText,
            imageUrl = strings.cyleLiaImageUrl,
            acceptButtonText = strings.cyleLiaAcceptButtonText
        )
}
