/*
 * Builds the waypoint assistant's ElvaNixRouter. The vmMapper slot gets a state mapper on the
 * scope's stateDispatcher, and the stringsProvider slot gets a hints mapper over a new
 * ElvaNixHints. The eventMapper slot gets an event mapper that combines the event recorder with
 * the app config repo.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.evbenia.assistant

import analytics7.EventRecorder
import evbenia.assistant.ElvaNixParams
import analytics7.EventRecorder
import evbenia.assistant.ElvaNixParams
import orderwaypointassistantflow.ElvaNixRouter
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import orderwaypointassistantstate.ElvaNixStateMapper
import orderwaypointassistantview.ElvaNixHintsMapper
import orderwaypointassistantview.ElvaNixPresenter
import orderwaypointassistantevents.ElvaNixEventMapper
import stream.LocaleStream
import analytics3.AppConfigRepo
import locale.LocaleModel

class ElvaNixBuilder {

    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<LocaleModel>,
        presenter: ElvaNixPresenter,
        params: ElvaNixParams,
        eventRecorder: EventRecorder,
        appConfigRepo: AppConfigRepo
    ): ElvaNixRouter {

        // The scope is passed to the router and also supplies the state mapper's dispatcher.
        val scope = StateVmFactory.createStateVMInteractorDispatcher()

        return ElvaNixRouter(
            scope = scope,
            exceptionHandler = coroutineExceptionHandler,
            localeStream = localeStream,
            vmMapper = ElvaNixStateMapper(
                scope.stateDispatcher
            ),
            stringsProvider = ElvaNixHintsMapper(
                provider = ElvaNixHints()
            ),
            presenter = presenter,
            params = params,
            eventMapper = ElvaNixEventMapper(
                eventRecorder = eventRecorder,
                appConfigRepo = appConfigRepo,
            )
        )
    }
}
