/*
 * Turns each DocumentActions.CityClicked from the wrapped flow into a Unit signal, so the click's
 * contents are not passed downstream.
 */
package app.createvehicle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CityMapFlow(private val flow: Flow<Any?>) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        flow.collect(CityMapCollector(collector))
    }

    class CityMapCollector(private val collector: FlowCollector<Unit>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Any other value, null included, makes this cast throw. Output of CityFilterFlow
            // meets this rule.
            val action = value as DocumentActions.CityClicked
            collector.emit(Unit)
        }
    }
}
