/*
 * Applies the exponential throttle operator to a flow and wraps its values as Emission items. The
 * config is fetched once per applyThrottle call, so the lambda gives the operator that same
 * snapshot each time it asks.
 */
package app.usecases

import app.remoteconfig.GetThrottleConfig
import app.device2.ThrottleGate
import app.throttle.Emission
import app.throttle.exponentialThrottle
import kotlinx.coroutines.flow.Flow

class ExponentialThrottle(
    private val getExponentialThrottleConfig: GetThrottleConfig,
) : ThrottleGate {

    override suspend fun <T> applyThrottle(
        flow: Flow<T>,
        emitSkip: Boolean
    ): Flow<Emission<T>> {
        val config = getExponentialThrottleConfig()
        return flow.exponentialThrottle(emitSkip) { config }
    }
}
