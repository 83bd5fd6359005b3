/*
 * Router for the withdraw-money screen. It hands its view, interactor and Dagger component to
 * BaseViewRouterV2 along with Dispatchers.Main. It defines no child routing or behaviour of its
 * own.
 */
package app.withdrawmoney

import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.withdraw.withdraw_money.WithdrawMoneyView
import kotlinx.coroutines.Dispatchers

class WithdrawMoneyRouter(view: WithdrawMoneyView,
                          interactor: WithdrawMoneyRibInteractor,
                          component: WithdrawMoneyBuilder.WithdrawMoneyComponent)
    : BaseViewRouterV2<WithdrawMoneyView, WithdrawMoneyRibInteractor, WithdrawMoneyBuilder.WithdrawMoneyComponent>(
    view,
    interactor,
    component,
    Dispatchers.Main
) {
}
