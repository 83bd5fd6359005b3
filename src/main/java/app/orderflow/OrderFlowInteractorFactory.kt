package app.orderflow

import alertdialog.AlertDialogShower
import analytics14.AnalyticsTracker
import analytics3.AppConfigProvider
import analytics7.EventRecorder2
import app.delivery.callbacks.BooleanTeldeNia
import app.delivery.callbacks.DeliveryNoteCheck
import app.riskassessment.StartRiskAssessment
import app.lifecycle4.AppEventReader
import app.localization2.LocalizationRepository
import app.location7.LocationRepo
import app.orderflow.data.OrderFlowApi
import app.orderflow.usecase.ClearOrderData
import app.orderflow.usecase.CantStartTripDialog
import app.orderflow.usecase.EncodedDriverLocationsSource
import app.orderflow.usecase.EndTripConfirmDialog
import app.orderflow.usecase.FetchUpdatedOrderDetails
import app.orderflow.usecase.OrderStateSource
import app.orderflow.usecase.WaypointDistanceChecker
import app.orders.remote.EndTripVicinityApi
import app.session2.ChatInfoRepo
import app.ui2.UiActions
import app.ui6.FullScreenLoader
import app.userprefs.UserPrefsWrapper
import coroutine2.InteractorCoroutineExceptionHandler
import deliverynote.DeliveryNoteRepo
import devicecontrol.PrioritizedTask
import download.RequestLogger
import encounter.EncounterTracker
import encounter.JsonHolder
import io.ktor.client.HttpClient
import `in`.porter.driverapp.shared.entities.remoteconfig.RemoteConfig
import `in`.porter.driverapp.shared.root.loggedin.orderflow.OrderFlowInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.OrderFlowStrings
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.OrderCacheManager
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowStateReducer
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import language.LocaleManager
import location.provider.OneTimeLatLongFetcher
import nudge3.PlatformNudgeManager
import orderflow.CartReader
import orderflow.data.DestinationDetailsRepository
import orderflow.data.EndTripVicinityInstructionRepositoryImpl
import orderflow.presentation.OrderFlowPresenter
import orderflow.presentation.TripDetailsDrawerView
import orders.notification.OrderNotificationSource
import valdalio.ThankYouEffect
import root.config.FeatureFlags2
import app.state4.DispatcherFactory
import time.DateTimeUtility
import tracking.OrderEventLogger
import dalberel.DalbeRelRepo

/**
 * Builds an OrderFlowInteractor. Most arguments pass straight through, and the reducer, presenter,
 * dialogs, tracker and vicinity repository are built here.
 */
internal class OrderFlowInteractorFactory {

    /**
     * platformDependency is the shared-module OrderFlowListener, a different type from the
     * app.orderflow listener passed as listener.
     */
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: TripDetailsDrawerView,
        params: OrderFlowParams,
        listener: OrderFlowListener,
        localeStream: Flow<Locale>,
        alertDialog: AlertDialogShower,
        uiUtility: UiActions,
        analytics: AnalyticsTracker,
        rootPrefs: UserPrefsWrapper,
        fullScreenLoader: FullScreenLoader,
        featureEncounterManager: EncounterTracker,

        platformDependency: `in`.porter.driverapp.shared.root.loggedin.orderflow.OrderFlowListener,

        porterLocationRepo: LocationRepo,
        getLocationAndUploadToTrackingService: OrderStateSource,

        getEncodedDriverLocations: EncodedDriverLocationsSource,

        showValdaLioAlert: ThankYouEffect,

        orderNotificationsRepo: OrderNotificationSource,

        retryFailedRequestLater: RequestLogger,

        orderService: OrderFlowApi,
        chatInfoRepo: ChatInfoRepo,
        canBlockPartnerAtEndTrip: Boolean,
        dateTimeUtility: DateTimeUtility,
        deliveryNoteRepo: DeliveryNoteRepo,
        oneTimeLatLongFetcher: OneTimeLatLongFetcher,
        platformNudgeManager: PlatformNudgeManager,
        stringsRepo: LocalizationRepository,
        httpClient: HttpClient,
        eventRecorder: EventRecorder2,
        remoteConfig: RemoteConfig,
        appLifeCycleEventStream: AppEventReader,
        responsibleRinger: PrioritizedTask,
        appConfigRepo: AppConfigProvider,
        isElviRexFeatureEnabled: BooleanTeldeNia,
        featureFlagManager: FeatureFlags2,
        porterAlvotiaEventManager: OrderEventLogger,
        orderDestinationRepo: DestinationDetailsRepository,
        isIxdeTraEnabled: DeliveryNoteCheck,
        cartReader: CartReader,
        appLanguageRepository: LocaleManager,
        startRiskAssessment: StartRiskAssessment,
        orderCacheManager: OrderCacheManager,
        clearOrderData: ClearOrderData,
        dalbeRelRepo: DalbeRelRepo
    ): OrderFlowInteractor {
        // A fresh dispatcher set is created on every build. Its state dispatcher drives the
        // reducer, and the same set goes to the interactor.
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // The flow starts from the state supplied in params, so callers decide the initial state.
        val stateReducer = OrderFlowStateReducer(
            stateDispatcher = dispatchers.stateDispatcher,
            initialState = params.orderFlowInitState,
            orderCacheManager = orderCacheManager
        )
        // The cast throws ClassCastException if the repository returns another type for
        // "order_flow". These strings feed the presenter, both dialogs and appStrings.
        val strings = stringsRepo.getScreenStrings("order_flow") as OrderFlowStrings
        val orderFlowPresenter = OrderFlowPresenter(
            strings = strings
        )
        val vicinityChecker = WaypointDistanceChecker(
            porterLocationRepository = porterLocationRepo
        )
        // Both dialogs share the one alertDialog shower.
        val cantStartTrip = CantStartTripDialog(alertDialog, strings)
        val endTripDialog = EndTripConfirmDialog(alertDialog, strings)
        // This OrderStateSource fetches from orderService and is distinct from
        // getLocationAndUploadToTrackingService, which has the same type.
        val orderStateSource = FetchUpdatedOrderDetails(orderService)
        // The tracker uses its default featureContext. Its nudge manager is also passed to the
        // interactor as nudgeManager, so both trigger nudges on one instance.
        val orderFlowEventTracker = OrderFlowEventTracker(platformNudgeManager, eventRecorder)
        // The vicinity API reuses the shared HTTP client and JsonHolder.json.
        val endTripVicinityInstructionRepository = EndTripVicinityInstructionRepositoryImpl(
            endTripVicinityApi = EndTripVicinityApi(
                client = httpClient, json = JsonHolder.json
            )
        )

        // The TripDetailsDrawerView argument is the presenter, while the OrderFlowPresenter built
        // above is the vmMapper.
        return OrderFlowInteractor(
            dispatchers = dispatchers,
            localeStream = localeStream,
            vmMapper = orderFlowPresenter,
            coroutineExceptionHandler = coroutineExceptionHandler,
            reducer = stateReducer,
            presenter = presenter,
            params = params,
            listener = platformDependency,
            checkWithinWaypointDistance = vicinityChecker,
            showCantStartTripAlert = cantStartTrip,
            showConfirmEndTripAlert = endTripDialog,
            uiUtility = uiUtility,
            platformDependency = platformDependency,
            alertDialog = alertDialog,
            fullScreenLoader = fullScreenLoader,
            showValdaLioAlert = showValdaLioAlert,
            orderNotificationsRepo = orderNotificationsRepo,
            getLocationAndUploadToTrackingService = getLocationAndUploadToTrackingService,
            clearOrderData = clearOrderData,
            fetchUpdatedOrderDetails = orderStateSource,
            orderService = orderService,
            analytics = analytics,
            porterLocationRepo = porterLocationRepo,
            featureEncounterManager = featureEncounterManager,
            getEncodedDriverLocations = getEncodedDriverLocations,
            retryFailedRequestLater = retryFailedRequestLater,
            chatInfoRepo = chatInfoRepo,
            orderFlowAnalytics = orderFlowEventTracker,
            canBlockPartnerAtEndTrip = canBlockPartnerAtEndTrip,
            oneTimeLatLongFetcher = oneTimeLatLongFetcher,
            rootPrefs = rootPrefs,
            dateTimeUtility = dateTimeUtility,
            deliveryNoteRepo = deliveryNoteRepo,
            strings = strings,
            orderFlowRepo = endTripVicinityInstructionRepository,
            remoteConfig = remoteConfig,
            appLifeCycleEventStream = appLifeCycleEventStream,
            responsibleRinger = responsibleRinger,
            platformNudgeManager = platformNudgeManager,
            appConfigRepo = appConfigRepo,
            isElviRexFeatureEnabled = isElviRexFeatureEnabled,
            featureFlagManager = featureFlagManager,
            porterAlvotiaEventManager = porterAlvotiaEventManager,
            orderDestinationRepo = orderDestinationRepo,
            isIxdeTraEnabled = isIxdeTraEnabled,
            cartReader = cartReader,
            appLanguageRepository = appLanguageRepository,
            startRiskAssessment = startRiskAssessment,
            dalbeRelRepo = dalbeRelRepo
        )
    }
}
