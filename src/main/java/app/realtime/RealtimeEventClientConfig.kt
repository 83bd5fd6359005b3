/*
 * Holds the realtime client's on/off switch as an observable Boolean StateFlow.
 */
package app.realtime

import analytics7.ClientConfig
import kotlinx.coroutines.flow.StateFlow

data class RealtimeEventClientConfig(
    val isRealtimeEventEnabledFlow: StateFlow<Boolean>
) : ClientConfig
