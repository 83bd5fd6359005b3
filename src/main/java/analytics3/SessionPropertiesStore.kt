/*
 * Keeps session properties in a state flow that starts with an empty map. Each addition merges
 * into the current map and publishes the result. The status is fixed at null, with an empty status
 * flow.
 */
package analytics3

import app.state7.StreamState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emptyFlow

class SessionPropertiesStore : SessionAnalytics {

    private val stateFlow: MutableStateFlow<SessionProperties> =
        MutableStateFlow(SessionProperties(emptyMap()))
    private val flow: Flow<SessionProperties> = stateFlow.asStateFlow()

    override fun addSessionProperties(properties: Map<String, Any>) {
        // Map plus keeps old keys and lets new values win, so {a=1} plus {a=2, b=3} gives {a=2,
        // b=3}.
        stateFlow.tryEmit(SessionProperties(stateFlow.value.properties + properties))
    }

    override val values: Flow<SessionProperties>
        get() = flow

    override val lastValue: SessionProperties
        get() = stateFlow.value

    override val currStatus: StreamState? = null

    override val statuses: Flow<StreamState> = emptyFlow()
}
