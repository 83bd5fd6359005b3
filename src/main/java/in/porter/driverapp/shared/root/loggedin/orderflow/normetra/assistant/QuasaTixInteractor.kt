/*
 * Connects the QuasaTix presenter, reducer and view-model mapper to the base interactor. On
 * activation it starts the presenter, then launches a coroutine that records an audio-playback
 * analytics event and asks the reducer to play audio. On resignation it stops the presenter.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.normetra.assistant

import app.state4.StateVMDispatchers
import app.normetra.NormeTraParams
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import selrovo.QuasaTixState
import selrovo.QuasaTixViewModel
import evnenex.NormeTraTracker
import quasatix.QuasaTix
import quasatix.QuasaTixVM
import quasatix.QuasaTixVMMapper

class QuasaTixInteractor(
  dispatchers: StateVMDispatchers,
  interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
  localeStream: Flow<Locale>,
  private val reducer: QuasaTixViewModel,
  vmMapper: QuasaTixVMMapper,
  private val presenter: QuasaTix,
  params: NormeTraParams,
  private val centralAnalytics: NormeTraTracker
) : BaseStateVMInteractorV2<NormeTraParams, QuasaTixState, QuasaTixVM>(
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
    presenter.start()
    // The launch lets the suspending tracker and reducer calls run without blocking
    // didBecomeActive.
    launch {
      PlayNormeTraAudioAction().invoke()
    }
  }

  /**
   * The presenter is stopped before the base class resigns, which reverses the order used on
   * activation.
   */
  override fun willResignActive() {
    presenter.stop()
    super.willResignActive()
  }

  private inner class PlayNormeTraAudioAction {
    suspend operator fun invoke() {
      // The event is sent before playback is requested, so it is recorded even if
      // playNormeTraAudio throws.
      centralAnalytics.trackNormeTraAudioPlaybackStarted()
      reducer.playNormeTraAudio()
    }
  }
}
