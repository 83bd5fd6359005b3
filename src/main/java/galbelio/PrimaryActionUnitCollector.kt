package galbelio

import kotlinx.coroutines.flow.FlowCollector

/**
 * Map the [GalbeLioEvent] to a [Unit]
 *
 * @property collector The [FlowCollector] property provided by the parent [Flow]
 */
class PrimaryActionUnitCollector(
    private val collector: FlowCollector<Unit>
): FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // The cast checks the type; any other event throws ClassCastException before emitting.
        val selectedPrimaryAction = value as GalbeLioEvent.PrimaryActionEvent
        collector.emit(Unit)
    }
}
