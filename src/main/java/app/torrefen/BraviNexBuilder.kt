/*
 * Assembles the interactor: it creates the dispatchers, a mapper and a state store, then passes
 * them to BraviNexInteractor along with the caller's exception handler, locale stream, params,
 * presenter and listener.
 */
package app.torrefen

import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import `in`.porter.driverapp.shared.root.loggedin.training_classroom.image_slide.BraviNexInteractor
import `in`.porter.driverapp.shared.root.loggedin.training_classroom.image_slide.BraviNexPresenter
import `in`.porter.kmputils.commons.localization.Locale

class BraviNexBuilder {
    fun build(
        exceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        params: BraviNexParams,
        presenter: BraviNexPresenter,
        listener: BraviNexListener
    ) = run {
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        val mapper = BraviNexMapper()
        // The store runs on the state dispatcher from the same set the interactor gets; each build
        // makes a new store, so state starts with imageLoaded false.
        val stateStore: BraviNexStore = BraviNexStore(dispatchers.stateDispatcher)
        BraviNexInteractor(
            dispatchers,
            exceptionHandler,
            mapper,
            localeStream,
            stateStore,
            params,
            presenter,
            listener,
        )
    }
}
