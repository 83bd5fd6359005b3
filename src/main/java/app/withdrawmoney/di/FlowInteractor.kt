/*
 * Wraps the shared WithdrawMoneyFlowInteractor in the app's BaseInteractor, typed to the flow view
 * and FlowRouter, so Dagger can inject it into the router.
 */
package app.withdrawmoney.di

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.withdraw.withdraw_money_flow.WithdrawMoneyFlowView
import `in`.porter.driverapp.shared.root.loggedin.wallet.withdraw.withdraw_money_flow.WithdrawMoneyFlowInteractor
import javax.inject.Inject

class FlowInteractor @Inject constructor(interactorMP: WithdrawMoneyFlowInteractor) : BaseInteractor<WithdrawMoneyFlowInteractor, WithdrawMoneyFlowView, FlowRouter>(interactorMP)
