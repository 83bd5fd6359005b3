/*
 * Passes every emission except Emission.Skipped on to the wrapped collector, in the order
 * received; Skipped emissions are dropped silently.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.go_online_card

import app.throttle.Emission
import kotlinx.coroutines.flow.FlowCollector

internal class FilterNotCollector<T> constructor(
    private val collector: FlowCollector<Emission<Unit>>
) : FlowCollector<Emission<Unit>> {

    override suspend fun emit(value: Emission<Unit>) {
        if (value !is Emission.Skipped) {
            collector.emit(value)
        }
    }
}
