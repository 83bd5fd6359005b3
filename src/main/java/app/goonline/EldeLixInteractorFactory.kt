package app.goonline

import analytics14.AnalyticsTracker
import analytics7.EventRecorder
import analytics4.HomePageTracker
import app.device2.ThrottleGate
import app.dalrivik.EldeLixMapper
import app.dalrivik.EldeLixView2
import io.ktor.client.HttpClient
import app.localization2.LocalizationRepository
import app.security.DeviceSecurityChecks
import app.state4.DispatcherFactory
import app.storage2.KeyValueStore
import app.ui2.UiActions
import app.ui6.FullScreenLoader
import app.permissions.location.LocationPermissionRequester
import app.permissions2.ResolvingPermissionChecker
import alertdialog.AlertDialogShower
import analytics3.AppConfigStore
import analytics3.RemoteConfigRepo
import coroutine2.InteractorCoroutineExceptionHandler
import consent.ConsentPopupAction
import consent.MaybeShowFGSConsentPopup as MaybeShowFgsConsentPopup
import devicecontrol.AudioPlayer
import devicecontrol.NetworkInfo2
import download.RequestLogger
import drivers.api.DriverApiClient
import goonline.GoOnlineViewModel
import `in`.porter.driverapp.shared.location.BlockDeveloperOptionsDialogStrings
import `in`.porter.driverapp.shared.root.loggedin.home.go_online_card.EldeLixInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.go_online_card.view.EldeLixStrings
import `in`.porter.kmputils.commons.localization.Locale
import fenlelix.AppCoroutineScope
import kotlinx.coroutines.flow.Flow
import initializer.SuspendProvider
import location.provider.BooleanCheck
import location.provider.GpsEnabler
import location.provider.OneTimeLatLongFetcher
import nudge3.PlatformNudgeManager
import permissions.LocationPermissionRequesterDecorator
import permissions.PhoneStatePermissionRequester
import root.config.BuildConfigUtil
import root.config.TextProvider
import root.config.DeviceInventoryProvider
import root.config.ErrorMessageResolver
import language.LocaleManager
import analytics10.Tracker
import app.userprefs.UserPrefsWrapper
import training.data.TrainingSyncStatusProvider

/**
 * Holds no state. Every build call creates a new view model, mapper, analytics wrapper and API
 * client, so interactors never share them.
 */
class EldeLixInteractorFactory {

    /**
     * Most arguments pass straight through to the interactor. A few are renamed on the way:
     * presenter becomes view, oneTimeLatLongFetcher becomes fetchOneTimeLatLng, and localeStream
     * becomes localeUpdatesStream.
     */
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        appLanguageRepository: LocaleManager,
        presenter: EldeLixView2,
        params: EldeLixParams,
        analytics: AnalyticsTracker,
        firebaseAnalyticsManager: Tracker,
        listener: EldeLixListener,
        enableGPS: GpsEnabler,
        oneTimeLatLongFetcher: OneTimeLatLongFetcher,
        fullScreenLoader: FullScreenLoader,
        displayDensity: TextProvider,
        inventoryDetails: DeviceInventoryProvider,
        resolvingPermissionChecker: ResolvingPermissionChecker,
        httpClient: HttpClient,
        alertDialog: AlertDialogShower,
        retryFailedRequestLater: RequestLogger,
        remoteConfigRepo: RemoteConfigRepo,
        appConfigRepo: AppConfigStore,
        appLevelCoroutineScope: AppCoroutineScope,
        genericLocationPermissionRequester: LocationPermissionRequester,
        buildVersion: Int,
        deferredIsGpsEnabled: SuspendProvider<BooleanCheck>,
        platformNudgeManager: PlatformNudgeManager,
        stringsRepo: LocalizationRepository,
        eventRecorder: EventRecorder,
        appSecurityHelper: DeviceSecurityChecks,
        buildConfigUtil: BuildConfigUtil,
        localeStream: Flow<Locale>,
        exponentialThrottleUseCase: ThrottleGate,
        requestBatteryOptimization: ConsentPopupAction,
        maybeShowFGSConsentPopup: MaybeShowFgsConsentPopup,
        getIsDummyOrderRunningStream: TrainingSyncStatusProvider,
        assistantHelper: AudioPlayer,
        uiUtility: UiActions,
        networkIPAddress: NetworkInfo2,
        rootPrefs: UserPrefsWrapper,
        gatewayHttpClient: HttpClient,
        sharedAppState: KeyValueStore
    ): EldeLixInteractor {
        // The view model gets only stateDispatcher, while the interactor gets the whole set. Both
        // therefore run state work on the same dispatcher.
        val stateVMDispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // These screen keys must match the keys in the localization repository. The same strings
        // object goes to both the mapper and the interactor.
        val strings = stringsRepo.getScreenStrings<EldeLixStrings>("go_online_card")

        val blockDeveloperOptionDialogStrings =
            stringsRepo.getScreenStrings<BlockDeveloperOptionsDialogStrings>("block_developer_options_dialog")
        // eventRecorder is also given to HomePageTracker, so both trackers record through one
        // recorder instance.
        val eldeLixAnalytics = EldeLixAnalytics(analytics, firebaseAnalyticsManager, platformNudgeManager, eventRecorder)
        val goOnlineViewModel = GoOnlineViewModel(stateVMDispatchers.stateDispatcher)
        val eldeLixMapper = EldeLixMapper(strings)
        val phoneStatePermissionRequester = PhoneStatePermissionRequester(resolvingPermissionChecker, stringsRepo)
        // The client is built from both the regular and the gateway HTTP client.
        val driverApiClient = DriverApiClient(httpClient, gatewayHttpClient)
        val errorMessageResolver = ErrorMessageResolver(stringsRepo)
        // Wraps the generic requester and adds the app language, build version and strings.
        val locationPermissionRequesterDecorator = LocationPermissionRequesterDecorator(
            locationPermissionRequester = genericLocationPermissionRequester,
            appLanguageRepository = appLanguageRepository,
            buildVersion = buildVersion,
            strings = stringsRepo
        )

        val homePageTracker = HomePageTracker(eventRecorder)
        return EldeLixInteractor(
            dispatcher = stateVMDispatchers,
            coroutineExceptionHandler = coroutineExceptionHandler,
            viewModel = goOnlineViewModel,
            mapper = eldeLixMapper,
            view = presenter,
            params = params,
            listener = listener,
            fullScreenLoader = fullScreenLoader,
            enableGPS = enableGPS,
            fetchOneTimeLatLng = oneTimeLatLongFetcher,
            analytics = eldeLixAnalytics,
            driverApiClient = driverApiClient,
            displayDensity = displayDensity,
            inventoryDetails = inventoryDetails,
            phoneStatePermissionRequester = phoneStatePermissionRequester,
            alertDialogShower = alertDialog,
            retryFailedRequestLater = retryFailedRequestLater,
            appConfigRepo = appConfigRepo,
            remoteConfigRepo = remoteConfigRepo,
            appLevelCoroutineScope = appLevelCoroutineScope,
            errorMessageResolver = errorMessageResolver,
            locationPermissionRequesterDecorator = locationPermissionRequesterDecorator,
            deferredIsGpsEnabled = deferredIsGpsEnabled,
            homePageTracker = homePageTracker,
            appSecurityHelper = appSecurityHelper,
            blockDeveloperOptionDialogStrings = blockDeveloperOptionDialogStrings,
            buildConfigUtil = buildConfigUtil,
            localeUpdatesStream = localeStream,
            exponentialThrottleUseCase = exponentialThrottleUseCase,
            requestBatteryOptimization = requestBatteryOptimization,
            maybeShowFGSConsentPopup = maybeShowFGSConsentPopup,
            getIsDummyOrderRunningStream = getIsDummyOrderRunningStream,
            assistantHelper = assistantHelper,
            strings = strings,
            uiUtility = uiUtility,
            networkIPAddress = networkIPAddress,
            rootPrefs = rootPrefs,
            sharedAppState = sharedAppState
        )
    }
}
