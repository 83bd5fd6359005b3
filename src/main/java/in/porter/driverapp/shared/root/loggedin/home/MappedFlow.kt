/*
 * Retypes a GoOnlineStatus flow as a flow of Blocked values; each collect wraps the downstream
 * collector in MappedFlowCollector, which casts every value.
 */
package `in`.porter.driverapp.shared.root.loggedin.home

import com.zenrevan.android.driverapp.ui.home.offline.domain.GoOnlineStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(
    private val flow: Flow<GoOnlineStatus>
) : Flow<GoOnlineStatus.Blocked> {

    override suspend fun collect(collector: FlowCollector<GoOnlineStatus.Blocked>) {
        flow.collect(MappedFlowCollector(collector))
    }
}
