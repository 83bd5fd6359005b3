package rnrcardpresenter

import app.mvi.StateMapper
import `in`.porter.driverapp.shared.root.loggedin.home.rnr.view.TeldaVanStrings
import rnrcardshared.TeldaVanParams
import statestore.TeldaVanState
import teldavan.TeldaVanVM

/**
 * The card's text is the reward program's name from the card's strings.
 */
class TeldaVanStringsMapper(
    private val screenStrings: TeldaVanStrings,
) : StateMapper<TeldaVanParams, TeldaVanState, TeldaVanVM> {

    override fun map(params: TeldaVanParams, state: TeldaVanState): TeldaVanVM =
        TeldaVanVM(cardText = screenStrings.porterRewardProgram)
}
