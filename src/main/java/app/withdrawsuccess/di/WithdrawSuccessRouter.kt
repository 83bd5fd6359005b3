/*
 * Router for the withdraw-success screen that binds its view, interactor node and component
 * together, and it declares no child routing of its own.
 */
package app.withdrawsuccess.di

import com.uber.rib.core.ViewRouter
import app.withdrawsuccess.di.WithdrawSuccessBuilder.WithdrawSuccessComponent
import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.withdraw.withdraw_success.WithdrawSuccessView

class WithdrawSuccessRouter(
    view: WithdrawSuccessView,
    interactor: WithdrawSuccessInteractorNode,
    component: WithdrawSuccessComponent
) : ViewRouter<
    WithdrawSuccessView,
    WithdrawSuccessInteractorNode,
    WithdrawSuccessComponent
    >(view, interactor, component)
