/*
 * Assembles an OrderFlowInteractor from a long list of caller-supplied services plus small helpers
 * created around them. Storage is built first: one OrderLocalStore over rootPrefs, then an
 * OrderFlowStore that wraps that same local store plus trip and driver preference stores over the
 * same rootPrefs, then an OrderFlowRepository over both. The screen's strings are then fetched
 * once. Alert, error, phone-call, nudge, permission and location services are wrapped in handlers,
 * and these go with most inputs straight into the interactor. The dispatcher pair is split: the
 * repository gets the state side and the interactor the interactor side.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow

import strings.StringsRepository
import nudge3.PlatformNudgeManager
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import analytics.Analytics
import time.DateTimeUtility
import strings.StringsRepository
import nudge3.PlatformNudgeManager
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import analytics.Analytics
import time.DateTimeUtility
import f41.OrderLocalStore
import f41.OrderService
import app.ui6.FullScreenLoader
import g51.TripPrefsStore
import g71.DriverPrefsStore
import gs1.WaypointManager
import uiutility.UiUtility
import ik0.RootPrefs
import app.di.factories3.AlertDialogFactory
import app.location7.LocationRepo
import nr0.DeliveryNoteRepository
import o71.GetEncodedDriverLocations
import o71.GetLocationAndUploadToTrackingService
import o71.OrderAlertHandler
import o71.OrderErrorAlert
import o71.OrderFlowLocationSource
import o71.OrderFlowPermissionHandler
import o71.OrderFlowStore
import o71.OrderServiceAdapter
import o71.PermissionRequestChecker
import o71.PhoneCallHandler
import orderflow.presentation.OrderFlowPresenter
import q61.OrderFlowRepository
import r61.ShowValdaLioAlert
import location.provider.OneTimeLatLongFetcher
import tk1.MutableChatInfoRepo
import app.device.PermissionChecker
import u41.OrderNotificationsRepo
import uk0.RetryFailedRequestLater
import `in`.porter.driverapp.shared.root.loggedin.orderflow.OrderFlowListener
import v21.OrderFlowNudgeHandler
import app.orderflow.OrderFlowParams
import `in`.porter.driverapp.shared.root.loggedin.orderflow.OrderFlowStrings
import vq1.GenericLocationPermissionRequester
import locale.LocaleModel
import localization2.LocaleProvider
import locale.LocaleModel
import localization2.LocaleProvider
import yj0.FeatureEncounterManager
import zl0.PhoneCallMaker
import zr1.RedEyeSdk

class OrderFlowBuilder {
    /**
     * Every helper made here is new per call; only the passed-in objects are shared with the
     * caller.
     */
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: OrderFlowPresenter,
        params: OrderFlowParams,
        locale: LocaleModel,
        alertDialog: AlertDialogFactory,
        uiUtility: UiUtility,
        analytics: Analytics,
        rootPrefs: RootPrefs,
        fullScreenLoader: FullScreenLoader,
        featureEncounterManager: FeatureEncounterManager,
        listener: OrderFlowListener,
        locationRepo: LocationRepo,
        getLocationAndUploadToTrackingService: GetLocationAndUploadToTrackingService,
        getEncodedDriverLocations: GetEncodedDriverLocations,
        showValdaLioAlert: ShowValdaLioAlert,
        orderNotificationsRepo: OrderNotificationsRepo,
        retryFailedRequestLater: RetryFailedRequestLater,
        orderService: OrderService,
        chatInfoRepo: MutableChatInfoRepo,
        redEyeSdk: RedEyeSdk,
        waypointManager: WaypointManager,
        makeCCPhoneCall: PhoneCallMaker,
        shouldShowPlatformNudge: Boolean,
        locationPermissionRequester: GenericLocationPermissionRequester,
        locationPermissionRequestCode: Int,
        permissionChecker: PermissionChecker,
        delayForUploadingQcShadowOrder: Long,
        isTrackingEnabled: Boolean,
        dateTimeUtility: DateTimeUtility,
        deliveryNoteRepo: DeliveryNoteRepository,
        oneTimeLatLongFetcher: OneTimeLatLongFetcher,
        platformNudgeManager: PlatformNudgeManager,
        stringsRepo: StringsRepository
    ): OrderFlowInteractor {
        // Unlike the other builders, this uses createStateInteractorDispatchers, whose result
        // exposes separate stateDispatcher and interactorDispatcher members. The repository
        // receives the first and the interactor the second.
        val interactorDispatchers = StateVmFactory.createStateInteractorDispatchers()
        // Wraps the single LocaleModel given at build time, rather than a LocaleStream as the
        // other builders take.
        val localeProvider = LocaleProvider(locale = locale)

        // Created once and handed to both OrderFlowStore and OrderFlowRepository, so both use one
        // local store instance.
        val orderLocalStore = OrderLocalStore(rootPreferences = rootPrefs)

        // All three stores here take the same rootPrefs, which is also passed to the interactor
        // directly.
        val orderFlowStore = OrderFlowStore(
                orderLocalStore = orderLocalStore,
                tripPrefsStore = TripPrefsStore(rootPreferences = rootPrefs),
                driverPrefsStore = DriverPrefsStore(rootPreferences = rootPrefs)
        )

        val orderFlowRepository = OrderFlowRepository(
                stateDispatcher = interactorDispatchers.stateDispatcher, params = params,
                orderLocalStore = orderLocalStore, orderFlowStore = orderFlowStore
        )

        // The as cast throws ClassCastException unless the repository returns OrderFlowStrings for
        // "order_flow". This one instance goes to the alert handler, error alert, phone call
        // handler and interactor, while OrderFlowPermissionHandler receives the repository itself.
        val strings = stringsRepo.getScreenStrings(screenName = "order_flow") as OrderFlowStrings
        // alertDialog, analytics and locationRepo each reach the interactor both directly and
        // through the wrappers built inline, and orderService goes in both raw and wrapped in
        // OrderServiceAdapter. locationPermissionRequestCode goes to both
        // OrderFlowPermissionHandler and PermissionRequestChecker, so requests and checks use the
        // same code.
        return OrderFlowInteractor(
            interactorDispatcher = interactorDispatchers.interactorDispatcher,
            interactorCoroutineExceptionHandler = coroutineExceptionHandler,
            repository = orderFlowRepository, presenter = presenter, params = params,
            orderFlowLocationSource = OrderFlowLocationSource(locationRepo = locationRepo),
            orderAlertHandler = OrderAlertHandler(alertDialogFactory = alertDialog, strings = strings),
            orderErrorAlert = OrderErrorAlert(alertDialogFactory = alertDialog, strings = strings),
            uiUtility = uiUtility, localeProvider = localeProvider, listener = listener,
            alertDialogFactory = alertDialog, fullScreenLoader = fullScreenLoader,
            showValdaLioAlert = showValdaLioAlert,
            orderNotificationsRepo = orderNotificationsRepo,
            getLocationAndUploadToTrackingService = getLocationAndUploadToTrackingService,
            orderFlowStore = orderFlowStore, orderServiceAdapter = OrderServiceAdapter(orderService),
            orderService = orderService, analytics = analytics, locationRepo = locationRepo,
            featureEncounterManager = featureEncounterManager,
            getEncodedDriverLocations = getEncodedDriverLocations,
            retryFailedRequestLater = retryFailedRequestLater,
            chatInfoRepo = chatInfoRepo,
            redEyeSdk = redEyeSdk,
            waypointManager = waypointManager,
            orderFlowNudgeHandler = OrderFlowNudgeHandler(platformNudgeManager = platformNudgeManager),
            shouldShowPlatformNudge = shouldShowPlatformNudge,
            phoneCallHandler = PhoneCallHandler(alertDialogFactory = alertDialog, analytics = analytics, phoneCallMaker = makeCCPhoneCall, strings = strings),
            orderFlowPermissionHandler = OrderFlowPermissionHandler(
                    analytics = analytics, locationPermissionRequester = locationPermissionRequester,
                    locationPermissionRequestCode = locationPermissionRequestCode,
                    stringsRepo = stringsRepo
            ),
            permissionRequestChecker = PermissionRequestChecker(
                    locationPermissionRequestCode = locationPermissionRequestCode, permissionChecker = permissionChecker
            ),
            delayForUploadingQcShadowOrder = delayForUploadingQcShadowOrder,
            isTrackingEnabled = isTrackingEnabled,
            oneTimeLatLongFetcher = oneTimeLatLongFetcher,
            rootPrefs = rootPrefs,
            dateTimeUtility = dateTimeUtility,
            deliveryNoteRepo = deliveryNoteRepo,
            strings = strings
        )
    }
}
