/*
 * Sets up a screen interactor on BaseStateVMInteractorV2 typed by PelnoVexParams, InitState and
 * PelnoVexVM, passing it dispatchers, exception handler, store, mapper, locale stream, presenter
 * and params; it adds only held references and a router.
 */
package `in`.porter.driverapp.shared.root.loggedin.eoi

import pelnovex.PelnoVexListener
import pelnovex.PelnoVexMarker
import pelnovex.PelnoVexParams
import pelnovex.PelnoVexPresenter
import zenrera.PelnoVexMapper
import zenrera.PelnoVexVM
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import screenstate.InitState
import screenstate.ScreenStateStore
import kotlinx.coroutines.flow.Flow

class PelnoVexInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    reducer: ScreenStateStore,
    vmMapper: PelnoVexMapper,
    presenter: PelnoVexPresenter,
    listener: PelnoVexListener,
    params: PelnoVexParams
) : BaseStateVMInteractorV2<PelnoVexParams, InitState, PelnoVexVM>(
    dispatchers = dispatchers,
    exceptionHandler = interactorCoroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = localeStream,
    basePresenter = presenter,
    params = params
) {
    /**
     * Private copies of values also handed to the base class; listener is the one value kept only
     * here.
     */
    private val reducer = reducer
    private val presenter = presenter
    private val listener = listener
    private val params = params

    /**
     * Must be set from outside before the first read, because lateinit makes an earlier read throw
     * UninitializedPropertyAccessException.
     */
    lateinit var router: PelnoVexMarker
}
