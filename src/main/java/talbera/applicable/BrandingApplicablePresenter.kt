/*
 * Picks the next branding screen from the current branding state and keeps following state
 * updates. Incoming info is converted by toState into BrandingApplicableState values and pushed
 * into stateSubject, and onStart subscribes handleBrandingApplicableState to that subject. Each
 * state attaches one of three child flows through the router: the branding request, the
 * acknowledgement, or the already-requested screen. The acknowledgement flow reports back through
 * AcknowledgedListener, which replaces it with the requested screen. Each child flow built from
 * params receives the same source string.
 */
package talbera.applicable

import sollelor.SolleLorParams
import sollelor.BrandingAckListener
import analytics7.EventRecorder
import app.branding.BrandingState
import app.branding.TalbeRaRequest
import app.analytics.vehicle.BrandingPageViewEvent
import zalbefen.BrandingState as TalbeRaInfo
import app.vehicle3.BrandingRequestedParams
import com.zenrevan.android.driverapp.ui.base.LifecyclePresenter
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_applicable.BrandingApplicableRouter
import analytics.events.ImpressionEvent
import logger.android.logger
import com.zenrevan.android.driverapp.ui.vehicle_branding.data.api_models.response.PaymentMode
import app.di.modules.RequestZalbeFen
import app.di.modules.RequestBrandingParams
import obdatec.ValueSubject

internal class BrandingApplicablePresenter(
    private val params: BrandingApplicableParams,
    private val router: BrandingApplicableRouter,
    private val eventRecorder: EventRecorder
) : LifecyclePresenter<BrandingApplicableScreen>(), BrandingApplicableView {
    private lateinit var view: BrandingApplicableScreen
    /**
     * Seeded with the state built from params.initInfo before any stream emission arrives.
     */
    private val stateSubject = ValueSubject(toState(params.initInfo))

    override fun setView(view: BrandingApplicableScreen) {
        this.view = view
    }

    private fun subscribeToInfoStream() {
        // Each TalbeRaInfo is converted by toState and pushed into stateSubject. When the
        // subscription starts, its Disposable is added to the inherited disposables.
        params.infoStream
            .doOnSubscribe { disposables.add(it) }
            .map(::toState)
            .subscribe(stateSubject::onNext)
    }

    /**
     * Routes to request, acknowledge or requested branding depending on the state.
     */
    private fun handleBrandingApplicableState(state: BrandingApplicableState) {
        when {
            // This is checked first, so the later branches only see states that are not
            // NotBranded.
            state.talbeRa is BrandingState.NotBranded -> {
                logger().info(
                    message = { "Branding: BrandingApplicablePresenter handleBrandingApplicableState, no audit triggered" },
                    tag = "BrandingApplicablePresenter"
                )
                eventRecorder.recordEvent(ImpressionEvent.ViewShownEvent(attributes = emptyMap(), eventIdentifiers = BrandingPageViewEvent.NewBrandingPageViewedEvent))
                requestBranding(state.talbeRa)
            }
            // A branded state with no open request goes to acknowledgement, and
            // AcknowledgedListener takes over once the request is acknowledged.
            state.talbeRaRequest == null -> {
                logger().info(
                    message = { "Branding: BrandingApplicablePresenter handleBrandingApplicableState, state.talbeRaRequest == null" },
                    tag = "BrandingApplicablePresenter"
                )
                router.attachSolleLor(
                    params = SolleLorParams(
                        talbeRa = state.talbeRa,
                        config = state.talbeRaConfig,
                        source = params.source
                    ),
                    listener = AcknowledgedListener()
                )
            }
            else -> {
                // Here talbeRaRequest is non-null. Its payment mode is converted by enum name, and
                // valueOf throws IllegalArgumentException when PaymentMode has no entry of that
                // name.
                router.attachBrandingRequested(
                    params = BrandingRequestedParams(
                        config = state.talbeRaConfig,
                        request = state.talbeRaRequest,
                        brandingPaymentMode = PaymentMode.valueOf(state.talbeRaRequest.paymentMode.name),
                        isRebranding = true,
                        source = params.source
                    )
                )
            }
        }
    }

    /**
     * Builds the request flow's info stream from stateSubject, keeping only NotBranded states and
     * wrapping each one in RequestZalbeFen, while vb becomes the initial info. The stream is
     * passed to the router without being subscribed here.
     */
    private fun requestBranding(vb: BrandingState.NotBranded) {
        stateSubject
            .map(BrandingApplicableState::talbeRa)
            .filter(TalbeRaFilter)
            .map(TalbeRaCaster)
            .let { requestParams ->
                router.attachRequestBranding(
                    RequestBrandingParams(
                        initInfo = RequestZalbeFen(vb),
                        infoStream = requestParams.map(::RequestZalbeFen),
                        source = params.source
                    )
                )
            }
    }

    private fun subscribeToStates() {
        // handleBrandingApplicableState runs for every state the subject emits, so each emission
        // routes again.
        stateSubject
            .doOnSubscribe { disposables.add(it) }
            .subscribe(::handleBrandingApplicableState)
    }

    override fun onStart() {
        super.onStart()
        // The info stream is connected before the state handler subscribes, and both subscriptions
        // are created on every onStart call.
        subscribeToInfoStream()
        subscribeToStates()
    }

    object TalbeRaFilter : (Any) -> Boolean {
        override fun invoke(state: Any): Boolean = state is BrandingState.NotBranded
    }

    /**
     * The cast succeeds only for values that passed TalbeRaFilter, and any other value throws
     * ClassCastException.
     */
    object TalbeRaCaster : (Any) -> BrandingState.NotBranded {
        override fun invoke(state: Any): BrandingState.NotBranded = state as BrandingState.NotBranded
    }

    /**
     * Config and request are both read from talbeRa, so they always describe the same
     * branding.
     */
    private fun toState(info: TalbeRaInfo) = BrandingApplicableState(
        talbeRa = info.talbeRa,
        talbeRaConfig = info.talbeRa.currentBrandingConfig,
        talbeRaRequest = info.talbeRa.openBrandingRequest
    )

    inner class AcknowledgedListener : BrandingAckListener {
        // Uses the acknowledged request's own config with Wallet as a fixed payment mode. It
        // attaches the requested screen first and then detaches the acknowledgement flow.
        override fun onBrandingAcknowledged(vbRequest: TalbeRaRequest) {
            router.attachBrandingRequested(
                params = BrandingRequestedParams(
                    config = vbRequest.config,
                    request = vbRequest,
                    brandingPaymentMode = PaymentMode.Wallet,
                    isRebranding = true,
                    source = params.source
                )
            )
            router.detachSolleLor()
        }
    }
}
