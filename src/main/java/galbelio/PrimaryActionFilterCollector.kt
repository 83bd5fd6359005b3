package galbelio

import kotlinx.coroutines.flow.FlowCollector

/**
 * Filter all upstream events and collect only [GalbeLioEvent.PrimaryActionEvent]
 *
 * @property collector The [FlowCollector] provided by the parent [Flow]
 */
class PrimaryActionFilterCollector(
    private val collector: FlowCollector<GalbeLioEvent.PrimaryActionEvent>,
): FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        // Non-matching values return without emitting; matching ones are passed on unchanged,
        // keeping upstream order.
        if (value is GalbeLioEvent.PrimaryActionEvent) {
            collector.emit(value)
        }
    }
}
