/*
 * Hands dispatchers, exception handler, reducer, mapper, locale stream, presenter and params to
 * the base interactor. On activation it runs the base setup first, then collects the presenter's
 * back-click stream and forwards each click to the listener.
 */
package `in`.porter.driverapp.shared.root.loggedin.garvolor.incentives

import garvolor.GarvoLorComponent
import garvolor.GalnoRioMapper
import garvolor.GalnoRioVM as GalnoRioState
import galnorio.GalnoRioListener
import galnorio.GalnoRioParams
import galnorio.GalnoRioTag as GalnoRioRouter
import garvolor.incentives.state.GalnoRioViewState as GalnoRioAction
import earningtransparencyincentivesreducer.GalnoRioReducer
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class GalnoRioInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    private val reducer: GalnoRioReducer,
    vmMapper: GalnoRioMapper,
    private val presenter: GarvoLorComponent,
    private val listener: GalnoRioListener,
    private val params: GalnoRioParams
) : BaseStateVMInteractorV2<GalnoRioParams, GalnoRioAction,
        GalnoRioState>(
    dispatchers = dispatchers,
    exceptionHandler = interactorCoroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = localeStream,
    basePresenter = presenter,
    params = params
) {

    /**
     * Set from outside after construction; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: GalnoRioRouter

    override fun didBecomeActive() {
        super.didBecomeActive()
        // collect suspends for as long as the flow emits, so it runs in its own launched coroutine
        // instead of blocking didBecomeActive.
        launch {
            presenter.onBackClick().collect {
                listener.onBackClick()
            }
        }
    }
}
