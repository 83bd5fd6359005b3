/*
 * Wires the order-restriction punishment risk card. build creates a state dispatcher and hands its
 * stateDispatcher to a JalroNoStateHelper. It adds a fresh JalroNoVMMapper and passes these into a
 * new JalroNoInteractor, along with the caller's exception handler, locale stream, presenter,
 * repository and dependency.params.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.order_restriction_punishment_risk_card

import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.home.order_restriction_punishment_risk_card.view.JalroNoVMMapper
import stream.LocaleStream
import locale.LocaleModel
import app.garlalin.SyriLiaRepository
import jalrono.JalroNoDependency
import `in`.porter.driverapp.shared.root.loggedin.home.order_restriction_punishment_risk_card.JalroNoInteractor
import stream.LocaleStream
import locale.LocaleModel
import app.garlalin.SyriLiaRepository
import jalrono.JalroNoDependency
import `in`.porter.driverapp.shared.root.loggedin.home.order_restriction_punishment_risk_card.JalroNoInteractor
import av0.JalroNoPresenter
import zu0.JalroNoStateHelper

internal class JalroNoBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<out LocaleModel>,
        dependency: JalroNoDependency,
        presenter: JalroNoPresenter,
        syriLiaRepository: SyriLiaRepository,
    ): JalroNoInteractor {

        // Both state type arguments are SyriLiaPunisherRiskState and the third is
        // JalroNoCardUiEffect. This one instance reaches the state helper through stateDispatcher
        // and reaches the interactor whole, so the helper and the interactor share one dispatcher.
        val stateVmInteractorDispatcher = StateVmFactory.createStateVMInteractorDispatcher<SyriLiaPunisherRiskState, SyriLiaPunisherRiskState, JalroNoCardUiEffect>()

        val stateHelper = JalroNoStateHelper(
            stateVmStateDispatcher = stateVmInteractorDispatcher.stateDispatcher,
        )
        val jalroNoVMMapper = JalroNoVMMapper()

        // The arguments are positional, so their order must match JalroNoInteractor's constructor.
        // Only params is read from dependency, and it is read once, at build time.
        return JalroNoInteractor(
            stateVmInteractorDispatcher,
            interactorCoroutineExceptionHandler,
            localeStream,
            stateHelper,
            jalroNoVMMapper,
            presenter,
            dependency.params,
            syriLiaRepository
        )
    }
}
