/*
 * Runs a chain of withdrawal screens. On activation it attaches the withdraw popup, whose listener
 * sends a failure to the SyvaVel screen and a success to the withdraw-success screen. A retry from
 * SyvaVel attaches the withdraw popup again, so the flow can loop until it succeeds or is
 * dismissed. Each dismiss callback hands its result to the parent listener, and every screen is
 * attached through router.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.withdraw.withdraw_money_flow

import app.state4.StateVMDispatchers
import app.wallet2.WalletViewModel
import app.withdraw.WithdrawMoneyFlowAttacher
import app.withdraw.WithdrawMoneyFlowListener
import app.withdraw.WithdrawMoneyFlowParams
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.kmp_local.ResultForParent
import `in`.porter.kmputils.flux.base.interactorv2.BaseInteractor
import app.wallet.withdrawsuccess.WithdrawSuccessDependency
import app.wallet.withdrawsuccess.WithdrawSuccessListener
import app.wallet.withdrawsuccess.WithdrawSuccessParams
import wallet.withdraw.WithdrawMoneyDependency
import wallet.withdraw.WithdrawMoneyListener
import wallet.withdraw.WithdrawMoneyParams
import syvavel.SyvaVelDependency
import syvavel.SyvaVelListener
import syvavel.SyvaVelParams

class WithdrawMoneyFlowInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val walletRepo: WalletViewModel,
    private val listener: WithdrawMoneyFlowListener,
    private val params: WithdrawMoneyFlowParams
) : BaseInteractor(
    dispatchers.stateDispatcher,
    interactorCoroutineExceptionHandler,
    params,
) {

    /**
     * Must be assigned before didBecomeActive runs, because reading a lateinit property before it
     * is set throws UninitializedPropertyAccessException.
     */
    lateinit var router: WithdrawMoneyFlowAttacher

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Attaching is a suspend call, so it runs in a coroutine started by launchSafeForeground
        // and not directly in the lifecycle callback.
        launchSafeForeground {
            showWithdrawPopup()
        }
    }

    private suspend fun showWithdrawPopup() {
        // Each call builds a new listener instance, so every retry gets a fresh
        // WithdrawMoneyListenerImpl that is bound to this same interactor.
        val dependency = WithdrawMoneyDependency(
            params = WithdrawMoneyParams(
                flowName = flowName
            ),
            listener = WithdrawMoneyListenerImpl(),
            walletRepo = walletRepo
        )
        router.attachWithdrawPopup(dependency)
    }

    /**
     * Declared inner so its callbacks can reach the interactor's router and dismissParent.
     */
    inner class WithdrawMoneyListenerImpl: WithdrawMoneyListener {
        override fun dismiss(resultForParent: ResultForParent?) {
            dismissParent(resultForParent)
        }

        /**
         * The amount is passed on unchanged, so a failure with 250.0f opens SyvaVel with
         * withdrawableAmount 250.0f.
         */
        override fun onWithdrawMoneyFailure(withdrawableAmount: Float) {
            launchSafeForeground {
                showSyvaVel(withdrawableAmount)
            }
        }

        override fun onWithdrawMoneySuccess(amountWithdrawn: Float) {
            launchSafeForeground {
                showWithdrawSuccess(amountWithdrawn)
            }
        }
    }

    /**
     * Show dialog to ask user to retry the withdrawal failed.

     * @param withdrawableAmount - eligible amount for withdrawal
     */
    private suspend fun showSyvaVel(withdrawableAmount: Float) {
        val dependency = SyvaVelDependency(
            params = SyvaVelParams(
                withdrawableAmount = withdrawableAmount,
                flowName = flowName
            ),
            listener = SyvaVelListenerImpl()
        )
        router.attachSyvaVel(dependency)
    }

    inner class SyvaVelListenerImpl: SyvaVelListener {

        override fun dismiss(resultForParent: ResultForParent?) {
            dismissParent(resultForParent)
        }

        /**
         * Nothing here limits retries, so repeated failures keep switching between the withdraw
         * popup and SyvaVel.
         */
        override fun onRetryClick() {
            launchSafeForeground {
                showWithdrawPopup()
            }
        }
    }

    /**
     * Show dialog to show success state when withdrawal has succeeded
     */
    private suspend fun showWithdrawSuccess(amountWithdrawn: Float) {
        val dependency = WithdrawSuccessDependency(
            params = WithdrawSuccessParams(
                withdrawAmount = amountWithdrawn,
                flowName = flowName
            ),
            listener = DismissListenerImpl()
        )
        router.attachWithdrawSuccess(dependency)
    }

    /**
     * The success screen can only be dismissed, so it offers no way back into the flow.
     */
    private inner class DismissListenerImpl: WithdrawSuccessListener {

        override fun dismiss(resultForParent: ResultForParent?) {
            dismissParent(resultForParent)
        }
    }

    /**
     * Every dismiss callback ends here, and the result is passed to the parent as is, even when it
     * is null.
     */
    private fun dismissParent(resultForParent: ResultForParent?) {
        listener.dismiss(resultForParent)
    }
}
