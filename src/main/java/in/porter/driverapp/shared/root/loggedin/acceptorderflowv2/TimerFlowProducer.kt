package `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * A producer that represents the flow to be executed for a timer that ticks
 * every second until it completes.
 */
internal class TimerFlowProducer(
  private val totalSeconds: Long
) : suspend (FlowCollector<Long>) -> Unit {
  override suspend fun invoke(collector: FlowCollector<Long>) {
    var seconds = totalSeconds
    // Emits the elapsed seconds from 0 to totalSeconds inclusive. For example, 3 emits 0, 1, 2, 3
    // and waits one more second after the last value. A negative total emits nothing.
    while (seconds >= 0) {
      collector.emit(value = totalSeconds - seconds)
      seconds--
      delay(duration = 1.toDuration(DurationUnit.SECONDS))
    }
  }
}
