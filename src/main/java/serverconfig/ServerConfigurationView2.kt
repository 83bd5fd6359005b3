/*
 * View contract that renders ServerConfigurationVM and emits Unit events from didClickNext.
 */
package serverconfig

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface ServerConfigurationView2 : Renderer<ServerConfigurationVM> {
    fun didClickNext(): Flow<Unit>
}
