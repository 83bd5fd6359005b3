/*
 * Wraps an upstream flow so that each collection passes only VehicleListEvent.NotificationClicked
 * values on to the downstream collector.
 */
package app.myvehicles.compose

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredNotificationFlow(
    private val flow: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(
        collector: FlowCollector<Any?>
    ) = flow.collect(
        FilteringNotificationCollector(collector)
    )
}
