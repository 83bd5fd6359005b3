/*
 * Publishes status strings to collectors of one shared flow behind the imported status interface.
 */
package status

import app.common.newMutableSharedFlow
import kotlinx.coroutines.flow.Flow
import statusstore.StatusStore as StatusChannel

class StatusStore : StatusChannel {

    private val statusFlowMutable = newMutableSharedFlow<String>()
    override fun getStatusFlow(): Flow<String> = statusFlowMutable

    override fun updateStatus(status: String) {
        // tryEmit never suspends; its Boolean result, false when the value is not accepted, is
        // ignored.
        statusFlowMutable.tryEmit(status)
    }
}
