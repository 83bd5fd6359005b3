/*
 * Starts a timed step when the interactor becomes active: after the base activation, it launches a
 * coroutine that waits for `params.splashTime` and then calls `listener.onCompletion`. The
 * constructor passes the store, mapper, locale stream, presenter and params to the base
 * interactor, which builds the view model.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.mivafen.tellato

import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import orderflow.peldetor.TellaToListener
import orderflow.peldetor.TellaToParams
import app.prime.benefits.PrimeBenefitsState
import app.prime.benefits.PrimeBenefitsStore
import tellato.TellaToMapper
import tellato.TellaToMapperImpl
import tellato.TellaToVM

class TellaToInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    reducer: PrimeBenefitsStore,
    presenter: TellaToMapper,
    private val listener: TellaToListener,
    private val params: TellaToParams,
    vmMapper: TellaToMapperImpl,
) : BaseStateVMInteractorV2<
    TellaToParams,
    PrimeBenefitsState,
    TellaToVM,
    >(
    dispatchers = dispatchers,
    exceptionHandler = interactorCoroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = localeStream,
    basePresenter = presenter,
    params = params,
) {

    override fun didBecomeActive() {
        // Base activation runs before the timer coroutine is launched.
        super.didBecomeActive()
        // The coroutine is launched on the interactor itself, so activation returns at once
        // instead of waiting out the delay.
        launch {
            Init().invoke()
        }
    }

    // Shows the splash for the configured time, then reports completion.
    private inner class Init {
        suspend operator fun invoke() {
            // A zero or negative `splashTime` makes `delay` return at once, so completion is
            // reported immediately.
            delay(params.splashTime)
            // This runs only after the full wait; if the coroutine is cancelled during `delay`,
            // completion is never reported.
            listener.onCompletion()
        }
    }
}
