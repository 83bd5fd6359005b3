package app.createvehicle

class CreateVehicleComposeBridge {
    
    class CustomerSupportClicksFilterCollector(private val collector: kotlinx.coroutines.flow.FlowCollector<Any>) : kotlinx.coroutines.flow.FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            // Values that fail the type check are dropped silently; matching values pass through
            // unchanged but still typed as Any.
            if (value is DocumentActions.CustomerSupportClick) {
                collector.emit(value)
            }
        }
    }

    /**
     * Each collect wraps the downstream collector anew and collects the upstream flow again, so
     * every collector gets its own pass over the actions.
     */
    class CustomerSupportClicksFilterFlow(private val flow: kotlinx.coroutines.flow.Flow<Any>) : kotlinx.coroutines.flow.Flow<Any> {
        override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any>) {
            flow.collect(CustomerSupportClicksFilterCollector(collector))
        }
    }

    // Every customer support click is turned into a plain Unit signal.
    class CustomerSupportClicksUnitMapCollector(private val collector: kotlinx.coroutines.flow.FlowCollector<Unit>) : kotlinx.coroutines.flow.FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            // The value is never inspected, so any action that reaches here becomes a signal; only
            // the upstream filter limits this to customer support clicks.
            collector.emit(Unit)
        }
    }

    class CustomerSupportClicksUnitMapFlow(private val flow: kotlinx.coroutines.flow.Flow<Any>) : kotlinx.coroutines.flow.Flow<Unit> {
        override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Unit>) {
            flow.collect(CustomerSupportClicksUnitMapCollector(collector))
        }
    }

    class RcNumberChangesFilterCollector(private val collector: kotlinx.coroutines.flow.FlowCollector<Any>) : kotlinx.coroutines.flow.FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            if (value is DocumentActions.RcNumberChanges) {
                collector.emit(value)
            }
        }
    }

    class RcNumberChangesFilterFlow(private val flow: kotlinx.coroutines.flow.Flow<Any>) : kotlinx.coroutines.flow.Flow<Any> {
        override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any>) {
            flow.collect(RcNumberChangesFilterCollector(collector))
        }
    }

    class RcNumberMapCollector(private val collector: kotlinx.coroutines.flow.FlowCollector<String>) : kotlinx.coroutines.flow.FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            // The unchecked cast assumes every value reaching this collector is an
            // RcNumberChanges, so it must sit downstream of RcNumberChangesFilterFlow; any other
            // action type throws ClassCastException here.
            collector.emit((value as DocumentActions.RcNumberChanges).rcNumber)
        }
    }

    /**
     * Chain it as RcNumberMapFlow(RcNumberChangesFilterFlow(actions)) to get a Flow<String> of RC
     * numbers.
     */
    class RcNumberMapFlow(private val flow: kotlinx.coroutines.flow.Flow<Any>) : kotlinx.coroutines.flow.Flow<String> {
        override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<String>) {
            flow.collect(RcNumberMapCollector(collector))
        }
    }

    class SubmitClicksFilterCollector(private val collector: kotlinx.coroutines.flow.FlowCollector<Any>) : kotlinx.coroutines.flow.FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            if (value is DocumentActions.SubmitClick) {
                collector.emit(value)
            }
        }
    }

    class SubmitClicksFilterFlow(private val flow: kotlinx.coroutines.flow.Flow<Any>) : kotlinx.coroutines.flow.Flow<Any> {
        override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any>) {
            flow.collect(SubmitClicksFilterCollector(collector))
        }
    }

    // Every submit click is turned into a plain Unit signal.
    class SubmitClicksUnitMapCollector(private val collector: kotlinx.coroutines.flow.FlowCollector<Unit>) : kotlinx.coroutines.flow.FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            // The value is never inspected, so only the upstream SubmitClicksFilterFlow keeps
            // other actions from becoming submit signals.
            collector.emit(Unit)
        }
    }

    class SubmitClicksUnitMapFlow(private val flow: kotlinx.coroutines.flow.Flow<Any>) : kotlinx.coroutines.flow.Flow<Unit> {
        override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Unit>) {
            flow.collect(SubmitClicksUnitMapCollector(collector))
        }
    }

    class UploadDocumentClicksFilterCollector(private val collector: kotlinx.coroutines.flow.FlowCollector<Any>) : kotlinx.coroutines.flow.FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            if (value is DocumentActions.DocumentUploadClicks) {
                collector.emit(value)
            }
        }
    }

    class UploadDocumentClicksFilterFlow(private val flow: kotlinx.coroutines.flow.Flow<Any>) : kotlinx.coroutines.flow.Flow<Any> {
        override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any>) {
            flow.collect(UploadDocumentClicksFilterCollector(collector))
        }
    }

    /**
     * Wrap an UploadDocumentClicksFilterFlow so only upload clicks become Unit signals.
     */
    class UploadDocumentUnitMapFlow(private val flow: kotlinx.coroutines.flow.Flow<Any>) : kotlinx.coroutines.flow.Flow<Unit> {
        override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Unit>) {
            flow.collect(UploadDocumentUnitMapCollector(collector))
        }
    }
}
