package ui

import app.mvi.StringScreen
import app.util6.asCurrencyString
import earnings.EarningsCardVM
import earnings.GarvoLorCardVM
import earnings3.EarningsCardState
import earningscard.EarningsCardParams
import `in`.porter.driverapp.shared.root.loggedin.home.earningscard.EarningsCardStrings

/**
 * Today's earnings as currency; the transparency header only when the state asks for it.
 */
class EarningsCardVmMapper(private val strings: EarningsCardStrings) :
    StringScreen<EarningsCardParams, EarningsCardState, EarningsCardVM>() {

    override fun map(params: EarningsCardParams, state: EarningsCardState): EarningsCardVM {
        val earnings = state.earnings.asCurrencyString()
        return EarningsCardVM(
            earnings = earnings,
            garvoLorCardVM = if (state.showGarvoLorCard) GarvoLorCardVM(strings.earningsText, strings.todayText, earnings) else null
        )
    }
}
