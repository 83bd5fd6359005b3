/*
 * Builds an exponential throttle configuration from the remote config repository's throttle
 * settings, turning the millisecond numbers into klock time spans.
 */
package app.remoteconfig

import analytics3.RemoteConfigRepo
import com.soywiz.klock.milliseconds
import app.flow.ExponentialThrottleConfig

class GetThrottleConfig(private val remoteConfigRepo: RemoteConfigRepo) {
    suspend operator fun invoke(): ExponentialThrottleConfig {
        val remoteConfig = remoteConfigRepo.remoteConfig.throttleConfig
        // Throttling is always enabled here, whatever remote config holds; only the delays and
        // factor come from it.
        return ExponentialThrottleConfig(
            enabled = true,
            initialBackoffDelay = remoteConfig.initialBackoffDelay.milliseconds,
            maxBackoffDelay = remoteConfig.maxBackoffDelay.milliseconds,
            backoffFactor = remoteConfig.backoffFactor
        )
    }
}
