package `in`.porter.driverapp.shared.root.base.loading

import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import loading.LoadingStateViewModel
import loading2.LoadingParams
import loading3.LoadingContract
import loading3.LoadingMapper
import loading3.LoadingVM
import loading.LoadingState

class LoadingInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    private val reducer: LoadingStateViewModel,
    vmMapper: LoadingMapper,
    presenter: LoadingContract,
    private val params: LoadingParams,
) : BaseStateVMInteractorV2<LoadingParams, LoadingState, LoadingVM>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params,
) {

    /**
     * Calls super first so the base interactor is set up before the message listener starts.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        // Collection runs in its own coroutine, so this callback returns at once instead of
        // waiting for the stream to end.
        launch {
            LoadingMessageListener().listen()
        }
    }

    inner class LoadingMessageListener {
        // Forwards every loading message to the reducer; does nothing when no message stream is given.
        suspend fun listen() {
            // collect suspends until the stream completes, so this keeps listening for as long as
            // messages can arrive.
            params.loadingMessages?.collect { value: String ->
                reducer.updateLoadingMessage(value)
            }
        }
    }
}
