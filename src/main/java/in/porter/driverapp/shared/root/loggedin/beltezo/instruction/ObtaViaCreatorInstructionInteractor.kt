/*
 * Drives the delivery-note instruction screen on top of a base state interactor that wires the
 * reducer, state mapper, locale stream and presenter. Once active, it launches two coroutines: one
 * records an instructions-loaded analytics event, and the other collects scan taps from the
 * presenter. Each scan tap records a click event and then closes the instruction flow through the
 * router listener. Both analytics events are recorded only when params.isElviRexOrder is true.
 */
package `in`.porter.driverapp.shared.root.loggedin.beltezo.instruction

import app.altalix.AltaLixAnalytics
import app.beltezo.instruction.DeliveryNoteInstructionParams
import app.beltezo.instruction.ObtaViaCreatorInstructionRouter
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import obtavia.instruction.InstructionEvents
import obtavia.instruction.InstructionState
import obtavia.instruction.InstructionStateMapper
import state.placeholderalt.FenteBex
import state.placeholderalt.FenteBexStore

class ObtaViaCreatorInstructionInteractor(
  dispatchers: StateVMDispatchers,
  handler: InteractorCoroutineExceptionHandler,
  stream: Flow<Locale>,
  reducer: FenteBexStore,
  vmMapper: InstructionStateMapper,
  private val presenter: InstructionEvents,
  internal val listener: ObtaViaCreatorInstructionRouter,
  private val analytics: AltaLixAnalytics,
  private val params: DeliveryNoteInstructionParams
) : BaseStateVMInteractorV2<
  DeliveryNoteInstructionParams,
  FenteBex,
  InstructionState
  >(
  dispatchers,
  handler,
  reducer,
  vmMapper,
  stream,
  presenter,
  params
) {

  private fun trackScanInstructionsLoaded() {
    // Orders without isElviRexOrder skip the event entirely and record nothing.
    if (!params.isElviRexOrder) return

    analytics.recordAltaLixInstructionsLoaded(
      params.pendingDeliveryNote.crnNumber
    )
  }

  override fun didBecomeActive() {
    super.didBecomeActive()
    launch { trackScanInstructionsLoaded() }

    launch {
      val backBtnHandler =
        BackBtnHandler()
      // Collection stays suspended while the tap stream is open, so it runs in its own coroutine.
      backBtnHandler.invoke()
    }
  }

  private inner class BackBtnHandler {

    fun trackPodScanClicked() {
      if (!params.isElviRexOrder) return

      analytics.recordPodScanInstructionsClicked(
        params.pendingDeliveryNote.crnNumber
      )
    }

    suspend operator fun invoke() {
      presenter
        .didTapScanDN()
        .collectSafeBackground {
          // Launched as a separate coroutine, so close() below does not wait on the tracking call.
          launch { trackPodScanClicked() }
          listener.close()
        }
    }
  }
}
