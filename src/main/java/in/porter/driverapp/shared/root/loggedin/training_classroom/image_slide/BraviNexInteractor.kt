/*
 * Drives an image slide by running two foreground coroutines while active. The first turns
 * presenter render results into a store update or a failure callback. The second combines the
 * focus stream with state and reports watching to the listener. Only a Success render event sets
 * imageLoaded, so the watched signal can turn true only after one arrives.
 */
package `in`.porter.driverapp.shared.root.loggedin.training_classroom.image_slide

import app.state4.StateVMDispatchers
import app.torrefen.BraviNexListener
import app.torrefen.BraviNexMapper
import app.torrefen.BraviNexParams
import app.torrefen.BraviNexState
import app.torrefen.BraviNexStore
import app.torrefen.BraviNexVM
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class BraviNexInteractor(
    dispatchers: StateVMDispatchers,
    exceptionHandler: InteractorCoroutineExceptionHandler,
    vmMapper: BraviNexMapper,
    localeStream: Flow<Locale>,
    private val reducer: BraviNexStore,
    private val params: BraviNexParams,
    private val presenter: BraviNexPresenter,
    private val listener: BraviNexListener
) : BaseStateVMInteractorV2<BraviNexParams, BraviNexState, BraviNexVM>(
    dispatchers, exceptionHandler, reducer, vmMapper, localeStream, presenter, params
) {

    inner class ImageWatchedCollector {
        // The image counts as watched only while the slide is in focus and the image has loaded.
        suspend operator fun invoke() {
            combine(params.inFocus, stateStream) { inFocus, state ->
                inFocus && state.imageLoaded
            }.collect(WatchedFlowCollector())
        }

        /**
         * Every true value calls onImageWatched and false values are ignored, so focus returning
         * after the image has loaded reports watching again.
         */
        inner class WatchedFlowCollector : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                if (value) {
                    listener.onImageWatched()
                }
            }
        }
    }

    inner class RenderEventsCollector {
        suspend operator fun invoke() {
            presenter.trainingContentRenderEvents.collect(
                RenderEventsEmitter()
            )
        }

        inner class RenderEventsEmitter : FlowCollector<BraviNexPresenter.TrainingContentRenderEvent> {
            override suspend fun emit(value: BraviNexPresenter.TrainingContentRenderEvent) {
                when (value) {
                    // Marking the image loaded updates stateStream, which feeds the combine in
                    // ImageWatchedCollector.
                    BraviNexPresenter.TrainingContentRenderEvent.Success ->
                        reducer.imageLoaded()
                    // Failure leaves state unchanged, and the parent listener decides what to
                    // show.
                    BraviNexPresenter.TrainingContentRenderEvent.Failure ->
                        listener.onImageLoadFailed()
                }
            }
        }
    }

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each collect suspends until its flow ends, so the two collectors need separate
        // coroutines; in one coroutine the second would never start while the first was
        // collecting.
        launchSafeForeground {
            RenderEventsCollector()()
        }
        launchSafeForeground {
            ImageWatchedCollector()()
        }
    }
}
