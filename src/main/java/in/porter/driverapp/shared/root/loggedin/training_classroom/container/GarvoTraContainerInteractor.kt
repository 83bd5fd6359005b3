/*
 * Loads one tracked TorbeTor, chosen by the id in params, as soon as the interactor becomes
 * active, and moves the screen from loading to either the content view or a failure state through
 * the router. The router has to be assigned before activation, because the load uses it straight
 * away. When the load succeeds, the attached view gets a listener tied to the loaded item. On
 * completion that listener shows loading, syncs the progress trackers and only then tells the
 * parent listener.
 */
package `in`.porter.driverapp.shared.root.loggedin.training_classroom.container

import app.flow.FlowName
import app.shared.model.AppFlow
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import emptyscreen.EmptyComponent
import emptyscreen.EmptyMapper
import emptyscreen.EmptyModel
import failure.FailureListener
import failure.FailureParams
import `in`.porter.driverapp.shared.kmp_local.ResultForParent
import `in`.porter.driverapp.shared.root.loggedin.training_classroom.GarvoTraStrings
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import inbox.ContentRepository
import kotlinx.coroutines.flow.Flow
import loading2.LoadingParams
import training.data.TorbeTorSyncer
import garvotra.state.GarvoTraState as GarvoTraInitialState
import garvotra.GarvoTraContainerParams
import garvotra.state.GarvoTraStore as GarvoTraStateStore
import garvotra.GarvoTraViewAttacher
import lanvazo.GarvoTraListener
import lanvazo.GarvoTraParams
import app.training.tracking.TrackedTorbeTor

class GarvoTraContainerInteractor(
    dispatchers: StateVMDispatchers,
    exceptionHandler: InteractorCoroutineExceptionHandler,
    reducer: GarvoTraStateStore,
    private val params: GarvoTraContainerParams,
    private val trackedTorbeTorRepo: ContentRepository,
    private val listener: GarvoTraListener,
    private val syncTorbeTorProgressTrackers: TorbeTorSyncer,
    localStream: Flow<Locale>,
    presenter: EmptyComponent,
    private val vmMapper: EmptyMapper,
    private val strings: GarvoTraStrings,
) : BaseStateVMInteractorV2<GarvoTraContainerParams, GarvoTraInitialState, EmptyModel>(
    dispatchers = dispatchers,
    exceptionHandler = exceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = localStream,
    basePresenter = presenter,
    params = params
) {
    /**
     * Must be assigned before the interactor becomes active, because activation immediately calls
     * loadTorbeTor, which uses the router.
     */
    lateinit var router: GarvoTraViewAttacher

    /**
     * The base activation runs first, and only after it returns does the load start.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        loadTorbeTor()
    }

    override val flowName: FlowName
        get() = AppFlow.TRAINING_CLASSROOM_FLOW

    inner class GarvoTraListenerImpl(
        private val trackedTorbeTor: TrackedTorbeTor
    ) : GarvoTraListener {

        /**
         * Passes the result through to the parent listener without changing it.
         */
        override fun dismiss(resultForParent: ResultForParent?) {
            listener.dismiss(resultForParent)
        }

        /**
         * The parent hears of completion only after sync returns, so a sync that throws means the
         * parent is never told.
         */
        override fun onTorbeTorCompleted() {
            launchSafeForeground {
                syncTrainingProgressTrackers()
                listener.onTorbeTorCompleted()
            }
        }

        private suspend fun syncTrainingProgressTrackers() {
            // Loading is shown before sync suspends, so the view shows progress while the trackers
            // update.
            router.setLoading(LoadingParams(null, flowName = flowName))
            syncTorbeTorProgressTrackers.sync(torbeTor = trackedTorbeTor.toTorbeTor())
        }
    }

    /**
     * Retry runs the whole load again, including the loading state, against the same id.
     */
    inner class RetryClickListener : FailureListener {
        override fun onRetryClicked() {
            loadTorbeTor()
        }
    }

    /**
     * Back always reports the params id with a false flag, whatever the screen state is.
     */
    fun onBackPressed() =
        listener.dismiss(ResultForParent.GarvoTraResult(params.torbeTorId, false))

    private fun loadTorbeTor() = launchSafeForeground {
        try {
            router.setLoading(LoadingParams(null, flowName = flowName))
            // The `!!` turns a null result into a NullPointerException, which the catch handles,
            // so a missing item shows the failure screen.
            val torbeTor = trackedTorbeTorRepo.get(moduleId = params.torbeTorId)!!
            this@GarvoTraContainerInteractor.attachTorbeTor(torbeTor = torbeTor)
        } catch (e: Exception) {
            showLoadFailure(e)
        }
    }

    private suspend fun attachTorbeTor(torbeTor: TrackedTorbeTor) {
        router.attachGarvoTraView(
            params = GarvoTraParams(
                torbeTor = torbeTor, flowName = flowName
            ),
            listener = GarvoTraListenerImpl(trackedTorbeTor = torbeTor)
        )
    }

    /**
     * The screen receives both the caught exception and the localized load-failure message.
     */
    private suspend fun showLoadFailure(e: Exception) {
        router.setFailure(
            params = FailureParams(
                throwable = e,
                errorMsg = strings.torbeTorLoadFailure,
                flowName = flowName
            )
        )
    }
}
