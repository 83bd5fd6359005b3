package `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2

import ixdatia.vm.Nudge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * An invoker that represents the flow to be executed when the nudge display
 * duration is elapsed.
 */
internal class NudgeDelayInvoker(
  private val nudge: Nudge,
  private val interactor: IxdaTiaV2Interactor
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // displayDuration is read as seconds, so 5 clears the nudge after about 5 s. If the coroutine
    // is cancelled during the delay, the nudge is not cleared here.
    delay(duration = nudge.displayDuration.toDuration(DurationUnit.SECONDS))
    interactor.reducer.updateNudgeState(newNudge = null)
  }
}
