package talsania

import app.base.ComposeUiEventsRenderer
import obmevex.ObmeVexComponent
import obmevex.ObmeVexVM
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapts dismiss actions from the compose layer for ObmeVexComponent callers.
 */
class MideTiaComposeBridge :
    ComposeUiEventsRenderer<ObmeVexVM, MideTiaDismissAction>(),
    ObmeVexComponent {

    // Emits Unit for every ObmeVexDismiss event.
    override suspend fun orderPopupDismissed(): Flow<Unit> {
        // The wrappers are cold. Each collection of the result collects events again, keeping only
        // ObmeVexDismiss and mapping each to Unit.
        val events = this.events
        val dismissEventFlow = DismissEventFlow(events)

        return DismissSignalFlow(dismissEventFlow)
    }

    private class DismissEventFlow(
        val events: Flow<MideTiaDismissAction>
    ) : Flow<MideTiaDismissAction.ObmeVexDismiss> {
        override suspend fun collect(collector: FlowCollector<MideTiaDismissAction.ObmeVexDismiss>) {
            val dismissEventCollector = DismissEventCollector(collector)

            events.collect(dismissEventCollector)
        }
    }

    private class DismissEventCollector(
        val collector: FlowCollector<MideTiaDismissAction.ObmeVexDismiss>
    ) : FlowCollector<MideTiaDismissAction> {
        override suspend fun emit(value: MideTiaDismissAction) {
            // MideTiaConfirmDismiss and any other action are dropped without a signal.
            if (value is MideTiaDismissAction.ObmeVexDismiss) {
                collector.emit(value)
            }
        }
    }

    private class DismissSignalFlow(
        val upstream: Flow<MideTiaDismissAction.ObmeVexDismiss>
    ) : Flow<Unit> {
        override suspend fun collect(collector: FlowCollector<Unit>) {
            val signalCollector = DismissSignalCollector(collector)

            upstream.collect(signalCollector)
        }
    }

    private class DismissSignalCollector(
        val collector: FlowCollector<Unit>
    ) : FlowCollector<MideTiaDismissAction.ObmeVexDismiss> {
        /**
         * Emits one Unit per matching event, in order. Repeated dismisses are not merged.
         */
        override suspend fun emit(value: MideTiaDismissAction.ObmeVexDismiss) =
            collector.emit(Unit)
    }
}
