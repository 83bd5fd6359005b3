/*
 * Builds a MilaTroInteractor from the services the caller passes in plus a few objects made here.
 * build loads the screen strings once, creates one dispatcher set, puts a state store on that
 * set's state dispatcher and a mapper over the strings. The listener and params are taken out of
 * the dependency, and the event recorder is wrapped in a VoiceIssueEventRecorder. Nothing is kept
 * between calls.
 */
package app.milatro

import analytics7.EventRecorder2
import app.initial.state.InitialStateStore
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import devicecontrol.SupportChat
import `in`.porter.driverapp.shared.root.loggedin.obtevo.recentorder.MilaTroInteractor
import `in`.porter.driverapp.shared.root.loggedin.obtevo.recentorder.view.MilaTroStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import obtevo.recentorder.MilaTroEvents
import obtevo.recentorder.MilaTroMapper
import voiceintent.GetChatSupportUrl
import soltelor.VoiceIssueEventRecorder

class MilaTroFactory {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        dependency: MilaTroDependency,
        presenter: MilaTroEvents,
        stringsRepo: LocalizationRepository,
        getChatSupportUrl: GetChatSupportUrl,
        eventRecorder: EventRecorder2,
        contactCustomerSupport: SupportChat
    ): MilaTroInteractor {
        // The cast throws if the repository returns anything other than MilaTroStrings for this
        // key. The same instance feeds both the mapper and the interactor's string argument.
        val intentStrings = stringsRepo.getScreenStrings("voice_intent_recent_order") as MilaTroStrings
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // The store is bound to the same dispatcher set that is given to the interactor.
        val stateProvider = InitialStateStore(dispatchers.stateDispatcher)
        val callMapper = MilaTroMapper(intentStrings)
        return MilaTroInteractor(
            dispatchers = dispatchers,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            reducer = stateProvider,
            vmMapper = callMapper,
            presenter = presenter,
            listener = dependency.listener,
            params = dependency.params,
            contactCustomerSupport = contactCustomerSupport,
            getChatSupportUrl = getChatSupportUrl,
            analytics = VoiceIssueEventRecorder(eventRecorder),
            string = intentStrings
        )
    }
}
