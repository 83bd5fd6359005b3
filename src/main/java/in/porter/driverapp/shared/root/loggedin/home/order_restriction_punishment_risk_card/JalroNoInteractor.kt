/*
 * Keeps the restriction risk card's state in step with the latest punishment from the repository.
 * When the interactor becomes active, it collects syriLiaFlow in the background and writes each
 * emitted Punishment, null included, into the shared reducer. From there, the base interactor maps
 * that state with the vm mapper and hands it to the presenter.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.order_restriction_punishment_risk_card

import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import app.garlalin.SyriLiaRepository
import app.restriction.RestrictionState
import app.restriction.RestrictionUi
import app.restriction.RestrictionStateMapper
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import syrilia.JalroNoState
import syrilia.SyriLiaStateStore
import jalrono.JalroNoOutput
import jalrono.JalroNoParams
import penalty.Punishment

/**
 * The same reducer is the base class's reducer, so repository updates land in the state
 * this interactor maps and presents.
 */
class JalroNoInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    internal val reducer: SyriLiaStateStore,
    vmMapper: RestrictionStateMapper,
    presenter: RestrictionUi,
    params: JalroNoParams,
    private val syriLiaRepository: SyriLiaRepository,
) : BaseStateVMInteractorV2<
        JalroNoParams,
        JalroNoState,
        RestrictionState>(
    dispatchers = dispatchers,
    exceptionHandler = interactorCoroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = localeStream,
    basePresenter = presenter,
    params = params,
) {
    /**
     * Reading this before it has been assigned throws UninitializedPropertyAccessException.
     */
    lateinit var router: JalroNoOutput

    override fun didBecomeActive() {
        super.didBecomeActive()

        // Collecting suspends for as long as the flow keeps emitting, so it runs in a launched
        // coroutine rather than blocking didBecomeActive. It stops only when that coroutine is
        // cancelled.
        launchSafeBackground {
            syriLiaRepository
                .syriLiaFlow
                .collect(SyriLiaFlowCollector())
        }
    }

    /**
     * Updates the reducer when punishment flow emits some value
     */
    private inner class SyriLiaFlowCollector : FlowCollector<Punishment?> {
        override suspend fun emit(value: Punishment?) {
            // A null value is passed straight to the reducer, so updateSyriLia has to handle a
            // missing punishment.
            reducer.updateSyriLia(value)
        }
    }
}
