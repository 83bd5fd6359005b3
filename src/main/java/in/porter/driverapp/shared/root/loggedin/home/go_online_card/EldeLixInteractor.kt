/*
 * Runs the go-online card. It listens for swipe events, throttles them and checks permissions,
 * then attaches a home router with an audit listener. callGoOnlineApi makes sure GPS is on and
 * developer options are not blocking, fetches the location and calls the service behind a
 * full-screen loader. On success it updates app config, stores the vehicle id, handles the
 * call-record timestamp and consent, and notifies the listener. On failure or skip it writes error
 * state to the reducer and emits on goOnlineEvents, and a delayed collector later clears that
 * state. lastLatLong is shared by the initial fetch, the API call and swipe tracking.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.go_online_card

import com.soywiz.klock.seconds
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.entities.appconfig.ConsentInfo
import `in`.porter.driverapp.shared.location.BlockDeveloperOptionsDialogStrings
import `in`.porter.driverapp.shared.location.PorterLocation2
import `in`.porter.driverapp.shared.root.loggedin.home.eldeLix.data.apimodels.RecordConsentRequest
import `in`.porter.driverapp.shared.root.loggedin.home.go_online_card.data.apimodels.GoOnlineRequest
import `in`.porter.driverapp.shared.root.loggedin.home.go_online_card.data.apimodels.GoOnlineResponse
import `in`.porter.driverapp.shared.root.loggedin.home.go_online_card.view.EldeLixStrings
import `in`.porter.kmputils.commons.Empty
import `in`.porter.kmputils.commons.data.exceptions.NetworkException
import `in`.porter.kmputils.commons.entities.PorterLatLong
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.soywiz.klock.TimeSpan
import io.ktor.http.HttpMethod
import download.RequestLogger
import zallavik.httpSerializeV3
import encounter.json
import analytics3.AppConfigStore
import analytics3.RemoteConfigRepo
import logger.android.LoggerProvider
import logger.android.logger
import app.goonline.EldeLixListener
import app.webview.WebViewParams
import app.goonline.EldeLixParams
import app.goonline.EldeLixAnalytics
import app.goonline.TwoWZalriRoHomeHandler
import app.dalrivik.EldeLixView2
import app.dalrivik.EldeLixViewModel
import app.dalrivik.EldeLixMapper
import goonline.EldeLixState
import goonline.GoOnlineViewModel
import app.ui6.FullScreenLoader
import location.provider.GpsEnabler
import location.provider.BooleanCheck
import location.provider.OneTimeLatLongFetcher
import location.toPorterLocation2
import root.config.TextProvider
import root.config.DeviceInventoryProvider
import root.config.BuildConfigUtil
import root.config.ErrorMessageResolver
import permissions.PhoneStatePermissionRequester
import permissions.LocationPermissionRequesterDecorator
import alertdialog.AlertDialogShower
import alertdialog.AlertDialogCallbacks
import alertdialog.AlertDialogParams
import app.online.api.OnlineService
import consent.ConsentPopupAction
import consent.MaybeShowFGSConsentPopup as MaybeShowFgsConsentPopup
import training.data.TrainingSyncStatusProvider
import app.security.DeviceSecurityChecks
import app.device2.ThrottleGate
import app.throttle.Emission
import app.ui2.UiActions
import devicecontrol.AudioPlayer
import devicecontrol.NetworkInfo2
import hint.AudioHint
import app.dispatchers.ioDispatcher
import app.common.recordException
import app.common.newMutableSharedFlow
import app.storage2.KeyValueStore
import app.userprefs.UserPrefsWrapper
import app.userprefs.UserPrefKey
import app.state4.StateVMDispatchers
import analytics4.HomePageTracker
import fenlelix.AppCoroutineScope
import driver.trip.TripAction
import coroutine2.InteractorCoroutineExceptionHandler
import renlatec.RenlaTecDependency
import renlatec.RenlaTecListener
import renlatec.RenlaTecParams
import initializer.SuspendProvider
import zalnovel.delayLatest

/**
 * Drives go-online state through the reducer, which the base class maps to a view model for the
 * presenter. The router must be set from outside before any swipe reaches attachZalriRoHome.
 */
class EldeLixInteractor(
    dispatchers: StateVMDispatchers,
    private val coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    internal val reducer: GoOnlineViewModel,
    vmMapper: EldeLixMapper,
    private val presenter: EldeLixView2,
    private val params: EldeLixParams,
    internal val listener: EldeLixListener,
    private val fullScreenLoader: FullScreenLoader,
    private val enableGPS: GpsEnabler,
    private val oneTimeLatLongFetcher: OneTimeLatLongFetcher,
    private val analytics: EldeLixAnalytics,
    private val eldeLixService: OnlineService,
    private val displayDensity: TextProvider,
    private val inventoryDetails: DeviceInventoryProvider,
    internal val requestEldeLixPermissions: PhoneStatePermissionRequester,
    private val alertDialog: AlertDialogShower,
    private val retryFailedRequestLater: RequestLogger,
    private val appConfigRepo: AppConfigStore,
    private val remoteConfigRepo: RemoteConfigRepo,
    private val appLevelCoroutineScope: AppCoroutineScope,
    private val getDisplayExceptionMessage: ErrorMessageResolver,
    private val locationRequester: LocationPermissionRequesterDecorator,
    private val deferredIsGpsEnabled: SuspendProvider<BooleanCheck>,
    internal val centralAnalytics: HomePageTracker,
    private val appSecurityHelper: DeviceSecurityChecks,
    private val strings: BlockDeveloperOptionsDialogStrings,
    private val buildConfigUtil: BuildConfigUtil,
    localeStream: Flow<Locale>,
    private val exponentialThrottleUseCase: ThrottleGate,
    private val requestBatteryOptimization: ConsentPopupAction,
    private val maybeShowFGSConsentPopup: MaybeShowFgsConsentPopup,
    private val getIsDummyOrderRunningStream: TrainingSyncStatusProvider,
    private val assistantHelper: AudioPlayer,
    private val goOnlineStrings: EldeLixStrings,
    private val uiUtility: UiActions,
    private val networkIPAddress: NetworkInfo2,
    private val rootPrefs: UserPrefsWrapper,
    private val sharedAppState: KeyValueStore,
) : BaseStateVMInteractorV2<EldeLixParams, EldeLixState, EldeLixViewModel>(
    dispatchers,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params
) {

    // Holds the latest location that was fetched. It is null until a fetch succeeds, and is set to
    // null again whenever a fetch fails.
    private var lastLatLong: PorterLatLong? = null
    // Signals that an error or skip was shown. DelayedLatestCollector uses it to clear the error
    // state later.
    private val goOnlineEvents: MutableSharedFlow<Unit> = newMutableSharedFlow()
    lateinit var router: TwoWZalriRoHomeHandler

    // The six coroutines run on their own, so none waits for another. Swipes that arrive before
    // the first location fetch finishes are tracked at 0.0, 0.0.
    override fun didBecomeActive() {
        super.didBecomeActive()
        launch {
            lastLatLong = getDriverCurrentLocation()
        }
        launch { ActionButtonSwipeHandler().invoke() }
        launch { DummyOrderHandler().invoke() }
        launch { DelayedLatestCollector().invoke() }
        launch { ConsentTextHandler().invoke() }
        launch { ConsentHyperlinkHandler().invoke() }
    }

    // Failures never reach the caller. They go to handleCallRecordUploadError, which may queue the
    // request to run again later.
    private suspend fun callUploadCallRecordPermissionTsApi() {
        try {
            eldeLixService.uploadCallRecordPermissionTs()
        } catch (e: Exception) {
            handleCallRecordUploadError(e)
        }
    }

    // Passed to the router's audit flow. When the audit completes, it starts
    // ZalriRoCompleteHandler in the interactor's scope.
    inner class AuditCompletionListener : RenlaTecListener {

        override fun onComplete() {
            // `this` inside launch is the new coroutine scope, and it is handed to the handler
            // together with the interactor.
            launch { ZalriRoCompleteHandler(this@EldeLixInteractor)(this) }
        }
    }

    // Only ever sets the skipped flag to true. A null errorMsg leaves the current message as it
    // is. Both values are reset later by DelayedLatestCollector.
    private suspend fun handleError(
        errorMsg: String?,
        isSkippedError: Boolean,
    ) {
        if (isSkippedError) {
            reducer.updateSkippedError(true)
        }
        if (errorMsg != null) {
            reducer.updateErrorMsg(errorMsg)
        }
        // tryEmit does not suspend, so the caller goes on at once, whether or not the event is
        // delivered.
        goOnlineEvents.tryEmit(Unit)
    }

    // ErrorResponse failures are dropped. Any other exception queues a POST to the same endpoint
    // with a serialized Empty body, to be sent again later.
    private fun handleCallRecordUploadError(e: Exception) {
        if (e is ErrorResponse) {
            return
        }
        val payload = Empty().httpSerializeV3(
            json,
            Empty.serializer()
        ).text
        retryFailedRequestLater(
            url = "/drivers/call_record_permission_timestamp.json",
            method = HttpMethod.Post,
            requestBody = payload,
        )
    }

    // When the config forces background location, the permission request (with its dialog) runs
    // first. The grant only decides whether analytics are recorded; attachZalriRoHome runs either
    // way.
    internal suspend fun handleGoOnlineClick() {
        if (appConfigRepo.getAppConfig().forceBackgroundLocationPermission) {
            val isGranted = locationRequester(
                alertDialogCallbacks = createAlertDialogListener(),
            )
            if (isGranted) {
                analytics.trackBackgroundLocationPermissionGrantedEvent()
            }
        }
        attachZalriRoHome()
    }

    // Reports when the permission dialog is shown and when its settings button is clicked.
    private fun createAlertDialogListener() = object : AlertDialogCallbacks {
        override fun dialogShowed() {
            centralAnalytics.trackAlertDialogShown()
        }

        override fun positiveButtonClicked() {
            centralAnalytics.trackGoToSettingButtonClick()
        }
    }

    // The go-online API is called only from AuditCompletionListener.onComplete, after the audit
    // finishes (ZalriRoCompleteHandler). router must be assigned before the first click.
    private suspend fun attachZalriRoHome() {
        router.attachTwoWZalriRoHome(
            renlaTecDependency = RenlaTecDependency(
                params = RenlaTecParams(
                    auditEventType = TripAction.GO_ONLINE,
                    flowName = flowName,
                ),
                listener = AuditCompletionListener(),
            )
        )
    }

    // Failures in the config, storage, logging and audio steps go to the background handler and do
    // not stop the steps after the try block.
    private suspend fun handleGoOnlineResponse(response: GoOnlineResponse) {
        try {
            appConfigRepo.update(response.appConfigDetails)
            sharedAppState.set("vehicle_id", "${response.vehicleId}")
            logger.debug {
                val trainingConfig = response.appConfigDetails.trainingConfig
                "training_lang: ${trainingConfig?.trainingLang}," +
                        "method: EldeLixInteractor.handleGoOnlineResponse"
            }
            if (params.canUseSwipeButtonV2) {
                stopAudioHint()
            }
        } catch (e: Throwable) {
            coroutineExceptionHandler.backgroundExceptionHandler.handleException(coroutineContext, e)
        }

        // Launched in the app-level scope, so the remote config refresh is not tied to this
        // interactor's lifetime.
        appLevelCoroutineScope.launch {
            remoteConfigRepo.refreshRemoteConfig()
        }
        logger().info {
            "Go online API Success"
        }
        // This may suspend while the permission dialog is open. Consent recording and
        // listener.onOnline wait until it returns.
        uploadCallRecordPermissionTs(response)
        mayBeRecordConsent()
        listener.onOnline()
        analytics.recordGoOnlineSuccess()
    }

    // Consent is recorded only if consent text is currently shown and the config has both
    // consentInfo and docUUIDS. On success the ids are saved joined by commas, for example
    // ["a","c"] becomes "a,c", which ConsentTextHandler later splits.
    private suspend fun mayBeRecordConsent() {
        if (currState.consentText == null) {
            return
        }
        val consentInfo = appConfigRepo.getAppConfig().consentInfo ?: return
        val docUUIDS = consentInfo.docUUIDS ?: return

        // runCatching also catches failures from getIPAddress. These are logged and reported but
        // not passed on, so going online still succeeds.
        runCatching {
            val ipAddress = getIPAddress()
            val consentRequest = RecordConsentRequest(
                ipAddress = ipAddress,
                source = "GO_ONLINE_HOME",
                docUUIDS = docUUIDS
            )
            eldeLixService.recordConsent(consentRequest)
        }.onSuccess {
            rootPrefs.writeStringSuspend(
                key = UserPrefKey.GoOnlineConsentedDocKeys,
                value = docUUIDS.joinToString(",")
            )
        }.onFailure { e ->
            logger().error(e) {
                "Failed to record consent"
            }
            recordException(e)
        }
    }

    /**
     * Returns null if there is no wifi or cellular internet access.
     * */
    suspend fun getIPAddress(): String? {
        // Wifi is checked before cellular, so if both are connected the wifi address is returned.
        return withContext(ioDispatcher) {
            when {
                networkIPAddress.isDeviceConnectedToWifi() ->
                    networkIPAddress.wifiIPAddress
                networkIPAddress.isDeviceConnectedToCellularNetwork() ->
                    networkIPAddress.cellularIPAddress
                else -> {
                    null
                }
            }
        }
    }

    // The location may be null when the fetch failed, and the request is still built and sent.
    private fun buildGoOnlineRequest(location: PorterLocation2?): GoOnlineRequest {
        val inventory = inventoryDetails()
        val density = displayDensity()
        return GoOnlineRequest(
            inventory,
            density,
            location
        )
    }

    // Returns true only when this is a production build, the config flag is on and developer mode
    // is on. The dialog runs in its own coroutine, so true is returned at once and the caller
    // stops without waiting for the user.
    private fun maybeShowDeveloperOptionsRationaleDialog(): Boolean {
        if (!buildConfigUtil.isProductionRelease()) {
            return false
        }
        if (!appConfigRepo.getAppConfig().blockGoOnlineIfDeveloperOptionsOn) {
            return false
        }
        if (!appSecurityHelper.isDeveloperModeOn()) {
            return false
        }

        launch {
            val shouldOpenDeveloperOptions =
                appSecurityHelper.showDeveloperOptionsRationaleDialog(
                    alertDialog,
                    strings.dialogTitle,
                    strings.goOnlineMessage,
                    false,
                )

            if (shouldOpenDeveloperOptions) {
                appSecurityHelper.navigateToDeveloperOptionsSettingsScreen()
            }
        }
        return true
    }

    // A toast is shown only without swipe button V2. Both paths set the skipped flag through
    // handleError.
    internal suspend fun onGoOnlineSkipped() {
        if (!params.canUseSwipeButtonV2) {
            uiUtility.showToast(goOnlineStrings.skippedMessage)
        }
        handleError(
            errorMsg = null,
            isSkippedError = true
        )
        analytics.recordGoOnlineSkipped(goOnlineStrings.skippedMessage)
    }

    internal fun playAudioHint() {
        launch {
            // Plays the go_online hint with repeatCount 3.
            assistantHelper.playAudio(AudioHint(fileNameSuffix = "go_online", repeatCount = 3))
        }
    }

    internal fun stopAudioHint() {
        launch {
            assistantHelper.stopAudio()
        }
    }

    // A null location is sent as "0.0", "0.0". Longitude is passed before latitude.
    internal fun trackSwipeLocation() {
        val lat = lastLatLong?.lat ?: 0.0
        val lng = lastLatLong?.lng ?: 0.0
        centralAnalytics.trackGoOnlineSwipe(lng.toString(), lat.toString())
    }

    // If the message is null or empty, the upload goes ahead with no dialog. Otherwise the result
    // of the dialog decides. The upload runs in the app-level scope.
    private suspend fun uploadCallRecordPermissionTs(response: GoOnlineResponse) {
        val dialogText = response.requestCallRecordPermissionMsg
        val shouldProceed = if (dialogText.isNullOrEmpty()) {
            true
        } else {
            showCallRecordPermissionDialog(dialogText)
        }
        if (shouldProceed) {
            appLevelCoroutineScope.launch { callUploadCallRecordPermissionTsApi() }
        }
    }

    // The third AlertDialogParams argument is true here, but false for the error dialog in
    // showGoOnlineError.
    private suspend fun showCallRecordPermissionDialog(message: String): Boolean {
        return alertDialog.show(
            params = AlertDialogParams(null, message, true)
        )
    }

    internal suspend fun callGoOnlineApi() {
        // If GPS is off, it asks to enable it and then runs the whole check again. The API call
        // only goes ahead once GPS reports enabled.
        if (!deferredIsGpsEnabled().invoke()) {
            analytics.recordGPSNotEnabled()
            enableGPS.invoke()
            callGoOnlineApi()
            return
        }
        analytics.recordGPSEnabled()
        if (maybeShowDeveloperOptionsRationaleDialog()) {
            return
        }
        // Launched separately, so the battery-optimization request does not hold up the API call
        // below.
        maybeShowFGSConsentPopup(strings.locationServiceComplianceMessage, this)
        launch {
            requestBatteryOptimization()
        }
        logger().info {
            "Go online API called"
        }
        try {
            // Inside the loader it clears any old error message, fetches a new location into
            // lastLatLong and sends the request. A failure at any of these steps goes to the catch
            // block.
            val response = fullScreenLoader.showWhile(
                block = {
                    reducer.updateErrorMsg(null)
                    lastLatLong = getDriverCurrentLocation()
                    val request = buildGoOnlineRequest(lastLatLong?.toPorterLocation2())
                    eldeLixService.goOnline(request)
                }
            )
            handleGoOnlineResponse(response)
        } catch (e: Exception) {
            // The error dialog is launched on its own, so the toast, the reducer update and the
            // listener callback do not wait for it to close.
            coroutineExceptionHandler.backgroundExceptionHandler.handleException(coroutineContext, e)
            launch {
                showGoOnlineError(e)
            }
            val errorMessage: String = pickErrorMessage(e, goOnlineStrings)
            if (!params.canUseSwipeButtonV2) {
                uiUtility.showToast(errorMessage)
            }
            handleError(
                errorMsg = errorMessage,
                isSkippedError = false,
            )
            listener.onGoOnlineFailure(e)
            // If the exception has no message, "error_unknown" is sent.
            analytics.recordGoOnlineError(
                message = e.message ?: "error_unknown",
                uiErrorMessage = errorMessage
            )
        }
    }

    // A denied or failed fetch is reported and logged and returns null. It never throws to the
    // caller.
    private suspend fun getDriverCurrentLocation(): PorterLatLong? {
        return try {
            oneTimeLatLongFetcher.fetchCurrentLatLng()
        } catch (e: Exception) {
            analytics.recordGPSRequestDenied(e.message)
            logger.error(e) {
                "Failed to fetch location"
            }
            null
        }
    }

    private suspend fun showGoOnlineError(e: Exception) {
        logger().info {
            "Go online API failed ${e.message}"
        }
        // If the resolver has no message for this exception, no dialog is shown.
        val message =
            getDisplayExceptionMessage(e) ?: return
        alertDialog.show(
            params = AlertDialogParams(null, message, false)
        )
    }

    // NetworkException selects networkError. Every other exception selects defaultError.
    private fun pickErrorMessage(e: Exception, goOnlineStrings: EldeLixStrings): String =
        when (e) {
            is NetworkException -> goOnlineStrings.networkError
            else -> goOnlineStrings.defaultError
        }

    // Stops the hint that DummyOrderHandler may have started. This only applies with swipe button
    // V2.
    override fun willResignActive() {
        super.willResignActive()
        if (params.canUseSwipeButtonV2) {
            stopAudioHint()
        }
    }

    inner class ActionButtonSwipeHandler {

        suspend operator fun invoke() {
            // The location is tracked for every emission, including throttled ones, because onEach
            // comes before filter. Only Emission.Value reaches the handler.
            exponentialThrottleUseCase.applyThrottle(presenter.actionBtnSwipeEvents(), true)
                .onEach { trackSwipeLocation() }
                .filter { it is Emission.Value }
                .collectSafeForeground {
                    // A false result from the permission request counts as a skip, not an error.
                    if (requestEldeLixPermissions()) {
                        handleGoOnlineClick()
                    } else {
                        onGoOnlineSkipped()
                    }
                }
        }
    }

    private inner class ConsentTextHandler {

        /**
         * Returns true when consentInfo is null, or when any of its docUUIDS is missing from the
         * saved list. For example, saved "a,b" against [a,c] is true because c is missing. Nothing
         * saved against [a] is true. Null or empty docUUIDS is false.
         */
        private suspend fun shouldUpdateConsentText(consentInfo: ConsentInfo?): Boolean {
            consentInfo ?: return true
            val consentedDocs = rootPrefs.readStringSuspend(UserPrefKey.GoOnlineConsentedDocKeys)
            val savedDocKeys = consentedDocs?.split(",") ?: emptyList()
            return consentInfo.docUUIDS.orEmpty().any { !savedDocKeys.contains(it) }
        }

        /**
         * Only changes to consentInfo go on to the check. A null consentInfo clears the consent
         * text.
         */
        suspend operator fun invoke() {
            appConfigRepo.getAppConfigStream()
                .distinctUntilChangedBy { it.consentInfo }
                .collect { config ->
                    val consentInfo = config.consentInfo
                    if (shouldUpdateConsentText(consentInfo)) {
                        reducer.updateConsentText(consentText = consentInfo?.consentText)
                    }
                    // Loading is tracked even when the text was not updated.
                    consentInfo?.let { centralAnalytics.trackConsentTextLoaded(it.docUUIDS) }
                }
        }
    }

    private inner class ConsentHyperlinkHandler {

        suspend operator fun invoke() {
            // Each click opens a web view with the link's title and url, tagged with flowName.
            presenter.onConsentHyperlinkClicked()
                .collect { listener.launchWebView(WebViewParams(title = it.title, url = it.url, flowName = flowName)) }
        }
    }

    private inner class DummyOrderHandler {

        suspend operator fun invoke() {
            // The hint plays each time the stream reports no dummy order running, but only with
            // swipe button V2.
            getIsDummyOrderRunningStream()
                .collectSafeForeground { isDummyOrderRunning ->
                    if (!isDummyOrderRunning && params.canUseSwipeButtonV2) {
                        playAudioHint()
                    }
                }
        }
    }

    private inner class DelayedLatestCollector {

        suspend operator fun invoke() {
            // Each emission that reaches the collector after delayLatest(10000L) clears both the
            // skipped flag and the error message.
            goOnlineEvents
                .delayLatest(10000L)
                .collectSafeForeground {
                    reducer.updateSkippedError(false)
                    reducer.updateErrorMsg(null)
                }
        }
    }

    // Provides the logger() used across this interactor.
    companion object : LoggerProvider {
        private val DEFAULT_DELAY = 5.seconds
    }
}
