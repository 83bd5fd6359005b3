/*
 * Wires an EtaCardRouter from several parts. These are a scope from StateVmFactory, a state mapper
 * on that scope's stateDispatcher and a view-model mapper built with no arguments. The caller
 * supplies the presenter, dependency, locale stream and exception handler.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.etacard.card

import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.orderflow.etacard.card.view.EtaCardVMMapper
import etacardflow.EtaCardDependency
import etacardflow.EtaCardPresenter
import etacardflow.EtaCardRouter
import etacardstate.EtaCardStateMapper
import stream.LocaleStream
import locale.LocaleModel

class EtaCardBuilder {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<LocaleModel>,
        dependency: EtaCardDependency,
        presenter: EtaCardPresenter
    ): EtaCardRouter {
        val scope = StateVmFactory.createStateVMInteractorDispatcher()

        // The first three arguments are positional and must stay in the router's constructor
        // order; the rest are named.
        return EtaCardRouter(
            scope,
            interactorCoroutineExceptionHandler,
            localeStream,
            etaCardStateMapper = EtaCardStateMapper(scope.stateDispatcher),
            etaCardVMMapper = EtaCardVMMapper(),
            etaCardPresenter = presenter,
            dependency = dependency
        )
    }
}
