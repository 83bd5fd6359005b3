package status

import app.common.newMutableSharedFlow
import kotlinx.coroutines.flow.Flow
import statusapi.StatusChannel

class StatusStore : StatusChannel {

    private val statusFlowMutable = newMutableSharedFlow<String>()
    override val statusFlow: Flow<String> = statusFlowMutable

    override fun updateStatus(status: String) {
        // tryEmit never suspends; if the buffer has no room, the status is dropped.
        statusFlowMutable.tryEmit(status)
    }
}
