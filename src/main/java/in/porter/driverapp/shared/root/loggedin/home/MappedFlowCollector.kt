/*
 * Forwards each status to the wrapped collector after casting it to Blocked, so any other status
 * ends collection with a ClassCastException.
 */
package `in`.porter.driverapp.shared.root.loggedin.home

import com.zenrevan.android.driverapp.ui.home.offline.domain.GoOnlineStatus
import kotlinx.coroutines.flow.FlowCollector

class MappedFlowCollector(
    private val collector: FlowCollector<GoOnlineStatus.Blocked>
) : FlowCollector<GoOnlineStatus> {

    override suspend fun emit(value: GoOnlineStatus) {
        collector.emit(value as GoOnlineStatus.Blocked)
    }
}
