/*
 * Describes the home footer's input: the driver is either Offline or Online with a Flow of
 * OnlineBlockReason values, and the flow name is handed to the ParentFlowHolder base.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.home_footer

import app.flow.FlowName
import kotlinx.coroutines.flow.Flow
import app.mvi.ParentFlowHolder
import app.status.OnlineBlockReason

data class HomeFooterParams(
    val driverState: DriverState,
    private val flowName: FlowName,
) : ParentFlowHolder(flowName) {
    sealed class DriverState {
        object Offline : DriverState()

        data class Online(
            val forceGoOfflineStream: Flow<OnlineBlockReason>,
        ) : DriverState()
    }
}
