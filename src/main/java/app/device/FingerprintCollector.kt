/*
 * Gathers device signals and passes them to systemInfo.fetch, returning its result. It first reads
 * a stored response from the hardware bundle's sensors under the fallback key and parses it to
 * pick a request source. It then hands a fetch-and-store task to the background runner and builds
 * a DeviceInfoCollector from the collector's providers. Finally it calls fetch with the headers,
 * the endpoint, a clock offset and four callbacks that share one DeviceSignals state. A failed
 * response is logged and still returned.
 */
package app.device

import android.util.Log
import ipgeo.ApiException

internal class FingerprintCollector(
    private val collector: DeviceSnapshot,
    private val headers: Map<String, String>,
    private val endpoint: String,
    private val timestamp: TimestampChecker,
    private val state: DeviceSignals,
) : (DefaultInstance) -> Any {

    override fun invoke(instance: DefaultInstance): Any {
        val bundle = collector.hardwareInfo
        val key = bundle.fallback.key()
        val stored = bundle.sensors.readFile(key)
        val parsed = when (stored) {
            is Success -> bundle.listener.parseResponse(stored.value, bundle.requestSource)
            is Failure -> stored
        }
        // The stored response's source wins; otherwise the bundle's own one is used.
        val requestSource = when (parsed) {
            is Success -> parsed.value.source
            else -> bundle.requestSource
        }
        // The task is given to the background runner, and the converted result of that call is
        // ignored here.
        val task = FetchAndStoreTask(bundle)
        BackgroundRunner.runInBackground(DiscardResult(task)).toFetchResult()

        val providers = collector.providers
        val sensorSettings = providers.sensorSettings
        // When neither the stored response nor the bundle supplies a source, the providers'
        // default is used. The sensor data source has a further fallback to
        // sensorSettings.defaultSource.
        val sensorSource = requestSource ?: providers.defaultSource
        val deviceInfo = DeviceInfoCollector(
            providers.buildProvider,
            SensorDataSource(sensorSettings.sensorManager, sensorSource ?: sensorSettings.defaultSource),
            providers.identifierProvider,
            providers.version,
            providers.memoryProvider,
            providers.storageProvider,
            requestSource ?: providers.defaultSource,
            providers.cpuProvider,
            providers.displayProvider,
            providers.osProvider,
            providers.settingsProvider,
            providers.batteryProvider,
            providers.cameraProvider,
            providers.gpuProvider,
            providers.inputProvider,
            providers.permissionChecker,
            providers.locationInfoCollector,
            providers.telephonyWrapper,
            providers.codecProvider,
            providers.fingerprintProvider,
            providers.networkProvider,
            providers.packageProvider,
        )
        // Gives the offset in milliseconds between the checker's timestamp and the current clock.
        // For example, a timestamp of 5000 and a current time of 3000 give 2000. The result is
        // null if either value is null.
        val elapsed = timestamp.timestamp?.let { value ->
            SafeClock.nowMillis()?.let { now -> value.toLong() - now.toLong() }
        }
        // An offset that does not fit in an Int becomes null instead of being passed on, because
        // toInt() would otherwise truncate a larger Long.
        val elapsedInt = elapsed?.takeIf { value ->
            value in Int.MIN_VALUE.toLong()..Int.MAX_VALUE.toLong()
        }?.toInt()
        return collector.systemInfo.fetch(
            deviceInfo,
            headers,
            endpoint,
            elapsedInt,
            StateInitializer(state),
            StateUpdater(state),
            StatusReader(state),
            ConfigRefresher(state),
        ).also { response ->
            if (response is Failure) {
                // The cast expects every failure from fetch to carry an ApiException; any other
                // error type throws ClassCastException here.
                val error = response.error as ApiException
                val message = "Error: ${error.description} Request ID: ${error.requestId}"
                // The message is split on newlines so that each line becomes its own Logcat entry,
                // prefixed with the instance's class name.
                for (line in "${instance.javaClass.canonicalName}: $message".split('\n')) {
                    Log.e("ZalmeZa", line)
                }
            }
        }
    }
}
