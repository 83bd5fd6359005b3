/*
 * Sets up tracing for the app. It always initializes the session manager, session tracer, network
 * tracer and error logger from remote config. Only when that config is enabled does it initialize
 * the Datadog SDK, register a global tracer and publish a shared logger. The companion holds that
 * logger and two flags, so the Datadog part does not run again after it has succeeded, nor while
 * another call is running it.
 */
package tracing

import android.content.Context
import android.os.Build
import app.common.RecordingExceptionHandler
import app.country3.Country2 as Country
import app.session3.PorterSessionManager as SessionManager
import com.datadog.android.Datadog
import com.datadog.android.DatadogSite
import com.datadog.android.core.configuration.BatchSize
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.core.configuration.Credentials
import com.datadog.android.log.Logger
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.tracing.AndroidTracer
import com.datadog.android.tracing.TracingHeaderType
import app.dependencies.AppDependencies
import app.dependencies.Environment
import io.opentracing.util.GlobalTracer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tracers.AppLogger
import tracers.PorterNetworkTracer as NetworkTracer
import tracers.PorterSessionTracer as SessionTracer
import tracing2.TracingClientConfig

class DatadogTracingClient(
    private val context: Context,
    private val appDependencies: AppDependencies,
    private val appLevelCoroutineScope: CoroutineScope,
    private val country: Country
) {
    companion object {
        /**
         * Read by DatadogLogForwarder; it stays null until Datadog setup succeeds, so forwarded
         * logs are dropped before then.
         */
        var logger: Logger? = null
            private set
        /**
         * Volatile so that flag writes on one thread are seen by others; the check and the setting
         * of initializing happen under a lock on the companion.
         */
        @Volatile
        private var initialized = false
        @Volatile
        private var initializing = false
    }

    private fun buildTracerConfig(
        config: TracingClientConfig
    ): AndroidTracer {
        return AndroidTracer.Builder()
            .setTracingHeaderTypes(setOf(TracingHeaderType.DATADOG))
            .addGlobalTag("app.version_code", appDependencies.versionCode.toString())
            .addGlobalTag("app.version_name", appDependencies.versionName)
            .addGlobalTag("os.version", Build.VERSION.RELEASE)
            .addGlobalTag("device.make", Build.MANUFACTURER)
            .addGlobalTag("device.model", Build.MODEL)
            .addGlobalTag("device.network_operator", config.networkOperator)
            .addGlobalTag("device.network_type", config.networkType)
            .build()
    }

    private fun buildLogConfig(): Configuration {
        return Configuration.Builder(
            true, true,
            false, false
        )
            .useSite(DatadogSite.US5)
            .setBatchSize(BatchSize.SMALL)
            .build()
    }

    /**
     * India maps to staging or production, and the other listed countries share staging-uae or
     * prod-uae; any environment other than Staging counts as production.
     */
    private fun environmentName(country: Country): String {
        return when (country) {
            Country.India -> when (appDependencies.environment) {
                Environment.Staging -> "staging"
                else -> "production"
            }

            Country.Bangladesh, Country.UAE, Country.Turkiye -> when (appDependencies.environment) {
                Environment.Staging -> "staging-uae"
                else -> "prod-uae"
            }
        }
    }

    private suspend fun initActual(config: TracingClientConfig) {

        // Initialize session manager
        SessionManager.init(
            appLevelCoroutineScope,
            config.remoteConfig
        )

        // Initialize session tracing
        SessionTracer.init(
            config.remoteConfig.sessionTracingConfig
        )

        // Initialize network monitoring
        NetworkTracer.init(
            config.remoteConfig
        )

        // Initialise error logging
        AppLogger.init(
            config.remoteConfig.errorTracingConfig
        )

        // The local tracers above are set up even when remote tracing is disabled; only the
        // Datadog part is skipped.
        if (!config.remoteConfig.enabled) return


        // The check and set are locked together so two concurrent callers cannot both start setup;
        // the later caller just returns.
        synchronized(DatadogTracingClient) {
            if (initialized) return
            if (initializing) return
            initializing = true
        }

        try {
            // Init config
            val logsConfig = buildLogConfig()

            val sdkConfig = Credentials(
                config.datadogKey,
                environmentName(country),
                appDependencies.buildFlavor,
                null,
                config.serviceName
            )

            // Init datadog
            Datadog.initialize(
                context,
                sdkConfig,
                logsConfig,
                TrackingConsent.GRANTED
            )

            // 4 is android.util.Log.INFO
            Datadog.setVerbosity(4)

            val tracerConfig = buildTracerConfig(config)
            // registerIfAbsent leaves an already registered global tracer in place.
            GlobalTracer.registerIfAbsent(tracerConfig)

            // Init logger
            logger = Logger.Builder()
                .setBundleWithTraceEnabled(true)
                .setBundleWithRumEnabled(false)
                .setLoggerName("AppLogger")
                .setServiceName(config.serviceName)
                .build()

            // This flag is set only after every step succeeds, so a failed attempt can be retried
            // by a later init call.
            initialized = true
        } catch (e: Throwable) {
            RecordingExceptionHandler(e)
        }

        // The flag is cleared after success or a caught failure, so later calls reach the
        // initialized check instead of returning early.
        initializing = false
    }

    suspend fun init(config: TracingClientConfig) {
        // Moves setup off the caller's dispatcher onto Dispatchers.Default.
        withContext(Dispatchers.Default) {
            initActual(config)
        }
    }
}
