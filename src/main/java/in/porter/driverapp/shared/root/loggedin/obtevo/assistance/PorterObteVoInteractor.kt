/*
 * Runs a voice-assistance screen: a click starts an audio recording, which ends on a stop click or
 * after a time limit. Clips long enough are sent to a recognizer, and the recognized intents are
 * routed to order-history lookups, a chat-support web view or listener callbacks. The store holds
 * the stage (Initial, Listening, Processing, Failed), and the recording methods read it through
 * currState to ignore repeated starts and stops. All failures go through one handler that counts
 * them and, at a configured limit, replaces the retry hint with a blocking warning. Collectors
 * launched when the interactor becomes active turn presenter click streams into these actions.
 */
package `in`.porter.driverapp.shared.root.loggedin.obtevo.assistance

import app.common.RecordingExceptionHandler
import app.dispatchers.DispatcherProvider
import app.permissions3.ResolveRecordAudioPermission
import app.state4.StateVMDispatchers
import app.voice.analytics.VoiceAnalytics
import app.norrovik.ObteVoListener
import app.norrovik.ObteVoMarker
import app.norrovik.PorterObteVoParams
import app.dorrinia.PorterObteVoState
import app.dorrinia.PorterObteVoStore
import app.dorrinia.PorterObteVoWarning
import app.dorrinia.ObteVoStage
import app.dorrinia.ObteVoStatus
import assistant.response.IntentResult
import assistant.response.isAgenticAI
import coroutine2.InteractorCoroutineExceptionHandler
import devicecontrol.SupportChat
import `in`.porter.driverapp.shared.entities.appconfig.AppConfigDetails
import `in`.porter.driverapp.shared.entities.appconfig.VoiceSupportConfigs
import `in`.porter.driverapp.shared.root.loggedin.obtevo.assistance.entities.IntentResponse
import `in`.porter.driverapp.shared.root.loggedin.obtevo.assistance.entities.PorterIntentResponse
import `in`.porter.driverapp.shared.root.loggedin.obtevo.assistance.entities.hasCategory
import `in`.porter.driverapp.shared.root.loggedin.obtevo.assistance.view.PorterObteVoStrings
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import time.DateTimeUtility
import obtevo.MicPermissionState
import obtevo.ObteVoMapper
import obtevo.ObteVoVM
import obtevo.ObteVoView
import obtevo.intentresult.IntentCategory
import obtevo.popup2.PopUpType
import voiceintent.FetchOrderHistoryUseCase
import voiceintent.GetChatSupportUrl
import voiceintent.IntentResultUseCase
import voiceintent.VoiceIntentRecognizer
import voiceintent.VoiceRecorder
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class PorterObteVoInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    private val reducer: PorterObteVoStore,
    vmMapper: ObteVoMapper,
    private val presenter: ObteVoView,
    private val listener: ObteVoListener,
    private var params: PorterObteVoParams,
    private val audioRecorderUseCase: VoiceRecorder,
    private val voiceIntentRecognizer: VoiceIntentRecognizer,
    private val porterIntentResultHandler: IntentResultUseCase,
    private val contactCustomerSupport: SupportChat,
    private val fetchOrderHistoryUseCase: FetchOrderHistoryUseCase,
    private val getChatSupportUrl: GetChatSupportUrl,
    private val strings: PorterObteVoStrings,
    private val resolveRecordAudioPermission: ResolveRecordAudioPermission,
    private val analytics: VoiceAnalytics,
    private val dateTimeUtility: DateTimeUtility,
    appConfigDetails: AppConfigDetails
) : BaseStateVMInteractorV2<PorterObteVoParams, PorterObteVoState, ObteVoVM>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params
) {

    lateinit var router: ObteVoMarker

    private var initialStateJob: Job? = null
    /**
     * Null when the app config lacks these settings; the code then falls back to 3 failures and a
     * 60-second recording limit.
     */
    private val supportConfigs: VoiceSupportConfigs? = appConfigDetails.supportConfig?.newSupportConfig?.configs
    private var activeRecordingJob: Job? = null
    /**
     * Only ever incremented, in handleFailure, so it counts failures over the whole life of the
     * interactor.
     */
    private var failureCount = 0
    /**
     * Once set it stays true, so the blocking warning is scheduled only once and later failures
     * schedule no warning.
     */
    private var limitExceeded = false
    /**
     * Set when a recording starts and subtracted from the stop time to get the clip length.
     */
    private var recordingStartMillis = 0L
    /**
     * Recording can be started from the click collector and from the openListening launch on
     * another dispatcher. The lock keeps two callers from both passing the busy check before the
     * stage turns to Listening.
     */
    private val startMutex = Mutex()

    /**
     * Passes the recognizer's response and the click id to the intent-result use case, then routes
     * what it returns. An exception from analytics or the use case is logged to analytics and
     * counted as a failure.
     */
    private suspend fun handleAssistanceNavigation(data: IntentResponse) {
        runCatching {
            analytics.recordProcessingStarted()
            porterIntentResultHandler.invoke(params.clickId, data)
        }.onSuccess {
            analytics.recordTranscriptionResult(
                mapOf(
                    "intentResult" to it.toString(),
                    "status" to "success"
                )
            )
            // A null result is treated like an exception, so it also counts toward the failure
            // limit.
            it?.let { response -> handleRecognizedIntents(response) } ?: handleFailure(Exception("No intent recognized"))
        }.onFailure {
            analytics.recordTranscriptionResult(
                mapOf(
                    "intentException" to it.message.toString(),
                    "status" to "failed"
                )
            )
            handleFailure(it)
            RecordingExceptionHandler.invoke(it)
        }
    }

    /**
     * The stage is set to Failed before setInitialState runs because the job it launches only
     * moves to Initial while the stage is still Failed. With the default limit of 3, failures one
     * and two show the not-caught hint. Failure three sets limitExceeded and shows the blocked
     * limit message. Failure four and later leave the stage at Failed with no new warning.
     */
    private suspend fun handleFailure(throwable: Throwable) {
        RecordingExceptionHandler.invoke(throwable)
        failureCount++
        reducer.updateObteVoState(ObteVoStage.Failed)

        // A configured limit of 1 or less blocks on the very first failure.
        val maxFailures = supportConfigs?.maxRecordingFailureLimit ?: 3
        if (failureCount >= maxFailures) {
            if (!limitExceeded) {
                limitExceeded = true
                setInitialState(isBlocked = true, strings.limitExceededMessage)
            }
        } else if (!limitExceeded) {
            setInitialState(isBlocked = false, strings.warningDidNotCatchLabel)
        }
    }

    /**
     * An empty intent list counts as a failure; two or more intents take the multi-intent path.
     */
    private suspend fun handleRecognizedIntents(intentResult: PorterIntentResponse) {
        val intents = intentResult.data.intents
        val singleIntent = intents.firstOrNull()
        if (singleIntent == null) {
            handleFailure(Exception("No intent recognized"))
            return
        }
        if (intents.size > 1) {
            handleMultipleIntents(intents, intentResult)
        } else {
            handleSingleIntent(singleIntent)
        }
    }

    /**
     * Order history is fetched only if some intent is order related. A failed fetch is logged but
     * not counted, and the listener then gets null history.
     */
    private suspend fun handleMultipleIntents(intents: List<PorterIntentResponse.Data.Intent>, intentResult: PorterIntentResponse) {
        val orderHistory = if (intents.any { it.hasCategory(IntentCategory.ORDER_RELATED) }) {
            runCatching { fetchOrderHistoryUseCase.invoke() }
                .onFailure { RecordingExceptionHandler.invoke(it) }
                .getOrNull()
        } else {
            null
        }
        analytics.recordResultShown(mapOf("intent_result" to intentResult.toString()))
        listener.onIntentRecognized(orderHistory, intentResult)
    }

    /**
     * A failed fetch is counted through handleFailure and nothing further happens. With 0 orders a
     * no-order popup opens. With 1 order chat opens for that order's crn. A list of two or more
     * orders, or a null list (its size is null), goes to the listener's order-history screen.
     */
    private suspend fun handleOrderRelatedIntent(singleIntent: PorterIntentResponse.Data.Intent) {
        runCatching { fetchOrderHistoryUseCase.invoke() }
            .onFailure { handleFailure(it) }
            .getOrNull()
            ?.let { orderHistory ->
                when (orderHistory.orders?.size) {
                    0 -> listener.openPopUp(appClickId = params.clickId, popUpType = PopUpType.NoOrderFound)
                    1 -> openChatSupportWebView(singleIntent, orderHistory.orders!!.first().crn)
                    else -> {
                        listener.orderHistory(clickId = params.clickId, intent = singleIntent, ordersResponse = orderHistory)
                    }
                }
            }
    }

    /**
     * BOTH is tested first, so an intent matching it never reaches the order-related branch. Its
     * fetch failures are only logged, and goToRecentOrder may receive null history.
     */
    private suspend fun handleSingleIntent(singleIntent: PorterIntentResponse.Data.Intent) {
        when {
            singleIntent.hasCategory(IntentCategory.BOTH) -> {
                val orderHistory = runCatching { fetchOrderHistoryUseCase.invoke() }
                    .onFailure {
                        RecordingExceptionHandler.invoke(it)
                    }
                    .getOrNull()
                listener.goToRecentOrder(
                    intent = singleIntent,
                    ordersResponse = orderHistory
                )
            }
            singleIntent.hasCategory(IntentCategory.ORDER_RELATED) -> {
                handleOrderRelatedIntent(singleIntent)
            }
            else -> {
                openChatSupportWebView(singleIntent)
            }
        }
        // Recorded after whichever branch ran, including one that ended in handleFailure.
        analytics.recordResultShown(
            mapOf(
                "intent" to singleIntent.defaultIntent,
                "subIntent" to singleIntent.defaultSubIntent,
                "issue_display_type" to singleIntent.defaultCategories.toString()
            )
        )
    }

    /**
     * orderCrn is given only when the intent resolves to exactly one order; otherwise the support
     * URL is requested without one.
     */
    private suspend fun openChatSupportWebView(
        intent: PorterIntentResponse.Data.Intent,
        orderCrn: String? = null
    ) {
        analytics.recordRedirectToSupport()

        // A thrown error and a null response both count as failures and end the method before any
        // web view opens.
        val chatSupportResponse = runCatching {
            getChatSupportUrl.invoke(
                appClickId = params.clickId,
                intentSelected = intent.defaultIntent,
                subIntentSelected = intent.defaultSubIntent,
                orderCrn = orderCrn,
                screen = params.flowName.toString()
            )
        }
            .getOrElse {
                RecordingExceptionHandler.invoke(it)
                handleFailure(Exception("Failed to get chat support URL: ${it.message}"))
                // getOrElse is inline, so this return leaves openChatSupportWebView, not just the
                // lambda.
                return
            } ?: return handleFailure(Exception("Failed to get chat support URL"))

        listener.openWebView(
            url = chatSupportResponse.webviewUrl,
            intentTitle = intent.intent,
            movingToChat = strings.movingToChatSupport,
            problemIdentifiedLabel = strings.problemIdentifiedLabel,
            includeHeaders = chatSupportResponse.isAgenticAI(),
            continueHintLabel = strings.continueHintLabel
        )
    }

    // -------- Recording lifecycle --------
    private suspend fun startRecordingSession(): Unit = startMutex.withLock {
        // Returns without effect while a recording job is active or the stage is Listening or
        // Processing, so repeated clicks or the openListening start cannot restart a session.
        if (activeRecordingJob?.isActive == true ||
            currState.state is ObteVoStage.Listening ||
            currState.state is ObteVoStage.Processing
        ) return

        recordingStartMillis = dateTimeUtility.now().unixMillisLong
        activeRecordingJob?.cancel()
        analytics.recordInputStarted()
        audioRecorderUseCase.startRecording()
        // Listening must be set before the timer starts, because stopAndProcessRecording does
        // nothing in any other stage.
        reducer.updateObteVoState(ObteVoStage.Listening)
        activeRecordingJob = launch {
            // This auto-stops after recordingLimit seconds, or 60 without config. A manual stop
            // cancels it.
            delay((supportConfigs?.recordingLimit ?: 60).toDuration(DurationUnit.SECONDS))
            // When the timer fires it takes the same path as a manual stop.
            stopAndProcessRecording()
        }
    }

    /**
     * The Listening guard makes a second stop a no-op, for example a click and the timer landing
     * together. After the first stop the stage is Failed, Initial or Processing.
     */
    private suspend fun stopAndProcessRecording() {
        if (currState.state !is ObteVoStage.Listening) return

        val filePath = audioRecorderUseCase.stopRecording()
        if (filePath.isNullOrBlank()) {
            handleFailure(IllegalStateException("Recording failed, file path is null or blank"))
            return
        }

        // Example: a start at 10,000 ms and a stop at 12,500 ms give 2,500 ms, which is below
        // 3,000. The clip is rejected without recognition and without counting a failure.
        val recordingDuration = dateTimeUtility.now().unixMillisLong - recordingStartMillis
        analytics.recordInputSubmitted(recordingDuration)

        if (checkRecordingTooShort(recordingDuration)) return

        reducer.updateObteVoState(ObteVoStage.Processing)
        // Recognition runs in its own coroutine, so the stop handler returns at once while the
        // stage stays Processing.
        launch {
            when (val intentResult = voiceIntentRecognizer.invoke(filePath.toString())) {
                is IntentResult.Success -> handleAssistanceNavigation(intentResult.response)
                is IntentResult.Failure -> {
                    // A recognizer failure is counted and also reported to the listener, unlike
                    // failures from later routing.
                    handleFailure(Exception("Intent recognition failed: ${intentResult.error.message}"))
                    listener.onFailure(intentResult.error)
                }
            }
        }
        // Clears the timer reference. When the timer itself caused the stop, its job is still
        // active at this point.
        activeRecordingJob = null
    }

    suspend fun checkRecordingTooShort(recordingDuration: Long): Boolean {
        // Clips under 3,000 ms go back to Initial with the failure label; true tells the caller to
        // stop before processing.
        if (recordingDuration < 3000) {
            reducer.updateObteVoState(
                ObteVoStage.Initial(
                    ObteVoStatus.ReadyToListen(
                        warning = PorterObteVoWarning(strings.failureLabel)
                    )
                )
            )
            return true
        }
        return false
    }

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Record clicks and the optional auto-start run on the IO dispatcher; the other collectors
        // use the default context.
        launch(DispatcherProvider.ioDispatcher) { RecordClickCollector().invoke() }
        launch { DismissClickCollector().invoke() }
        launch { StopClickCollector().invoke() }
        launch { GoToSupportClickCollector().invoke() }
        launch { MicPermissionRequester().invoke() }
        // With openListening, recording starts without a click; startMutex keeps it from
        // overlapping a click-driven start.
        if (params.openListening) launch(DispatcherProvider.ioDispatcher) { startRecordingSession() }
    }

    fun setInitialState(isBlocked: Boolean, warningMessage: String?) {
        // Only the latest pending warning survives, because each call cancels the previous job.
        initialStateJob?.cancel()
        initialStateJob = launch {
            // If the user has started a new recording, or the permission flow has reset the screen
            // in the meantime, the stage is no longer Failed and this update is skipped.
            if (currState.state != ObteVoStage.Failed) return@launch
            reducer.updateObteVoState(
                ObteVoStage.Initial(
                    state = ObteVoStatus.ReadyToListen(
                        warningMessage?.let { PorterObteVoWarning(it, isBlocked = isBlocked) }
                    )
                )
            )
        }
    }

    // -------- Collectors --------
    private inner class RecordClickCollector {
        suspend operator fun invoke() {
            // Each click tries to start a session; startRecordingSession ignores clicks while one
            // is running or being processed.
            presenter.onRecordClick().collectSafeBackground { startRecordingSession() }
        }
    }

    private inner class StopClickCollector {
        suspend operator fun invoke() {
            presenter.onStopClick().collectSafeBackground {
                // The manual stop ends the auto-stop timer, which would otherwise hold off the next
                // recording (after a too-short clip) or stop it early.
                activeRecordingJob?.cancel()
                stopAndProcessRecording()
            }
        }
    }

    private inner class DismissClickCollector {
        suspend operator fun invoke() {
            // This uses plain collect rather than collectSafeBackground.
            presenter.onDismissClick().collect {
                listener.onDismissClick()
            }
        }
    }

    private inner class GoToSupportClickCollector {
        suspend operator fun invoke() {
            presenter.onGoToSupportClick().collectSafeBackground {
                analytics.recordRedirectToSupport()
                // The support chat receives the interactor's coroutine context rather than the
                // collector's.
                contactCustomerSupport(coroutineContext = this@PorterObteVoInteractor.coroutineContext)
            }
        }
    }

    private inner class MicPermissionRequester {
        suspend operator fun invoke() {
            presenter.requestMicPermission().collectSafeBackground {
                // Every permission request reruns the resolver and resets the screen to Initial,
                // with or without a warning.
                runCatching {
                    resolveRecordAudioPermission()
                }
                    .onSuccess {
                        // Cancelled so that a pending failure warning cannot be applied over the
                        // cleared state.
                        initialStateJob?.cancel()
                        // params is replaced with a copy, so later reads of params see the new
                        // permission state.
                        params = params.copy(micPermissionState = MicPermissionState.Granted)
                        reducer.updateObteVoState(
                            ObteVoStage.Initial(
                                state = ObteVoStatus.ReadyToListen(
                                    warning = null
                                )
                            )
                        )
                    }
                    .onFailure {
                        RecordingExceptionHandler.invoke(it)
                        params = params.copy(micPermissionState = MicPermissionState.Denied)
                        reducer.updateObteVoState(
                            ObteVoStage.Initial(
                                state = ObteVoStatus.ReadyToListen(
                                    warning = PorterObteVoWarning(strings.micPermissionDeniedWarning)
                                )
                            )
                        )
                    }
            }
        }
    }

    private inner class GoToSupport {
        suspend operator fun invoke(clicks: Flow<Unit>) {
            // Each click logs help-and-support and opens support chat under the CONTACT_FLOW
            // screen name with the click id.
            clicks.collect {
                analytics.recordHelpAndSupportClicked()
                contactCustomerSupport.invoke(
                    screenName = "CONTACT_FLOW",
                    supportMeta = mapOf(
                        "app_click_id" to params.clickId
                    ),
                    coroutineContext = this@PorterObteVoInteractor.coroutineContext
                )
            }
        }
    }

    private inner class RecorderInit {
        suspend operator fun invoke(clicks: Flow<Unit>) {
            clicks.collect {
                // A pending switch to Initial is cancelled first so that it cannot run after the
                // new session begins.
                initialStateJob?.cancel()
                analytics.recordMicButtonClicked()
                startRecordingSession()
            }
        }
    }

    /**
     * Waits 5 seconds, then sets Initial without checking the stage and without storing the job in
     * initialStateJob. A message gives an unblocked warning with that text. isLimitExceeded with
     * no message gives a blocked warning with limitExceededMessage. No arguments give no warning.
     */
    fun setInitialState(
        warningMessage: String? = null,
        isLimitExceeded: Boolean = false
    ) = launch {
        // Show the initial state only after a short pause
        delay(5000L)
        val warning = when {
            warningMessage != null || isLimitExceeded -> PorterObteVoWarning(
                message = warningMessage ?: strings.limitExceededMessage,
                isBlocked = isLimitExceeded
            )

            else -> null
        }
        val state = ObteVoStage.Initial(
            ObteVoStatus.ReadyToListen(warning = warning)
        )
        reducer.updateObteVoState(state)
    }

    private inner class RecorderStop {
        suspend operator fun invoke(clicks: Flow<Unit>) {
            clicks.collect {
                // The timer is cancelled and cleared before stopping so it cannot fire a second
                // stop afterwards.
                activeRecordingJob?.cancel()
                activeRecordingJob = null
                stopAndProcessRecording()
            }
        }
    }

    private inner class Dismiss {
        suspend operator fun invoke(clicks: Flow<Unit>) {
            clicks.collect {
                listener.onDismissClick()
            }
        }
    }

    companion object
}
