package voice.assistance.result

import analytics7.EventRecorder2
import app.emptystate2.EmptyStateViewModel
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import devicecontrol.SupportChat
import `in`.porter.driverapp.shared.root.loggedin.obtevo.result.ObteVoIntentResultInteractor
import `in`.porter.driverapp.shared.root.loggedin.obtevo.result.view.ObteVoIntentResultStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import obtevo.intentresult.IntentResultActions
import obtevo.intentresult.IntentResultStateMapper
import voice.assistant.analytics.ObteVoAnalytics
import voiceintent.GetChatSupportUrl

class ObteVoIntentResultBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        appLocaleStream: Flow<Locale>,
        dependency: ObteVoIntentResultDependency,
        presenter: IntentResultActions,
        supportChat: SupportChat,
        stringsKitStoreStream: LocalizationRepository,
        getChatSupportUrl: GetChatSupportUrl,
        coroutineScope: CoroutineScope,
        eventRecorder: EventRecorder2
    ): ObteVoIntentResultInteractor {
        val strings = stringsKitStoreStream.getScreenStrings("voice_intent_result") as ObteVoIntentResultStrings
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        return ObteVoIntentResultInteractor(
            dispatchers = dispatchers,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = appLocaleStream,
            reducer = EmptyStateViewModel(dispatchers.stateDispatcher),
            vmMapper = IntentResultStateMapper(strings, coroutineScope),
            presenter = presenter,
            listener = dependency.listener,
            params = dependency.params,
            contactCustomerSupport = supportChat,
            getChatSupportUrl = getChatSupportUrl,
            analytics = ObteVoAnalytics(eventRecorder),
            string = strings
        )
    }
}
