/*
 * Drives a branding request screen: info from `params.infoStream` becomes a `RequestBrandingState`
 * in `stateSubject`, which is mapped to a view model and rendered. Clicks first check for
 * applicable classroom training, then decide by fee and request status whether to show the
 * requested screen directly or open payment selection. Payment selection either creates a wallet
 * request locally and sends it, or fetches the request and opens a storefront checkout whose
 * finish fetches the request again. Rx subscriptions are added to `disposables`, coroutines come
 * from the presenter's `launch`, and the state is shared through `stateSubject`.
 */
package app.di.modules

import analytics.events.ImpressionEvent
import analytics14.AnalyticsTracker
import analytics5.AnalyticsManager
import analytics7.EventRecorder2
import app.analytics.vehicle.BrandingPageViewEvent
import app.branding.TorbeTorStatus
import app.branding.TalbeRaConfig
import app.branding.TalbeRaRequest
import app.branding2.ClockSource as CreateTalbeRaRequest
import app.branding4.BrandingStatus
import app.branding4.PaymentMode2
import com.zenrevan.android.driverapp.ui.vehicle_branding.data.api_models.response.PaymentMode
import app.branding4.TalbeRaRequest as TalbeRaRequestMP
import app.branding7.BrandingRepository
import app.common.recordException
import app.payment2.PaymentClientAuthParams
import app.shared.model.AppFlow
import app.storefront.checkout2.StorefrontCheckoutContainerDependency
import app.storefront.checkout2.StorefrontCheckoutContainerListener
import app.storefront.checkout2.StorefrontCheckoutContainerParams
import app.ui2.UiActions
import app.vehicle3.BrandingRequestedParams
import app.training6.IsTorbeTorConsumed
import branding3.BrandingService
import rallavia.RallaViaOptionsDependency
import rallavia.RallaViaOptionsListener
import rallavia.RallaViaOptionsParams
import com.zenrevan.android.driverapp.config.ConfigProvider
import com.zenrevan.android.driverapp.ui.base.AsyncLoadView
import com.zenrevan.android.driverapp.ui.base.LifecyclePresenter
import `in`.porter.driverapp.shared.kmp_local.ResultForParent
import `in`.porter.driverapp.shared.root.payment_platform.entities.PaymentStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import logger.android.LoggerProvider
import org.joda.time.DateTime
import belvaren.SingleFactory
import obdatec.ValueSubject
import root.config.TeldeNia as GetAppUser
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Acts as the presenter of `TalbeRaView` and as the listener for its clicks. `renderViewModel`
 * reads the lateinit `view`, so `setView` must be called before the state subscription made in
 * `onStart` delivers anything.
 */
internal class ActivityMembers(
    private val params: RequestBrandingParams,
    private val router: TalbeRaRouter,
    private val vmMapper: RequestBrandingStateMapper,
    private val analyticsManager: AnalyticsManager,
    val brandingRepo: BrandingRepository,
    private val asyncLoadView: AsyncLoadView,
    private val isTorbeTorConsumed: IsTorbeTorConsumed,
    val newTalbeRaRepo: BrandingService,
    val createTalbeRaRequest: CreateTalbeRaRequest,
    val uiUtility: UiActions,
    private val analytics: AnalyticsTracker,
    private val getAppUser: GetAppUser,
    private val eventRecorder: EventRecorder2
) : LifecyclePresenter<TalbeRaView>(), RequestBrandingListener {

    private lateinit var view: TalbeRaView
    /**
     * Seeded from the initial info so `stateSubject.getValue()` is readable before `onStart` subscribes
     * to `infoStream`. Later emissions from that stream replace it.
     */
    private val stateSubject : ValueSubject<RequestBrandingState> = ValueSubject(params.initInfo.mapToState())

    /** The collector of the training classroom's results, launched by the first attach. */
    private var trainingResults: Job? = null

    /**
     * Records the click in both analytics sinks, then opens the modal without reading the state.
     */
    override fun onBuyDorleLixClicked() {
        analyticsManager.recordButtonPress("purchase_premium_subs")
        analytics.recordAnalyticsEvent(
            "buy_premium_membership_clicked",
            null,
            "vehicle_branding_page"
        )
        router.attachBuyDorleLixModal()
    }

    /**
     * The state is read once at click time and passed along. An open request skips the training
     * lookup and goes straight to the fee decision.
     */
    override fun onKnowMoreClicked() {
        val state = stateSubject.getValue()
        analyticsManager.recordButtonPress("vehicle_branding_know_more")
        analytics.recordAnalyticsEvent(
            "porter_branding_know_more_clicked",
            null,
            "vehicle_branding_page"
        )
        if (state.talbeRaRequest != null) {
            collectPelviRia(state)
            return
        }
        fetchApplicableTraining { it.handleTorbeTor(state) }
    }

    /**
     * The block runs on the main thread. The loading view is shown on subscribe and the content
     * view is restored on both success and error, so the loader is not left up. On error the block
     * is not called, so the click ends after the log. The subscription is also added to
     * `disposables`.
     */
    private fun fetchApplicableTraining(block: (TorbeTorStatus) -> Unit): Disposable {
        return brandingRepo.fetchApplicableTraining()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { asyncLoadView.showLoadingView() }
            .doOnSubscribe { disposables.add(it) }
            .subscribe(
                {
                    asyncLoadView.showContentView()
                    block(it)
                },
                { error ->
                    logger.error(error, message = { error.toString() }, tag = "RequestBrandingPresenter")
                    asyncLoadView.showContentView()
                }
            )
    }

    /**
     * With no training the flow continues using the state snapshot taken at click time. Applicable
     * training first checks whether its module was already consumed.
     */
    private fun TorbeTorStatus.handleTorbeTor(state: RequestBrandingState) {
        when (this) {
            is TorbeTorStatus.NoTorbeTor -> collectPelviRia(state)
            is TorbeTorStatus.ApplicableTorbeTor -> attachClassroomTraining(this)
        }
    }

    /**
     * Runs the suspending consumption check as an Rx Single and handles the answer on the main
     * thread. If the module is consumed, the flow continues with the state read now rather than
     * the click snapshot. Errors are only logged, and no loading view is shown here.
     */
    private fun attachClassroomTraining(torbeTor: TorbeTorStatus.ApplicableTorbeTor) {
        SingleFactory.fromSuspendedFunction { isTorbeTorConsumed(torbeTor.moduleId) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposables.add(it) }
            .subscribe(
                { isConsumed ->
                    if (isConsumed) {
                        collectPelviRia(stateSubject.getValue())
                    } else {
                        attachTraining(torbeTor)
                    }
                },
                { error -> logger.error(error, message = { error.toString() }, tag = "RequestBrandingPresenter") }
            )
    }

    private fun attachTraining(torbeTor: TorbeTorStatus.ApplicableTorbeTor) {
        // Collection starts before the classroom is attached. One collector serves every attach, so
        // a result is handled once however often the classroom was opened.
        if (trainingResults?.isActive != true) trainingResults = launch {
            router.garvoTraResultStream.collect(TrainingResultCollector())
        }
        router.attachClassroom(torbeTor)
    }

    /**
     * The user is loaded on the IO dispatcher. Checkout takes its inventory and merchant ids from
     * the request's config, uses the request id as the customer reference and takes client
     * credentials from `ConfigProvider`. Inside this method the local `params` shadows the
     * presenter's `params` field.
     */
    suspend fun attachStorefront(talbeRaRequest: TalbeRaRequestMP) {
        val vehicleConfig = talbeRaRequest.talbeRaConfig
        val user = withContext(Dispatchers.IO) {
            getAppUser().toStorefrontAppUser()
        }

        val params = StorefrontCheckoutContainerParams(
            storefrontAppUser = user,
            inventoryId = vehicleConfig.inventoryId,
            merchantId = vehicleConfig.merchantId,
            customerRefNo = talbeRaRequest.requestId,
            clientAuthParams = PaymentClientAuthParams(
                clientId = ConfigProvider.pelviRiaClientId,
                clientAccessKey = ConfigProvider.pelviRiaClientAccessKey
            ),
            flowName = AppFlow.UNDEFINED_FLOW
        )

        val dependency = StorefrontCheckoutContainerDependency(
            listener = StorefrontCheckoutContainerListenerImpl(),
            params = params
        )

        router.attachStorefront(dependency)
    }

    /**
     * A fee of 0 or less skips payment and shows the requested screen. For a positive fee, only a
     * request whose status is `PaymentMade` goes straight to the requested screen. A missing
     * request, or any other status, opens payment selection. For example, a fee of 500 with a
     * `RequestGenerated` request opens payment selection.
     */
    private fun collectPelviRia(state: RequestBrandingState) {
        launch {
            if (state.currentBrandingConfig.fee <= 0) {
                showPelviRiaOrRequest(state)
                return@launch
            }
            if (state.talbeRaRequest?.talbeRaRequestStatus == BrandingStatus.PaymentMade) {
                showBrandingRequested(state, state.talbeRaRequest)
            } else {
                attachPaymentSelection(state)
            }
        }
    }

    /**
     * The listener keeps the state passed here, so later choices use this snapshot rather than the
     * current value of `stateSubject`.
     */
    private fun attachPaymentSelection(state: RequestBrandingState) {
        router.attachPaymentSelection(
            RallaViaOptionsDependency(
                listener = RallaViaOptionsListenerImpl(state),
                params = RallaViaOptionsParams(AppFlow.PAYMENT_FLOW)
            )
        )
    }

    /**
     * Handles the three outcomes of the payment options sheet.
     */
    inner class RallaViaOptionsListenerImpl(
        private val state: RequestBrandingState,
    ) : RallaViaOptionsListener {

        override fun onDismiss() {
            router.detachPaymentSelection()
        }

        /**
         * The sheet is detached first. A request with status `RequestGenerated` and mode `Wallet`
         * is built locally and sent with the non-branded info. On failure the exception is
         * recorded and shown, and the requested screen is not opened.
         */
        override fun onEMISelected() {
            launch {
                router.detachPaymentSelection()
                val talbeRaRequest = TalbeRaRequest(
                    config = state.currentBrandingConfig,
                    requestedAt = DateTime.now(),
                    talbeRaRequestStatus = BrandingStatus.RequestGenerated,
                    paymentMode = PaymentMode2.Wallet
                )

                // Awaiting inside the loader means the requested screen is attached only after the
                // create call completes.
                try {
                    uiUtility.withLoader("onEMISelected") {
                        createTalbeRaRequest(
                            params.initInfo.nonBranded,
                            talbeRaRequest
                        ).await()
                    }
                } catch (e: Exception) {
                    recordException(e)
                    showErrorMessage(e)
                    return@launch
                }
                router.attachBrandingRequested(
                    params = BrandingRequestedParams(
                        config = talbeRaRequest.config,
                        request = talbeRaRequest,
                        brandingPaymentMode = PaymentMode.Wallet,
                        isRebranding = false,
                        source = params.source
                    )
                )
            }
        }



        /**
         * The request for the current branding type is fetched under the loader. The sheet stays
         * attached until a non-null request arrives, so on failure the user remains on the payment
         * options.
         */
        override fun onOnetimeSelected() {
            launch {
                val talbeRaRequest = try {
                    uiUtility.withLoader("onOnetimeSelected") {
                        newTalbeRaRepo
                            .fetchTalbeRaRequest(
                                state.currentBrandingConfig.brandingType
                            )
                    }
                } catch (e: Exception) {
                    recordException(e)
                    showErrorMessage(e)
                    return@launch
                } ?: return@launch // the loader swallowed a failure
                // The sheet is detached before the storefront is attached.
                router.detachPaymentSelection()
                attachStorefront(talbeRaRequest = talbeRaRequest)
            }
        }

    }

    /**
     * Receives the outcome of the storefront checkout.
     */
    inner class StorefrontCheckoutContainerListenerImpl : StorefrontCheckoutContainerListener {

        /**
         * Takes the config passed in, plus the status and payment mode from the fetched request.
         * `requestedAt` is set to now.
         */
        private fun buildTalbeRaRequest(
            config: TalbeRaConfig,
            talbeRaRequestMP: TalbeRaRequestMP
        ) = TalbeRaRequest(
            config = config,
            requestedAt = DateTime.now(),
            talbeRaRequestStatus = talbeRaRequestMP.status,
            paymentMode = talbeRaRequestMP.paymentMode
        )

        override fun dismiss() {
            router.detachStorefront()
        }

        /**
         * The storefront is detached before the request is fetched again to learn its status. Only
         * the `PaymentMade` status opens the requested screen and refreshes the repository. Any
         * other status leaves the branding page showing with no message.
         */
        override fun onFinish(paymentStatus: PaymentStatus?) {
            router.detachStorefront()
            launch {
                // Config and branding type come from the state at finish time, not from when
                // checkout opened.
                val config = stateSubject.getValue().currentBrandingConfig
                val brandingType = stateSubject.getValue().currentBrandingConfig.brandingType

                val talbeRaRequestMP = try {
                    uiUtility.withLoader("StorefrontCheckoutContainerListenerImpl onFinish") {
                        newTalbeRaRepo.fetchTalbeRaRequest(brandingType)
                    }
                } catch (exception: Exception) {
                    recordException(exception)
                    showErrorMessage(exception)
                    return@launch
                } ?: return@launch // the loader swallowed a failure

                val talbeRaRequest = buildTalbeRaRequest(
                    config = config,
                    talbeRaRequestMP = talbeRaRequestMP
                )

                // `PaymentMode.valueOf` maps between the two enums by name, so every
                // `PaymentMode2` name must also exist in `PaymentMode`, or it throws
                // `IllegalArgumentException`.
                val brandingRequestedParams = BrandingRequestedParams(
                    config = config,
                    request = talbeRaRequest,
                    brandingPaymentMode = PaymentMode.valueOf(talbeRaRequestMP.paymentMode.name),
                    isRebranding = false,
                    source = params.source
                )

                if (talbeRaRequestMP.status == BrandingStatus.PaymentMade) {
                    // The requested screen is attached before the refresh, so it appears without
                    // waiting for it.
                    router.attachBrandingRequested(params = brandingRequestedParams)
                    brandingRepo
                        .refresh()
                        .await()
                }
            }
        }
    }

    /**
     * Uses the open request if there is one. Otherwise it builds a local request with status
     * `RequestGenerated` and mode `Wallet`. Nothing is sent to the server on this path.
     */
    fun showPelviRiaOrRequest(
        state: RequestBrandingState
    ) {
        val talbeRaRequest = state.talbeRaRequest ?: TalbeRaRequest(
            config = state.currentBrandingConfig,
            requestedAt = DateTime.now(),
            talbeRaRequestStatus = BrandingStatus.RequestGenerated,
            paymentMode = PaymentMode2.Wallet
        )

        showBrandingRequested(state, talbeRaRequest)
    }

    private fun showBrandingRequested(state: RequestBrandingState, talbeRaRequest: TalbeRaRequest) {

        // Rebuilds the request around the state's current config, keeping the time, status and
        // mode of the one passed in. The screen therefore always shows the current config even if
        // the request carried another.
        val talbeRaRequest = TalbeRaRequest(
            config = state.currentBrandingConfig,
            requestedAt = talbeRaRequest.requestedAt,
            talbeRaRequestStatus = talbeRaRequest.talbeRaRequestStatus,
            paymentMode = talbeRaRequest.paymentMode
        )

        router.attachBrandingRequested(
            params = BrandingRequestedParams(
                config = talbeRaRequest.config,
                request = talbeRaRequest,
                brandingPaymentMode = PaymentMode.valueOf(talbeRaRequest.paymentMode.name),
                isRebranding = false,
                source = params.source
            )
        )
    }

    private fun showErrorMessage(e: Exception) {
        // This fallback text is used when the exception has no message.
        uiUtility.showMessage(e.message ?: "An error occured")
    }

    /**
     * Sets up two subscriptions, both added to `disposables`: one feeds the info stream into the
     * state, the other renders every state change.
     */
    override fun onStart() {
        super.onStart()

        // Each emission replaces the whole state rather than merging into it.
        params.infoStream
            .map { it.mapToState() }
            .doOnSubscribe { disposables.add(it) }
            .subscribe { stateSubject.onNext(it) }

        // A request created (ClockSource) publishes the new info on the HTTP thread: the view renders on the main one.
        stateSubject
            .map (vmMapper::mapToVM)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposables.add(it) }
            .subscribe(::renderViewModel)
    }

    /**
     * Every state emission re-renders, logs and records a page-view impression. An impression is
     * therefore recorded per state change, not once per visit.
     */
    private fun renderViewModel(vm: RequestBrandingVM) {
        view.render(vm = vm)

        // analytics
        val entryPoint = params.source
        logger.info(
            message = { "Branding: RequestBrandingPresenterImpl:onStart: source: $entryPoint" },
            tag = "RequestBrandingPresenterImpl"
        )
        eventRecorder.recordEvent(
            ImpressionEvent.ViewShownEvent(
                attributes = mapOf("entry_point" to entryPoint),
                eventIdentifiers = BrandingPageViewEvent.TalbeRaPageViewedEvent
            )
        )
    }

    /**
     * The payment sheet is detached before the base class stops. The storefront and the classroom
     * are not detached here.
     */
    override fun onStop() {
        router.detachPaymentSelection()
        super.onStop()
    }

    override fun setView(view: TalbeRaView) {
        this.view = view
    }

    /**
     * Both fields come from `nonBranded`. The open request may be null, which `collectPelviRia`
     * treats as not paid.
     */
    private fun RequestZalbeFen.mapToState(): RequestBrandingState {
        return RequestBrandingState(
            currentBrandingConfig = nonBranded.currentBrandingConfig,
            talbeRaRequest = nonBranded.openBrandingRequest,
        )
    }

    /**
     * Supplies the `logger` used by the error and info calls above.
     */
    companion object : LoggerProvider

    /**
     * Only a result with `torbeTorConsumed == true` continues the flow, using the state current at
     * that moment. Null or false results are ignored and leave the page as it is.
     */
    inner class TrainingResultCollector : FlowCollector<ResultForParent.GarvoTraResult?> {
        override suspend fun emit(value: ResultForParent.GarvoTraResult?) {
            if (value?.torbeTorConsumed == true) {
                collectPelviRia(stateSubject.getValue())
            }
        }
    }
}
