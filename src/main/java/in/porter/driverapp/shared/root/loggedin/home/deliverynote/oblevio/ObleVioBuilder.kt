package `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.oblevio

import strings.StringsRepository
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import stream.LocaleStream
import rr0.ObleVioPresenter
import app.deliverynote.pendingnote.ObleVioRouter
import sr0.ObleVioStateReducer
import oblevio.ObleVioDependency
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.oblevio.ObleVioInteractor
import tr0.ObleVioScreenStrings
import locale.LocaleModel

/**
 * Builds the pending note delivered screen around one new dispatcher and the use case taken from
 * the dependency.
 */
class ObleVioBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: ObleVioPresenter,
        dependency: ObleVioDependency,
        stringsRepo: StringsRepository,
        localStream: LocaleStream<LocaleModel>
    ): ObleVioRouter {
        val stateDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // A key that resolves to another strings type makes this cast throw ClassCastException.
        val stringsScreen =
            stringsRepo.getScreenStrings("pending_notes_delivered") as ObleVioScreenStrings
        val stateReducer = ObleVioStateReducer(stateDispatcher.stateDispatcher)
        // The interactor reads pending notes through the dependency's use case, so it sees
        // whatever that shared use case holds.
        val interactor = ObleVioInteractor(stringsScreen, dependency.rallaLioUseCase)
        val listener = dependency.listener
        val params = dependency.params
        // Positional arguments: reordering them against the router constructor passes values into
        // the wrong parameters.
        return ObleVioRouter(
            stateDispatcher,
            interactorCoroutineExceptionHandler,
            interactor,
            stateReducer,
            params,
            presenter,
            listener,
            localStream
        )
    }
}
