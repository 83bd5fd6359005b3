/*
 * Drives an info bottom sheet that reports user actions to analytics and hands closing to its
 * listener. On becoming active it starts three coroutines, one per presenter event stream, and
 * records that the sheet was shown. Cross-button clicks and sheet dismissals each log their own
 * event and then call the listener's dismiss. Video play/pause toggles are only logged, with the
 * Boolean from the stream.
 */
package `in`.porter.driverapp.shared.root.base.infobottomsheet

import app.state4.StateVMDispatchers
import infobottomsheet.InfoBottomSheetReducer
import evrovex.InfoBottomSheetStore
import evrovex.StateStoreState
import coroutine2.InteractorCoroutineExceptionHandler
import info.analytics.InfoBottomSheetAnalytics
import infobottomsheet.InfoBottomSheetListener
import infobottomsheet.InfoBottomSheetParams
import infobottomsheet.InfoBottomSheetEvents
import infobottomsheet.InfoBottomSheetVM
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2

class InfoBottomSheetInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    reducer: InfoBottomSheetStore,
    vmMapper: InfoBottomSheetReducer,
    private val presenter: InfoBottomSheetEvents,
    internal val listener: InfoBottomSheetListener,
    internal val analytics: InfoBottomSheetAnalytics,
    params: InfoBottomSheetParams,
) : BaseStateVMInteractorV2<InfoBottomSheetParams, StateStoreState,
    InfoBottomSheetVM>(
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
        // Each collect suspends for as long as its stream runs, so every observer needs its own
        // launch. Collecting them in one coroutine would leave the later streams unobserved until
        // the earlier one ended.
        launch { BottomSheetDismissObserver().invoke() }
        launch { VideoPlayPauseObserver().invoke() }
        launch { CrossButtonObserver().invoke() }
        analytics.trackInfoBottomSheetShown()
    }

    inner class CrossButtonObserver {
        suspend operator fun invoke() {
            presenter.onCrossButtonClicked().collect(CrossButtonEmitter(this@InfoBottomSheetInteractor))
        }

        private inner class CrossButtonEmitter(private val interactor: InfoBottomSheetInteractor) : FlowCollector<Unit> {
            override suspend fun emit(value: Unit) {
                // The click is tracked before dismiss is called, so the event is logged first,
                // whatever dismiss then does.
                interactor.analytics.trackCrossButtonClicked()
                interactor.listener.dismiss()
            }
        }
    }

    inner class BottomSheetDismissObserver {
        suspend operator fun invoke() {
            presenter.onBottomSheetDismissed().collect(BottomSheetDismissEmitter(this@InfoBottomSheetInteractor))
        }

        private inner class BottomSheetDismissEmitter(private val interactor: InfoBottomSheetInteractor) : FlowCollector<Unit> {
            override suspend fun emit(value: Unit) {
                // This follows the same order as the cross button but logs its own dismissed
                // event, so the two ways of closing are recorded as separate events.
                interactor.analytics.trackInfoBottomSheetDismissed()
                interactor.listener.dismiss()
            }
        }
    }

    inner class VideoPlayPauseObserver {
        suspend operator fun invoke() {
            presenter.onVideoPlayPauseClicked().collect(VideoPlayPauseEmitter(this@InfoBottomSheetInteractor))
        }

        private inner class VideoPlayPauseEmitter(private val interactor: InfoBottomSheetInteractor) : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                // The Boolean from the presenter goes to analytics unchanged, and this path never
                // dismisses the sheet.
                interactor.analytics.trackInfoVideoPlayPausedToggled(value)
            }
        }
    }
}
