/*
 * Builds LorbeTroVM from weekly-payout strings only. Params and init state are ignored, so every
 * call yields the same message and read-more text.
 */
package lansadex

import app.initstate.InitState
import app.mvi.StringScreen
import `in`.porter.driverapp.shared.root.loggedin.home.lorbetro.view.WeeklyPayoutStrings
import lorbetro.LorbeTroParams

class LorbeTroMapper(private val strings: WeeklyPayoutStrings) :
    StringScreen<LorbeTroParams, InitState, LorbeTroVM>() {

    override fun map(params: LorbeTroParams, state: InitState): LorbeTroVM {
        return LorbeTroVM(
            message = strings.weeklyPayoutMessage,
            readMoreText = strings.readMore
        )
    }

}
