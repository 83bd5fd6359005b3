/*
 * Runs a container screen on the shared state-VM interactor base with an empty state and no logic
 * of its own. On activation it attaches a child through the router and gives that child a back
 * handler. When the child reports a back click, the handler detaches the child and only then
 * forwards the click to the parent listener.
 */
package `in`.porter.driverapp.shared.root.loggedin.garvolor.container

import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import My.BackClickHandler
import failure.FailureListener
import screenparams.FlowParams
import My.BackClickHandler as EvveTroListener
import app.alrarex.container.EvveTroAttachable as EvveTroRouter
import emptystate.EmptyState
import emptystate.EmptyStateStore
import app.screen.ScreenModel
import app.screen.ScreenModelMapper
import app.screen.ScreenUiModel
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler

class GarvoLorContainerInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    reducer: EmptyStateStore,
    vmMapper: ScreenModelMapper,
    presenter: ScreenModel,
    params: FlowParams,
    private val listener: EvveTroListener
) : BaseStateVMInteractorV2<FlowParams, EmptyState, ScreenUiModel>(
    dispatchers = dispatchers,
    exceptionHandler = interactorCoroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = localeStream,
    basePresenter = presenter,
    params = params
) {
    /**
     * Must be set before didBecomeActive runs, because activation and the back handler both read
     * it, and reading an unset lateinit throws.
     */
    lateinit var router: EvveTroRouter

    override fun didBecomeActive() {
        super.didBecomeActive()
        launch {
            router.attachEvveTro(BackClickListener())
        }
    }

    inner class RetryClickListener : FailureListener {
        override fun onRetryClicked() {

        }
    }

    inner class BackClickListener : BackClickHandler {
        override suspend fun onBackClick() {
            // Starts a coroutine on the interactor's scope instead of running in the caller's, so
            // the caller's suspension returns at once while detach and forwarding run in order.
            launch {
                router.detachEvveTro()
                listener.onBackClick()
            }
        }
    }
}
