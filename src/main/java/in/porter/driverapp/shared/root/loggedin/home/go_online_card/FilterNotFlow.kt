/*
 * Wraps a flow of emissions so that collecting it yields the same emissions minus any
 * Emission.Skipped.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.go_online_card

import app.throttle.Emission
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilterNotFlow constructor(private val flow: Flow<Emission<Unit>>) : Flow<Emission<Unit>> {

    override suspend fun collect(collector: FlowCollector<Emission<Unit>>) {
        // Each call to collect collects the source flow again through a fresh filter.
        flow.collect(FilterNotCollector<Emission<Unit>>(collector))
    }
}
