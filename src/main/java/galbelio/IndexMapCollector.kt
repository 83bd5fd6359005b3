package galbelio

import kotlinx.coroutines.flow.FlowCollector

/**
 * Map the [GalbeLioEvent] to [Int]
 *
 * @property collector The [FlowCollector] provided by the parent [Flow]
 * @return [FlowCollector] with the ability to [emit] to [Int]
 */
class IndexMapCollector(
    private val collector: FlowCollector<Int>,
): FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Upstream must emit only NavigateEvent; any other value throws ClassCastException and
        // ends collection.
        val locationIndex = (value as GalbeLioEvent.NavigateEvent).index
        collector.emit(locationIndex)
    }
}
