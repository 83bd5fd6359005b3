/*
 * Builds an interactor that, once active, listens for dismiss clicks from the presenter and
 * forwards each one to the listener. Dispatchers, reducer, mapper, locale stream and params go
 * straight to the base interactor; only presenter and listener are kept here for the dismiss path.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.oblevio

import coroutine2.InteractorCoroutineExceptionHandler
import oblevio.api.ObleVioListener
import oblevio.api.ObleVioParams
import app.pendingnote.PendingNotePresenter
import deliverednotestate.ObleVioReducer
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.oblevio.state.ObleVioState
import oblevio.ObleVioMapper
import oblevio.ObleVioVM
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.state4.StateVMDispatchers

class ObleVioInteractor internal constructor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    vmMapper: ObleVioMapper,
    reducer: ObleVioReducer,
    params: ObleVioParams,
    private val presenter: PendingNotePresenter,
    private val listener: ObleVioListener,
    localStream: Flow<Locale>
) : BaseStateVMInteractorV2<ObleVioParams, ObleVioState, ObleVioVM>(
    dispatchers = dispatchers,
    exceptionHandler = interactorCoroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = localStream,
    basePresenter = presenter,
    params = params
) {

    override fun didBecomeActive() {
        // The base activation runs first, before the dismiss collection is started.
        super.didBecomeActive()
        // launch returns at once, so the long-running collection does not block activation.
        launch {
            // The first () constructs a handler; the second calls its invoke operator.
            DismissHandler()()
        }
    }

    private inner class DismissHandler {
        suspend operator fun invoke() {
            // The block runs once for every click the flow emits, calling onDismiss each time.
            presenter.clickDismiss().collectSafeBackground {
                listener.onDismiss()
            }
        }
    }
}
