/*
 * Filter stage of the click pipeline: collecting it collects the source through a collector that
 * forwards only ZenbeRixClicks values downstream.
 */
package zenberix.compose

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the item click events
internal class ZenbeRixFilterFlow(val flow: Flow<ZenbeRixClick>) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(ZenbeRixFilterCollector(collector))
    }

    class ZenbeRixFilterCollector(val collector: FlowCollector<Any?>) : FlowCollector<Any?> {

        override suspend fun emit(value: Any?) {
            // Any other ZenbeRixClick value is dropped, and the output is typed Any?, so the next
            // stage must cast back.
            if (value is ZenbeRixClick.ZenbeRixClicks) collector.emit(value)
        }
    }
}
