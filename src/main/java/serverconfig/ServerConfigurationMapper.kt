/*
 * Maps server-configuration state to its view model by copying only flashHeadersFromDeeplink. The
 * params argument is ignored, so the output depends on the state alone.
 */
package serverconfig

import app.mvi.StringScreen
import app.server.config.ServerConfigurationState
import app.serverconfig.ServerConfigurationParams

class ServerConfigurationMapper : StringScreen<ServerConfigurationParams, ServerConfigurationState, ServerConfigurationVM>() {
    override fun map(params: ServerConfigurationParams, state: ServerConfigurationState): ServerConfigurationVM {
        return ServerConfigurationVM(state.flashHeadersFromDeeplink)
    }
}
