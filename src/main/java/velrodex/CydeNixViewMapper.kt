/*
 * Maps a CydeNixViewState to a CydeNixViewVM using text from CydeNixViewStrings. The toolbar
 * always gets the earnings string. The BrivaLin button model is built only when the state enables
 * it and is null otherwise; params are not read.
 */
package velrodex

import app.mvi.StringScreen
import app.velrodex.CydeNixViewParams
import `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.view.CydeNixViewStrings
import earnings.weekly.state.CydeNixViewState

public class CydeNixViewMapper constructor(
    private val strings: CydeNixViewStrings
) : StringScreen<CydeNixViewParams, CydeNixViewState, CydeNixViewVM>() {

    private fun mapBrivaLin(brivaLinEnabled: Boolean): BrivaLinButtonVM? =
        when {
            brivaLinEnabled -> BrivaLinButtonVM(title = strings.brivaLinTitle, desc = strings.brivaLinDesc)
            else -> null
        }

    override fun map(
        params: CydeNixViewParams,
        state: CydeNixViewState
    ): CydeNixViewVM =
        CydeNixViewVM(
            toolbarHeader = strings.earnings,
            brivaLinButtonVM = mapBrivaLin(state.brivaLinEnabled)
        )
}
