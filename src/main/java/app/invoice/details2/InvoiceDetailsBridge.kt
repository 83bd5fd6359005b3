package app.invoice.details2

import app.base.ComposeUiEventsRenderer
import invoice.viewmodel.ErrorViewEvents
import invoice.viewmodel.InvoiceViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Bridge exposing the invoice details UI events as flows.
 */
class InvoiceDetailsBridge:
    ComposeUiEventsRenderer<InvoiceViewState, InvoiceEvent>(),
    ErrorViewEvents
{

    /**
     * Flow emitting unit upon back button click.
     *
     * @return Flow for back button click events.
     */
    override fun onBackClicked(): Flow<Unit> =
        events.backEventsFlow().backClickedFlow()

    /**
     * Flow emitting unit upon retry button click.
     *
     * @return Flow for retry button click events.
     */
    override fun onRetryClicked(): Flow<Unit> =
        events.retryEventsFlow().retryClickedFlow()

    /**
     * Flow passing on only the InvoiceEvent.OnBackClicked events of the invoice event flow.
     *
     * @property flow the original flow of invoice events
     */
    private class BackEventsFlow(
        private val flow: Flow<InvoiceEvent>
    ): Flow<InvoiceEvent.OnBackClicked> {
        /**
         * Collects the flow of invoice events and passes on only InvoiceEvent.OnBackClicked events.
         *
         * @param collector the collector to receive the filtered events
         */
        override suspend fun collect(
            collector: FlowCollector<InvoiceEvent.OnBackClicked>
        ) {
            // Each collect starts a fresh collection of the upstream flow. Nothing is shared or
            // buffered between separate collectors.
            flow.collect(BackEventsCollector(collector))
        }

        private class BackEventsCollector(
            private val collector: FlowCollector<InvoiceEvent.OnBackClicked>
        ): FlowCollector<InvoiceEvent> {
            override suspend fun emit(value: InvoiceEvent) {
                // Every other event type is dropped here, so downstream sees only back clicks, in
                // upstream order.
                if (value is InvoiceEvent.OnBackClicked) {
                    // Emit suspends until downstream has handled the event, so a slow consumer
                    // also holds back the upstream flow.
                    collector.emit(value)
                }
            }
        }
    }

    /**
     * Filters this flow down to the back click events.
     *
     * @return flow of the back click events
     */
    private fun Flow<InvoiceEvent>.backEventsFlow(): BackEventsFlow = BackEventsFlow(this)

    /**
     * Flow emitting unit for each back click event.
     */
    private class BackClickedFlow: Flow<Unit> {
        class BackClickedCollector(private val collector: FlowCollector<Unit>): FlowCollector<InvoiceEvent.OnBackClicked> {
            override suspend fun emit(value: InvoiceEvent.OnBackClicked) {
                // The event's value is discarded. Each back click becomes exactly one Unit, and
                // repeated clicks are not merged.
                collector.emit(Unit)
            }
        }
        private val flow: Flow<InvoiceEvent.OnBackClicked>
        constructor(flow: Flow<InvoiceEvent.OnBackClicked>): super() {
            this.flow = flow
        }

        override suspend fun collect(collector: FlowCollector<Unit>) {
            flow.collect(BackClickedCollector(collector))
        }
    }


    /**
     * Maps the flow of back click events to a flow of unit.
     *
     * @return flow of back clicked event
     */
    private fun Flow<InvoiceEvent.OnBackClicked>.backClickedFlow(): BackClickedFlow = BackClickedFlow(this)


    /**
     * Filters the InvoiceEvent flow for [InvoiceEvent.OnRetryClicks].
     *
     * @property flow the original flow of invoice events
     */
    private class RetryEventsFlow (
        private val flow: Flow<InvoiceEvent>
    ): Flow<InvoiceEvent.OnRetryClicks> {

        // As on the back path, every collector triggers its own collection of the upstream events.
        override suspend fun collect(collector: FlowCollector<InvoiceEvent.OnRetryClicks>) {
            flow.collect(RetryEventsCollector(collector))
        }

        private class RetryEventsCollector(
            private val collector: FlowCollector<InvoiceEvent.OnRetryClicks>
        ): FlowCollector<InvoiceEvent> {

            override suspend fun emit(value: InvoiceEvent) {
                // Only retry clicks pass through. Back clicks and any other events are dropped.
                if (value is InvoiceEvent.OnRetryClicks) {
                    collector.emit(value)
                }
            }
        }
    }

    // Filtering first gives retryClickedFlow a stream typed to OnRetryClicks, so its collector
    // needs no type check.
    private fun Flow<InvoiceEvent>.retryEventsFlow() = RetryEventsFlow(this)


    private class RetryClickedFlow: Flow<Unit> {

        private val flow: Flow<InvoiceEvent.OnRetryClicks>

        constructor(flow: Flow<InvoiceEvent.OnRetryClicks>) {
            this.flow = flow
        }

        override suspend fun collect(collector: FlowCollector<Unit>) {
            flow.collect(RetryClickedCollector(collector))
        }

        class RetryClickedCollector(
            private val collector: FlowCollector<Unit>
        ): FlowCollector<InvoiceEvent.OnRetryClicks> {
            override suspend fun emit(value: InvoiceEvent.OnRetryClicks) {
                // One Unit per retry click, so each click reaches onRetryClicked() collectors
                // separately.
                collector.emit(Unit)
            }
        }
    }


    // Applied after retryEventsFlow() in onRetryClicked(), which turns the filtered clicks into
    // Unit.
    private fun Flow<InvoiceEvent.OnRetryClicks>.retryClickedFlow() = RetryClickedFlow(this)
}
