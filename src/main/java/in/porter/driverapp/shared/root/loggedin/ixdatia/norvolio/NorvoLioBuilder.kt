/*
 * Assembles the NorvoLio router: build obtains a state dispatcher, reads the "order_missed"
 * strings, creates an interactor bound to the dispatcher and a view model mapper, and passes them
 * with the presenter, listener, params and locale stream to NorvoLioRouter.
 */
package `in`.porter.driverapp.shared.root.loggedin.ixdatia.norvolio

import strings.StringsRepository
import coroutine2.InteractorCoroutineExceptionHandler
import app.meltabex.NorvoLioDependency
import app.norvolio.NorvoLioRouter
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.norvolio.NorvoLioInteractor
import coroutine2.InteractorCoroutineExceptionHandler
import app.meltabex.NorvoLioDependency
import app.norvolio.NorvoLioRouter
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.norvolio.NorvoLioInteractor
import ordermissedview.NorvoLioPresenter
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.norvolio.view.NorvoLioStrings
import ordermissedview.NorvoLioViewModelMapper
import kotlinx.coroutines.flow.Flow
import locale.LocaleModel
import statevm.StateVmFactory

class NorvoLioBuilder {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<LocaleModel>,
        dependency: NorvoLioDependency,
        presenter: NorvoLioPresenter,
        stringsRepo: StringsRepository
    ): NorvoLioRouter {
        val stateVmInteractorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // The as cast throws ClassCastException during build if "order_missed" maps to another
        // strings type.
        val screenStrings = stringsRepo.getScreenStrings("order_missed") as NorvoLioStrings
        val interactor = NorvoLioInteractor(stateVmInteractorDispatcher.stateDispatcher)
        // The mapper gets the dependency's params as well as the strings, so the same params
        // object feeds both the mapper and the router.
        val vmMapper = NorvoLioViewModelMapper(
            strings = screenStrings,
            params = dependency.params
        )
        val params = dependency.params
        val listener = dependency.listener
        // Arguments are positional and must follow the router's constructor order.
        return NorvoLioRouter(
            stateVmInteractorDispatcher,
            interactorCoroutineExceptionHandler,
            localeStream,
            interactor,
            vmMapper,
            presenter,
            listener,
            params
        )
    }
}
