/*
 * Keeps user properties in memory in a StateFlow that starts with an empty map. addUserProperties
 * merges new entries into the current map and publishes the result, which values and lastValue
 * then expose. It reports no stream status.
 */
package analytics3

import app.state7.StreamState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emptyFlow

class UserPropertiesRepoImpl : UserAnalytics {

    private val mutableState: MutableStateFlow<UserProperties> =
        MutableStateFlow(UserProperties(properties = emptyMap()))

    override val values: Flow<UserProperties> = mutableState.asStateFlow()

    override val lastValue: UserProperties
        get() = mutableState.value

    override val currStatus: StreamState? = null

    override val statuses: Flow<StreamState> = emptyFlow()

    override fun addUserProperties(properties: Map<String, Any>) {
        // Map plus lets new keys win, so {a=1} plus {a=2, b=3} gives {a=2, b=3}.
        mutableState.tryEmit(
            UserProperties(
                properties = mutableState.value.properties +
                        properties
            )
        )
    }
}
