/*
 * Runs a wallet top-up flow. On activation it opens one of two recharge screens, chosen by the
 * wallet's isRechargeEnabled flag. When that screen asks for an amount, it opens a payment screen.
 * The payment result then leads either to a transaction status screen or to a toast followed by
 * dismissal of the whole flow. The inner listener classes send child callbacks back into this
 * interactor, and each one runs its work inside launchSafeForeground, with router as the shared
 * navigation handle.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.recharge.wallet_recharge_flow

import app.shared.model.AppFlow
import app.state4.StateVMDispatchers
import emptystate2.EmptyState
import emptystate2.EmptyStateStore
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.kmp_local.ResultForParent
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import payment.PaymentDependency
import payment.PaymentParams
import payment.RechargeListener
import app.root.RootResultProvider
import app.paymentcontainer.status.TransactionStatusDependency
import app.paymentcontainer.status.TransactionStatusListener
import app.paymentcontainer.status.TransactionStatusParams
import app.paymentcontainer.status.TransactionStatusParams.TransactionStatusKind
import app.ui2.UiActions
import app.earnings.mapper.DortaVexMapperContract
import app.earnings.mapper.DortaVexResult
import app.earnings.mapper.DortaVexResultMapper
import app.wallet2.WalletViewModel
import app.rallenia.TelviRelListener
import app.rallenia.TelviRelParams
import app.rallenia.TelviRelRouter
import walletrecharge.WalletRechargeDependency
import walletrecharge.WalletRechargeListener
import walletrecharge.WalletRechargeParams
import app.walletrecharge.WalletRechargeV2Dependency
import app.walletrecharge.WalletRechargeListener as WalletRechargeV2Listener
import app.walletrecharge.WalletRechargeParams as WalletRechargeV2Params

/**
 * The base class gets the empty-state store, the mapper, the presenter and the locale stream. This
 * class keeps only the collaborators its callbacks use.
 */
class TelviRelInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    reducer: EmptyStateStore,
    private val vmMapper: DortaVexResultMapper,
    presenter: DortaVexMapperContract,
    private val listener: TelviRelListener,
    private val params: TelviRelParams,
    private val walletRepo: WalletViewModel,
    private val uiUtility: UiActions,
    private val recordWalletRecharge: RootResultProvider,
    private val strings: TelviRelStrings,
    localeStream: Flow<Locale>
) : BaseStateVMInteractorV2<TelviRelParams, EmptyState, DortaVexResult>(
    dispatchers = dispatchers,
    exceptionHandler = interactorCoroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = localeStream,
    basePresenter = presenter,
    params = params
) {
    /**
     * Must be assigned before didBecomeActive runs, because the coroutine launched there reads it
     * at once; reading it unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var router: TelviRelRouter

    /**
     * The status screen takes its flowName from params, unlike the recharge screens, which use the
     * fixed WALLET_FLOW. The message is null on success and carries the failure text otherwise.
     */
    private suspend fun showTransactionStatus(status: TransactionStatusKind, amount: Float, message: String? = null) {
        val dependency = TransactionStatusDependency(
            params = TransactionStatusParams(
                flowName = params.flowName,
                status = status,
                amount = amount,
                message = message
            ),
            listener = TransactionStatusListenerImpl()
        )
        router.attachTransactionStatus(dependency)
    }

    override fun didBecomeActive() {
        super.didBecomeActive()
        launchSafeForeground {
            // Builds a fresh attacher and calls its invoke operator, so the flag is read only
            // after the interactor is active.
            RechargeFlowAttacher()()
        }
    }

    private inner class RechargeFlowAttacher {

        // The V2 recharge screen is used only when recharge is enabled on the wallet
        suspend operator fun invoke() {
            if (isRechargeEnabled2()) {
                attachWalletRechargeV2()
            } else {
                attachWalletRecharge()
            }
        }
    }

    /**
     * Reads the wallet from walletRepo on every call rather than caching it, so the payment
     * callbacks can take a different branch if the flag changes mid-flow.
     */
    private fun isRechargeEnabled2(): Boolean {
        return walletRepo.getWallet().isRechargeEnabled
    }

    /**
     * Legacy screen, which also receives walletRepo. Its listener asks for payments with
     * isRechargeRequest false.
     */
    suspend fun attachWalletRecharge() {
        val dependency = WalletRechargeDependency(
            params = WalletRechargeParams(
                flowName = AppFlow.WALLET_FLOW
            ),
            listener = WalletRechargeListenerImpl(),
            walletRepo = walletRepo
        )
        router.attachWalletRecharge(dependency)
    }

    suspend fun attachWalletRechargeV2() {
        router.attachWalletRechargeV2(
            dependency = WalletRechargeV2Dependency(
                params = WalletRechargeV2Params(
                    flowName = AppFlow.WALLET_FLOW
                ),
                listener = WalletRechargeV2ListenerImpl()
            )
        )
    }

    /**
     * isRechargeRequest is true only when called from the V2 listener. The flowName comes from the
     * base class property, not from params.
     */
    suspend fun attachPayment(amount: Float, isRechargeRequest: Boolean) {
        router.attachPayment(
            dependency = PaymentDependency(
                params = PaymentParams(
                    appUser = params.appUser,
                    amount = amount,
                    isRechargeRequest = isRechargeRequest,
                    flowName = this.flowName
                ),
                walletRepo = walletRepo,
                alsavioPaymentListener = PaymentListenerImpl(amount = amount)
            )
        )
    }

    private inner class WalletRechargeListenerImpl : WalletRechargeListener {

        override fun onRequestPayment(amount: Float) {
            launchSafeForeground { attachPayment(amount, false) }
        }

        /**
         * The resultForParent argument is ignored; the parent is dismissed the same way in every
         * case.
         */
        override fun dismiss(resultForParent: ResultForParent?) {
            listener.dismiss()
        }
    }

    private inner class WalletRechargeV2ListenerImpl : WalletRechargeV2Listener {

        override fun onRequestPayment(amount: Float) {
            launchSafeForeground { attachPayment(amount, true) }
        }

        override fun dismiss(resultForParent: ResultForParent?) {
            listener.dismiss()
        }
    }

    private inner class PaymentListenerImpl(
        val amount: Float
    ) : RechargeListener {

        /**
         * The payment screen is detached first and the recharge is recorded, both before any UI
         * branch. With the flag on, a 500f top-up shows a COMPLETED status for 500f and the flow
         * stays open. With the flag off, it shows a toast and the flow closes.
         */
        override fun onSuccessfulRecharge(successMessage: String) {
            launchSafeForeground {
                router.detachPayment()
                recordWalletRecharge()
                if (isRechargeEnabled2()) {
                    showTransactionStatus(status = TransactionStatusKind.COMPLETED, amount = amount)
                } else {
                    uiUtility.showToast(message = successMessage)
                    listener.dismiss()
                }
            }
        }

        /**
         * A failure detaches the payment screen but records nothing. It then shows a FAILED status
         * with the message, or a toast followed by dismissal when the flag is off.
         */
        override fun onFailedRecharge(failureMessage: String) {
            launchSafeForeground {
                router.detachPayment()
                if (isRechargeEnabled2()) {
                    showTransactionStatus(
                        status = TransactionStatusKind.FAILED,
                        amount = amount,
                        message = failureMessage
                    )
                } else {
                    uiUtility.showToast(message = failureMessage)
                    listener.dismiss()
                }
            }
        }
    }

    private inner class TransactionStatusListenerImpl : TransactionStatusListener {

        /**
         * The status screen is detached before the V2 recharge screen is reattached. V2 is used
         * without rechecking the flag, since this listener only exists on the V2 path.
         */
        override fun onTryAgain() {
            launchSafeForeground {
                router.detachTransactionStatus()
                attachWalletRechargeV2()
            }
        }

        /**
         * The status screen is detached before the parent is told to dismiss, so nothing stays
         * attached when the flow ends.
         */
        override fun dismiss() {
            launchSafeForeground {
                router.detachTransactionStatus()
                listener.dismiss()
            }
        }
    }
}
