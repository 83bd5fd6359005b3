/*
 * Store for deeplink flash headers, which starts as an empty map and changes through updateState.
 */
package app.server.config

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class ServerConfigurationStore(
  stateDispatcher: CoroutineDispatcher,
) : StateStore<ServerConfigurationState>(
  stateDispatcher
) {

  override val initState = ServerConfigurationState(emptyMap())

  private fun applyFlashIdHeader(
    map: Map<String, String>,
    state: ServerConfigurationState,
  ): ServerConfigurationState = state.copy(flashHeadersFromDeeplink = map)

  /**
   * The map replaces the old one rather than merging with it, so an empty map clears every header.
   */
  suspend fun updateStagingFlashIdHeader(flashID: Map<String, String>) =
    updateState { state -> applyFlashIdHeader(flashID, state) }
}
