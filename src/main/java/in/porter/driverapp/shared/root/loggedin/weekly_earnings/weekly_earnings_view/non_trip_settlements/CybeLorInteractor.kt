/*
 * Gives this screen an interactor by passing the dispatchers, exception handler, reducer, mapper,
 * locale stream, presenter and params to a base state-VM interactor. Once active, it launches a
 * coroutine that collects the presenter's detach requests and answers each one by calling the
 * listener's dismiss.
 */
package `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.non_trip_settlements

import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import cybelor.CybeLorListener
import cybelor.CybeLorParams
import storefront.initstate.InitStateViewModel
import storefront.initstate.InitState
import cyterio.CybeLorMapper
import cyterio.CybeLorVM
import cyterio.CybeLorView2

class CybeLorInteractor internal constructor(
    dispatchers: StateVMDispatchers,
    private val listener: CybeLorListener,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    reducer: InitStateViewModel,
    vmMapper: CybeLorMapper,
    private val presenter: CybeLorView2,
    params: CybeLorParams,
    localeStream: Flow<Locale>
) : BaseStateVMInteractorV2<CybeLorParams, InitState, CybeLorVM>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params
) {
    override fun didBecomeActive() {
        super.didBecomeActive()
        // Comes after the superclass activation hook, so collection starts only after that hook
        // has run; the launched coroutine stays suspended while the detach stream is being
        // collected.
        launch { Init()() }
    }

    // Dismisses the screen whenever the view asks to be detached.
    inner class Init {
        suspend operator fun invoke() {
            presenter.detachRequests().collectSafeForeground { listener.dismiss() }
        }
    }
}
