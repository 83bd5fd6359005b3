/*
 * Runs a payment screen and hands each outcome to its PaymentPlatformViewListener. When it becomes
 * active it starts separate coroutines for load analytics, the status check and timer, the proceed
 * button, the wallet toggle and back clicks. The proceed button takes one of two paths, chosen by
 * the current state. One path initialises the payment SDK, creates an alsavio order and attaches
 * an alsavio child. The other path resolves a wallet-only collection, either at once or after a
 * confirmation popup child. The state is read through currState and changed only through the
 * reducer, and router must be assigned before any click attaches or detaches a child.
 */
package `in`.porter.driverapp.shared.root.payment_platform.payment_view

import analytics3.RemoteConfigRepo
import app.confirmation.ConfirmationPopupDependency
import app.confirmation.ConfirmationPopupListener
import app.confirmation.ConfirmationPopupParams
import app.alsavio.AlsavioDependency
import app.alsavio.AlsavioParams
import app.payment.repo.PaymentRepo
import app.payment3.PaymentSdkBridge
import app.state4.StateVMDispatchers
import app.ui2.UiActions
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.kmp_local.ResultForParent
import `in`.porter.driverapp.shared.root.payment_platform.entities.PaymentStatus
import `in`.porter.driverapp.shared.root.payment_platform.payment_view.view.PaymentPlatformViewStrings
import `in`.porter.driverapp.shared.root.paymentplatform.paymentView.PaymentPlatformAlsavioListener
import `in`.porter.kmputils.commons.Money
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import payment.platform.PaymentAnalytics
import payment.platform.PaymentChildAttacher
import payment.platform.PaymentPlatformViewParams
import payment.platform.WalletPaymentGenerator
import payment.platform2.PaymentPlatformViewModel
import payment.platform2.PaymentPlatformViewState
import payment.view.PaymentPlatformView2
import payment.view.PaymentPlatformViewMapper
import payment.view.PaymentPlatformViewVM as PaymentPlatformVM
import pelbevex.PaymentPlatformViewAnalytics
import payments.model.Collection2
import resources.BookingType

class PaymentPlatformViewInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    private val reducer: PaymentPlatformViewModel,
    private val vmMapper: PaymentPlatformViewMapper,
    private val presenter: PaymentPlatformView2,
    private val listener: PaymentPlatformViewListener,
    private val params: PaymentPlatformViewParams,
    private val repo: PaymentRepo,
    private val uiUtility: UiActions,
    private val strings: PaymentPlatformViewStrings,
    private val analytics: PaymentAnalytics,
    private val centralAnalytics: PaymentPlatformViewAnalytics,
    private val remoteConfigRepo: RemoteConfigRepo,
    private val isRtl: Boolean,
    private val paymentManager: PaymentSdkBridge,
) : BaseStateVMInteractorV2<PaymentPlatformViewParams, PaymentPlatformViewState, PaymentPlatformVM>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params
) {

    /**
     * Must be assigned before a click or popup callback reaches it; reading it unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: PaymentChildAttacher

    /**
     * Detaches whichever child is attached at the time; the popup listener calls it on confirm and
     * on dismiss.
     */
    suspend fun detachRouter() {
        router.detachAttachedRouter()
    }

    /**
     * Reads payableAmount from currState at call time, so the popup text shows the amount for the
     * wallet choice current when the button is pressed.
     */
    private fun buildWalletConfirmationText(): String {
        return strings.getString(
            strings.walletPaymentConfirmation,
            Money(currState.payableAmount).toCurrencyString()
        )
    }

    private suspend fun initPayment() {
        // The loader is shown only while the SDK initialises with the layout direction and the
        // payment config version from remote config.
        uiUtility.withLoader("Init payment sdk") {
            paymentManager.initPaymentSdk(
                isRtl,
                remoteConfigRepo.remoteConfig.paymentConfig.paymentConfigVersion
            )
        }
    }

    private suspend fun initiateAlsavioPayment() {
        // Read once before the network call, so the order is created for the amount in the state
        // at the moment of the click.
        val amountCollectableFromRazorpay = currState.amountCollectableFromRazorpay
        // Only a failure while creating the order is reported to the listener
        val alsavioOrderId = try {
            uiUtility.withLoader("initiateAlsavioPayment") {
                repo.initiateAlsavioCollection(
                    paymentId = params.payment.paymentId,
                    amount = amountCollectableFromRazorpay
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The exception is rethrown after notifying the listener, so the alsavio child is
            // never attached when order creation fails.
            listener.onError()
            throw e
        }

        // The alsavio child gets the repo, the SDK bridge, the remote config and the current
        // coroutine context, so it can finish the payment and report to the same listener.
        val alsavioListener = PaymentPlatformAlsavioListener(
            params = params,
            repo = repo,
            listener = listener,
            paymentManager = paymentManager,
            remoteConfig = remoteConfigRepo.remoteConfig,
            coroutineContext = coroutineContext
        )
        router.attachAlsavio(
            AlsavioDependency(
                params = AlsavioParams(
                    orderId = alsavioOrderId!!,
                    paymentUseCase = BookingType.StoreFront,
                    flowName = flowName
                ),
                listener = alsavioListener
            )
        )
    }

    /**
     * Resolves the given collections for this payment id behind a loader; on success the listener
     * receives the resolved payment, and on failure it gets onError and the exception is rethrown.
     */
    private suspend fun resolvePaymentCollection(collection: List<Collection2>) {
        try {
            val payment = uiUtility.withLoader("resolvePaymentCollection") {
                repo.resolvePaymentCollection(
                    paymentId = params.payment.paymentId,
                    paymentCollections = collection
                )
            }
            // A null payment throws NullPointerException inside the try, so the catch below
            // reports it through onError like any other failure.
            listener.onResult(payment!!)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            listener.onError()
            throw e
        }
    }

    suspend fun resolvePaymentCollectionFromState() {
        // The collection list is built from the payment and the current state, so it follows the
        // latest wallet selection.
        val collection = WalletPaymentGenerator(params.payment, currState).generate()
        resolvePaymentCollection(collection)
    }

    /**
     * Each collector suspends for as long as its stream lasts, so every one runs in its own
     * coroutine; inside a single coroutine the first collector would block the ones after it.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        launch {
            centralAnalytics.updateFeatureContext()
            // The wallet balance comes from vmStream.value at launch, that is, the view model
            // mapped when the screen became active.
            centralAnalytics.paymentPlatformViewLoaded(
                finalAmountToBePaid = params.payment.amount,
                walletAmount = vmStream.value.paymentViewVM.walletBalanceAmount
            )
        }
        launch {
            Init().invoke()
        }
        launch {
            ActionButtonClicksHandler().invoke()
        }
        launch {
            PorterWalletSelectionHandler().invoke()
        }
        launch {
            BackClicksHandler().invoke()
        }
    }

    inner class ActionButtonClicksHandler {
        suspend fun invoke() {
            presenter.actionButtonClicks().collectSafeForeground {
                centralAnalytics.paymentPlatformViewCTAButtonClicked(
                    finalAmountToBePaid = params.payment.amount,
                    buttonName = vmStream.value.paymentViewVM.proceedButtonText
                )
                // When the state needs a Razorpay collection, the alsavio path runs; otherwise the
                // wallet covers the whole amount.
                if (currState.isRazorpayCollectionRequired) {
                    collectRequiredAmount()
                } else {
                    walletOnlyCollection()
                }
            }
        }

        /**
         * The listener hears onPaymentStarted before any loader or network call; the SDK must be
         * initialised before the order is created and the child attached.
         */
        private suspend fun collectRequiredAmount() {
            listener.onPaymentStarted()
            analytics.recordPaymentInitiation(currState.isWalletSelected)
            // The payment SDK is initialised before the alsavio order is created and attached.
            initPayment()
            initiateAlsavioPayment()
        }

        private suspend fun walletOnlyCollection() {
            // In flow v2 the wallet collection is resolved straight away with no confirmation
            // step.
            if (params.isPaymentFlowV2) {
                listener.onPaymentStarted()
                resolvePaymentCollectionFromState()
            } else {
                // This local params and the listener below shadow the class properties of the same
                // names, but only inside this branch.
                val params = ConfirmationPopupParams(
                    message = buildWalletConfirmationText(),
                    primaryButtonText = strings.confirm,
                    secondaryButtonText = strings.cancel,
                    flowName = flowName
                )
                val listener = WalletPaymentConfirmationPopupListenerImpl()
                // The popup is attached in a new coroutine, so the click collector carries on
                // without waiting for the attach to finish.
                launch {
                    router.attachWalletOnlyPaymentConfirmation(
                        ConfirmationPopupDependency(
                            params = params,
                            listener = listener,
                            flowName = flowName
                        )
                    )
                }
            }
        }
    }

    inner class Init {
        suspend fun invoke() {
            // The status check runs first; observeTimer then suspends until the timer stream ends.
            checkPaymentInitiated()
            observeTimer()
        }

        private suspend fun observeTimer() {
            // Each timer state is passed to the reducer, which updates the screen state.
            params.timerStream.collectSafeForeground { timerState ->
                reducer.updateTimerState(timerState)
            }
        }

        private fun checkPaymentInitiated() {
            // Any status other than Initiated throws here, so the timer is never observed for that
            // payment.
            if (params.payment.status !is PaymentStatus.Initiated) {
                throw IllegalArgumentException("Payment should be in the Initiated state")
            }
        }
    }

    inner class BackClicksHandler {
        suspend fun invoke() {
            presenter.backClicks().collectSafeForeground {
                listener.onBackClick()
            }
        }
    }

    inner class PorterWalletSelectionHandler {
        suspend fun invoke() {
            presenter.walletSelectionClicks().collectSafeForeground { isSelected ->
                analytics.recordWalletSelectionClicks(isSelected)
                // The selection is stored in the state, where the next proceed click reads it
                // through isRazorpayCollectionRequired and WalletPaymentGenerator.
                reducer.setIsWalletSelected(isSelected)
            }
        }
    }

    inner class WalletPaymentConfirmationPopupListenerImpl : ConfirmationPopupListener {

        /**
         * The listener hears onPaymentStarted at once; the popup is then detached before the
         * collection is resolved, so it is gone while the loader shows.
         */
        override fun onPrimaryActionSelected() {
            analytics.recordPorterWalletProceed()
            listener.onPaymentStarted()
            launchSafeForeground {
                detachRouter()
                resolvePaymentCollectionFromState()
            }
        }

        /**
         * Cancel only records analytics and closes the popup, so the screen stays ready for
         * another proceed click.
         */
        override fun onSecondaryActionSelected() {
            analytics.recordPorterWalletCancel()
            dismiss()
        }

        /**
         * resultForParent is ignored, and detaching is launched in a coroutine because this
         * callback does not suspend.
         */
        override fun dismiss(resultForParent: ResultForParent?) {
            launch {
                detachRouter()
            }
        }
    }
}
