/*
 * Wires up an ElvaNixInteractor. It creates dispatchers, a state holder on their state dispatcher,
 * a mapper over a new AssistantHints and the analytics, then passes these to the interactor
 * together with the caller's exception handler, locale stream, view and params.
 */
package evbenia.assistant

import analytics3.AppConfigProvider
import analytics7.EventRecorder2
import app.state4.DispatcherFactory
import app.waypoint.assistant.JalteNexStateHolder
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.orderflow.evbenia.assistant.ElvaNixInteractor
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import elvanix.ElvaNixAnalytics
import jaltenex.JalteNexMapper
import jaltenex.JalteNexView

class ElvaNixFactory {

    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        presenter: JalteNexView,
        params: ElvaNixParams,
        eventRecorder: EventRecorder2,
        appConfigRepo: AppConfigProvider
    ): ElvaNixInteractor {
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // This uses the dispatchers created just above, so they must be created first.
        val stateHolder = JalteNexStateHolder(dispatchers.stateDispatcher)
        val mapper = JalteNexMapper(AssistantHints())
        val analytics = ElvaNixAnalytics(eventRecorder, appConfigRepo = appConfigRepo)

        // The arguments are positional, so their order must match the interactor's constructor.
        return ElvaNixInteractor(
            dispatchers,
            coroutineExceptionHandler,
            localeStream,
            stateHolder,
            mapper,
            presenter,
            params,
            analytics
        )
    }
}
