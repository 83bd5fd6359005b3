/*
 * Builds a QuasaTixInteractor by combining the handlers, streams and analytics sources passed in
 * by the caller with collaborators it creates itself. Each call to build creates one dispatcher
 * set and shares it. The interactor receives the whole set, while the QuasaTixViewModel reducer
 * receives only its stateDispatcher. The view-model mapper gets its own NormeTraAudioHints, and
 * the NormeTraTracker wraps the recorder and config provider, so every build returns fresh
 * instances.
 */
package app.normetra

import analytics7.EventRecorder2
import app.state4.DispatcherFactory
import analytics3.AppConfigProvider
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.orderflow.normetra.assistant.QuasaTixInteractor
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import evnenex.NormeTraTracker
import quasatix.QuasaTix
import quasatix.QuasaTixVMMapper
import selrovo.QuasaTixViewModel

class QuasaTixFactory {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        params: NormeTraParams,
        presenter: QuasaTix,
        eventRecorder: EventRecorder2,
        appConfigRepo: AppConfigProvider,
    ): QuasaTixInteractor {
        val dispatcher = DispatcherFactory.createStateVMInteractorDispatcher()
        return QuasaTixInteractor(
            dispatchers = dispatcher,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            reducer = QuasaTixViewModel(
                stateDispatcher = dispatcher.stateDispatcher,
            ),
            vmMapper = QuasaTixVMMapper(
                hints = NormeTraAudioHints(),
            ),
            presenter = presenter,
            params = params,
            centralAnalytics = NormeTraTracker(
                eventRecorder = eventRecorder,
                appConfigRepo = appConfigRepo,
            ),
        )
    }
}
