/*
 * Drives an in-trip assistant that plays audio and shows hints according to the waypoint type in
 * the params. Activation starts the presenter and then picks a step sequence. Resignation stops
 * the presenter before the base teardown, the reverse of the start order. For START and END, two
 * coroutines run side by side: one plays an audio prompt, and the other waits in turn on the
 * primary-action stream and the navigate-tap stream, moving the reducer from a navigation hint to
 * a trip hint. Each state change is paired with an analytics event tagged with the waypoint type.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.evbenia.assistant

import elvanix.ElvaNixAnalytics
import evbenia.assistant.ElvaNixParams
import app.waypoint.assistant.ElvaNixState
import app.waypoint.assistant.JalteNexStateHolder
import jaltenex.JalteNexMapper
import jaltenex.ElvaNixVM
import jaltenex.JalteNexView
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia.WaypointType
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import app.state4.StateVMDispatchers

class ElvaNixInteractor internal constructor(
    dispatchers: StateVMDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    private val reducer: JalteNexStateHolder,
    vmMapper: JalteNexMapper,
    private val presenter: JalteNexView,
    private val params: ElvaNixParams,
    private val centralAnalytics: ElvaNixAnalytics,
) : BaseStateVMInteractorV2<ElvaNixParams, ElvaNixState, ElvaNixVM>(
    dispatchers = dispatchers,
    exceptionHandler = coroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = localeStream,
    basePresenter = presenter,
    params = params,
) {
    override fun didBecomeActive() {
        super.didBecomeActive()
        presenter.start()
        // Called only after presenter.start(), so any reducer updates made by these steps come
        // after the presenter has started.
        InitHandler().invoke()
    }

    override fun willResignActive() {
        presenter.stop()
        super.willResignActive()
    }

    // Starts the assistant steps that belong to the current waypoint type.
    private inner class InitHandler {
        fun invoke() {
            when (params.waypointType) {
                WaypointType.START -> {
                    handleStartJalteNexSteps()
                }

                // MIDDLE waypoints get no audio, no hints and no analytics events.
                WaypointType.MIDDLE -> {
                }

                WaypointType.END -> {
                    handleEndJalteNexSteps()
                }
            }
        }

        private fun handleStartJalteNexSteps() {
            // Audio runs in its own coroutine, so the hint sequence in the second launch does not
            // wait behind it.
            launch {
                centralAnalytics.trackDryRunAudioPlaybackStarted(evbeNia = WaypointType.START)
                reducer.playDryRunAudio()
            }
            launch {
                // Suspends until the stream's first value and then drops it. If the stream
                // completes without emitting, firstOrNull returns null and the steps still go on.
                params.primaryActionEnabledSteam.firstOrNull()
                centralAnalytics.trackPrimaryButtonEnabled(evbeNia = WaypointType.START)
                reducer.showNavigationHintWithEnabledNavigation()
                centralAnalytics.trackShowNavigationHintWithEnabledNavigation(evbeNia = WaypointType.START)
                // This is the same one-shot wait for the navigate tap, so the start-trip hint
                // appears only after a tap or after that stream ends empty.
                params.didTapNavigate.firstOrNull()
                centralAnalytics.trackNavigationButtonClicked(evbeNia = WaypointType.START)

                reducer.showStartTripHint()
                centralAnalytics.trackPrimarySwipeBtnHintShown(evbeNia = WaypointType.START)
            }
        }

        private fun handleEndJalteNexSteps() {
            launch {
                // Unlike START, this audio event is tracked after the reducer call, not before it.
                reducer.playMovingTowardLocationAudio()
                centralAnalytics.trackMovingTowardLocationAudioPlayed(evbeNia = WaypointType.END)
            }
            launch {
                params.primaryActionEnabledSteam.firstOrNull()
                centralAnalytics.trackPrimaryButtonEnabled(evbeNia = WaypointType.END)
                reducer.showNavigationHintWithEnabledNavigation()
                centralAnalytics.trackShowNavigationHintWithEnabledNavigation(evbeNia = WaypointType.END)
                params.didTapNavigate.firstOrNull()
                centralAnalytics.trackNavigationButtonClicked(evbeNia = WaypointType.END)

                reducer.showEndTripHint()
                centralAnalytics.trackPrimarySwipeBtnHintShown(evbeNia = WaypointType.END)
            }
        }
    }
}
