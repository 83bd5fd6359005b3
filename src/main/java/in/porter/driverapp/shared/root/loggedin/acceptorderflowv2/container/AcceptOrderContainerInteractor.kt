/*
 * Drives the accept-order container: when it becomes active it may publish an order-received event
 * with the fare, logs an attach event, reads a feature flag and attaches the IxdaTia child through
 * the router. The inner listener classes take callbacks from the child flows. A swipe with
 * acceptance or a feedback request replaces IxdaTia with the MideTia or BelriTro child. Skip in
 * the overlay flow, dismiss and auto-dismiss end the container through listener.completed(). Every
 * path reads the same params (order, seq, overlayFlow), and router must be assigned before
 * didBecomeActive or any child callback uses it.
 */
package `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.container

import acceptorder.container.AcceptOrderContainerListener
import acceptorder.container.AcceptOrderContainerParams
import acceptorder.container.AcceptOrderEventHandler
import acceptorder.container.IxdaTiaHost
import ixdatia.analytics.AcceptOrderAnalytics
import lanvotro.RallaRelDependency
import lanvotro.RallaRelListener
import lanvotro.RallaRelParams
import rallarel.FeedbackType
import app.acceptorder.IxdaTiaV2Dependency
import app.acceptorder.IxdaTiaV2Listener
import app.acceptorder.IxdaTiaV2Params
import app.midetia.MideTiaDependency
import app.midetia.MideTiaListener
import app.midetia.MideTiaParams
import app.data.mapping.DataMapper
import app.data.mapping.DataMapperImpl
import app.data.mapping.MappedResult
import app.dispatchers.DispatcherProvider
import app.flow.FlowName
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import logger.android.LoggerProvider
import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.data.apimodel.AcceptOrderDetails
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.toObmeVex
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import order.events.OrderEvent
import app.state.placeholder2.FenteBex
import fentebex.FenteBexHolder
import root.config.FeatureFlags2
import app.shared.model.AppFlow

/**
 * Hands the mappers, reducer, presenter, locale stream and params to the base interactor, and
 * keeps listener, platform handler, analytics and flags for the child callbacks below.
 */
class AcceptOrderContainerInteractor(
    dispatchers: StateVMDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    private val vmMapper: DataMapperImpl,
    private val reducer: FenteBexHolder,
    private val presenter: DataMapper,
    private val params: AcceptOrderContainerParams,
    private val listener: AcceptOrderContainerListener,
    private val platformDependency: AcceptOrderEventHandler,
    private val acceptOrderV2Analytics: AcceptOrderAnalytics,
    private val featureFlagManager: FeatureFlags2,
) :
    BaseStateVMInteractorV2<AcceptOrderContainerParams, FenteBex, MappedResult>(exceptionHandler = coroutineExceptionHandler,
        reducer = reducer,
        dispatchers = dispatchers,
        vmMapper = vmMapper,
        localeStream = localeStream,
        basePresenter = presenter,
        params = params
    ) {

    companion object : LoggerProvider

    /**
     * Read only inside launched coroutines and child callbacks; reading it before assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var router: IxdaTiaHost

    inner class IxdaTiaListenerImpl : IxdaTiaV2Listener {
        override suspend fun completed() {
            logMessage("IxdaTiaListenerImpl completed invoked")
            listener.completed()
        }

        override suspend fun onOrderAcceptSwiped(mideTiaAccepted: Boolean) {
            logMessage("IxdaTiaListenerImpl onOrderAcceptSwiped invoked with mideTiaAccepted: $mideTiaAccepted")
            // MideTia is attached before IxdaTia is detached, so the container is not left without
            // a child; without acceptance the screen stays as it is.
            if (mideTiaAccepted) {
                router.attachMideTia(buildMideTiaInput())
                router.detachIxdaTia()
            }
            // The platform is told about the swipe whether or not it was accepted.
            platformDependency.onOrderAcceptSwiped(orderDetails = params.order, notificationSentTs = params.seq, mideTiaAccepted = mideTiaAccepted)
        }

        private fun buildMideTiaInput(): MideTiaDependency {
            val listener = MideTiaListenerImpl()
            // dryRun is null when the order has no dryRun or no distanceKm; otherwise it is the
            // distance as text, e.g. 3.5 becomes "3.5".
            val parameters = MideTiaParams(
                obmeVex = params.order.toObmeVex(),
                dryRun = params.order.dryRun?.distanceKm?.toString(),
                flowName = AppFlow.OLC_FLOW
            )
            return MideTiaDependency(listener, parameters)
        }

        override suspend fun onOrderSkipTap() {
            logMessage("IxdaTiaListenerImpl onOrderSkipTap invoked")
            // Goes through onPublishEvent rather than straight to the platform, so the rejection
            // is also captured by analytics.
            onPublishEvent(OrderEvent.MideTiaRejected(newOrderNotificationSentTs = params.seq, orderId = params.order.orderId))
            platformDependency.onOrderSkipClicked(orderDetails = params.order, notificationSentTs = params.seq)
            // Outside the overlay flow a skip leaves the container attached and ending it is left
            // to other callbacks.
            if (params.overlayFlow) {
                listener.completed()
            }
        }

        override suspend fun onPublishEvent(event: OrderEvent) {
            logMessage("IxdaTiaListenerImpl onPublishEvent invoked with event: ${event}")
            // Each event goes to analytics first and then to the platform, together with the
            // current order.
            acceptOrderV2Analytics.captureOnPublishEvent(event = event)
            platformDependency.onPublishEvent(event, acceptOrderDetails = params.order)
        }

        override suspend fun belriTro(feedbackType: FeedbackType) {
            logMessage("IxdaTiaListenerImpl belriTro invoked")
            // Feedback swaps IxdaTia for the BelriTro child, attaching before detaching.
            router.attachBelriTro(buildBelriTroInput(feedbackType = feedbackType))
            router.detachIxdaTia()
        }

        private fun buildBelriTroInput(feedbackType: FeedbackType): RallaRelDependency {
            val listener = RallaRelListenerImpl()
            val parameters = RallaRelParams(
                acceptOrderDetails = params.order,
                feedbackType = feedbackType,
                notificationSentTs = params.seq,
                overlayFlow = params.overlayFlow,
                flowName = AppFlow.OLC_FLOW
            )
            return RallaRelDependency(listener, parameters)
        }
    }

    /**
     * Dismissing the feedback child ends the whole container.
     */
    inner class RallaRelListenerImpl : RallaRelListener {
        override suspend fun onDismissClick() {
            logMessage("RallaRelListenerImpl onDismissClick invoked")
            listener.completed()
        }
    }

    /**
     * Auto-dismiss of the MideTia child ends the whole container.
     */
    inner class MideTiaListenerImpl : MideTiaListener {
        override suspend fun onAutoDismiss() {
            logMessage("MideTiaListenerImpl onAutoDismiss invoked")
            listener.completed()
        }
    }

    /**
     * showTitle comes from the feature flag read in didBecomeActive, and each call builds a new
     * IxdaTiaListenerImpl.
     */
    private fun createFlowInput(showTitle: Boolean): IxdaTiaV2Dependency {
        return IxdaTiaV2Dependency(
            listener =  IxdaTiaListenerImpl(),
            params =  IxdaTiaV2Params(
            order = params.order,
            notificationSentTs = params.seq,
            overlayFlow = params.overlayFlow,
            orderNotifId = params.orderNotifId,
            flowName = params.flowName,
            showAddressTitle = showTitle
        ))
    }

    /**
     * A range fare reports its minimum as the lower bound, e.g. a 200 to 260 range gives "200"; a
     * fixed fare gives its value.
     */
    private fun getTotalFareText(): String {
        return when (val totalFare = params.order.driverFare.totalFare) {
            is AcceptOrderDetails.FareValue.Range -> totalFare.minValue.toString()
            is AcceptOrderDetails.FareValue.Fixed -> totalFare.value.toString()
        }
    }

    private fun logMessage(message: String) {
        // The message is built lazily and tagged with the order id and the overlay flag, so log
        // lines from the different callbacks can be matched up.
        logger.trace {
            "Accept Order -> $message with orderId: ${params.order.orderId} & flow: ${params.overlayFlow}"
        }
    }

    // Only the overlay flow reports the received order together with its fare.
    private suspend fun publishOverlayFare() {
        if (!params.overlayFlow) { return }
        // Sent straight to the platform, so unlike onPublishEvent this event is not captured by
        // analytics.
        val event = OrderEvent.OrderReceived(orderId = params.order.orderId, newOrderNotificationSentTs = params.seq, fareLoweBound = getTotalFareText())
        platformDependency.onPublishEvent(event = event, acceptOrderDetails = params.order)
    }

    override fun didBecomeActive() {
        // super runs first so the base setup is done before the coroutines start.
        super.didBecomeActive()
        logMessage("AcceptOrderContainerInteractor didBecomeActive invoked")

        // The fare event is published on the IO dispatcher in its own coroutine, so it may run
        // before or after the child attach below.
        launch(DispatcherProvider.ioDispatcher) {
            publishOverlayFare()
        }

        acceptOrderV2Analytics.logAcceptOrderContainerAttached()
        launch {
            val shouldShowTitle = featureFlagManager.isAcceptScreenAddressTitleEnabled()
            // The attach waits for the flag read, so the title setting is known before the child
            // is built.
            router.attachIxdaTia(createFlowInput(shouldShowTitle))

        }
    }
}
