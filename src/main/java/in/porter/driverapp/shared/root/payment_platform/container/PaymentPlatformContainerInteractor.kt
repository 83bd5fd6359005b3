/*
 * Runs one payment screen. On activation it fetches the payment details and starts a countdown at
 * the same time. A successful fetch shows the payment view (classic or V2) or, for a status other
 * than Initiated, goes straight to the termination screen. When the countdown reaches zero it
 * cancels with Timeout unless the payment has started, ended or is already cancelling. Back
 * presses, popups and child listeners all lead to three endpoints: CancelPayment,
 * checkPaymentStatus and terminatePayment. The flags hasPaymentStarted, hasPaymentTerminated and
 * isCancelling live in reducer state and decide which of these paths still act.
 */
package `in`.porter.driverapp.shared.root.payment_platform.container

import com.soywiz.klock.TimeSpan
import app.common.newMutableReplaySharedFlow
import app.confirmation.ConfirmationPopupDependency
import app.confirmation.ConfirmationPopupListener
import app.confirmation.ConfirmationPopupParams
import app.flow.FlowName
import app.payment.container.PaymentPlatformContainerState
import app.payment.container.PaymentPlatformContainerViewModel
import app.payment.repo.PaymentRepo
import app.paymentcancellation.PaymentLorriTroV2Dependency
import app.paymentcancellation.PaymentLorriTroV2Listener
import app.paymentcancellation.PaymentLorriTroV2Params
import app.paymentcontainer.root.PelbeVex
import app.paymentcontainer.root.ONE_SECOND
import app.paymentcontainer.root.PaymentPlatformContainerParams
import app.paymentcontainer.root.PaymentPlatformResultListener
import app.paymentcontainer.root.PaymentPlatformRouter
import app.shared.model.AppFlow
import app.state4.StateVMDispatchers
import app.ui2.UiActions
import coroutine2.InteractorCoroutineExceptionHandler
import payment.connectionfailure.FailureListener
import `in`.porter.driverapp.shared.kmp_local.ResultForParent
import `in`.porter.driverapp.shared.role.Role
import `in`.porter.driverapp.shared.root.payment_platform.entities.PaymentStatus
import `in`.porter.driverapp.shared.root.payment_platform.payment_view.PaymentPlatformViewListener
import `in`.porter.kmputils.commons.data.exceptions.NetworkException
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import loading2.LoadingParams
import payment.connectionfailure.Dependency
import payment.connectionfailure.TorvoDexParams as Params
import payment.platform.PaymentPlatformViewParams
import payment.termination2.LanbeNexDependency
import payment.termination2.LanbeNexListener
import payment.termination2.LanbeNexParams
import miledor.PaymentStatusCheckDependency
import miledor.PaymentStatusCheckParams
import miledor.PaymentStatusListener
import paymenttimeoutpopup.PaymentTimeoutPopupDependency
import paymenttimeoutpopup.PaymentTimeoutPopupListener
import paymenttimeoutpopup.PaymentTimeoutPopupParams
import payment.timeout.PaymentTimeoutPopupState
import payments.model.CancellationReason
import payments.model.Payment
import payments.model.PaymentResolution
import payments.model.ResolutionDetails
import failure.FailureListener as RetryListener
import role.RolesRepository
import storefront.summary.SummaryStateMapper
import storefront.summary.SummaryViewModel
import storefront.summary.SummaryViewState

/**
 * The reducer owns the state that the fetch, the timer, the back handler and the listeners read
 * through currState. The router attaches every child screen and popup.
 */
class PaymentPlatformContainerInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    private val reducer: PaymentPlatformContainerViewModel,
    vmMapper: SummaryStateMapper,
    presenter: SummaryViewModel,
    private val uiUtility: UiActions,
    private val strings: PaymentPlatformContainerStrings,
    private val listener: PaymentPlatformResultListener,
    private val params: PaymentPlatformContainerParams,
    private val repo: PaymentRepo,
    private val analytics: PelbeVex,
    private val rolesRepo: RolesRepository
) : BaseStateVMInteractorV2<PaymentPlatformContainerParams, PaymentPlatformContainerState, SummaryViewState>(
    dispatchers = dispatchers,
    exceptionHandler = interactorCoroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = localeStream,
    basePresenter = presenter,
    params = params
) {
    /**
     * This must be assigned before didBecomeActive, because the fetch and every popup go through
     * it; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var router: PaymentPlatformRouter

    // Job of the running payment details fetch
    private var job: Job? = null
    /**
     * Every child params and dependency built here is tagged with this flow name.
     */
    override val flowName: FlowName
        get() = AppFlow.PAYMENT_FLOW

    fun onBackClick() {
        HandleBackClick()()
    }

    /**
     * The fetch and the timer are independent coroutines, so the timeout can fire while the fetch
     * is still loading; CancelPayment then cancels the stored job.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        launch { StartPaymentTrigger()() }
        launch { TimerHandler()() }
    }

    @Suppress("TooGenericExceptionCaught")
    private inner class StartPaymentProcess {
        /**
         * The loading screen is set first and is later replaced by the view, the failure screen or
         * a status screen. The error is handled and then rethrown, so it still ends the launched
         * coroutine after the screen has been chosen.
         */
        private suspend fun fetchPaymentDetails() {
            router.setLoading(LoadingParams(null, flowName = flowName))
            try {
                val payment = repo.getPaymentDetails(params.paymentId)
                handleSuccess(payment)
            } catch (e: Exception) {
                handleFetchPaymentError(e)
                throw e
            }
        }

        private suspend fun handleFetchPaymentError(e: Exception) {
            // When CancelPayment cancels the fetch, the CancellationException is caught here as an
            // Exception while the job is no longer active. Returning early keeps a cancelled fetch
            // from putting failure or status screens on top of the cancellation flow.
            if (!isJobActive()) {
                return
            }
            // Network errors get a retry screen. Any other error marks the payment terminated,
            // which also stops the timer from cancelling, and then asks the server for the status.
            if (e is NetworkException) {
                val failureListener = ConnectionFailureListenerImpl()
                val failureParams = Params(
                    paymentId = params.paymentId,
                    flowName = flowName,
                )
                router.setConnectionFailure(
                    Dependency(
                        failureListener,
                        failureParams
                    )
                )
            } else {
                reducer.markPaymentTerminated()
                checkPaymentStatus()
            }
        }

        private suspend fun handleSuccess(payment: Payment) {
            // Only an Initiated payment can be paid here. Any other status is marked terminated
            // and shown on the termination screen with that status.
            if (payment.status !is PaymentStatus.Initiated) {
                reducer.markPaymentTerminated()
                terminatePayment(payment.status)
                return
            }
            // roiDays is stored so that a later back press can choose the V2 popup.
            reducer.setRoiDays(payment.service.roiDays)
            // The view receives a live timer derived from container state, so it shows the same
            // countdown that drives the timeout.
            val timerStateFlow = stateStream.map { it.timerState }
            val viewParams = PaymentPlatformViewParams(
                payment = payment,
                storefrontAppUser = params.storefrontAppUser,
                timerStream = timerStateFlow,
                flowName = flowName,
                isPaymentFlowV2 = params.isPaymentFlowV2,
                isDriverRole = rolesRepo.getRoles().any { it is Role.DriverRole }
            )
            // The params flag decides which view the router attaches; isDriverRole is true if any
            // role is a DriverRole.
            if (!viewParams.isPaymentFlowV2) {
                router.setView(viewParams)
            } else {
                router.setPaymentPlatformViewV2(viewParams)
            }
        }

        /**
         * Each call replaces job with the new fetch, so cancelling and isJobActive always refer to
         * the latest attempt; retries come through here.
         */
        operator fun invoke() {
            job = launchSafeForeground {
                fetchPaymentDetails()
            }
        }
    }

    inner class StartPaymentTrigger {
        operator fun invoke() {
            StartPaymentProcess()()
        }
    }

    inner class TimerHandler {
        // Advances the elapsed time once per tick until no time remains
        private suspend fun countDownTimer() {
            // The loop exits only once remainingTime is zero or less, so it depends on
            // incrementElapsedTime lowering it. Each pass adds one second and then sleeps one
            // second.
            while (currState.timerState.remainingTime > TimeSpan.ZERO) {
                reducer.incrementElapsedTime(ONE_SECOND)
                delay(ONE_SECOND.millisecondsLong)
            }
        }

        suspend operator fun invoke() {
            countDownTimer()
            handleTimeout()
        }

        private suspend fun handleTimeout() {
            // A payment that has started, has ended or is being cancelled is not cancelled again
            // for timeout.
            if (isPaymentSettled()) {
                return
            }
            CancelPayment().invoke(CancellationReason.Timeout)
        }

        private fun isPaymentSettled(): Boolean {
            return currState.hasPaymentStarted ||
                    currState.hasPaymentTerminated ||
                    currState.isCancelling
        }
    }

    internal inner class CancelPayment {
        @Suppress("TooGenericExceptionCaught")
        suspend operator fun invoke(cancellationReason: CancellationReason) {
            // The fetch is cancelled first so its error handler stays silent. Setting isCancelling
            // makes the timer treat the payment as settled. Any open popup, such as the back
            // confirmation, is removed.
            job?.cancel()
            reducer.setIsCancelling(true)
            detachPopup()
            try {
                handleCancellation(cancellationReason)
            } finally {
                reducer.markPaymentTerminated()
                reducer.setIsCancelling(false)
            }
        }

        private suspend fun handleCancellation(cancellationReason: CancellationReason) {
            when (cancellationReason) {
                CancellationReason.Timeout -> {
                    onTimeoutCancellation()
                }
                CancellationReason.UserCancellation -> {
                    onUserCancellation()
                }
            }
        }

        private suspend fun onTimeoutCancellation() {
            // The timeout popup is attached before the cancel request, so it is visible while the
            // request runs. Its state is pushed afterwards through this flow.
            val stateFlow = newMutableReplaySharedFlow<PaymentTimeoutPopupState>()
            attachPaymentTimeoutAlert(stateFlow)
            try {
                val resolution = repo.cancelPayment(params.paymentId, CancellationReason.Timeout)
                stateFlow.tryEmit(
                    PaymentTimeoutPopupState(
                        status = resolution.paymentStatus,
                        isButtonActive = true
                    )
                )
            } catch (e: Exception) {
                // On failure the popup still gets an active button but a null status.
                // Acknowledging it then calls terminatePayment with null.
                stateFlow.tryEmit(
                    PaymentTimeoutPopupState(
                        status = null,
                        isButtonActive = true
                    )
                )
                throw e
            }
        }

        private suspend fun onUserCancellation() {
            try {
                // withLoader shows a loader during the request. The non-null assertion turns a
                // null result into a NullPointerException, which falls into the catch below.
                val resolution = uiUtility.withLoader(
                    logMsg = "onUserCancellation",
                    job = { repo.cancelPayment(params.paymentId, CancellationReason.UserCancellation) }
                )!!
                terminatePayment(resolution.paymentStatus, resolution.details)
            } catch (e: Exception) {
                // When cancellation fails, a status check screen is shown, so the final outcome
                // still reaches the termination screen before the error is rethrown.
                checkPaymentStatus()
                throw e
            }
        }

        private suspend fun attachPaymentTimeoutAlert(paymentTimeoutPopupStateFlow: Flow<PaymentTimeoutPopupState>) {
            val params = PaymentTimeoutPopupParams(
                paymentTimeoutPopupStateFlow = paymentTimeoutPopupStateFlow,
                flowName = flowName,
            )
            val listener = PaymentTimeoutPopupListenerImpl()
            val dependency = PaymentTimeoutPopupDependency(
                listener = listener,
                params = params,
            )
            router.attachPaymentTimeoutAlert(dependency)
        }
    }

    private inner class HandleBackClick {
        operator fun invoke() {
            analytics.recordBackClick()
            val roiDays = currState.roiDays
            // Back is ignored once the payment has started. The V2 popup needs both the V2 flag
            // and roiDays, which are set only after a successful fetch. For example, a V2 flow
            // whose back press comes during loading has a null roiDays and gets the classic popup.
            when {
                currState.hasPaymentStarted -> {
                    return
                }

                params.isPaymentFlowV2 && roiDays != null -> {
                    launch { showLorriTroV2(roiDays) }
                }
                else -> {
                    launch { showLorriTro() }
                }
            }
        }

        private suspend fun showLorriTro() {
            // The primary button continues and the secondary button cancels;
            // PaymentCancellationPopupListenerImpl maps both buttons.
            val params = ConfirmationPopupParams(
                message = strings.paymentLorriTro,
                primaryButtonText = strings.continuePayment,
                secondaryButtonText = strings.cancelPayment,
                flowName = flowName,
            )
            val listener = PaymentCancellationPopupListenerImpl()
            val dependency = ConfirmationPopupDependency(
                params = params,
                listener = listener,
                flowName = flowName
            )
            router.attachLorriTro(dependency)
        }
    }

    /**
     * The status check screen fetches the status itself, and its listener passes the result to
     * terminatePayment.
     */
    private suspend fun checkPaymentStatus() {
        val dependency = PaymentStatusCheckDependency(
            params = PaymentStatusCheckParams(
                paymentId = params.paymentId,
                flowName = flowName
            ),
            listener = PaymentStatusListenerImpl()
        )
        router.setPaymentStatusCheck(dependency)
    }

    /**
     * The listener keeps paymentStatus, so when the termination screen is dismissed the parent
     * receives that same status. resolutionDetails is supplied only by paths that have a
     * resolution.
     */
    private suspend fun terminatePayment(
        paymentStatus: PaymentStatus?,
        resolutionDetails: ResolutionDetails? = null
    ) {
        val listener = LanbeNexListenerImpl(paymentStatus)
        val terminationParams = LanbeNexParams(
            paymentStatus = paymentStatus,
            resolutionDetails = resolutionDetails,
            flowName = flowName
        )
        router.setLanbeNex(
            LanbeNexDependency(
                listener = listener,
                params = terminationParams
            )
        )
    }

    private suspend fun detachPopup() {
        router.detachPopupRouter()
    }

    /**
     * This is false when no fetch has been launched (job is null) and when the fetch has finished
     * or been cancelled.
     */
    private fun isJobActive(): Boolean {
        return job?.isActive == true
    }

    /**
     * Continue only closes the popup. Confirming the cancellation runs a user cancellation, which
     * also detaches the popup.
     */
    inner class PaymentCancellationPopupListenerImpl : ConfirmationPopupListener {
        override fun onPrimaryActionSelected() {
            analytics.recordContinuePayment()
            dismiss()
        }

        override fun onSecondaryActionSelected() {
            analytics.recordCancellationConfirmed()
            launchSafeForeground { CancelPayment()(CancellationReason.UserCancellation) }
        }

        override fun dismiss(resultForParent: ResultForParent?) {
            launch { detachPopup() }
        }
    }

    /**
     * Retry runs the whole fetch again, loading screen included. Back from the failure screen
     * counts as a user cancellation.
     */
    inner class ConnectionFailureListenerImpl : FailureListener {
        override fun onRetryClicked() {
            StartPaymentProcess()()
        }

        override fun onBackClick() {
            launchSafeForeground { CancelPayment()(CancellationReason.UserCancellation) }
        }
    }

    inner class PaymentStatusListenerImpl : PaymentStatusListener {
        override fun onStatusFetched(paymentStatus: PaymentStatus?) {
            launchSafeForeground { terminatePayment(paymentStatus) }
        }
    }

    /**
     * Dismissing the termination screen is where the result leaves this container for its parent.
     */
    inner class LanbeNexListenerImpl(private val paymentStatus: PaymentStatus?) :
        LanbeNexListener {
        override fun dismiss(resultForParent: ResultForParent?) {
            listener.onResult(paymentStatus)
        }
    }

    /**
     * onPaymentStarted sets the flag that both blocks back handling and prevents the timeout
     * cancel. onError follows the same path as a non-network fetch error.
     */
    inner class PaymentPlatformViewListenerImpl : PaymentPlatformViewListener {
        override fun onBackClick() {
            this@PaymentPlatformContainerInteractor.onBackClick()
        }

        override fun onPaymentStarted() {
            launch { reducer.markPaymentStarted() }
        }

        override fun onResult(resolution: PaymentResolution) {
            launchSafeForeground { terminatePayment(resolution.paymentStatus, resolution.details) }
        }

        override fun onError() {
            launchSafeForeground {
                reducer.markPaymentTerminated()
                checkPaymentStatus()
            }
        }
    }

    /**
     * This retry behaves like the connection failure retry and restarts the fetch from the loading
     * screen.
     */
    inner class FailureListenerImpl : RetryListener {
        override fun onRetryClicked() {
            StartPaymentProcess()()
        }
    }

    /**
     * The status is the one emitted into the popup state, or null if the cancel request failed.
     */
    inner class PaymentTimeoutPopupListenerImpl : PaymentTimeoutPopupListener {
        override fun onTimeoutAcknowledged(status: PaymentStatus?) {
            launchSafeForeground { terminatePayment(status) }
        }
    }

    /**
     * Continue and dismiss only close the popup; going back cancels the payment as a user
     * cancellation.
     */
    inner class PaymentLorriTroV2ListenerImpl : PaymentLorriTroV2Listener {
        override fun onContinueCTAClicked() {
            launch { detachPopup() }
        }

        override fun onDismissCTAClicked() {
            launch { detachPopup() }
        }

        override fun onGoBackCTAClicked() {
            launchSafeForeground { CancelPayment()(CancellationReason.UserCancellation) }
        }
    }

    /**
     * The roiDays passed in is the non-null value that HandleBackClick read from state.
     */
    private suspend fun showLorriTroV2(roiDays: Int) {
        val params = PaymentLorriTroV2Params(
            roiDays = roiDays,
            flowName = flowName
        )
        val listener = PaymentLorriTroV2ListenerImpl()
        val dependency = PaymentLorriTroV2Dependency(
            listener = listener,
            params = params,
        )
        router.attachLorriTroV2(dependency)
    }
}
