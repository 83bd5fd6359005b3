/*
 * Turns SyvaVelParams into the failure screen's SyvaVelVM using fixed strings. Only the failure
 * reason varies: it is the failureMessage template filled with the withdrawable amount formatted
 * as currency.
 */
package app.syvavel

import app.mvi.StateMapper
import app.store.DefaultState
import app.util6.asCurrencyString
import `in`.porter.driverapp.shared.root.loggedin.wallet.withdraw.withdraw_failure.view.SyvaVelStrings
import syvavel.SyvaVelParams

class SyvaVelMapper constructor(private val strings: SyvaVelStrings) :
    StateMapper<SyvaVelParams, DefaultState, SyvaVelVM> {
    override fun map(params: SyvaVelParams, state: DefaultState): SyvaVelVM =
        SyvaVelVM(
            header = strings.failedTransaction,
            failureReason = strings.getString(strings.failureMessage, params.withdrawableAmount.asCurrencyString()),
            retryText = strings.tryAgain
        )
}
