/*
 * Wraps a GoOnlineStatus flow so collectors get only Blocked values; each collect puts
 * FilteredFlowCollector around the collector before collecting upstream.
 */
package `in`.porter.driverapp.shared.root.loggedin.home

import com.zenrevan.android.driverapp.ui.home.offline.domain.GoOnlineStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredFlow(
    private val flow: Flow<GoOnlineStatus>
) : Flow<GoOnlineStatus> {

    override suspend fun collect(collector: FlowCollector<GoOnlineStatus>) {
        flow.collect(FilteredFlowCollector(collector))
    }
}
