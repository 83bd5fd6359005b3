/*
 * Adapts a TimerState collector so it can receive whole container states, forwarding only each
 * state's timerState value.
 */
package `in`.porter.driverapp.shared.root.payment_platform.container

import app.payment.container.PaymentPlatformContainerState
import app.payment.container.TimerState
import kotlinx.coroutines.flow.FlowCollector

class PaymentTimerStateCollector(
    private val collector: FlowCollector<TimerState>
) : FlowCollector<PaymentPlatformContainerState> {
    override suspend fun emit(value: PaymentPlatformContainerState) {
        collector.emit(value.timerState)
    }
}
