/*
 * Runs the screen for one live order, from the start waypoint through payment, rating and wrap-up.
 * The flow keeps an OrderFlowState through the reducer. A state-stream handler attaches the child
 * screen for each step through the router whenever the order state or the waypoint count changes.
 * Driver actions come back through the inner listener classes, which call the start-trip,
 * arrived-at-point, mid-waypoint, end-trip and end-job use cases under a full-screen loader and
 * then write the next state, and the stream handler reacts to that state. didBecomeActive starts
 * the initial attach and the collectors for notifications and locations, so router must be set
 * before it runs. The order leaves the flow only through exitOrder, which clears order data and
 * tells the parent listener whether the order was completed, cancelled or dismissed.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow

import `in`.porter.driverapp.shared.entities.remoteconfig.RemoteConfig
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowStateReducer
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import alertdialog.AlertDialogShower
import analytics14.AnalyticsTracker
import analytics3.AppConfigProvider
import cancellation.container.CancellationContainerListener
import orderflow.CartReader
import app.session2.ChatInfoRepo
import app.delivery.callbacks.BooleanTeldeNia
import app.delivery.callbacks.DeliveryNoteCheck
import deliverynote.DeliveryNoteRepo
import devicecontrol.PrioritizedTask
import download.RequestLogger
import encounter.EncounterTracker
import coroutine2.InteractorCoroutineExceptionHandler
import root.config.FeatureFlags2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import language.LocaleManager
import location.provider.OneTimeLatLongFetcher
import app.lifecycle4.AppEventReader
import app.ui6.FullScreenLoader
import app.location7.LocationRepo
import logger.android.LoggerProvider
import nudge3.PlatformNudgeManager
import app.orderflow.OrderFlowEventTracker
import `in`.porter.driverapp.shared.root.loggedin.orderflow.OrderFlowListener
import app.orderflow.OrderFlowParams
import app.orderflow.OrderFlowRouter
import orderflow.data.DestinationDetailsRepository
import orderflow.data.EndTripVicinityInstructionRepository
import orderflow.presentation.OrderFlowPresenter
import orderflow.presentation.OrderFlowVM
import orderflow.presentation.TripDetailsDrawerView
import orders.notification.OrderNotificationSource
import app.orderflow.data.OrderFlowApi
import valdalio.ThankYouEffect
import app.userprefs.UserPrefsWrapper
import app.riskassessment.StartRiskAssessment
import time.DateTimeUtility
import tracking.OrderEventLogger
import dalberel.DalbeRelRepo
import app.ui2.UiActions
import app.orderflow.usecase.ArrivedAtPointUseCase
import app.orderflow.usecase.CantStartTripDialog
import app.orderflow.usecase.ClearOrderData
import app.orderflow.usecase.CompleteMidwayPoint
import app.orderflow.usecase.EncodedDriverLocationsSource
import app.orderflow.usecase.EndJob
import app.orderflow.usecase.EndTrip
import app.orderflow.usecase.EndTripConfirmDialog
import app.orderflow.usecase.FetchUpdatedOrderDetails
import app.orderflow.usecase.OrderStateSource
import app.orderflow.usecase.StartTripUseCase
import app.orderflow.usecase.WaypointDistanceChecker
import app.state4.StateVMDispatchers
import orderflow.waypoints.getCurrWaypointIdx
import app.orderflow.usecase.EndTrip.EndTripResult
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.MideTiaStatus
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV2
import orderflow.destination.WaypointState
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.shared.model.AppFlow
import customersupport2.CustomerSupportListener
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.ArrivedAtPointRequest
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.ArrivedAtPointRequest.ArrivedAtPointEnum as PointType
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Fare
import cylelia.CyleLiaBottomSheetDependency
import cylelia.CyleLiaBottomSheetParams
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.isZallaTraRequired
import orderflow.waypoints.getNextWaypoint
import `in`.porter.driverapp.shared.hawkeye.riskassessment.entities.AssessmentType
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.OrderErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.OrderStateInfo
import chat.domain.ChatInfo
import app.renteria.RenteRiaDependency
import cancellation.container.CancellationContainerDependency
import cancellation.container.CancellationContainerParams
import driver.trip.TripAction
import `in`.porter.driverapp.shared.location.Location
import orderflow.destination.DestinationDetails
import ixdetra.IxdeTraParams
import renlatec.RenlaTecDependency
import renlatec.RenlaTecListener
import renlatec.RenlaTecParams
import app.ralbetor.CalnoRioSource
import app.renteria.RenteRiaParams
import app.renteria.RenteRiaParamsBuilder
import app.orderflow.listeners.CalnoRioListenerImpl
import app.orderflow.listeners.CalnoRioListenerV2Impl
import app.tripdetails.TripDetailsParams
import pritarel.CalnoRioParams as CalnoRioV2Params
import customersupport2.CustomerSupportParams
import `in`.porter.driverapp.shared.entities.appconfig.TaxTrainingInfoScreens
import `in`.porter.driverapp.shared.root.loggedin.orderflow.calnorio.CalnoRioParams
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.StartTripRequest
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.StartTripResponse
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import app.renteria.RenteRiaListener
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.toDM
import orderflow.waypoints.getFare
import app.userprefs.UserPrefKey
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.NordaNex
import acknowledgement.AcknowledgementParams
import app.orderflow.listeners.AcknowledgementListenerImpl
import `in`.porter.driverapp.shared.root.loggedin.orderflow.childlisteners.PaymentCollectionContainerListenerImpl
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.FareV2
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.container.PaymentCollectionContainerDependency
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.container.PaymentCollectionContainerParams
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.CompletedWaypointState
import valdalio.ValdaLioVM
import zallatra.ZallaTraDependency
import zallatra.ZallaTraParams
import app.orderflow.listeners.PaymentSummaryListenerImpl
import app.orderflow.listeners.SignatureListenerImpl
import app.orderflow.listeners.NormeTraListenerImpl
import paymentsummary.wiring.PaymentSummaryParams
import signature3.SignatureParams
import normetra.NormeTraParams
import obririo.MivaFenParams
import app.orderflow.waypoint.EvbeNiaParams
import app.ui2.Duration2
import `in`.porter.driverapp.shared.data.ErrorResponse
import kotlinx.coroutines.flow.asSharedFlow
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.CompletedWaypointState.CollectFinalAcknowledgement
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.CompletedWaypointState.CollectFinalSignature
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.CompletedWaypointState.CollectPayment
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.CompletedWaypointState.CollectRating
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.CompletedWaypointState.ZallaTra
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.CompletedWaypointState.WrapUpOrder
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.WaypointProgress
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.WaypointProgress.ArrivedAtDropWaypoint
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.WaypointProgress.ArrivedAtMidWaypointState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.WaypointProgress.ArrivedAtPickupWaypoint
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.WaypointProgress.CollectAcknowledgement
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.WaypointProgress.CollectSignature
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.WaypointProgress.GoingToWaypoint
import app.orderflow.waypoint.EvbeNiaListener
import ixdetra.IxdeTraListener
import app.common.toCurrencyString
import app.orderflow.listeners.ElviRiaListenerImpl
import orders.notification.UpdateOrderNotification
import app.orderedit.ElviRiaDependency
import app.orderedit.ElviRiaParams
import app.tripdetails.TripDetailsListener
import cylelia.CyleLiaListener
import app.orderflow.usecase.OrderEditSelector
import alertdialog.AlertDialogParams
import devicecontrol.Priority2
import app.dispatchers.DispatcherProvider
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.toAM
import zallatra.DeliveryNoteListener
import obririo.MivaFenNavigator
import app.orderflow.usecase.WaypointChangeDetector
import app.orderflow.usecase.WaypointStatusUpdater
import orderflow.waypoints.getCurrOrderStatus
import orderflow.waypoints.getCurrWaypointStatus

/**
 * Interactor class for Order Flow Screen.
 */
@Suppress("TooManyFunctions")
class OrderFlowInteractor internal constructor(
    dispatchers: StateVMDispatchers,
    localeStream: Flow<@JvmWildcard Locale>,
    vmMapper: OrderFlowPresenter,
    internal val coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    internal val reducer: OrderFlowStateReducer,
    internal val presenter: TripDetailsDrawerView,
    internal val params: OrderFlowParams,
    private val listener: OrderFlowListener,
    internal val checkWithinWaypointDistance: WaypointDistanceChecker,
    private val showCantStartTripAlert: CantStartTripDialog,
    private val showConfirmEndTripAlert: EndTripConfirmDialog,
    private val uiUtility: UiActions,
    private val platformDependency: OrderFlowListener,
    private val alertDialog: AlertDialogShower,
    internal val fullScreenLoader: FullScreenLoader,
    private val showValdaLioAlert: ThankYouEffect,
    private val orderNotificationsRepo: OrderNotificationSource,
    private val getLocationAndUploadToTrackingService: OrderStateSource,
    private val clearOrderData: ClearOrderData,
    internal val fetchUpdatedOrderDetails: FetchUpdatedOrderDetails,
    internal val orderService: OrderFlowApi,
    private val analytics: AnalyticsTracker,
    private val porterLocationRepo: LocationRepo,
    featureEncounterManager: EncounterTracker,
    getEncodedDriverLocations: EncodedDriverLocationsSource,
    retryFailedRequestLater: RequestLogger,
    private val chatInfoRepo: ChatInfoRepo,
    private val orderFlowAnalytics: OrderFlowEventTracker,
    private val canBlockPartnerAtEndTrip: Boolean,
    oneTimeLatLongFetcher: OneTimeLatLongFetcher,
    internal val rootPrefs: UserPrefsWrapper,
    dateTimeUtility: DateTimeUtility,
    internal val deliveryNoteRepo: DeliveryNoteRepo,
    internal val strings: OrderFlowStrings,
    private val orderFlowRepo: EndTripVicinityInstructionRepository,
    private val remoteConfig: RemoteConfig,
    private val appLifeCycleEventStream: AppEventReader,
    private val responsibleRinger: PrioritizedTask,
    platformNudgeManager: PlatformNudgeManager,
    private val appConfigRepo: AppConfigProvider,
    private val isElviRexFeatureEnabled: BooleanTeldeNia,
    private val featureFlagManager: FeatureFlags2,
    private val porterAlvotiaEventManager: OrderEventLogger,
    private val orderDestinationRepo: DestinationDetailsRepository,
    private val isIxdeTraEnabled: DeliveryNoteCheck,
    internal val cartReader: CartReader,
    private val appLanguageRepository: LocaleManager,
    private val startRiskAssessment: StartRiskAssessment,
    private val dalbeRelRepo: DalbeRelRepo,
) : BaseStateVMInteractorV2<OrderFlowParams, OrderFlowState, OrderFlowVM>(
    dispatchers = dispatchers,
    exceptionHandler = coroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream = localeStream,
    presenter,
    params
) {
    private val refreshSignal: MutableSharedFlow<Unit> = MutableSharedFlow()

    // Built once for the interactor with its coroutine context and the background exception
    // handler. Both start-trip paths go through it: callStartTrip without an OTP and
    // startTripWithOtp with the OTP the driver entered.
    private val startTripUseCase: StartTripUseCase = StartTripUseCase(
        orderService = orderService,
        analytics = analytics,
        porterLocationRepo = porterLocationRepo,
        retryFailedRequestLater = retryFailedRequestLater,
        exceptionHandler = coroutineExceptionHandler.backgroundExceptionHandler,
        coroutineContext = coroutineContext,
    )

    // Shared by maybeCallArrivedAtPoint and forceCallArrivedAtPoint. Only forceCallArrivedAtPoint
    // passes forceMark = true, and both send the result to handleArrivedAtPointResult.
    private val arrivedAtPointUseCase: ArrivedAtPointUseCase = ArrivedAtPointUseCase(
        orderService = orderService,
        analytics = analytics,
        exceptionHandler = coroutineExceptionHandler.backgroundExceptionHandler,
        porterLocationRepo = porterLocationRepo,
        coroutineContext = coroutineContext,
        checkWithinWaypointDistance = checkWithinWaypointDistance,
        oneTimeLatLongFetcher = oneTimeLatLongFetcher,
    )

    // Holds the EndTrip use case. callEndTrip invokes it with the order and the start-trip request
    // stored in state, then branches on its EndTripResult.
    private val driverLocationsFetcher: EndTrip = EndTrip(
        orderService = orderService,
        driverLocationsSource = getEncodedDriverLocations,
        locationRepository = porterLocationRepo,
        analytics = analytics,
        exceptionHandler = coroutineExceptionHandler.backgroundExceptionHandler,
        coroutineContext = coroutineContext,
        platformNudgeManager = platformNudgeManager,
        appConfigRepository = appConfigRepo,
    )

    // Holds the EndJob use case. Unlike the other use cases it is built with the user prefs and
    // the date-time utility rather than a coroutine context and exception handler, and it is
    // internal, so helpers that receive this interactor can reach it.
    internal val encounterTracker: EndJob = EndJob(
        orderService = orderService,
        featureEncounterManager = featureEncounterManager,
        porterLocationRepo = porterLocationRepo,
        analytics = analytics,
        prefs = rootPrefs,
        dateTimeUtility = dateTimeUtility,
    )

    // Holds the CompleteMidwayPoint use case. It is called with the order id and the current
    // waypoint index and returns the exit time that callCompleteMidWaypoint stores.
    private val midWaypointExitTimeFetcher: CompleteMidwayPoint = CompleteMidwayPoint(
        orderService = orderService,
        retryFailedRequestLater = retryFailedRequestLater,
        exceptionHandler = coroutineExceptionHandler.backgroundExceptionHandler,
        coroutineContext = coroutineContext,
    )

    // Must be assigned before didBecomeActive, because Init attaches the trip details drawer
    // through it first. Reading an unassigned lateinit property throws
    // UninitializedPropertyAccessException.
    internal lateinit var router: OrderFlowRouter

    // Supplies the logger behind the debug and error calls in the nested handlers.
    companion object : LoggerProvider

    // Collects fare-update notifications with foreground-safe collection for as long as its
    // coroutine lives, and passes each one to a new FareUpdateNotifier built around this
    // interactor. didBecomeActive starts it.
    inner class FareUpdateCollector {
        suspend operator fun invoke() {
            orderNotificationsRepo.fareUpdateNotificationStream.collectSafeForeground { FareUpdateNotifier(this@OrderFlowInteractor)(it) }
        }
    }

    // Collects end-trip notifications the same way as the fare collector and hands each one to
    // EndTripNotificationCoroutine.
    inner class EndTripNotificationCollector {
        suspend operator fun invoke() {
            orderNotificationsRepo.endTripNotificationStream.collectSafeForeground { EndTripNotificationCoroutine(it) }
        }
    }

    // Collects order-cancel notifications and hands each one to
    // CancelOrderNotificationHandlerCoroutine.
    inner class CancelOrderCollector {
        suspend operator fun invoke() {
            orderNotificationsRepo.cancelOrderNotificationStream.collectSafeForeground { CancelOrderNotificationHandlerCoroutine(it) }
        }
    }

    // Unlike the notification collectors, this one reads its stream from the params and uses
    // background-safe collection. One MideTiaAcceptedCoroutine, built once, receives every value.
    inner class MideTiaAcceptedCollector {
        suspend operator fun invoke() {
            params.mideTiaAcceptedStream.collectSafeBackground(MideTiaAcceptedCoroutine(this@OrderFlowInteractor))
        }
    }

    private val screenName2: String = "OrderFlowScreen"

    // Created with a replay of one, so a waypoint screen that subscribes after the end-trip
    // instruction was handled still receives the last signal. maybeAttachCyleLia emits into it,
    // and buildEvbeNiaParams passes it on as a read-only SharedFlow.
    private val orderFlowEvents: MutableSharedFlow<Unit> = MutableSharedFlow(1)

    // Records the exit time of the current mid waypoint; a failure there does not stop moving on.
    private suspend fun callCompleteMidWaypoint(order: Order, waypoint: EvbeNia) {
        runCatching {
            // The index is read before any state change, so it is the index of the mid waypoint
            // being left.
            val exitTime = midWaypointExitTimeFetcher(order.id, currState.getCurrWaypointIdx())
            reducer.updateMidWaypointExitTime(exitTime)
        }
        // advanceToNextWaypoint may first ask for a signature or acknowledgement at this same
        // waypoint before it moves to the next one.
        advanceToNextWaypoint(order, waypoint)
    }

    // Writes the destination details and ends the trip under a single full-screen loader, then
    // picks the next step from the result. Success moves to the collection step for the returned
    // fare. TripAlreadyEnded attaches the CalnoRio V2 screen, whose listener can call callEndTrip
    // again. GenericFailure goes back through handleEndTripPrimaryAction, which asks the driver to
    // confirm again.
    private suspend fun callEndTrip(order: Order, waypoint: EvbeNia) {
        val response = fullScreenLoader.showWhile {
            // With an assigned chained order, move on to that order's pickup; otherwise mark the current order's waypoint as completed
            if ((currState.mideTiaStatus?.status != MideTiaStatus.AssignmentStatus.ASSIGNED)) {
                // Without an assigned chained order, index 0 is marked COMPLETED under the current
                // order id.
                updateDestinationDetails(order.id, 0, WaypointState.COMPLETED)
            } else {
                val mideTia = cartReader.getObmeVex()
                updateDestinationDetails(
                    mideTia?.orderId ?: "",
                    0,
                    WaypointState.GOING_TO_PICKUP
                )
            }
            // Passes the start-trip request held in state. In this class only submitStartTripOtp
            // writes it, and that happens only on the start-trip server-error path.
            val response = driverLocationsFetcher.invoke(order, currState.startTripRequest)
            // Keeps the loader up for three more seconds after the end-trip call returns. Only
            // then is the result returned from the block and acted on.
            delay(3000)
            response
        }

        when (response) {
            is EndTripResult.Success -> {
                // The success result carries the fare, which updateWaypointCollection places into
                // whichever completed-waypoint state it chooses.
                updateWaypointCollection(response.fare, waypoint)
                porterAlvotiaEventManager.logEndTrip(order)
            }

            EndTripResult.Failure.TripAlreadyEnded -> {
                attachCalnoRioV2(order, waypoint)
            }

            EndTripResult.Failure.GenericFailure -> {
                handleEndTripPrimaryAction(order, waypoint)
            }
        }
    }

    // Starts the trip without an OTP under the loader. The same blank OTP goes on to
    // handleStartTripResult, so a server error stores a request built from it.
    private suspend fun callStartTrip(order: Order, waypoint: EvbeNia) {
        val response = fullScreenLoader.showWhile {
            // Example: VicinityInfoV2 with freeWaitingTimeSeconds = 120 gives true. VicinityInfoV2
            // with a null value, or any other vicinity state, gives false.
            val needAssignment = currState.vicinityInfo is VicinityInfoV2 && (currState.vicinityInfo as VicinityInfoV2).freeWaitingTimeSeconds != null
            startTripUseCase.invoke(
                isWaitingTimeEnabled = needAssignment,
                order = order,
                otp = ""
            )
        }
        handleStartTripResult(response, order, waypoint, "")
    }

    // Switches to the main dispatcher because this touches the presenter's view. Only
    // attachCustomerSupportDrawer calls it.
    private suspend fun enableDrawerSwipe() {
        withContext(Dispatchers.Main) {
            presenter.enableDrawerSwipe()
        }
    }

    // Switches to the main dispatcher for the presenter. It is called after the CalnoRio,
    // signature, acknowledgement, rating, delivery-note and customer-support screens are attached.
    internal suspend fun disableDrawerSwipe() {
        withContext(Dispatchers.Main) {
            presenter.disableDrawerSwipe()
        }
    }

    // Fetches the delivery-note detail under a named loader, and any failure becomes null. When a
    // detail is returned, the state becomes ZallaTra carrying it, so processDeliveryNote later
    // attaches the screen. Otherwise the state falls back to CollectPayment with the same fare and
    // waypoint.
    private suspend fun fetchZallaTraDetail(fare: Fare?, waypoint: EvbeNia) {
        val deliveryNoteUploadDetail =
            runCatching {
                uiUtility.withLoader("fetchZallaTraDetail") {
                    deliveryNoteRepo.fetchZallaTraDetail(orderId = currState.order.id)
                }
            }.getOrNull()
        val updated = deliveryNoteUploadDetail?.let {
            reducer.updateOrderState(
                orderState = OrderFlowState.OrderState.CompletedWaypointState.ZallaTra(
                    waypoint = waypoint,
                    fare = fare,
                    detail = it
                )
            )
        }
        // The fallback runs whenever the let result is null, and a missing detail always gives
        // null.
        if (updated == null) {
            updateWaypointFare(fare = fare, waypoint = waypoint)
        }
    }

    // Given to the customer-support screen by attachCustomerSupportDrawer. A tap records the
    // hamburger-menu event, then runs CustomerSupportTapCoroutine on the main dispatcher, because
    // the callback is not suspending.
    inner class CustomerSupportListenerImpl : customersupport2.CustomerSupportListener {
        override fun onCustomerSupportTap() {
            orderFlowAnalytics.trackHamburgerMenuClicked()
            launch(Dispatchers.Main) { CustomerSupportTapCoroutine() }
        }
    }

    // Repeats the arrived-at-point call with forceMark = true and passes nextStop as the waypoint
    // index. The result goes through the same handler as the normal call. It expects
    // currState.vicinityInfo to be a VicinityInfo, and the cast throws ClassCastException
    // otherwise.
    internal suspend fun forceCallArrivedAtPoint(
        order: Order,
        state: OrderFlowState.OrderState,
        pointType: PointType,
        nextStop: Int?
    ) {
        val result = fullScreenLoader.showWhile {
            arrivedAtPointUseCase.invoke(
                waypoint = state.waypoint,
                order = order,
                vicinityInfo = currState.vicinityInfo as OrderFlowState.OrderState.VicinityState.VicinityInfo,
                type = pointType,
                waypointIndex = nextStop,
                forceMark = true
            )
        }
        handleArrivedAtPointResult(
            result = result,
            order = order,
            orderState = state,
            type = pointType,
            waypointIndex = nextStop
        )
    }

    // Builds the bottom sheet that maybeAttachCyleLia attaches for the current order. The sheet is
    // marked as shown before end trip and carries the trusted flag last stored from the end-trip
    // vicinity instruction.
    private fun createCancellationFlow(): CyleLiaBottomSheetDependency {
        val params = CyleLiaBottomSheetParams(
            flowName = AppFlow.OLC_FLOW,
            orderId = currState.order.id,
            isBeforeEndTrip = true,
            isOrderTrusted = currState.isOrderTrusted
        )
        val listener = CyleLiaBottomSheetListenerImpl()
        return CyleLiaBottomSheetDependency(listener = listener, params = params)
    }

    // Clears order data before notifying the parent, for every outcome. Completed passes the
    // rating and the chained order id, Cancelled passes its alert message, and Dismissed calls
    // cancelled with no arguments.
    internal suspend fun exitOrder(
        orderStatus: MideTiaOutcome
    ) {
        clearOrderData.invoke()
        when (orderStatus) {
            is MideTiaOutcome.Completed -> {
                listener.completed(
                    customerRating = orderStatus.rating,
                    mideTiaId = orderStatus.mideTiaId
                )
            }

            is MideTiaOutcome.Cancelled -> {
                listener.cancelled(alertMsg = orderStatus.alertMsg)
            }

            MideTiaOutcome.Dismissed -> {
                listener.cancelled()
            }
        }
    }

    // Given to the cancellation container by attachCancellation. Failure and dismiss both only
    // detach the container. Completion runs CancellationContainerCompleteCoroutine in a new
    // coroutine, because the callback is not suspending.
    private inner class CancellationFlowListener : CancellationContainerListener {
        override fun onCancellationFailure(ex: Exception) {
            dismissCancellationFlow()
        }

        override fun onComplete(isMideTia: Boolean) {
            launch {
                CancellationContainerCompleteCoroutine(isMideTia)
            }
        }

        override fun onDismiss() {
            dismissCancellationFlow()
        }
    }

    // Behaves the same as CustomerSupportListenerImpl: it records the tap and runs
    // CustomerSupportTapCoroutine on the main dispatcher.
    inner class CustomerSupportTapListener : customersupport2.CustomerSupportListener {
        override fun onCustomerSupportTap() {
            orderFlowAnalytics.trackHamburgerMenuClicked()
            launch(Dispatchers.Main) {
                CustomerSupportTapCoroutine()
            }
        }
    }

    // Goes ahead only if the driver confirms the end-trip dialog. The tracking upload under the
    // loader then decides the next step: OrderStateEntry is answered with the end-trip no-GPS
    // toast and the trip stays open, while OrderStateNone goes on to callEndTrip.
    private suspend fun handleEndTripPrimaryAction(
        order: Order,
        waypoint: EvbeNia
    ) {
        if (showConfirmEndTripAlert()) {
            val lastKnownLoc: OrderStateSource.OrderStateUpdate = fullScreenLoader.showWhile { getLocationAndUploadToTrackingService() }
            when (lastKnownLoc) {
                OrderStateSource.OrderStateUpdate.OrderStateWithEntry.OrderStateEntry -> {
                    uiUtility.showToast(strings.endTripNoGpsMsg)
                }
                OrderStateSource.OrderStateUpdate.OrderStateNone -> {
                    callEndTrip(order, waypoint)
                }
            }
        }
    }

    // For Marked, the server's arrival time is stored in the slot that matches the point type, and
    // only when it is positive. The state then moves to GoingToWaypoint for the same waypoint.
    // Skipped shows a request-failed toast with infinite duration. FarFromCustomerGivenPoint opens
    // the vicinity warning sheet, passing the distance and the waypoint index.
    private suspend fun handleArrivedAtPointResult(
        result: ArrivedAtPointUseCase.ArrivedAtPointResult,
        order: Order,
        orderState: OrderFlowState.OrderState,
        type: PointType,
        waypointIndex: Int?
    ) {
        when (result) {
            is ArrivedAtPointUseCase.ArrivedAtPointResult.Marked -> {
                // Example: PICKUP with markArrivedTime 1700 stores the pickup arrival time. PICKUP
                // with 0 stores nothing but still moves to GoingToWaypoint below.
                if (type == PointType.PICKUP
                    && result.markArrivedTime > 0L
                ) {
                    reducer.updateMarkArrivedPickupTime(result.markArrivedTime)
                } else if (type == PointType.DROP
                    && result.markArrivedTime > 0L
                ) {
                    reducer.updateMarkArrivedDropTime(result.markArrivedTime)
                } else if (type == PointType.WAYPOINT) {
                    if (result.markArrivedTime > 0L) {
                        reducer.updateMidWaypointEntryTime(result.markArrivedTime)
                    }
                }
                // Every Marked result ends here, including a WAYPOINT with a zero timestamp,
                // because that timestamp check is nested inside its branch.
                reducer.updateOrderState(
                    OrderFlowState.OrderState.WaypointProgress.GoingToWaypoint(
                        waypoint = orderState.waypoint
                    )
                )
            }
            is ArrivedAtPointUseCase.ArrivedAtPointResult.Skipped -> {
                uiUtility.showToast(strings.requestFailed, Duration2.Infinite)
            }
            is ArrivedAtPointUseCase.ArrivedAtPointResult.FarFromCustomerGivenPoint -> {
                showVicinityWarningSheet(
                    order = order,
                    orderState = orderState,
                    type = type,
                    distanceFromCustomerGivenPoint = result.distanceFromCustomerGivenPoint,
                    waypointIndex = waypointIndex
                )
            }
        }
    }

    // When the partner can be blocked at end trip, this only shows the request-failed toast.
    // Otherwise it moves to the collection step with no fare.
    private suspend fun handleWaypointCompleted(waypoint: EvbeNia) {
        if (canBlockPartnerAtEndTrip) {
            uiUtility.showToast(strings.requestFailed, Duration2.Infinite)
        } else {
            updateWaypointCollection(null, waypoint)
        }
    }

    // Picks the first post-trip step the waypoint asks for, in this priority: payment (through the
    // delivery-note detail when the note needs ZallaTra), then final signature, then final
    // acknowledgement, and otherwise rating. Example: a waypoint with collectPayment false and
    // both collectSignature and collectAcknowledgement true goes to CollectFinalSignature.
    internal suspend fun updateWaypointCollection(
        fare: Fare?,
        waypoint: EvbeNia
    ) {
        if (waypoint.collectPayment) {
            val deliveryNote = currState.order.deliveryNote
            // A missing delivery note or missing details gives null here, which takes the plain
            // CollectPayment branch.
            val zallaTra = deliveryNote?.details?.isZallaTraRequired()
            if (zallaTra == true) {
                fetchZallaTraDetail(fare, waypoint)
            } else {
                reducer.updateOrderState(
                    OrderFlowState.OrderState.CompletedWaypointState.CollectPayment(
                        waypoint = waypoint,
                        fare = fare
                    )
                )
            }
        } else if (waypoint.collectSignature) {
            reducer.updateOrderState(
                OrderFlowState.OrderState.CompletedWaypointState.CollectFinalSignature(
                    waypoint = waypoint,
                    fare = fare
                )
            )
        } else if (waypoint.collectAcknowledgement) {
            reducer.updateOrderState(
                OrderFlowState.OrderState.CompletedWaypointState.CollectFinalAcknowledgement(
                    waypoint = waypoint,
                    fare = fare
                )
            )
        } else {
            reducer.updateOrderState(
                OrderFlowState.OrderState.CompletedWaypointState.CollectRating(
                    waypoint = waypoint,
                    fare = fare
                )
            )
        }
    }

    // A signature or acknowledgement at the current waypoint comes before moving on. Otherwise the
    // next waypoint's state depends on its type and the vicinity info. MIDDLE becomes
    // ArrivedAtMidWaypointState only when a mid-waypoint radius is set, and becomes
    // GoingToWaypoint when it is not. END becomes ArrivedAtDropWaypoint. Anything else, or
    // vicinity info that is not a VicinityInfo, becomes GoingToWaypoint.
    private suspend fun advanceToNextWaypoint(
        order: Order,
        waypoint: EvbeNia
    ) {
        if (waypoint.collectSignature) {
            reducer.updateOrderState(
                OrderFlowState.OrderState.WaypointProgress.CollectSignature(waypoint)
            )
        } else if (waypoint.collectAcknowledgement) {
            reducer.updateOrderState(
                OrderFlowState.OrderState.WaypointProgress.CollectAcknowledgement(waypoint)
            )
        } else {
            // A next waypoint must exist. If getNextWaypoint returns null, the !! throws
            // NullPointerException.
            val nextWaypoint = order.getNextWaypoint(waypoint)!!
            if ((currState.vicinityInfo is OrderFlowState.OrderState.VicinityState.VicinityInfo)
                && nextWaypoint.type == EvbeNia.WaypointType.MIDDLE) {
                if (((currState.vicinityInfo as OrderFlowState.OrderState.VicinityState.VicinityInfo).vicinityMidWaypointRadius != null)) {
                    reducer.updateOrderState(
                        OrderFlowState.OrderState.WaypointProgress.ArrivedAtMidWaypointState(
                            waypoint = nextWaypoint
                        )
                    )
                } else {
                    reducer.updateOrderState(
                        OrderFlowState.OrderState.WaypointProgress.GoingToWaypoint(
                            waypoint = nextWaypoint
                        )
                    )
                }
            } else if ((currState.vicinityInfo is OrderFlowState.OrderState.VicinityState.VicinityInfo)
                && nextWaypoint.type == EvbeNia.WaypointType.END) {
                reducer.updateOrderState(
                    OrderFlowState.OrderState.WaypointProgress.ArrivedAtDropWaypoint(
                        waypoint = nextWaypoint
                    )
                )
            } else {
                reducer.updateOrderState(
                    OrderFlowState.OrderState.WaypointProgress.GoingToWaypoint(
                        waypoint = nextWaypoint
                    )
                )
            }
        }
    }

    // Reached from handleTripStart for a START waypoint in any waypoint-progress state other than
    // ArrivedAtPickupWaypoint.
    private suspend fun handleLiveTrip(order: Order, waypoint: EvbeNia) {
        when {
            // Orders whose delivery note passes the check get the POD nudge; all others go to
            // attachTwoWZalriRo.
            isIxdeTraEnabled.invoke(order.deliveryNote) -> attachIxdeTra(order, waypoint)
            else -> attachTwoWZalriRo(order, waypoint)
        }
    }

    // Handles the primary action at a START waypoint. At ArrivedAtPickupWaypoint it first records
    // arrival at pickup, and in other waypoint-progress states it begins the trip through
    // handleLiveTrip. A completed-waypoint state throws IllegalStateException.
    private suspend fun handleTripStart() {
        when (val orderState = currState.orderState) {
            is OrderFlowState.OrderState.WaypointProgress.ArrivedAtPickupWaypoint -> {
                maybeCallArrivedAtPoint(
                    order = currState.order,
                    state = orderState,
                    pointType = PointType.PICKUP,
                )
            }
            is OrderFlowState.OrderState.WaypointProgress -> {
                handleLiveTrip(currState.order, orderState.waypoint)
            }
            else -> throw IllegalStateException("Waypoint type start cannot have End Trip state")
        }
    }

    // Only a Cancelled order-state type leaves the flow, with the server's error as the alert
    // message. A missing state info or any other type is ignored, and the driver stays on the
    // screen.
    private suspend fun handleOrderErrorResponse(orderErrorResponse: OrderErrorResponse) {
        val orderStateInfo = orderErrorResponse.orderStateInfo ?: return
        if(orderStateInfo.type == OrderStateInfo.Type.Cancelled) {
            exitOrder(orderStatus = MideTiaOutcome.Cancelled(orderErrorResponse.error))
        }
    }

    // On Success, the start time is stored when it is positive, the flow advances, the start is
    // logged and the risk assessment is launched. OtpNotProvided attaches the CalnoRio screen,
    // whose listener retries through startTripWithOtp. ServerError is handled as a completed
    // start. OrderErrors may exit the order.
    private suspend fun handleStartTripResult(
        result: StartTripUseCase.StartTripResult,
        order: Order,
        waypoint: EvbeNia,
        otp: String,
    ) {
        when (result) {
            is StartTripUseCase.StartTripResult.Success -> {
                // Example: a tripStartedTime of 0 leaves the stored start time unchanged.
                result.tripStartedTime.takeIf { it > 0 }?.let {
                    reducer.updateStartTripTime(tripStartedTime = it)
                }
                advanceToNextWaypoint(order, waypoint)
                porterAlvotiaEventManager.logStartTrip(order)
                // Run the start-trip risk assessment in its own coroutine
                launch { startRiskAssessment(AssessmentType.StartTrip) }
            }
            is StartTripUseCase.StartTripResult.Error.OtpNotProvided -> attachCalnoRio(
                order = order,
                waypoint = waypoint,
                result = result,
            )
            is StartTripUseCase.StartTripResult.Error.ServerError -> handleStartTripServerError(
                tripStartedTime = result.tripStartedTime,
                order = order,
                waypoint = waypoint,
                otp = otp,
            )

            is StartTripUseCase.StartTripResult.Error.OrderErrors -> handleOrderErrorResponse(
                orderErrorResponse = result.orderErrorResponse,
            )
        }
    }

    // A server error is handled as a start that went through. The start time is saved when
    // present, a request carrying this OTP is kept in state for the later end-trip call, and the
    // flow advances.
    private suspend fun handleStartTripServerError(
        tripStartedTime: Long?,
        order: Order,
        waypoint: EvbeNia,
        otp: String,
    ) {
        tripStartedTime?.let { reducer.updateStartTripTime(tripStartedTime = it) }
        submitStartTripOtp(order, otp)
        advanceToNextWaypoint(order, waypoint)
    }

    // Uploads the location under the loader before starting. OrderStateNone starts the trip, and
    // OrderStateEntry shows the start-trip no-GPS toast and stops.
    internal suspend fun handleStartWaypointPrimaryAction(order: Order, waypoint: EvbeNia) {
        val arrivalCheckStatus = fullScreenLoader.showWhile { getLocationAndUploadToTrackingService.invoke() }
        when (arrivalCheckStatus) {
            OrderStateSource.OrderStateUpdate.OrderStateNone -> callStartTrip(order, waypoint)
            OrderStateSource.OrderStateUpdate.OrderStateWithEntry.OrderStateEntry -> {
                uiUtility.showToast(strings.startTripNoGpsMsg)
            }
        }
    }

    // Fallback that moves to CollectPayment when the delivery-note detail could not be fetched.
    private suspend fun updateWaypointFare(fare: Fare?, waypoint: EvbeNia) {
        reducer.updateOrderState(
            OrderFlowState.OrderState.CompletedWaypointState.CollectPayment(
                fare = fare,
                waypoint = waypoint,
            ),
        )
    }

    // The normal, non-forced arrived call. waypointIndex is passed only for mid waypoints. It
    // shares the forced call's precondition that the vicinity info is a VicinityInfo.
    private suspend fun maybeCallArrivedAtPoint(
        order: Order,
        state: OrderFlowState.OrderState,
        pointType: PointType,
        waypointIndex: Int? = null,
    ) {
        val result = fullScreenLoader.showWhile {
            arrivedAtPointUseCase.invoke(
                waypoint = state.waypoint,
                order = order,
                vicinityInfo = (currState.vicinityInfo as OrderFlowState.OrderState.VicinityState.VicinityInfo),
                type = pointType,
                waypointIndex = waypointIndex,
            )
        }
        handleArrivedAtPointResult(result, order, state, pointType, waypointIndex)
    }

    // A null chat info is skipped. A save failure goes to the background exception handler instead
    // of propagating, so callers such as saveAndUpdateOrderCache still go on to update the order.
    internal suspend fun saveChatInfo(orderId: String, chatInfo: ChatInfo?) {
        if (chatInfo == null) return
        try {
            chatInfoRepo.save(orderId, chatInfo)
        } catch (ex: Exception) {
            coroutineExceptionHandler.backgroundExceptionHandler.handleException(coroutineContext, ex)
        }
    }

    // The OTP path of start trip, using the same waiting-time rule as callStartTrip. The entered
    // OTP reaches handleStartTripResult, so a server error stores a request with it.
    private suspend fun startTripWithOtp(otp: String, order: Order, waypoint: EvbeNia) {
        val result = fullScreenLoader.showWhile {
            val isFreeWaitingTimeAvailable =
                currState.vicinityInfo is OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV2
                        && (currState.vicinityInfo as OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV2)
                                .freeWaitingTimeSeconds != null
            startTripUseCase(
                    isWaitingTimeEnabled = isFreeWaitingTimeAvailable,
                    order = order,
                    otp = otp
            )
        }
        handleStartTripResult(result, order, waypoint, otp)
    }

    // Writes one DestinationDetails record. Callers pass index 0 with COMPLETED or GOING_TO_PICKUP
    // at end trip, and the current index or 0 with GOING_TO_DROP from the waypoint action.
    private suspend fun updateDestinationDetails(
        orderId: String,
        waypointIdx: Int,
        waypointSt: WaypointState,
    ) {
        orderDestinationRepo.updateDestinationDetails(
                DestinationDetails(
                        orderId = orderId,
                        waypointIndex = waypointIdx,
                        waypointState = waypointSt
                )
        )
    }

    // Uses the interactor's own flow name. The new CancellationFlowListener detaches the container
    // on failure or dismiss.
    internal suspend fun attachCancellation(
        orderId: String,
        pickupLocation: Location,
        fareAmount: String,
        isMideTia: Boolean,
    ) {
        val params = CancellationContainerParams(
                orderId = orderId,
                isMideTia = isMideTia,
                pickupLocation = pickupLocation,
                tripFare = fareAmount,
                flowName = flowName
        )
        router.attachCancellationV2(
                cancellationContainerDependency = CancellationContainerDependency(
                        listener = CancellationFlowListener(),
                        params = params
                )
        )
    }

    // Maps the OTP failure to the screen's reason and attaches it. Drawer swipe is then disabled
    // while the screen is open.
    private suspend fun attachCalnoRio(
        order: Order,
        waypoint: EvbeNia,
        result: StartTripUseCase.StartTripResult.Error.OtpNotProvided
    ) {
        val mappedParams = mapStartTripFailure(result)
        val calnoRioListener = buildCalnoRioListener(order, waypoint)
        router.attachCalnoRio(params = mappedParams, calnoRioListener)
        disableDrawerSwipe()
    }

    // Attached when the end-trip call reports the trip already ended. Its listener calls
    // callEndTrip for the same order and waypoint.
    private suspend fun attachCalnoRioV2(order: Order, waypoint: EvbeNia) {
        val params = buildTripEndParams(order, waypoint)
        val listener = buildCalnoRioListenerV2(order, waypoint)
        router.attachCalnoRioV2(params = params, listener)
        disableDrawerSwipe()
    }

    // Reads the app locale at attach time. The listener keeps the order and waypoint so that
    // closing the screen can continue with them.
    private suspend fun attachIxdeTra(order: Order, waypoint: EvbeNia) {
        val currentLocale: Locale = appLanguageRepository.getAppLocaleSuspended()
        router.attachIxdeTra(
                params = IxdeTraParams(
                        orderId = order.id,
                        locale = currentLocale,
                        flowName = flowName
                ),
                listener = IxdeTraListenerImpl(order, waypoint)
        )
    }

    // Records the audit event as START_TRIP. Completion comes back through TwoWZalriRoCallback.
    internal suspend fun attachTwoWZalriRo(order: Order, waypoint: EvbeNia) {
        router.attachTwoWZalriRoHome(
                renlaTecDependency = RenlaTecDependency(
                        params = RenlaTecParams(
                                auditEventType = TripAction.START_TRIP,
                                flowName = flowName
                        ),
                        listener = TwoWZalriRoCallback(
                                order = order,
                                waypoint = waypoint
                        )
                )
        )
    }

    // Exposes order and waypoint so that pribeTecCompleteCoroutine, which receives the callback
    // itself, can read them. onComplete launches a coroutine because the callback is not
    // suspending.
    internal inner class TwoWZalriRoCallback(
        val order: Order,
        val waypoint: EvbeNia,
    ) : RenlaTecListener {
        override fun onComplete() {
            launch { pribeTecCompleteCoroutine(callback = this@TwoWZalriRoCallback) }
        }
    }

    // Does nothing unless the vicinity info is a VicinityInfo. The attach runs in a new coroutine
    // because this function is not suspending.
    private fun showVicinityWarningSheet(
        order: Order,
        orderState: OrderFlowState.OrderState,
        type: PointType,
        distanceFromCustomerGivenPoint: Double,
        waypointIndex: Int?,
    ) {
        val vicinity = currState.vicinityInfo
        if (vicinity is OrderFlowState.OrderState.VicinityState.VicinityInfo) {
            val dependency = RenteRiaDependency(
                    listener = ArrivedAtPointPromptListener(order, orderState, type, waypointIndex),
                    params = buildVicinityErrorParams(
                            vicinityInfo = vicinity,
                            type = type,
                            distanceFromCustomerGivenPoint = distanceFromCustomerGivenPoint
                    )
            )
            launch {
                router.attachRenteRia(dependency)
            }
        }
    }

    // Emits whenever the waypoint drawer has to be refreshed
    private val refreshAfterScopeChange = MutableSharedFlow<Unit>()

    // Each tap records the event, attaches customer support again with a new listener of this same
    // class, and locks the drawer.
    inner class OrderFlowCustomerSupportListener : customersupport2.CustomerSupportListener {
        override fun onCustomerSupportTap() {
            orderFlowAnalytics.trackHamburgerMenuClicked()
            launch(context = Dispatchers.Main) {
                router.attachCustomerSupport(
                    params = buildCustomerSupportParams(),
                    listener = OrderFlowCustomerSupportListener(),
                )
                disableDrawerSwipe()
            }
        }
    }

    // The lambda captures this order and waypoint, so an OTP submitted later restarts the trip for
    // them.
    private fun buildCalnoRioListener(
        order: Order,
        waypoint: EvbeNia,
    ): CalnoRioListenerImpl = CalnoRioListenerImpl(
        interactor = this,
        uiUtility = uiUtility,
        callStartTripActual = { startTripWithOtp(it, order, waypoint) },
        strings = strings,
    )

    private fun buildCalnoRioListenerV2(
        order: Order,
        waypoint: EvbeNia,
    ): CalnoRioListenerV2Impl = CalnoRioListenerV2Impl(
        interactor = this,
        callEndTrip = { callEndTrip(order, waypoint) },
    )

    // Example: REQUIRE_OTP gives Reason.Initial, and WRONG_OTP gives WrongOtp with the previous
    // OTP and the server message. The when is an expression, so it must cover every FailureReason.
    private fun mapStartTripFailure(
        result: StartTripUseCase.StartTripResult.Error.OtpNotProvided,
    ): CalnoRioParams {
        val reason = when (result.failureReason) {
            StartTripResponse.FailureReason.REQUIRE_OTP -> CalnoRioParams.Reason.Initial
            StartTripResponse.FailureReason.WRONG_OTP -> CalnoRioParams.Reason.WrongOtp(
                prevOtp = result.prevOtp,
                msg = result.message,
            )
        }
        return CalnoRioParams(
            reason = reason,
            flowName = flowName,
        )
    }

    // Each stream is derived from the state stream and passed through distinctUntilChanged. The
    // fare stream emits null whenever the state is not a completed-waypoint state. The drawer's
    // fare stream instead drops those values with mapNotNull.
    private fun buildTripEndParams(order: Order, waypoint: EvbeNia) = CalnoRioV2Params(
        source = CalnoRioSource.EndTrip,
        initOrder = order,
        initWaypoint = waypoint,
        currWaypointStream = stateStream.map { it.orderState.waypoint }.distinctUntilChanged(),
        orderStream = stateStream.map { it.order }.distinctUntilChanged(),
        fareStream = stateStream.map { (it.orderState as? CompletedWaypointState)?.fare }.distinctUntilChanged(),
        inAppTicketingEnabled = params.inAppTicketingEnabled,
        mideTiaAcceptedStream = params.mideTiaAcceptedStream,
        customerSupportStream = params.customerSupportStream,
        flowName = flowName,
    )

    private fun buildCustomerSupportParams() = CustomerSupportParams(
        orderNotificationsRepo = orderNotificationsRepo,
        flowName = flowName,
    )

    // The analytics map carries the point type name and the distance as text. Pickup and drop pass
    // their warnings as they are. The mid-waypoint warning is optional in the info, so WAYPOINT
    // without it throws IllegalStateException.
    private fun buildVicinityErrorParams(
        vicinityInfo: OrderFlowState.OrderState.VicinityState.VicinityInfo,
        type: PointType,
        distanceFromCustomerGivenPoint: Double,
    ): RenteRiaParams {
        val uniqueUserParams = mapOf(
            "type" to type.name,
            "distance_from_point" to distanceFromCustomerGivenPoint.toString(),
        )
        return when (type) {
            PointType.PICKUP -> RenteRiaParamsBuilder.buildRenteRiaParams(
                warningMessageContent = vicinityInfo.vicinityPickupWarning,
                analyticsAttributes = uniqueUserParams,
                flowName = flowName,
            )
            PointType.DROP -> RenteRiaParamsBuilder.buildRenteRiaParams(
                warningMessageContent = vicinityInfo.vicinityDropWarning,
                analyticsAttributes = uniqueUserParams,
                flowName = flowName,
            )
            PointType.WAYPOINT -> RenteRiaParamsBuilder.buildRenteRiaParams(
                warningMessageContent = vicinityInfo.vicinityMidWaypointWarning
                    ?: throw IllegalStateException("vicinityMidWaypointWarning should be present"),
                analyticsAttributes = uniqueUserParams,
                flowName = flowName,
            )
        }
    }

    /**
      * The drawer streams follow the same rule as the end-trip params, plus the shared refresh stream
      * that clearObmeVex emits on.
      */
    private fun buildWaypointDrawerParams(
        order: Order,
        waypoint: EvbeNia,
    ) = TripDetailsParams(
        initOrder = order,
        initWaypoint = waypoint,
        currWaypointStream = stateStream.map { it.orderState.waypoint }.distinctUntilChanged(),
        orderStream = stateStream.map { it.order }.distinctUntilChanged(),
        fareStream = stateStream.mapNotNull { (it.orderState as? CompletedWaypointState)?.fare }.distinctUntilChanged(),
        inAppTicketingEnabled = params.inAppTicketingEnabled,
        showChatWithCustomer = chatInfoRepo.get(order.id)?.supported ?: false,
        isCancellationEnabledFromBackend = order.isCancellable,
        mideTiaAcceptedStream = params.mideTiaAcceptedStream,
        partnerMideTiaCancellationStream = refreshAfterScopeChange,
        showTaxTrainingInfo = appConfigRepo
            .appConfig
            .screensShowingTaxTrainingInfo.contains(TaxTrainingInfoScreens.WAYPOINT_DRAWER),
        customerSupportStream = params.customerSupportStream,
        flowName = flowName,
    )

    // Only stores the request in state, so nothing is sent here. callEndTrip reads it later.
    private suspend fun submitStartTripOtp(order: Order, otp: String) {
        val request = StartTripRequest(
            orderId = order.id,
            otp = otp,
        )
        reducer.updateStartTripRequest(request)
    }

    // Unlike the other attach paths, this one enables drawer swipe. It runs after the waypoint
    // screen and the payment summary are attached.
    suspend fun attachCustomerSupportDrawer() {
        router.attachCustomerSupport(
            params = buildCustomerSupportParams(),
            listener = CustomerSupportListenerImpl(),
        )
        enableDrawerSwipe()
    }

    // Closes the drawer on the main dispatcher, because it touches the presenter's view.
    suspend fun backClickOnTripDetails() {
        withContext(Dispatchers.Main) {
            presenter.closeTripDetailsDrawer()
        }
    }

    // First signals the drawer's chained-order cancellation stream. It then drops the
    // chained-order info from the order, only when present, and finally tells the parent listener.
    suspend fun clearObmeVex() {
        refreshAfterScopeChange.emit(Unit)
        if (currState.order.mideTiaInfo != null) {
            // copy keeps every other field of the order as it was.
            reducer.updateOrder(currState.order.copy(mideTiaInfo = null))
        }
        listener.mideTiaCancelled()
    }

    // Each collector runs in its own coroutine, so one that collects forever does not hold back
    // the others. The launch event is recorded with the initial order id from the params, not the
    // current order.
    override fun didBecomeActive() {
        super.didBecomeActive()
        launch { Init().invoke() }
        launch { UpdateOrderNotificationStreamHandler().invoke() }
        launch { CancelOrderCollector().invoke() }
        launch { FareUpdateCollector().invoke() }
        launch { LocationUpdatesStreamHandler().invoke() }
        launch { MideTiaAcceptedCollector().invoke() }
        launch { MideTiaCancelHandler().invoke() }
        launch { EndTripNotificationCollector().invoke() }
        orderFlowAnalytics.recordOrderFlowLaunched(params.initOrder.id)
    }

    // Cancellation
    fun dismissCancellationFlow() {
        // Detaches in a coroutine so that non-suspending listener callbacks can call it.
        launch {
            router.detachCancellationV2()
        }
    }

    // Called by the negative action of the vicinity warning sheet.
    fun dismissRenteRia() {
        launch {
            router.detachRenteRia()
        }
    }

    // Collects chained-order cancel notifications. Handling shows the cancelled status and then
    // clears the chained order.
    inner class MideTiaCancelHandler {
        suspend fun invoke() {
            // Only the cancellation of his last chained order is handled (the stream replays the latest one).
            orderNotificationsRepo.cancelMideTiaNotificationStream.collectSafeForeground({ MideTiaCancelNotificationCoroutine(this@MideTiaCancelHandler, it) })
        }

        /**
         * The popup suspends for its whole display, so clearObmeVex runs only after the status is
         * hidden again.
         */
        internal suspend fun handleMideTiaCancellation() {
            showMideTiaCancelledPopup()
            clearObmeVex()
        }

        // Shows the cancelled chained order status for six seconds, then hides it.
        private suspend fun showMideTiaCancelledPopup() {
            reducer.updateMideTiaStatus(
                OrderFlowState.MideTiaStatus(
                    true,
                    OrderFlowState.MideTiaStatus.AssignmentStatus.CANCELLED
                )
            )
            delay(6000)
            reducer.updateMideTiaStatus(
                OrderFlowState.MideTiaStatus(
                    false,
                    OrderFlowState.MideTiaStatus.AssignmentStatus.CANCELLED
                )
            )
        }
    }

    // Describes how the order left the flow. exitOrder maps each case to a call on the parent
    // listener.
    sealed class MideTiaOutcome {
        data class Completed(
            val rating: Float,
            val mideTiaId: String?
        ) : MideTiaOutcome()

        data class Cancelled(
            val alertMsg: String? = null
        ) : MideTiaOutcome()

        /**
         * Used when end job fails with HTTP status 401.
         */
        object Dismissed : MideTiaOutcome()
    }

    // Keeps the arrival request so that the positive action can act on the same order, state,
    // point type and index. The negative action only detaches the sheet.
    internal inner class ArrivedAtPointPromptListener(
        val order: Order,
        val orderState: OrderFlowState.OrderState,
        val type: PointType,
        val waypointIndex: Int?
    ) : RenteRiaListener {
        override fun onNegativeCTAClicked() {
            dismissRenteRia()
        }

        override fun onPositiveCTAClicked() {
            launch { RenteRiaPositiveCoroutine(this@ArrivedAtPointPromptListener) }
        }
    }

    // Fetches the vicinity configuration under the loader. For a VicinityInfo, it rebuilds the
    // order state from the order while keeping the current fare, and for V2 it first loads the
    // waiting-time timestamps from the waypoints. In every case it starts the state-stream handler
    // last.
    inner class GetVicinityInfo {
        suspend operator fun invoke() {
            // Any exception from the loader or the fetch is reported to the background handler and
            // replaced by VicinityAbsent, so the handler below still starts.
            val vicinityState: OrderFlowState.OrderState.VicinityState = try {
                fullScreenLoader.showWhile {
                    fetchVicinityInfo()
                }
            } catch (e: Exception) {
                coroutineExceptionHandler.backgroundExceptionHandler.handleException(coroutineContext, e)
                OrderFlowState.OrderState.VicinityState.VicinityAbsent
            }

            // The vicinity state is stored for every outcome, VicinityAbsent included.
            reducer.updateVicinityInfo(vicinityState)
            if (vicinityState is OrderFlowState.OrderState.VicinityState.VicinityInfo) {
                if (vicinityState is OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV2) {
                    // Mid waypoints are all but the first and last, and with two or fewer
                    // waypoints there are none. Example: five waypoints give subList(1, 4), the
                    // three in the middle.
                    val waypoints =
                        if (currState.order.waypointInfo.waypoints.size > 2) currState.order.waypointInfo.waypoints.subList(
                            1,
                            currState.order.waypointInfo.waypoints.size - 1
                        )
                        else null
                    // Pickup arrival and trip start come from the first waypoint, and drop arrival
                    // from the last. Each mid list drops null timestamps and becomes null if none
                    // remain.
                    reducer.updateAllWaitingTimeV2Timestamps(
                        markArrivedPickupTime = currState.order.waypointInfo.waypoints.first().arrivedTimestamp,
                        tripStartedTime = currState.order.waypointInfo.waypoints.first().exitTimestamp,
                        markArrivedDropTime = currState.order.waypointInfo.waypoints.last().arrivedTimestamp,
                        midWaypointEntryTimes = waypoints?.mapNotNull { it.arrivedTimestamp }
                            ?.takeIf { it.isNotEmpty() },
                        midWaypointExitTimes = waypoints?.mapNotNull { it.exitTimestamp }
                            ?.takeIf { it.isNotEmpty() },
                    )
                }
                // The fare is read from the current state, so the rebuilt state keeps any fare
                // already known.
                val newState = reducer.getStateFromOrder(
                    vicinityInfo = vicinityState,
                    order = currState.order,
                    fare = currState.orderState.getFare()
                )
                reducer.updateOrderState(newState)
            }
            // Launched so that this invoke returns instead of suspending on the handler's collect.
            launch {
                OrderStateStreamHandler().invoke()
            }
        }

        /**
         * Requests the vicinity info for the current order and driver, then converts the response
         * with toDM.
         */
        private suspend fun fetchVicinityInfo() =
            orderService.fetchVicinityInfo(
                orderCrn = currState.order.id,
                driverUUID = params.driverUuid
            ).toDM()
    }

    // Attaches the trip details drawer first. Only VicinityUnknown triggers the vicinity fetch,
    // which starts the state handler itself. Any other vicinity state starts the handler directly.
    inner class Init {
        suspend operator fun invoke() {
            router.attachTripDetails(
                buildWaypointDrawerParams(
                    order = currState.order,
                    waypoint = currState.orderState.waypoint
                ),
                TripDetailsListenerImpl()
            )
            when (currState.vicinityInfo) {
                is OrderFlowState.OrderState.VicinityState.VicinityUnknown -> GetVicinityInfo().invoke()
                else -> OrderStateStreamHandler().invoke()
            }
        }
    }

    // Maps each distinct order state to its child screen. Updates that change only other fields,
    // such as timestamps, trust or the chained-order status, do not attach screens again.
    inner class OrderStateStreamHandler {
        suspend operator fun invoke() {
            // Each change of order state (or of the waypoint count) drives the next screen.
            stateStream.distinctUntilChanged { old, new -> isSameOrderState(old, new) }
                .collect { handleOrderState(it.orderState) }
        }

        /**
         * With captured POD allowed, the MivaFen screen is attached. Otherwise the note is skipped
         * and the state goes straight to CollectPayment.
         */
        private suspend fun handleDeliveryNoteUpdate(updateDeliveryNote: OrderFlowState.OrderState.CompletedWaypointState.ZallaTra) {
            if (currState.canContinueWithPod) {
                attachElviRex(updateDeliveryNote)
            } else {
                reducer.updateOrderState(
                    OrderFlowState.OrderState.CompletedWaypointState.CollectPayment(
                        waypoint = updateDeliveryNote.waypoint,
                        fare = updateDeliveryNote.fare
                    )
                )
            }
        }

        /**
         * Logs completion of the dummy order only when the assistant is shown.
         */
        private fun logDummyOrderCompleted() {
            if (params.showAssistant) {
                orderFlowAnalytics.logDummyOrderCompleted()
            }
        }

        private fun paymentCollectionLogMessage(): String = "Attaching payment collection V2 screen"

        /**
         * The listener's wrapUpOrder lambda runs this handler's wrapUpOrder for the same order.
         * Inside the params initializer, params still means the interactor's params, because a
         * local is not in scope in its own initializer, and that is where showAssistant and
         * isAttachedAsMideTia come from.
         */
        private suspend fun attachPaymentCollectionV2(
            showTripCompleted: Boolean,
            fareV2: FareV2,
            order: Order,
            orderState: CompletedWaypointState
        ) {
            val params = PaymentCollectionContainerParams(
                showTripCompleted = showTripCompleted,
                fareV2 = fareV2,
                order = order,
                flowName = flowName,
                showAssistant = params.showAssistant,
                isAttachAsMideTia = params.isAttachedAsMideTia,
            )
            val listener = PaymentCollectionContainerListenerImpl(
                interactor = this@OrderFlowInteractor,
                reducer = reducer,
                waypoint = orderState.waypoint,
                fare = orderState.fare,
                wrapUpOrder = { wrapUpOrder(order, it) }
            )

            // The message lambda runs only when debug logging is on.
            logger.debug(message = { paymentCollectionLogMessage() }, tag = "OrderFlowInteractor")

            analytics.recordEvent("LiveOrderScreen", "payment_collection_v2_screen_attached")
            router.attachPaymentCollectionV2(PaymentCollectionContainerDependency(listener, params))
        }

        /**
         * Returns without attaching when the detail is null. ClosedOrderRedirector moves the state
         * to CollectPayment when the screen closes.
         */
        private suspend fun attachDeliveryNote(updateDeliveryNote: OrderFlowState.OrderState.CompletedWaypointState.ZallaTra) {
            val orderDetail = updateDeliveryNote.detail ?: return

            val params = ZallaTraParams(
                pendingDeliveryNote = orderDetail,
                isEndTripFlow = true,
                flowName = flowName
            )
            val dependency = ZallaTraDependency(
                listener = ClosedOrderRedirector(updateDeliveryNote),
                params = params
            )

            router.attachZallaTra(dependency)
        }

        /**
         * Serves both the mid-trip CollectAcknowledgement state and CollectFinalAcknowledgement.
         * The listener gets the order, the waypoint and the fare read from the state.
         */
        private suspend fun attachAcknowledgement(order: Order, orderState: OrderState) {
            val acknowledgementParams = AcknowledgementParams(
                order = order,
                currWaypoint = orderState.waypoint,
                flowName = flowName
            )
            val acknowledgementListener = AcknowledgementListenerImpl(this@OrderFlowInteractor, reducer, order, orderState.waypoint, orderState.getFare())
            router.attachAcknowledgement(acknowledgementParams, acknowledgementListener)

            disableDrawerSwipe()
        }

        /**
         * Attaches the waypoint screen and then the customer-support drawer, which turns drawer
         * swipe back on.
         */
        private suspend fun attachEvbeNia(order: Order, orderState: OrderState) {
            val orderParams = buildEvbeNiaParams(order, orderState)
            router.attachEvbeNia(orderParams, EvbeNiaListenerImpl(order, orderState))
            attachCustomerSupportDrawer()
        }

        /**
         * Runs the end-job call under the loader. On success it notifies the parent, logs the
         * dummy order if needed, shows the thank-you effect and exits as Completed with the
         * state's rating. Any failure goes to handleEndJobFailure.
         */
        private suspend fun wrapUpOrder(
            order: Order,
            orderState: CompletedWaypointState.WrapUpOrder
        ) {
            runCatching {
                fullScreenLoader.showWhile {
                    WrapUpOrderCall(this@OrderFlowInteractor, order, orderState)()
                }
            }.onSuccess { endJobResponse ->
                listener.endJobSuccess()
                logDummyOrderCompleted()
                // isMideTiaAvailable is true exactly when the end-job response names a next
                // chained order id.
                showValdaLioAlert(ValdaLioVM(
                        message = strings.getString(strings.thankYouMessage, params.driverName),
                        isMideTiaAvailable = endJobResponse.mideTiaId != null,
                        continueToNextOrder = strings.continueToNextOrder,
                ))
                exitOrder(MideTiaOutcome.Completed(orderState.rating, endJobResponse.mideTiaId))
            }.onFailure { error: Throwable ->
                handleEndJobFailure(error, order, orderState)
            }
        }

        /**
         * Serves both the mid-trip CollectSignature state and CollectFinalSignature. In the params
         * initializer, params.showAssistant is read from the interactor's params.
         */
        private suspend fun attachSignature(order: Order, orderState: OrderFlowState.OrderState) {
            val params =
                SignatureParams(
                    order,
                    orderState.waypoint,
                    params.showAssistant,
                    flowName
                )

            val listener = SignatureListenerImpl(
                this@OrderFlowInteractor,
                reducer,
                order,
                orderState.waypoint,
                orderState.getFare()
            )

            router.attachSignature(
                params,
                listener
            )

            disableDrawerSwipe()
        }

        private suspend fun attachNormeTra(
            orderState: OrderFlowState.OrderState.CompletedWaypointState
        ) {
            // Survey questions of the V2 fare take precedence over those of the V1 fare
            val surveyQuestions =
                orderState.fare?.fareV2?.brivoLix?.surveyQuestions
                    ?: orderState.fare?.fareV1?.surveyQuestions

            // Passes the rating and survey answers cached in DalbeRelRepo along with the survey
            // questions. showAssistant here comes from the interactor's params.
            val params =
                NormeTraParams(
                    surveyQuestions = surveyQuestions,
                    showAssistant = params.showAssistant,
                    flowName = flowName,
                    cacheRating = dalbeRelRepo.getCachedRating(),
                    cacheSurveyAnswers = dalbeRelRepo.getCachedSurveyAnswers()
                )

            router.attachNormeTra(
                params,
                NormeTraListenerImpl(
                    this@OrderFlowInteractor,
                    reducer,
                    orderState.waypoint,
                    orderState.fare
                )
            )

            disableDrawerSwipe()
        }

        private fun paymentSummaryLogMessage() =
            "Attaching payment summary screen"

        /**
         * Used when the fare has no V2 part, or no fare at all. It ends by attaching the
         * customer-support drawer, which enables swipe.
         */
        private suspend fun attachPaymentSummary(
            order: Order,
            orderState: OrderFlowState.OrderState.CompletedWaypointState,
            showAssistant: Boolean
        ) {
            // Inside this initializer params still means the interactor's params, which is the
            // source of isAttachedAsMideTia.
            val params =
                PaymentSummaryParams(
                    fare = orderState.fare,
                    order = order,
                    showAssistant = showAssistant,
                    flowName = flowName,
                    isOrderTrusted = currState.isOrderTrusted,
                    isAttachedAsMideTia = params.isAttachedAsMideTia,
                    showTaxTrainingInfo = appConfigRepo.appConfig
                        .screensShowingTaxTrainingInfo.contains(TaxTrainingInfoScreens.CASH_COLLECTION)
                )

            // In the wrap-up lambda, params is the PaymentSummaryParams built above, so
            // params.order is the order passed in.
            val listener = PaymentSummaryListenerImpl(
                this@OrderFlowInteractor,
                reducer,
                orderState.waypoint,
                orderState.fare,
                wrapUpOrder = { uiModel ->
                    wrapUpOrder(params.order, uiModel)
                }
            )

            logger.debug(
                message = { paymentSummaryLogMessage() },
                tag = "OrderFlowInteractor"
            )
            analytics.recordEvent("LiveOrderScreen", "payment_summary_screen_attached")

            router.attachPaymentSummary(
                params,
                listener
            )

            attachCustomerSupportDrawer()
        }

        /**
         * Returns without attaching when the detail is null. ClosedOrderRedirector serves as the
         * MivaFen navigator.
         */
        private suspend fun attachElviRex(updateDeliveryNote: OrderFlowState.OrderState.CompletedWaypointState.ZallaTra) {
            val detail = updateDeliveryNote.detail ?: return
            val params =
                MivaFenParams(
                    pendingDeliveryNote = detail,
                    parentFlowName = flowName
                )
            router.attachMivaFen(
                params,
                ClosedOrderRedirector(updateDeliveryNote)
            )
        }

        /**
         * Reads params and state once, at attach time, into the screen's params. Only the events
         * flow and the location repo stay live.
         */
        private suspend fun buildEvbeNiaParams(
            order: Order,
            orderState: OrderFlowState.OrderState
        ): EvbeNiaParams {
            val driverUuid = params.driverUuid
            val canShowAssistant = params.showAssistant
            val vicinity = porterLocationRepo
            val vicinityInfo = currState.vicinityInfo
            val isTripScheduled = params.scheduleOrderDetails
            val flowName = flowName
            // The waypoint receives a read-only view of the flow that the end-trip instruction
            // emits into when it has a message to show.
            val events = orderFlowEvents.asSharedFlow()
            val idx = currState.getCurrWaypointIdx()
            val supportDeliveryNote = featureFlagManager.isDeliveryNoteEnabled()
            val isAttachedAsMideTia = params.isAttachedAsMideTia
            val canUseCapturedPod = currState.canContinueWithPod
            val showTaxTrainingInfo =
                appConfigRepo.appConfig.screensShowingTaxTrainingInfo.contains(TaxTrainingInfoScreens.START_TRIP)
            return EvbeNiaParams(
                order = order,
                orderState = orderState,
                currentWaypointIndex = idx,
                driverId = driverUuid,
                showAssistant = canShowAssistant,
                porterLocationRepo = vicinity,
                vicinityInfo = vicinityInfo,
                scheduleOrderDetails = isTripScheduled,
                flowName = flowName,
                showNordaNexStream = events,
                isDeliveryNoteEnabled = supportDeliveryNote,
                isAttachedAsMideTia = isAttachedAsMideTia,
                canContinueWithPod = canUseCapturedPod,
                showTaxTrainingInfo = showTaxTrainingInfo
            )
        }

        private suspend fun processDeliveryNote(updateDeliveryNote: OrderFlowState.OrderState.CompletedWaypointState.ZallaTra) {
            val detail = updateDeliveryNote.detail
            // A note with no detail must be fetched first; attachZallaTra would
            // otherwise return without doing anything.
            if (detail == null) {
                fetchZallaTraDetail(
                    fare = updateDeliveryNote.fare,
                    waypoint = updateDeliveryNote.waypoint
                )
            } else {
                attachZallaTra(
                    updateDeliveryNote
                )
            }
        }

        /**
         * The feature flag chooses between the POD-aware path and the plain delivery-note path.
         * Drawer swipe is disabled after either one, even when the state only moves on to
         * CollectPayment.
         */
        private suspend fun attachZallaTra(updateDeliveryNote: OrderFlowState.OrderState.CompletedWaypointState.ZallaTra) {
            updateDeliveryNote.detail ?: return
            if (isElviRexFeatureEnabled.invoke()) {
                handleDeliveryNoteUpdate(updateDeliveryNote)
            } else {
                maybeAttachDeliveryNote(updateDeliveryNote)
            }
            disableDrawerSwipe()
        }

        /**
         * An ErrorResponse with status 401 dismisses the order without a toast. Any other error
         * shows an infinite toast and, for a V2 fare, attaches payment collection again with
         * showTripCompleted false. Without a V2 fare nothing more is attached.
         */
        private suspend fun handleEndJobFailure(
            error: Throwable,
            order: Order,
            postEndJob: OrderFlowState.OrderState.CompletedWaypointState.WrapUpOrder
        ) {
            if (error is ErrorResponse && error.status == 401) {
                exitOrder(MideTiaOutcome.Dismissed)
                return
            }

            uiUtility.showToast(strings.requestFailed, Duration2.Infinite)
            postEndJob.fare?.fareV2?.let { fareV2 ->
                launch {
                    attachPaymentCollectionV2(
                        fareV2 = fareV2,
                        order = order,
                        orderState = postEndJob,
                        showTripCompleted = false
                    )
                }
            }
        }

        // States count as unchanged only when both the order state and the number of waypoints match.
        private fun isSameOrderState(old: OrderFlowState, new: OrderFlowState) =
            hasSameOrderState(old, new) && hasSameWaypointCount(old, new)

        private fun hasSameOrderState(old: OrderFlowState, updated: OrderFlowState) =
            old.orderState == updated.orderState

        /**
         * Example: an order edit that adds a mid waypoint while the state stays GoingToWaypoint
         * changes the count from 3 to 4, so the state is handled again.
         */
        private fun hasSameWaypointCount(old: OrderFlowState, updated: OrderFlowState) =
            old.order.waypointInfo.waypoints.size == updated.order.waypointInfo.waypoints.size

        /**
         * All arrival and going-to states share the waypoint screen, which receives the state in
         * its params.
         */
        private suspend fun handleActiveOrderState(orderState: WaypointProgress) {
            val order = currState.order

            when (orderState) {
                is ArrivedAtDropWaypoint,
                is ArrivedAtMidWaypointState,
                is ArrivedAtPickupWaypoint,
                is OrderState.WaypointProgress.GoingToWaypoint -> attachEvbeNia(order, orderState)
                is CollectSignature -> attachSignature(order, orderState)
                is CollectAcknowledgement -> attachAcknowledgement(order, orderState)
            }
        }

        /**
         * Handles the states after the trip ended. CollectPayment prefers payment collection V2
         * when the fare has a V2 part, and falls back to the payment summary otherwise, including
         * for a null fare.
         */
        private suspend fun handleEndedTripOrderState(orderState: CompletedWaypointState) {
            val order = currState.order

            when (orderState) {
                is CollectFinalSignature -> attachSignature(order, orderState)
                is CollectFinalAcknowledgement -> attachAcknowledgement(order, orderState)
                is CollectRating -> attachNormeTra(orderState)
                is WrapUpOrder -> handleWrapUpOrder(order, orderState)
                is ZallaTra -> processDeliveryNote(orderState)
                is CollectPayment -> {
                    orderState.fare?.fareV2?.let {
                        attachPaymentCollectionV2(true, it, order, orderState)
                    } ?: attachPaymentSummary(order, orderState, params.showAssistant)
                }
            }
        }

        /**
         * Attaches a payment screen only when none is attached, using the same V2-or-summary rule,
         * and then runs the end-job call in either case.
         */
        private suspend fun handleWrapUpOrder(order: Order, orderState: WrapUpOrder) {
            if (!router.isPaymentCollectionAttached()) {
                orderState.fare?.fareV2?.let {
                    attachPaymentCollectionV2(true, it, order, orderState)
                } ?: attachPaymentSummary(order, orderState, params.showAssistant)
            }
            wrapUpOrder(order, orderState)
        }

        private suspend fun handleOrderState(orderState: OrderState) {
            when (orderState) {
                is WaypointProgress -> handleActiveOrderState(orderState)
                is CompletedWaypointState -> handleEndedTripOrderState(orderState)
            }
        }

        /**
         * With the delivery-note flag off, the note step is skipped and the state moves to
         * CollectPayment.
         */
        private suspend fun maybeAttachDeliveryNote(zallaTra: ZallaTra) {
            if (featureFlagManager.isDeliveryNoteEnabled()) {
                attachDeliveryNote(zallaTra)
            } else {
                reducer.updateOrderState(CollectPayment(zallaTra.waypoint, zallaTra.fare))
            }
        }
    }


    // Runs once, not continuously. After the first location that passes the filter, it fetches the
    // end-trip vicinity instruction and returns.
    inner class LocationUpdatesStreamHandler {
        suspend operator fun invoke() {
            // last { } picks the final END waypoint and throws NoSuchElementException if the order has
            // none. It is read for each location, as an order edit may move the drop.
            fun endWaypoint() = currState.order.waypointInfo.waypoints.last { it.type == EvbeNia.WaypointType.END }

            // Waits for the first debounced location accepted by the end waypoint filter.
            porterLocationRepo.locations
                    .debounce(3000L)
                    .first { LocationUpdatesFilter(this@OrderFlowInteractor, endWaypoint())(it) }

            // Any failure of the instruction fetch propagates out of this invoke, into the
            // coroutine that didBecomeActive launched.
            maybeCallEndTripVicinityInstruction()
        }

        /**
         * Does nothing once the trip has reached a completed-waypoint state. On success it logs,
         * stores the trusted flag and may show the sheet. On failure it records the failure and
         * rethrows.
         */
        private suspend fun maybeCallEndTripVicinityInstruction() {
            try {
                if (currState.orderState !is OrderFlowState.OrderState.WaypointProgress) return

                val response = orderFlowRepo.fetchEndTripVicinityInstruction(currState.order.id)

                logger.debug {
                    "received endTripVicinity instruction as ${response}"
                }

                orderFlowAnalytics.recordEndTripVicinityInstructionApiSuccess(
                        currState.order.id,
                        response.nordaNex.isTrusted,
                        response.nordaNex.showMessage
                )

                // Stored before the sheet decision. createCancellationFlow and the payment summary
                // params read it later.
                reducer.updateIsOrderTrusted(response.nordaNex.isTrusted)

                maybeAttachCyleLia(response.nordaNex)
            } catch (ex: Exception) {
                orderFlowAnalytics.recordEndTripVicinityInstructionApiFailure(ex, currState.order.id)
                throw ex
            }
        }

        /**
         * Sends the show signal to the waypoint screen every time the message is requested, even
         * after acknowledgement. Only the bottom sheet is skipped for an order whose id is stored
         * as acknowledged.
         */
        private suspend fun maybeAttachCyleLia(instructions: NordaNex) {
            if (instructions.showMessage.not()) return
            orderFlowEvents.emit(Unit)
            if (isCyleLiaAcknowledged()) return

            router.attachCyleLiaBottomSheet(createCancellationFlow())
        }

        /**
         * Only the last acknowledged order id is stored, so acknowledging a later order replaces
         * the earlier one.
         */
        private suspend fun isCyleLiaAcknowledged(): Boolean {
            return rootPrefs.readStringSuspend(UserPrefKey.CyleLiaAcknowledgedForOrder) == currState.order.id
        }
    }

    // Bound to the order and state that held when the waypoint screen was attached. done() checks
    // the distance first, then routes by waypoint type.
    inner class EvbeNiaListenerImpl(
        private val order: Order,
        private val orderState: OrderFlowState.OrderState
    ) : EvbeNiaListener {
        /**
         * Example: checkDistance false passes at once. With it true and the checker reporting out
         * of range, the can't-start alert shows with maxDistance and the result is false.
         */
        private suspend fun checkWithinDistance(): Boolean {
            if (orderState.waypoint.checkDistance.not() || checkWithinWaypointDistance.invoke(orderState.waypoint)) {
                return true
            } else {
                showCantStartTripAlert.invoke(orderState.waypoint.maxDistance)
                return false
            }
        }

        private suspend fun handleWaypointAction() {
            var currWaypointIdx: Int = currState.getCurrWaypointIdx()
            var waypointState: WaypointState = WaypointState.GOING_TO_PICKUP

            // GOING_TO_PICKUP is kept only when a chained order is ASSIGNED. A null mideTiaStatus
            // also falls through to GOING_TO_WAYPOINT.
            if (currState.mideTiaStatus?.status != OrderFlowState.MideTiaStatus.AssignmentStatus.ASSIGNED) {
                waypointState = WaypointState.GOING_TO_WAYPOINT
            }

            // Example: with 4 waypoints and current index 2, 4 - 2 == 2, so the state becomes
            // GOING_TO_DROP and the index is written as 0.
            if (order.waypointInfo.waypoints.size - 2 == currState.getCurrWaypointIdx()) { // means last waypoint going to drop in this case
                waypointState = WaypointState.GOING_TO_DROP
                currWaypointIdx = 0
            }
            // Written before the type-specific action runs, whether or not that action later
            // succeeds.
            updateDestinationDetails(
                order.id,
                waypointIdx = currWaypointIdx,
                waypointSt = waypointState
            )
        }

        private suspend fun handleEvbeNiaPrimaryAction() {
            handleWaypointAction()
            when (orderState.waypoint.type) {
                EvbeNia.WaypointType.START -> handleTripStart()
                EvbeNia.WaypointType.MIDDLE -> handleMiddleWaypoint()
                EvbeNia.WaypointType.END -> {
                    // At the END waypoint the "arrived at drop" step records arrival at the drop. Any other
                    // state ends the trip.
                    if (orderState is OrderFlowState.OrderState.WaypointProgress.ArrivedAtDropWaypoint) {
                        maybeCallArrivedAtPoint(order, orderState, PointType.DROP)
                    } else {
                        handleEndTripPrimaryAction(order, orderState.waypoint)
                    }
                }
            }
        }

        /**
         * Reads the current state rather than the one captured at attach.
         * ArrivedAtMidWaypointState records arrival with the current index, GoingToWaypoint
         * completes the mid waypoint, and anything else throws IllegalStateException through
         * error().
         */
        private suspend fun handleMiddleWaypoint() {
            val orderState = currState.orderState
            when (orderState) {
                is OrderFlowState.OrderState.WaypointProgress.ArrivedAtMidWaypointState ->
                    maybeCallArrivedAtPoint(
                        currState.order, orderState, PointType.WAYPOINT, currState.getCurrWaypointIdx()
                    )
                is OrderFlowState.OrderState.WaypointProgress.GoingToWaypoint ->
                    callCompleteMidWaypoint(order, orderState.waypoint)
                else -> error("Illegal waypoint state")
            }
        }

        /**
         * The callback is not suspending, so the distance check and the action run in a
         * foreground-safe launch.
         */
        override fun done() {
            launchSafeForeground {
                if (checkWithinDistance()) {
                    handleEvbeNiaPrimaryAction()
                }
            }
        }
    }

    // Both choices store canContinueWithPod. The waypoint screen's params receive it, and
    // handleDeliveryNoteUpdate later uses it to choose between MivaFen and CollectPayment.
    inner class IxdeTraListenerImpl(val order: Order, val waypoint: EvbeNia) : IxdeTraListener {
        override suspend fun continueWithNormalOrder() {
            handleClosingIxdeTra(canContinueWithPod = false)
        }

        override suspend fun continueWithPodOrder() {
            handleClosingIxdeTra(canContinueWithPod = true)
        }

        private suspend fun handleClosingIxdeTra(canContinueWithPod: Boolean) {
            // Stored before the job is launched, so the state already holds the new flag when the
            // job runs.
            reducer.updateCanContinueWithPod(canContinueWithPod)
            launch {
                HandleClosingIxdeTraJob(
                    interactor = this@OrderFlowInteractor,
                    listener = this@IxdeTraListenerImpl
                )()
            }
        }
    }

    // Callbacks from the drawer that Init attached. Each runs its work in a new coroutine, and
    // close runs on the main dispatcher.
    inner class TripDetailsListenerImpl : app.tripdetails.TripDetailsListener {
        override fun onCancelTripClicked() {
            launch {
                cancelTripDetailsCoroutine()
            }
        }

        override fun onCancelMideTiaClicked() {
            launch {
                CancelMideTiaJob(
                    interactor = this@OrderFlowInteractor
                ).invoke()
            }
        }

        override fun onTapClose() {
            launch(Dispatchers.Main) {
                closeTripDetailsDrawerOnClose()
            }
        }

        override fun openWebLink(url: String) {
            launch {
                openWebLinkCoroutine(url = url)
            }
        }
    }

    // Stores the current order id as acknowledged before detaching, so later instructions for this
    // order skip the sheet.
    inner class CyleLiaBottomSheetListenerImpl :
        CyleLiaListener {
        override suspend fun onAcceptCTAClicked() {
            rootPrefs.writeStringSuspend(
                UserPrefKey.CyleLiaAcknowledgedForOrder,
                currState.order.id
            )
            router.detachCyleLiaBottomSheet()
        }
    }

    // For each order-update notification, an empty edit list rings, fetches the order again and
    // shows a generic dialog. A non-empty list fetches the latest order, stores it, picks one edit
    // and opens the edit screen. Each notification is then marked processed and recorded.
    inner class UpdateOrderNotificationStreamHandler {
        private suspend fun attachElviRia(
            updateOrderNotification: UpdateOrderNotification,
            orderEditType: UpdateOrderNotification.OrderEdit,
        ) {
            // Any edit screen already open is detached first, so only one shows at a time.
            router.detachElviRia()
            val elviRiaListener = ElviRiaListenerImpl(
                interactor = this@OrderFlowInteractor,
                isNotificationProcessed = true,
                orderNotificationsRepo = orderNotificationsRepo,
                updateOrderNotification = updateOrderNotification,
                rootPrefs = rootPrefs,
                appLifeCycleEventStream = appLifeCycleEventStream
            )
            val elviRiaParams: ElviRiaParams = when (orderEditType) {
                is UpdateOrderNotification.OrderEdit.Pickup -> {
                    ElviRiaParams.PickupEditsParams(
                        orderId = currState.order.id,
                        evbeNia = currState.orderState.waypoint,
                        waypoints = currState.order.waypointInfo.waypoints,
                        lottieAnimationUrl = orderEditType.lottieAnimationUrl,
                        currentFlowName = flowName,
                        address = orderEditType.address,
                        updatedFare = orderEditType.updatedFare.toCurrencyString()
                    )
                }

                is UpdateOrderNotification.OrderEdit.Drop -> {
                    // For a drop edit while the current waypoint is not END, the first END
                    // waypoint is shown, or the current waypoint if there is none.
                    ElviRiaParams.DropEditsParams(
                        orderId = currState.order.id,
                        evbeNia = if (currState.orderState.waypoint.type != EvbeNia.WaypointType.END) {
                            currState.order.waypointInfo.waypoints.firstOrNull { it.type === EvbeNia.WaypointType.END }
                                ?: currState.orderState.waypoint
                        } else currState.orderState.waypoint,
                        waypoints = currState.order.waypointInfo.waypoints,
                        lottieAnimationUrl = orderEditType.lottieAnimationUrl,
                        currentFlowName = flowName,
                        address = orderEditType.address,
                        updatedFare = orderEditType.updatedFare.toCurrencyString()
                    )
                }

                is UpdateOrderNotification.OrderEdit.Waypoint -> {
                    ElviRiaParams.WaypointEditsParams(
                        orderId = currState.order.id,
                        evbeNia = currState.orderState.waypoint,
                        waypoints = currState.order.waypointInfo.waypoints,
                        lottieAnimationUrl = orderEditType.lottieAnimationUrl,
                        currentFlowName = flowName,
                        address = orderEditType.address,
                        updatedFare = orderEditType.updatedFare.toCurrencyString()
                    )
                }

                is UpdateOrderNotification.OrderEdit.SwitchToWaypoint -> {
                    ElviRiaParams.SwitchToWayPointParams(
                        orderId = currState.order.id,
                        evbeNia = currState.orderState.waypoint,
                        waypoints = currState.order.waypointInfo.waypoints,
                        lottieAnimationUrl = orderEditType.lottieAnimationUrl,
                        currentFlowName = flowName
                    )
                }
            }
            val orderEditDependency = ElviRiaDependency(
                orderEditDependency = elviRiaListener,
                elviRiaParams = elviRiaParams
            )
            router.attachElviRia(dependency = orderEditDependency)
        }

        /**
         * The waiting-time flag is true only for VicinityInfoV2. OrderEditSelector may return
         * null, and then no edit screen opens.
         */
        private fun selectEdit(elviRiaList: List<UpdateOrderNotification.OrderEdit>): UpdateOrderNotification.OrderEdit? =
            OrderEditSelector(
                isWaitingTimeEnabled = currState.vicinityInfo is VicinityInfoV2,
                orderState = currState.orderState,
                elviRiaList = elviRiaList
            ).invoke()

        /**
         * Retrieve new order details, logging and reporting any failure
         */
        private suspend fun fetchUpdatedOrderDetails() {
            try {
                fullScreenLoader.showWhile { fetchUpdatedOrderDetailsCoroutine() }
            } catch (e: Throwable) {
                // The failure is logged and reported but not rethrown, so the dialog that follows
                // the refetch still shows.
                logger.error(e) { e.message ?: "Fetch updated order details failure." }
                coroutineExceptionHandler.backgroundExceptionHandler.handleException(
                    this@OrderFlowInteractor.coroutineContext,
                    e
                )
            }
        }

        /**
         * Returns a pair that mayBeAttachOrderEdit destructures into the latest order and chat
         * info.
         */
        private suspend fun fetchDriverDetails() = fullScreenLoader.showWhile {
            fetchDriverDetailsCoroutine()
        }

        /**
         * Within the block the steps run in order: handle, then mark processed, then record. A
         * throw while handling skips the marking and recording for that notification.
         */
        suspend operator fun invoke() = orderNotificationsRepo.updateOrderNotificationStream.collectSafeForeground {
            handleUpdateOrderNotification(it)
            orderNotificationsRepo.markNotificationAsProcessed(it)
            recordEditNotificationEvent(
                orderId = it.orderId,
                elviRiaList = it.elviRiaList,
                notificationMessageToBeShown = strings.orderDetailsChanged
            )
        }

        /**
         * isNullOrEmpty treats a null list the same as an empty one.
         */
        private suspend fun handleUpdateOrderNotification(updateOrderNotification: UpdateOrderNotification) =
            if (updateOrderNotification.elviRiaList.isNullOrEmpty()) {
                responsibleRinger.start(Priority2.HIGH)
                fetchUpdatedOrderDetails()
                alertDialog.show(
                    AlertDialogParams(
                        null,
                        message = strings.orderDetailsChanged,
                        showNegativeButton = false
                    )
                )
            } else {
                attachElviRiaIfPresent(updateOrderNotification)
            }

        private suspend fun attachElviRiaIfPresent(updateOrderNotification: UpdateOrderNotification) {
            updateOrderNotification.elviRiaList?.let {
                mayBeAttachOrderEdit(it, updateOrderNotification)
            }
        }

        /**
         * Stops if no order came back or if the server's current index is behind the local one.
         * The immediate-waypoint check compares against the cached waypoints, so it must run
         * before saveAndUpdateOrderCache replaces them. A Waypoint edit opens only when the
         * immediate waypoint changed.
         */
        private suspend fun mayBeAttachOrderEdit(
            elviRiaList: List<UpdateOrderNotification.OrderEdit>,
            updateOrderNotification: UpdateOrderNotification
        ) {
            val (latestOrder: Order?, chatInfo: ChatInfo?) = fetchDriverDetails()
            latestOrder ?: return
            if (!isNotBehindCurrentWaypoint(latestOrder)) return

            val isImmediateWaypointEdited = isImmediateWaypointChanged(latestOrder)
            saveAndUpdateOrderCache(latestOrder, chatInfo)

            val edit = selectEdit(elviRiaList) ?: return
            if (edit is UpdateOrderNotification.OrderEdit.Waypoint && !isImmediateWaypointEdited) return
            handleOrderEditActions(edit, updateOrderNotification)
        }

        private suspend fun saveAndUpdateOrderCache(
            latestOrder: Order,
            chatInfo: ChatInfo?
        ) {
            // The fetched order is converted with toAM, adjusted by WaypointStatusUpdater using
            // the local order status, waypoint index and waypoint status, and converted back with
            // toDM.
            val updatedOrder =
                WaypointStatusUpdater()
                    .invoke(
                        updatedOrder = latestOrder.toAM(),
                        currOrderStatus = currState.orderState.getCurrOrderStatus(),
                        currentWaypointIndex = currState.getCurrWaypointIdx(),
                        currentWaypointStatus = currState.orderState.getCurrWaypointStatus()
                    )
            val adjustedOrder = updatedOrder.toDM()

            saveChatInfo(
                orderId = latestOrder.id,
                chatInfo = chatInfo
            )
            // The reducer gets the waypoint-status-adjusted copy built above, not latestOrder as
            // fetched.
            reducer.updateOrder(adjustedOrder)
        }

        /**
         * Uses the server's current index against the cached waypoint list. An index that is not
         * editable counts as unchanged.
         */
        private fun isImmediateWaypointChanged(latestOrder: Order): Boolean {
            val currentWaypointIndex = latestOrder.waypointInfo.currentWaypointIndex
            val existingWaypoints = currState.order.waypointInfo.waypoints
            val waypointsEditable = isWaypointIndexEditable(currentWaypointIndex, existingWaypoints)
            if (!waypointsEditable) return false

            val waypointsChangeDetector = WaypointChangeDetector(
                cachedWaypoints = existingWaypoints,
                modifiedWaypoints = latestOrder.waypointInfo.waypoints
            )
            return waypointsChangeDetector.hasImmediateWaypointChanged(currentWaypointIndex)
        }

        /**
         * Example with 4 cached waypoints: index 0 gives false, 1 or 2 gives true, 3 gives false
         * because size - 1 is 3, and 5 gives false. With 2 waypoints, index 1 gives true.
         */
        private fun isWaypointIndexEditable(
            currentWaypointIndex: Int,
            existingWaypoint: List<EvbeNia>
        ): Boolean =
            when {
                currentWaypointIndex <= 0 -> false
                currentWaypointIndex > existingWaypoint.size - 1 -> false
                currentWaypointIndex < existingWaypoint.size - 1 -> true
                // The last waypoint is only editable when there are exactly two waypoints
                else -> existingWaypoint.size - 1 == 1
            }

        /**
         * Equal indexes pass, so an edit at the same waypoint is still handled.
         */
        private fun isNotBehindCurrentWaypoint(latestOrder: Order): Boolean {
            val currentWaypointIndex = currState.order.waypointInfo.currentWaypointIndex
            val latestWaypointIndex = latestOrder.waypointInfo.currentWaypointIndex
            return latestWaypointIndex >= currentWaypointIndex
        }

        /**
         * Rings at HIGH priority, opens the edit screen and records that it was viewed.
         */
        private suspend fun handleOrderEditActions(
            orderEditType: UpdateOrderNotification.OrderEdit,
            updateOrderNotification: UpdateOrderNotification
        ) {
            responsibleRinger.start(Priority2.HIGH)
            attachElviRia(updateOrderNotification, orderEditType)
            analytics.recordEvent(
                "LiveOrderScreen",
                "edit_order_notification_viewed"
            )
        }

        /**
         * A null order id or edit list is recorded as the text null through toString.
         */
        private fun recordEditNotificationEvent(
            orderId: String?,
            elviRiaList: List<UpdateOrderNotification.OrderEdit>?,
            notificationMessageToBeShown: String
        ) {
            val eventData = mapOf(
                "order_id" to orderId.toString(),
                "edit_order_notification_info" to elviRiaList.toString(),
                "notification_msg" to notificationMessageToBeShown
            )
            analytics.recordEvent(
                "LiveOrderScreen",
                "edit_order_notification",
                eventData
            )
        }
    }

    // Acts as the close callback for both the delivery-note screen and the MivaFen screen. It
    // keeps the completed state it was built with, so it reuses that state's fare and waypoint.
    inner class ClosedOrderRedirector(
        private val order: CompletedWaypointState
    ) : DeliveryNoteListener,
        MivaFenNavigator {
        /**
         * isDocumentUploaded is not read here, so the state moves to CollectPayment either way.
         * The state moves before the detach, which runs on the IO dispatcher and is not awaited: the detach cancels the
         * screen's coroutine that this runs in.
         */
        override suspend fun closeAndRedirectNextState(isDocumentUploaded: Boolean) {
            val currWaypointState = CompletedWaypointState.CollectPayment(
                fare = order.fare,
                waypoint = order.waypoint
            )
            reducer.updateOrderState(currWaypointState)
            launch(DispatcherProvider.ioDispatcher) {
                router.detachMivaFen()
            }
        }
    }
}
