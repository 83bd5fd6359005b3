/*
 * Builds the BGV router. It wires an interactor that receives the dependency's params and the
 * stateDispatcher of a dispatcher that the caller may provide. It passes that same dispatcher,
 * with a VM mapper that takes no arguments, to BgvRouter.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.bgv

import statevm.StateVMInteractorDispatcher
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.bgv.view.BgvVMMapper
import app.bgv.BgvDependency
import app.bgv2.BgvRouter
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.bgv.BgvInteractor
import stream.LocaleStream
import app.bgv.BgvDependency
import app.bgv2.BgvRouter
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.bgv.BgvInteractor
import stream.LocaleStream
import nz0.BgvPresenter
import locale.LocaleModel

class BgvBuilder() {
    /**
     * The default argument creates a fresh dispatcher on each call. A caller can pass its own
     * dispatcher instead, and that object then drives both the router and the interactor.
     */
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<LocaleModel>,
        dependency: BgvDependency,
        presenter: BgvPresenter,
        dispatchers: StateVMInteractorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
    ): BgvRouter {
        return BgvRouter(
            dispatcher = dispatchers,
            errorHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            interactor = BgvInteractor(
                params = dependency.params,
                dispatcher = dispatchers.stateDispatcher
            ),
            vmMapper = BgvVMMapper(),
            presenter = presenter,
            listener = dependency
        )
    }
}
