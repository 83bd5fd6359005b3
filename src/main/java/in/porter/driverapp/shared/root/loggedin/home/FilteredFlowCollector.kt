/*
 * Forwards only Blocked statuses to the wrapped collector and drops every other GoOnlineStatus, so
 * downstream sees a subset of upstream values.
 */
package `in`.porter.driverapp.shared.root.loggedin.home

import com.zenrevan.android.driverapp.ui.home.offline.domain.GoOnlineStatus
import kotlinx.coroutines.flow.FlowCollector

class FilteredFlowCollector(
    private val collector: FlowCollector<GoOnlineStatus>
) : FlowCollector<GoOnlineStatus> {

    override suspend fun emit(value: GoOnlineStatus) {
        if (value is GoOnlineStatus.Blocked) {
            collector.emit(value)
        }
    }
}
