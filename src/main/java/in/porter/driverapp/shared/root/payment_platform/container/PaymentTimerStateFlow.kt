/*
 * Maps a flow of container states to a flow of their timerState values.
 */
package `in`.porter.driverapp.shared.root.payment_platform.container

import app.payment.container.PaymentPlatformContainerState
import app.payment.container.TimerState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PaymentTimerStateFlow(
    private val flow: Flow<PaymentPlatformContainerState>
) : Flow<TimerState> {
    override suspend fun collect(collector: FlowCollector<TimerState>) {
        // Every collect runs a new collection of the wrapped flow through a fresh
        // PaymentTimerStateCollector.
        flow.collect(
            collector = PaymentTimerStateCollector(
                collector = collector
            )
        )
    }
}
