/*
 * Splits one stream of UI actions into separate typed flows, one per user interaction on the
 * create-vehicle screen. Each override reads the inherited events flow and keeps only one
 * DocumentActions subtype. Events that carry data are reduced to their string, and the rest are
 * reduced to Unit. The nested Flow and FlowCollector pairs do the same filtering and mapping by
 * hand: each Flow wraps an upstream flow, and each collector wraps the downstream collector. The
 * map step for a subtype must be chained after the filter for that subtype.
 */
package app.createvehicle

import app.base.ComposeUiEventsRenderer
import app.vehicledetails.CreateVehicleEvents
import app.vehicledetails.CreateVehicleVM
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * Implements CreateVehicleEvents, so the view model can subscribe to each interaction separately
 * while every method shares the single events flow from ComposeUiEventsRenderer.
 */
class CreateVehicleComposeBridge :
    ComposeUiEventsRenderer<CreateVehicleVM, DocumentActions>(),
    CreateVehicleEvents {
    /**
     * The cast after the filter cannot fail because only BackClickedEvent values pass it. The
     * final map {} discards the event, so subscribers learn only that a click happened.
     */
    override fun backClicks(): Flow<Unit> {
        return this.events
            .filter { it is DocumentActions.BackClickedEvent }
            .map { it as DocumentActions.BackClickedEvent }
            .map {}
    }

    /**
     * Keeps event order and skips other action kinds. For example, an RcNumberChanges whose
     * rcNumber is "AB12", then a SubmitClicks, then one with "AB123" yields "AB12" and then
     * "AB123".
     */
    override fun rcNumberChanges(): Flow<String> {
        return this.events
            .filter { it is DocumentActions.RcNumberChanges }
            .map { it as DocumentActions.RcNumberChanges }
            .map { it.rcNumber }
    }

    /**
     * Emits the type string carried by each VehicleTypeSelections event, unchanged.
     */
    override fun vehicleTypeSelections(): Flow<String> {
        return this.events
            .filter { it is DocumentActions.VehicleTypeSelections }
            .map { it as DocumentActions.VehicleTypeSelections }
            .map { it.type }
    }

    /**
     * Emits the documentId of each DocumentUploadClicks, so subscribers can tell which document
     * was tapped.
     */
    override fun uploadDocumentClicks(): Flow<String> {
        return this.events
            .filter { it is DocumentActions.DocumentUploadClicks }
            .map { it as DocumentActions.DocumentUploadClicks }
            .map { it.documentId }
    }

    override fun changeVehicleTypeClicks(): Flow<Unit> {
        return this.events
            .filter { it is DocumentActions.VehicleTypeClicked }
            .map { it as DocumentActions.VehicleTypeClicked }
            .map {}
    }

    /**
     * Same pattern as vehicleTypeSelections, but it reads the type string of BodyTypeSelections
     * events.
     */
    override fun bodyTypeSelections(): Flow<String> {
        return this.events
            .filter { it is DocumentActions.BodyTypeSelections }
            .map { it as DocumentActions.BodyTypeSelections }
            .map { it.type }
    }

    override fun changeCityClicks(): Flow<Unit> {
        return this.events
            .filter { it is DocumentActions.CityClicked }
            .map { it as DocumentActions.CityClicked }
            .map {  }
    }

    override fun changeFuelTypeClicks(): Flow<Unit> {
        return this.events
            .filter { it is DocumentActions.FuelTypeClickedEvent }
            .map { it as DocumentActions.FuelTypeClickedEvent }
            .map {}
    }

    override fun changeBodyTypeClicks(): Flow<Unit> {
        return this.events
            .filter { it is DocumentActions.BodyTypeClickedEvent }
            .map { it as DocumentActions.BodyTypeClickedEvent }
            .map {}
    }

    override fun changeBodyDetailClicks(): Flow<Unit> {
        return this.events
            .filter { it is DocumentActions.ChangeBodyDetailClickedEvent }
            .map { it as DocumentActions.ChangeBodyDetailClickedEvent }
            .map {}
    }

    override fun submitClicks(): Flow<Unit> {
        return this.events
            .filter { it is DocumentActions.SubmitClicks }
            .map { it as DocumentActions.SubmitClicks }
            .map {}
    }


    /**
     * Skips the cast step because the Unit map ignores the value. The result has the same shape as
     * the other click flows.
     */
    override fun customerSupportClicks(): Flow<Unit> {
        return events.filter { it is DocumentActions.CustomerSupportClick }.map {}
    }

    
    /**
     * Passes through only CustomerSupportClick values, unchanged. Any other value is dropped
     * without calling the downstream collector.
     */
    class CustomerSupportClicksFilterCollector(private val collector: kotlinx.coroutines.flow.FlowCollector<Any>) : kotlinx.coroutines.flow.FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            if (value is DocumentActions.CustomerSupportClick) {
                collector.emit(value)
            }
        }
    }

    /**
     * Does nothing until collect is called. Each collect creates a new filter collector around the
     * given collector and collects the upstream flow through it.
     */
    class CustomerSupportClicksFilterFlow(private val flow: kotlinx.coroutines.flow.Flow<Any>) : kotlinx.coroutines.flow.Flow<Any> {
        override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any>) {
            flow.collect(CustomerSupportClicksFilterCollector(collector))
        }
    }

    // Every customer support click is turned into a plain Unit signal.
    class CustomerSupportClicksUnitMapCollector(private val collector: kotlinx.coroutines.flow.FlowCollector<Unit>) : kotlinx.coroutines.flow.FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            collector.emit(Unit)
        }
    }

    /**
     * Wrapping CustomerSupportClicksFilterFlow(events) in this flow gives the same
     * filter-then-Unit result as customerSupportClicks.
     */
    class CustomerSupportClicksUnitMapFlow(private val flow: kotlinx.coroutines.flow.Flow<Any>) : kotlinx.coroutines.flow.Flow<Unit> {
        override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Unit>) {
            flow.collect(CustomerSupportClicksUnitMapCollector(collector))
        }
    }

    /**
     * Forwards only RcNumberChanges values. This makes it the required upstream step for
     * RcNumberMapCollector.
     */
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

    /**
     * Casts every value it receives. If the upstream is not filtered by RcNumberChangesFilterFlow,
     * any other action throws ClassCastException. The intended chain is
     * RcNumberMapFlow(RcNumberChangesFilterFlow(events)).
     */
    class RcNumberMapCollector(private val collector: kotlinx.coroutines.flow.FlowCollector<String>) : kotlinx.coroutines.flow.FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            collector.emit((value as DocumentActions.RcNumberChanges).rcNumber)
        }
    }

    /**
     * Collecting this flow collects the wrapped flow with the string-mapping collector, so strings
     * reach the given collector in upstream order.
     */
    class RcNumberMapFlow(private val flow: kotlinx.coroutines.flow.Flow<Any>) : kotlinx.coroutines.flow.Flow<String> {
        override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<String>) {
            flow.collect(RcNumberMapCollector(collector))
        }
    }

    /**
     * Forwards only SubmitClicks values. Everything else stops here.
     */
    class SubmitClicksFilterCollector(private val collector: kotlinx.coroutines.flow.FlowCollector<Any>) : kotlinx.coroutines.flow.FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            if (value is DocumentActions.SubmitClicks) {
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
            collector.emit(Unit)
        }
    }

    /**
     * Chaining SubmitClicksUnitMapFlow(SubmitClicksFilterFlow(events)) matches what submitClicks
     * returns.
     */
    class SubmitClicksUnitMapFlow(private val flow: kotlinx.coroutines.flow.Flow<Any>) : kotlinx.coroutines.flow.Flow<Unit> {
        override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Unit>) {
            flow.collect(SubmitClicksUnitMapCollector(collector))
        }
    }

    /**
     * Forwards only DocumentUploadClicks values, still as the whole event.
     */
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
     * Emits Unit for every value, whatever its type. Unlike uploadDocumentClicks, the documentId
     * is not passed downstream.
     */
    class UploadDocumentUnitMapCollector(private val collector: kotlinx.coroutines.flow.FlowCollector<Unit>) : kotlinx.coroutines.flow.FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            collector.emit(Unit)
        }
    }

    /**
     * Meant to wrap UploadDocumentClicksFilterFlow. Without that filter, any action would produce
     * a Unit.
     */
    class UploadDocumentUnitMapFlow(private val flow: kotlinx.coroutines.flow.Flow<Any>) : kotlinx.coroutines.flow.Flow<Unit> {
        override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Unit>) {
            flow.collect(UploadDocumentUnitMapCollector(collector))
        }
    }
}
