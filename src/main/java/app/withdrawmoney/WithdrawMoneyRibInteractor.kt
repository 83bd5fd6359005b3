/*
 * Adapts the shared withdraw-money interactor to the RIB framework through BaseInteractor, typed
 * with its events presenter and router, adding no behaviour.
 */
package app.withdrawmoney

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.wallet.withdraw.withdraw_money.WithdrawMoneyInteractor
import wallet.withdraw2.WithdrawMoneyEvents

class WithdrawMoneyRibInteractor(interactorMP: WithdrawMoneyInteractor)
    : BaseInteractor<WithdrawMoneyInteractor, WithdrawMoneyEvents, WithdrawMoneyRouter>(interactorMP) {
}
