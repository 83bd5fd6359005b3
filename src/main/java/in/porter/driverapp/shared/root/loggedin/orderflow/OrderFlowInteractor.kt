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
import customersupport.CustomerSupportListenerContract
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

/**
 * Interactor class for Order Flow Screen.
 */
@Suppress("TooManyFunctions")
class OrderFlowInteractor(
    dispatchers: StateVMDispatchers,
    localeStream: Flow<@JvmWildcard Locale>,
    vmMapper: OrderFlowPresenter,
    private val coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val reducer: OrderFlowStateReducer,
    private val presenter: TripDetailsDrawerView,
    private val params: OrderFlowParams,
    private val listener: OrderFlowListener,
    private val checkWithinWaypointDistance: WaypointDistanceChecker,
    private val showCantStartTripAlert: CantStartTripDialog,
    private val showConfirmEndTripAlert: EndTripConfirmDialog,
    private val uiUtility: UiActions,
    private val platformDependency: OrderFlowPlatformDependency,
    private val alertDialog: AlertDialogShower,
    internal val fullScreenLoader: FullScreenLoader,
    private val showValdaLioAlert: ThankYouEffect,
    private val orderNotificationsRepo: OrderNotificationSource,
    private val getLocationAndUploadToTrackingService: OrderStateSource,
    private val clearOrderData: ClearOrderData,
    private val fetchUpdatedOrderDetails: FetchUpdatedOrderDetails,
    private val orderService: OrderFlowApi,
    private val analytics: AnalyticsTracker,
    private val porterLocationRepo: LocationRepo,
    featureEncounterManager: EncounterTracker,
    getEncodedDriverLocations: EncodedDriverLocationsSource,
    retryFailedRequestLater: RequestLogger,
    private val chatInfoRepo: ChatInfoRepo,
    private val orderFlowAnalytics: OrderFlowEventTracker,
    private val canBlockPartnerAtEndTrip: Boolean,
    oneTimeLatLongFetcher: OneTimeLatLongFetcher,
    private val rootPrefs: UserPrefsWrapper,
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
    stateVMDispatchers = dispatchers,
    coroutineExceptionHandler = coroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream = localeStream,
    presenter,
    params
) {

    // Built with no replay and no buffer, so emit suspends until every current collector takes the
    // value, and a signal sent while nothing collects is lost.
    private val refreshSignal: MutableSharedFlow<Unit> = MutableSharedFlow()

    // Each use case gets the interactor's coroutine context and the background exception handler,
    // so its work runs in this interactor's scope rather than the caller's.
    private val startTripUseCase: StartTripUseCase = StartTripUseCase(
        orderService = orderService,
        analytics = analytics,
        locationRepo = porterLocationRepo,
        requestLogger = retryFailedRequestLater,
        coroutineExceptionHandler = coroutineExceptionHandler.backgroundExceptionHandler,
        coroutineContext = coroutineContext,
    )

    private val arrivedAtPointUseCase: ArrivedAtPointUseCase = ArrivedAtPointUseCase(
        orderService = orderService,
        analytics = analytics,
        coroutineExceptionHandler = coroutineExceptionHandler.backgroundExceptionHandler,
        locationRepo = porterLocationRepo,
        coroutineContext = coroutineContext,
        checkForDistance = checkWithinWaypointDistance,
        oneTimeLatLongFetcher = oneTimeLatLongFetcher,
    )

    private val driverLocationsFetcher: EndTrip = EndTrip(
        orderService = orderService,
        driverLocationsSource = getEncodedDriverLocations,
        locationRepo = porterLocationRepo,
        analytics = analytics,
        coroutineExceptionHandler = coroutineExceptionHandler.backgroundExceptionHandler,
        coroutineContext = coroutineContext,
        platformNudgeManager = platformNudgeManager,
        appConfigProvider = appConfigRepo,
    )

    private val encounterTracker: EndJob = EndJob(
        orderService = orderService,
        encounterManager = featureEncounterManager,
        locationRepo = porterLocationRepo,
        analytics = analytics,
        rootPrefs = rootPrefs,
        dateTimeUtility = dateTimeUtility,
    )

    private val midWaypointExitTimeFetcher: CompleteMidwayPoint = CompleteMidwayPoint(
        orderService = orderService,
        requestLogger = retryFailedRequestLater,
        coroutineExceptionHandler = coroutineExceptionHandler.backgroundExceptionHandler,
        coroutineContext = coroutineContext,
    )

    // Must be assigned before any listener callback or collector below runs; reading it earlier
    // throws UninitializedPropertyAccessException.
    lateinit var router: OrderFlowRouter

    // Supplies the logger used by the inner listeners.
    companion object : LoggerProvider

    // Reacts to the outcome of the cancellation flow.
    private inner class CancellationListener : CancellationContainerListener {
        /**
         * The exception is not inspected; failure and dismissal both just close the cancellation
         * flow.
         */
        override fun onCancellationFailure(ex: Exception) {
            dismissCancellationFlow()
        }

        /**
         * Runs in a launched coroutine, so the caller returns before the data is cleared or any
         * route changes.
         */
        override fun onComplete(isMideTia: Boolean) {
            launch {
                logger.d("Cancel intent called")
                // A chained order keeps the driver in the order flow, so the router is never asked
                // to reset here.
                if (isMideTia) {
                    // Old order data is cleared before new orders are requested so the two are not
                    // mixed.
                    clearOrderData()
                    logger.d("clearData 5")
                    requestForNewOrders()

                    // Not resetting app state if the returned data is chained order
                    return@launch
                }

                // The cancellation flow is closed first, then the whole order flow is dismissed
                // and states reset.
                router.dismissCancellationFlow()
                router.dismissFlowAndResetStates()
            }
        }

        override fun onDismiss() {
            dismissCancellationFlow()
        }
    }

    inner class FareUpdateCollector {
        suspend operator fun invoke() {
            // Fare updates, end trip and cancel notifications are collected in the foreground,
            // while the chained-order stream below uses background collection.
            collectSafeForeground(orderNotificationsRepo.fareUpdateNotificationStream, FareUpdateNotifier(this@OrderFlowInteractor))
        }
    }
    inner class EndTripNotificationCollector {
        suspend operator fun invoke() {
            collectSafeForeground(orderNotificationsRepo.endTripNotificationStream, EndTripNotificationCoroutine(this@OrderFlowInteractor))
        }
    }
    inner class CancelOrderCollector {
        suspend operator fun invoke() {
            collectSafeForeground(orderNotificationsRepo.cancelOrderNotificationStream, CancelOrderNotificationHandlerCoroutine(this@OrderFlowInteractor))
        }
    }

    inner class MideTiaAcceptedCollector {
        suspend operator fun invoke() {
            // Reads the stream from params, not from the notification repo used by the collectors
            // above.
            collectSafeBackground(params.mideTiaAcceptedStream, MideTiaAcceptedCoroutine(this@OrderFlowInteractor))
        }
    }

    inner class CustomerSupportListener :
        CustomerSupportListenerContract {
        /**
         * The tap is tracked on the calling thread before any navigation starts.
         */
        override fun onCustomerSupportTap() {
            orderFlowAnalytics.trackHamburgerMenuClicked()
            // The router call runs on the main dispatcher whatever thread delivered the tap.
            launch(Dispatchers.Main) {
                router.displayCustomerGarmeLia(
                    orderIds = params.orderIds,
                    originId = params.originId,
                    topicId = null
                )
            }
        }
    }

    private val screenName2: String = "OrderFlowScreen"
    // Replay of 1 means a collector that subscribes late still gets the most recent event.
    private val orderFlowEvents: MutableSharedFlow<Unit> = MutableSharedFlow(1)

    // Records the exit time of the current mid waypoint; a failure there does not stop moving on.
    private suspend fun callCompleteMidWaypoint(order: Order, waypoint: EvbeNia) {
        // Any failure while fetching or storing the exit time is swallowed, and moving to the next
        // waypoint still goes ahead.
        runCatching {
            // The waypoint index is read from the state at call time, before advanceToNextWaypoint
            // changes it.
            val exitTime = midWaypointExitTimeFetcher(order.id, getCurrWaypointIdx(currState))
            reducer.updateMidWaypointExitTime(exitTime)
        }
        advanceToNextWaypoint(order, waypoint)
    }
}
