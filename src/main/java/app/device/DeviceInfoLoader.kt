/*
 * Runs the collector's profile lookup under the one-second default timeout, returning an all-null
 * OptionalSettings on failure or timeout.
 */
package app.device

internal class DeviceInfoLoader(private val loader: DeviceInfoCollector) : () -> OptionalSettings {
    override fun invoke(): OptionalSettings {
        return Scheduler.runWithTimeout(block = UserProfileInfoProvider(loader.buildInfo))
            .getOrDefault(OptionalSettings(null, null, null)) as OptionalSettings
    }
}
