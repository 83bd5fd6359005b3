/*
 * Turns the single inherited stream of PaymentCollectionDetailsEvent values into the four
 * per-action flows that ReferralPresenter asks for. Each public method chains two hand-written
 * stages. The first stage forwards only one event subtype, typed as Any. The second casts each
 * value back and emits Unit or, for fare-breakup clicks, the item's type string. Every stage is
 * cold: nothing runs until something collects, and each new collection collects the upstream
 * `events` again, with no state shared between stages beyond the wrapped collector.
 */
package com.valvotra.ui.driverapp.root.loggedin.orderflow.paymentcollectionv2.details

import com.valvotra.ui.KMPUpstreamBridge
import gr.PaymentCollectionDetailsEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import u51.LifecycleEvents
import u51.ReferralPresenter

class PaymentCollectionDetailsComposeBridge :
    KMPUpstreamBridge<LifecycleEvents, PaymentCollectionDetailsEvent>(), ReferralPresenter {
    /**
     * Emits one Unit per Dismissed event; every other subtype is dropped by the filter stage
     * before the map stage sees it.
     */
    override fun dismissClicks(): Flow<Unit> {
        return events.collectOnlyDismissedEvents()
            .mapDismissedToUnit()
    }

    override fun collectPaymentClicks(): Flow<Unit> {
        return events.collectOnlyPaymentClickedEvents().mapPaymentClickedToUnit()
    }

    /**
     * Emits each FareBreakupItemClicked event's type string in arrival order; for events GoBack,
     * FareBreakupItemClicked(type "a"), Dismissed the result is just "a".
     */
    override fun fareBreakupItemClicks(): Flow<String> {
        return events.collectOnlyFareBreakupItemClickedEvents().mapFareBreakupItemToType()
    }

    override fun goBackClicks(): Flow<Unit> {
        return events.collectOnlyGoBackEvents().mapGoBackToUnit()
    }

    /**
     * Collecting this flow collects the upstream through a wrapping collector, so each upstream
     * emit suspends until the downstream collector has handled the value.
     */
    private class PaymentClickEventFlow(
        private val upstream: Flow<PaymentCollectionDetailsEvent>,
    ) : Flow<Any> {
        override suspend fun collect(collector: FlowCollector<Any>) {
            upstream.collect(PaymentClickEventCollector(collector))
        }
    }

    private class PaymentClickEventCollector(
        private val collector: FlowCollector<Any>,
    ) : FlowCollector<PaymentCollectionDetailsEvent> {
        override suspend fun emit(value: PaymentCollectionDetailsEvent) {
            // Non-matching events return without emitting; a matching event is forwarded as the
            // same object, widened to Any.
            if (value is PaymentCollectionDetailsEvent.PaymentClicked) collector.emit(value)
        }
    }

    private fun Flow<PaymentCollectionDetailsEvent>.collectOnlyPaymentClickedEvents(): Flow<Any> =
        PaymentClickEventFlow(this)

    private class PaymentClickFlow(
        private val upstream: Flow<Any>,
    ) : Flow<Unit> {
        override suspend fun collect(collector: FlowCollector<Unit>) {
            upstream.collect(PaymentClickCollector(collector))
        }
    }

    /**
     * Only ever wraps the output of the payment filter stage, so every value reaching emit is a
     * PaymentClicked.
     */
    private class PaymentClickCollector(
        private val collector: FlowCollector<Unit>,
    ) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            // Relies on the filter stage before it; a value of another type would throw
            // ClassCastException and end the collection.
            value as PaymentCollectionDetailsEvent.PaymentClicked
            collector.emit(Unit)
        }
    }

    private fun Flow<Any>.mapPaymentClickedToUnit(): Flow<Unit> =
        PaymentClickFlow(this)

    /**
     * Dismiss pipeline, built the same way as the payment one: a filter stage here, then a map
     * stage to Unit.
     */
    private class DismissEventFlow(
        private val upstream: Flow<PaymentCollectionDetailsEvent>,
    ) : Flow<Any> {
        override suspend fun collect(collector: FlowCollector<Any>) {
            upstream.collect(DismissEventCollector(collector))
        }
    }

    private class DismissEventCollector(
        private val collector: FlowCollector<Any>,
    ) : FlowCollector<PaymentCollectionDetailsEvent> {
        override suspend fun emit(value: PaymentCollectionDetailsEvent) {
            if (value is PaymentCollectionDetailsEvent.Dismissed) collector.emit(value)
        }
    }

    private fun Flow<PaymentCollectionDetailsEvent>.collectOnlyDismissedEvents(): Flow<Any> =
        DismissEventFlow(this)

    private class DismissFlow(
        private val upstream: Flow<Any>,
    ) : Flow<Unit> {
        override suspend fun collect(collector: FlowCollector<Unit>) {
            upstream.collect(DismissCollector(collector))
        }
    }

    private class DismissCollector(
        private val collector: FlowCollector<Unit>,
    ) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            // Holds because mapDismissedToUnit is applied only to the output of
            // collectOnlyDismissedEvents.
            value as PaymentCollectionDetailsEvent.Dismissed
            collector.emit(Unit)
        }
    }

    private fun Flow<Any>.mapDismissedToUnit(): Flow<Unit> =
        DismissFlow(this)

    /**
     * Fare-breakup filter stage; unlike the other pipelines, its map stage forwards data taken
     * from the event rather than Unit.
     */
    private class FareBreakupEventFlow(
        private val upstream: Flow<PaymentCollectionDetailsEvent>,
    ) : Flow<Any> {
        override suspend fun collect(collector: FlowCollector<Any>) {
            upstream.collect(FareBreakupEventCollector(collector))
        }
    }

    private class FareBreakupEventCollector(
        private val collector: FlowCollector<Any>,
    ) : FlowCollector<PaymentCollectionDetailsEvent> {
        override suspend fun emit(value: PaymentCollectionDetailsEvent) {
            if (value is PaymentCollectionDetailsEvent.FareBreakupItemClicked) collector.emit(value)
        }
    }

    private fun Flow<PaymentCollectionDetailsEvent>.collectOnlyFareBreakupItemClickedEvents(): Flow<Any> =
        FareBreakupEventFlow(this)

    private class FareBreakupItemFlow(
        private val upstream: Flow<Any>,
    ) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            upstream.collect(FareBreakupItemCollector(collector))
        }
    }

    private class FareBreakupItemCollector(
        private val collector: FlowCollector<String>,
    ) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            // The cast is needed to reach `type`; the filter stage guarantees every value here is
            // a FareBreakupItemClicked.
            val event = value as PaymentCollectionDetailsEvent.FareBreakupItemClicked
            collector.emit(event.type)
        }
    }

    private fun Flow<Any>.mapFareBreakupItemToType(): Flow<String> =
        FareBreakupItemFlow(this)

    /**
     * Go-back pipeline, shaped like the dismiss and payment pipelines.
     */
    private class GoBackEventFlow(
        private val upstream: Flow<PaymentCollectionDetailsEvent>,
    ) : Flow<Any> {
        override suspend fun collect(collector: FlowCollector<Any>) {
            upstream.collect(GoBackEventCollector(collector))
        }
    }

    private class GoBackEventCollector(
        private val collector: FlowCollector<Any>,
    ) : FlowCollector<PaymentCollectionDetailsEvent> {
        override suspend fun emit(value: PaymentCollectionDetailsEvent) {
            // Only GoBack values pass; Dismissed, PaymentClicked and FareBreakupItemClicked are
            // dropped here.
            if (value is PaymentCollectionDetailsEvent.GoBack) collector.emit(value)
        }
    }

    private fun Flow<PaymentCollectionDetailsEvent>.collectOnlyGoBackEvents(): Flow<Any> =
        GoBackEventFlow(this)

    private class GoBackFlow(
        private val upstream: Flow<Any>,
    ) : Flow<Unit> {
        override suspend fun collect(collector: FlowCollector<Unit>) {
            upstream.collect(GoBackCollector(collector))
        }
    }

    private class GoBackCollector(
        private val collector: FlowCollector<Unit>,
    ) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            // Safe to cast because this collector is reached only through collectOnlyGoBackEvents.
            value as PaymentCollectionDetailsEvent.GoBack
            collector.emit(Unit)
        }
    }

    /**
     * Must be applied after collectOnlyGoBackEvents; used directly on the raw event stream, it
     * would throw on the first non-GoBack event.
     */
    private fun Flow<Any>.mapGoBackToUnit(): Flow<Unit> =
        GoBackFlow(this)
}
