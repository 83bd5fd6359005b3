/*
 * Turns a flow into Emission values, with emitSkip defaulting to false.
 */
package app.device2

import app.throttle.Emission
import kotlinx.coroutines.flow.Flow

interface ThrottleGate {
    suspend fun <T> applyThrottle(
        flow: Flow<T>,
        emitSkip: Boolean = false,
    ): Flow<Emission<T>>
}
