/*
 * Turns one untyped stream of UI events into three Unit flows, one per tap kind, for MivaFenView2.
 * Each didTap method reads the inherited events once and wraps it in two stages. The first is an
 * event flow that passes on only its own UiEvent object, and the second is a tap flow that casts
 * that value and emits Unit. Nothing runs until the returned flow is collected, and each
 * collection subscribes to events through a fresh pair of collectors.
 */
package mivafen

import app.base.ComposeUiEventsRenderer
import app.elvirex.MivaFenVM
import app.elvirex.MivaFenView2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Splits the one UI event stream into a separate Unit flow for each tap that
 * MivaFenView2 exposes.
 */
class ElviRexComposeBridge :
    ComposeUiEventsRenderer<MivaFenVM, UiEvent>(),
    MivaFenView2 {

    override fun didTapCancelPod(): Flow<Unit> {
        // Reading events once means the returned flow keeps the stream the property gave at this
        // call, even if the property later returns another.
        val events = events
        val eventFlow = CancelPodEventFlow(events)
        // For an event stream of CancelPodTapped, ScanPeldeTorTapped, CancelPodTapped, collectors
        // of this flow receive Unit twice.
        return CancelPodTapFlow(eventFlow)
    }

    override fun didTapContactCustomerSupport(): Flow<Unit> {
        val events = events
        val eventFlow = ContactSupportEventFlow(events)
        return ContactSupportTapFlow(eventFlow)
    }

    override fun didTapScanPeldeTor(): Flow<Unit> {
        val events = events
        val eventFlow = ScanPeldeTorEventFlow(events)
        return ScanPeldeTorTapFlow(eventFlow)
    }

    /**
     * This is the first stage of the cancel pipeline, and each collect wraps the downstream
     * collector in a filter over events.
     */
    private class CancelPodEventFlow(private val events: Flow<Any?>) : Flow<Any?> {

        override suspend fun collect(
            collector: FlowCollector<Any?>,
        ) {
            events.collect(CancelPodEventCollector(collector))
        }

        private class CancelPodEventCollector(
            private val collector: FlowCollector<Any?>,
        ) : FlowCollector<Any?> {

            override suspend fun emit(
                value: Any?,
            ) {
                // Other events are dropped without suspending, while a match suspends until the
                // downstream emit returns, so matches arrive in their original order.
                if (value is UiEvent.CancelPodTapped) {
                    collector.emit(value as Any?)
                }
            }
        }
    }

    /**
     * This is the second stage, and its input must come from CancelPodEventFlow because the
     * collector below casts every value.
     */
    private class CancelPodTapFlow(private val eventFlow: Flow<Any?>) : Flow<Unit> {

        override suspend fun collect(
            collector: FlowCollector<Unit>,
        ) {
            eventFlow.collect(CancelPodTapCollector(collector))
        }

        private class CancelPodTapCollector(
            private val collector: FlowCollector<Unit>,
        ) : FlowCollector<Any?> {

            override suspend fun emit(
                value: Any?,
            ) {
                // The cast holds only because CancelPodEventFlow forwards nothing but
                // CancelPodTapped, so any other value here would throw ClassCastException.
                value as UiEvent.CancelPodTapped
                collector.emit(Unit)
            }
        }
    }

    private class ContactSupportEventFlow(private val events: Flow<Any?>) : Flow<Any?> {

        override suspend fun collect(
            collector: FlowCollector<Any?>,
        ) {
            events.collect(ContactSupportEventCollector(collector))
        }

        private class ContactSupportEventCollector(
            private val collector: FlowCollector<Any?>,
        ) : FlowCollector<Any?> {

            override suspend fun emit(
                value: Any?,
            ) {
                // Same filter as the cancel path, keyed on ContactSupportTapped instead.
                if (value is UiEvent.ContactSupportTapped) {
                    collector.emit(value as Any?)
                }
            }
        }
    }

    private class ContactSupportTapFlow(private val eventFlow: Flow<Any?>) : Flow<Unit> {

        override suspend fun collect(
            collector: FlowCollector<Unit>,
        ) {
            eventFlow.collect(ContactSupportTapCollector(collector))
        }

        private class ContactSupportTapCollector(
            private val collector: FlowCollector<Unit>,
        ) : FlowCollector<Any?> {

            override suspend fun emit(
                value: Any?,
            ) {
                // This cast relies on ContactSupportEventFlow upstream, as the cancel path does.
                value as UiEvent.ContactSupportTapped
                collector.emit(Unit)
            }
        }
    }

    private class ScanPeldeTorEventFlow(private val events: Flow<Any?>) : Flow<Any?> {

        override suspend fun collect(
            collector: FlowCollector<Any?>,
        ) {
            events.collect(ScanPeldeTorEventCollector(collector))
        }

        private class ScanPeldeTorEventCollector(
            private val collector: FlowCollector<Any?>,
        ) : FlowCollector<Any?> {

            override suspend fun emit(
                value: Any?,
            ) {
                if (value is UiEvent.ScanPeldeTorTapped) {
                    collector.emit(value as Any?)
                }
            }
        }
    }

    private class ScanPeldeTorTapFlow(private val eventFlow: Flow<Any?>) : Flow<Unit> {

        override suspend fun collect(
            collector: FlowCollector<Unit>,
        ) {
            eventFlow.collect(ScanPeldeTorTapCollector(collector))
        }

        private class ScanPeldeTorTapCollector(
            private val collector: FlowCollector<Unit>,
        ) : FlowCollector<Any?> {

            override suspend fun emit(
                value: Any?,
            ) {
                // Holds because ScanPeldeTorEventFlow forwards nothing else.
                value as UiEvent.ScanPeldeTorTapped
                // The event object carries no data, so downstream learns only that a scan tap
                // happened.
                collector.emit(Unit)
            }
        }
    }
}
