package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.documenterror.compose

import c01.DocumentErrorActions
import c01.ReferralPresenter
import com.valvotra.ui.KMPUpstreamBridge
import h60.MapLifeCycleEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Compose-facing bridge for the document error screen. Each action stream filters the
 * upstream [events] flow down to one [MapLifeCycleEvent] variant and then projects it to
 * the type the [DocumentErrorActions] contract exposes.
 */
class DocumentErrorComposeBridge :
    KMPUpstreamBridge<ReferralPresenter, MapLifeCycleEvent>(),
    DocumentErrorActions {
    /** Cancel-button marker stream. */
    override fun cancelClicks(): Flow<Unit> = CancelClicksMappedFlow(CancelClicksFilteredFlow(events))

    /** Verify-again marker stream. */
    override fun verifyAgainClicks(): Flow<Unit> =
        VerifyAgainClicksMappedFlow(VerifyAgainClicksFilteredFlow(events))

    /**
     * Re-upload action stream carrying the id from [MapLifeCycleEvent.ReUpload.id] of the
     * document the driver wants to replace.
     */
    override fun reUploadClicks(): Flow<String> =
        ReUploadClicksMappedFlow(ReUploadClicksFilteredFlow(events))

    // Each stream is a filter flow (keeps one event variant) wrapped by a map flow
    // (projects the kept event to the emitted value).

    private class ReUploadClicksFilteredFlow(
        private val upstream: Flow<MapLifeCycleEvent>,
    ) : Flow<Any?> {
        // The output is typed Any?, so the variant check done here is not visible to the type
        // system and the map stage has to cast again.
        override suspend fun collect(collector: FlowCollector<Any?>) {
            // A new filter collector is built on every collect, so each subscriber gets its own
            // chain and no state is shared between collections.
            val filtered = ReUploadClicksFilterCollector(collector)
            upstream.collect(filtered)
        }
    }

    private class ReUploadClicksFilterCollector(
        private val collector: FlowCollector<Any?>,
    ) : FlowCollector<MapLifeCycleEvent> {
        override suspend fun emit(value: MapLifeCycleEvent) {
            // Events of any other variant are dropped without signal, and emit returns normally,
            // so upstream keeps running.
            if (value is MapLifeCycleEvent.ReUpload) {
                // Forwarding inside emit keeps upstream order, and a suspending downstream holds
                // upstream back until it returns.
                collector.emit(value)
            }
        }
    }

    private class VerifyAgainClicksFilteredFlow(
        private val upstream: Flow<MapLifeCycleEvent>,
    ) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            val filtered = VerifyAgainClicksFilterCollector(collector)
            upstream.collect(filtered)
        }
    }

    private class VerifyAgainClicksFilterCollector(
        private val collector: FlowCollector<Any?>,
    ) : FlowCollector<MapLifeCycleEvent> {
        override suspend fun emit(value: MapLifeCycleEvent) {
            if (value is MapLifeCycleEvent.VerifyAgain) {
                collector.emit(value)
            }
        }
    }

    private class CancelClicksFilteredFlow(
        private val upstream: Flow<MapLifeCycleEvent>,
    ) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            val filtered = CancelClicksFilterCollector(collector)
            upstream.collect(filtered)
        }
    }

    private class CancelClicksFilterCollector(
        private val collector: FlowCollector<Any?>,
    ) : FlowCollector<MapLifeCycleEvent> {
        override suspend fun emit(value: MapLifeCycleEvent) {
            if (value is MapLifeCycleEvent.Cancel) {
                collector.emit(value)
            }
        }
    }

    private class CancelClicksMappedFlow(
        private val upstream: Flow<Any?>,
    ) : Flow<Unit> {
        override suspend fun collect(collector: FlowCollector<Unit>) {
            val mapped = CancelClicksMapCollector(collector)
            upstream.collect(mapped)
        }
    }

    private class CancelClicksMapCollector(
        private val collector: FlowCollector<Unit>,
    ) : FlowCollector<Any?> {
        /**
         * The cast holds only while CancelClicksFilteredFlow is the sole upstream. Any other
         * value, including null, throws and fails the whole collection.
         */
        override suspend fun emit(value: Any?) {
            // The filter collector upstream only lets 'Cancel' events through.
            value as MapLifeCycleEvent.Cancel
            // The event's contents are not needed, so each Cancel becomes one Unit. Two clicks
            // give two Units.
            collector.emit(Unit)
        }
    }

    private class VerifyAgainClicksMappedFlow(
        private val upstream: Flow<Any?>,
    ) : Flow<Unit> {
        override suspend fun collect(collector: FlowCollector<Unit>) {
            val mapped = VerifyAgainClicksMapCollector(collector)
            upstream.collect(mapped)
        }
    }

    private class VerifyAgainClicksMapCollector(
        private val collector: FlowCollector<Unit>,
    ) : FlowCollector<Any?> {
        /**
         * The cast relies on VerifyAgainClicksFilteredFlow feeding this collector. Any other value
         * throws.
         */
        override suspend fun emit(value: Any?) {
            // The filter collector upstream only lets 'VerifyAgain' events through.
            value as MapLifeCycleEvent.VerifyAgain
            collector.emit(Unit)
        }
    }

    private class ReUploadClicksMappedFlow(
        private val upstream: Flow<Any?>,
    ) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            val mapped = ReUploadClicksMapCollector(collector)
            upstream.collect(mapped)
        }
    }

    private class ReUploadClicksMapCollector(
        private val collector: FlowCollector<String>,
    ) : FlowCollector<Any?> {
        /**
         * The cast relies on ReUploadClicksFilteredFlow feeding this collector. Any other value
         * throws.
         */
        override suspend fun emit(value: Any?) {
            // The filter collector upstream only lets 'ReUpload' events through.
            val reUpload = value as MapLifeCycleEvent.ReUpload
            // Only the id leaves this stream. For example, a ReUpload with id "a" emits "a".
            collector.emit(reUpload.id)
        }
    }
}
