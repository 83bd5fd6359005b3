/*
 * Builds RalviRexCardInteractor from four inputs. It creates only a dispatcher, a state provider
 * that gets the dispatcher's state side, and a view-model mapper. No HTTP client or analytics
 * object is involved. The locale stream, presenter and params go to the interactor exactly as
 * received.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.go_online_blocked_generic_reason_card

import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.home.go_online_blocked_generic_reason_card.view.RalviRexCardVMMapper
import `in`.porter.driverapp.shared.root.loggedin.home.go_online_blocked_generic_reason_card.RalviRexCardInteractor
import melrobex.RalviRexCardParams
import jt0.RalviRexCardStateProvider
import kt0.RalviRexCardPresenter
import stream.LocaleStream
import locale.LocaleModel

class RalviRexCardBuilder {

    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<LocaleModel>,
        presenter: RalviRexCardPresenter,
        params: RalviRexCardParams
    ): RalviRexCardInteractor {
        // Typed with VoidInteractorRequest, so the interactor takes no typed request.
        val stateVMInteractorDispatcher =
            StateVmFactory.createStateVMInteractorDispatcher<RalviRexCardState, VoidInteractorRequest>()

        // The provider is given nothing but the state dispatcher, and no params or config.
        val stateProvider = RalviRexCardStateProvider(
            stateVmDispatcher = stateVMInteractorDispatcher.stateDispatcher
        )
        val viewModelMapper = RalviRexCardVMMapper()

        // All arguments are named, so their order here does not have to follow the interactor's
        // signature.
        return RalviRexCardInteractor(
            stateVMInteractorDispatcher = stateVMInteractorDispatcher,
            exceptionHandler = coroutineExceptionHandler,
            localeStream = localeStream,
            stateProvider = stateProvider,
            viewModelMapper = viewModelMapper,
            presenter = presenter,
            params = params
        )
    }
}
