/*
 * Runs the post-trip payment step as a chain of screens attached through the router: an optional
 * trip-completed splash, then the payment collection screen, then a cash-collected splash, then
 * the parent is told the step is done. The paymentCollectionState field of the container state is
 * written through the reducer before each transition. Both splashes share one listener type, so
 * that field is the only thing that tells the listener which splash just finished. The router must
 * be assigned before the interactor becomes active. The parent listener is asked to attach the
 * customer support drawer with the payment screen and to detach it when the cash splash appears.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.container

import app.common.toCurrencyString
import app.paymentcollection.PaymentCollectionMapper
import app.paymentcollection.PaymentCollectionOutput
import app.paymentcollection.PaymentCollectionViewModel
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import failure.FailureListener
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.collect.PaymentCollectionDependency
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.collect.PaymentCollectionListener
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.collect.PaymentCollectionParams
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import paymentcollection3.PaymentCollectionContainerState
import paymentcollection3.PaymentCollectionState
import paymentcollection3.PaymentCollectionStore
import zalrolin.ZalroLinDependency
import zalrolin.ZalroLinListener
import zalrolin.ZalroLinParams

class PaymentCollectionContainerInteractor internal constructor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    private val reducer: PaymentCollectionStore,
    vmMapper: PaymentCollectionMapper,
    private val presenter: PaymentCollectionOutput,
    private val listener: PaymentCollectionContainerListener,
    private val params: PaymentCollectionContainerParams,
) : BaseStateVMInteractor<PaymentCollectionContainerParams, PaymentCollectionContainerState, PaymentCollectionViewModel>(
    dispatchers = dispatchers,
    exceptionHandler = interactorCoroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = localeStream,
    basePresenter = presenter,
    params = params
) {

    /**
     * Lateinit with no default, so any attach call made before this is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: PaymentCollectionContainerAttacher

    override fun didBecomeActive() {
        super.didBecomeActive()
        // The attach helpers are suspend functions, so the start decision runs in a coroutine in
        // the interactor's scope.
        launch     { PaymentFlowStarter().invoke() }
    }

    // Shows the trip-completed splash first when requested, otherwise goes straight to payment collection.
    inner class PaymentFlowStarter {
        suspend fun invoke() {
            when {
                // Comparing with true sends a false flag, and also a null one if the type allows
                // it, to the payment collection branch.
                params.showTripCompleted == true -> {
                    attachTripCompletedSplash()
                }
                else -> {
                    attachPaymentCollection()
                }
            }
        }
    }

    private suspend fun attachPaymentCollection() {
        val data = PaymentCollectionParams(
            fareV2      = params.fareV2,
            order       = params.order,
            flowName    = params.flowName,
            showAssistant = params.showAssistant,
            isAttachedAsMideTia = params.isAttachAsMideTia
        )
        router.attachPaymentCollection(
            dependency = PaymentCollectionDependency(
                listener = PaymentCollectionListenerImpl(),
                params   = data
            )
        )
        // The drawer request is sent only after the router has been asked to attach the payment
        // screen.
        listener.notifyToAttachCustomerSupportDrawer()
    }

    inner class PaymentCollectionListenerImpl : PaymentCollectionListener {

        override fun onPaymentCollected() {
            launch {
                // SubmittedState must be stored before the cash splash is attached, because
                // onSplashDone reads it to choose the completion branch.
                reducer.updatePaymentCollectionState(PaymentCollectionState.SubmittedState)
                attachCashCollectedSplash()
            }
        }
    }

    private suspend fun attachTripCompletedSplash() {
        val data = ZalroLinParams.TripCompletedSplashParams(
            lottieAnimation = params.fareV2.brivoLix.lottieAnimationUrls.tripCompletedAnimationUrl,
            splashTime      = 2500L,
            flowName        = params.flowName
        )
        router.attachZalroLin(
            dependency = ZalroLinDependency(
                listener = ZalroLinListenerImpl(),
                params   = data
            )
        )
    }

    internal suspend fun attachCashCollectedSplash() {
        val data = ZalroLinParams.CashCollectedSplashParams(
            amount          = params.fareV2.brivoLix.cashPayable.toCurrencyString(),
            lottieAnimation = params.fareV2.brivoLix.lottieAnimationUrls.cashCollectedAnimationUrl.orEmpty(),
            splashTime      = 2500L,
            flowName        = params.flowName
        )
        router.attachZalroLin(
            dependency = ZalroLinDependency(
                listener = ZalroLinListenerImpl(),
                params   = data
            )
        )
        // The drawer is removed right after the cash splash is attached, while that splash is
        // still showing.
        listener.notifyToDetachCustomerSupportDrawer()
    }

    inner class ZalroLinListenerImpl : ZalroLinListener {
        override fun onSplashDone() {
            launch {
                // The same listener serves both splashes, so the stored step decides what follows.
                // Any state other than the two matched ones does nothing.
                val paymentCollectionState = (currState as PaymentCollectionContainerState).paymentCollectionState
                when (paymentCollectionState) {
                    is PaymentCollectionState.TripCompletedState -> {
                        // Moving off TripCompletedState means a second onSplashDone would not
                        // attach the payment screen again.
                        reducer.updatePaymentCollectionState(PaymentCollectionState.InProgressState)
                        attachPaymentCollection()
                    }
                    is PaymentCollectionState.SubmittedState -> {
                        reducer.updatePaymentCollectionState(PaymentCollectionState.CollectingState)
                        listener.onPaymentCollectionDone()
                    }
                    else -> {}
                }

            }
        }
    }


    inner class FailureListenerImpl:   FailureListener {
        /**
         * A retry reruns the same start decision from params, so with the flag set the
         * trip-completed splash is shown again.
         */
        override fun onRetryClicked() { launchSafeForeground { PaymentFlowStarter().invoke() } }
    }

    companion object {

    }

}
