package app.norrovik

import app.permissions3.ResolveRecordAudioPermission
import app.state4.DispatcherFactory
import app.voice.analytics.VoiceAnalytics
import app.dorrinia.PorterObteVoStore
import analytics7.EventRecorder
import coroutine2.InteractorCoroutineExceptionHandler
import devicecontrol.SupportChat
import `in`.porter.driverapp.shared.entities.appconfig.AppConfigDetails
import `in`.porter.driverapp.shared.root.loggedin.obtevo.assistance.PorterObteVoInteractor
import `in`.porter.driverapp.shared.root.loggedin.obtevo.assistance.view.PorterObteVoStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import app.localization2.LocalizationRepository
import obtevo.ObteVoMapper
import obtevo.ObteVoView
import time.DateTimeUtility
import voiceintent.FetchOrderHistoryUseCase
import voiceintent.GetChatSupportUrl
import voiceintent.IntentResultUseCase
import voiceintent.VoiceIntentRecognizer
import voiceintent.VoiceRecorder

/**
 * Builds the voice assistance interactor. Each call creates its own dispatchers, store, mapper and
 * VoiceAnalytics, so nothing is shared between screens.
 */
class ObteVoBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        dependency: PorterObteVoDependency,
        presenter: ObteVoView,
        stringsRepo: LocalizationRepository,
        audioRecorderUseCase: VoiceRecorder,
        voiceIntentRecognizer: VoiceIntentRecognizer,
        porterIntentResultHandler: IntentResultUseCase,
        contactCustomerSupport: SupportChat,
        fetchOrderHistoryUseCase: FetchOrderHistoryUseCase,
        getChatSupportUrl: GetChatSupportUrl,
        appConfigDetails: AppConfigDetails,
        resolveRecordAudioPermission: ResolveRecordAudioPermission,
        eventRecorder: EventRecorder,
        dateTimeUtility: DateTimeUtility
    ): PorterObteVoInteractor {
        // Created first because the store runs on this set's stateDispatcher and the interactor
        // receives the same set.
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()

        // The cast throws ClassCastException if this key yields another strings type. The same
        // strings object feeds both the mapper and the interactor.
        val strings = stringsRepo.getScreenStrings("voice_intent_assistant") as PorterObteVoStrings
        val store = PorterObteVoStore(dispatcher = dispatchers.stateDispatcher)
        val viewModelMapper = ObteVoMapper(strings = strings)
        val params = dependency.params
        val listener = dependency.listener
        return PorterObteVoInteractor(
            dispatchers = dispatchers,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            reducer = store,
            vmMapper = viewModelMapper,
            presenter = presenter,
            listener = listener,
            params = params,
            audioRecorderUseCase = audioRecorderUseCase,
            voiceIntentRecognizer = voiceIntentRecognizer,
            porterIntentResultHandler = porterIntentResultHandler,
            contactCustomerSupport = contactCustomerSupport,
            fetchOrderHistoryUseCase = fetchOrderHistoryUseCase,
            getChatSupportUrl = getChatSupportUrl,
            strings = strings,
            resolveRecordAudioPermission = resolveRecordAudioPermission,
            analytics = VoiceAnalytics(eventRecorder),
            dateTimeUtility = dateTimeUtility,
            appConfigDetails = appConfigDetails
        )
    }
}
