/*
 * Map stage of the click pipeline: collecting it collects the filtered source and emits the item
 * number of each click.
 */
package zenberix.compose

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each item click to the number of the clicked item
internal class ZenbeRixMapFlow(val flow: Flow<Any?>) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(ZenbeRixMapCollector(collector))
    }

    class ZenbeRixMapCollector(val collector: FlowCollector<Int>) : FlowCollector<Any?> {

        override suspend fun emit(value: Any?) {
            // The cast relies on the filter stage having removed every other value; anything else
            // throws ClassCastException here. For example, a click with itemNumber 3 emits 3.
            val clickedItemNumber = (value as ZenbeRixClick.ZenbeRixClicks).itemNumber
            collector.emit(clickedItemNumber)
        }
    }
}
