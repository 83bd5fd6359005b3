/*
 * Sets up a Datadog tracing client with built-in defaults rather than remote values. It converts a
 * freshly constructed TracingRemoteConfigAM using the device's Android ID and a default products
 * loader, then initializes a client bound to the application and India with the Datadog key.
 * invoke moves this work onto Dispatchers.Default, so callers may call it from any dispatcher.
 */
package app.tracing3

import android.provider.Settings
import app.country3.Country2
import app.products.DefaultProductsLoader
import com.zenrevan.android.driverapp.config.ConfigProvider
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import `in`.porter.kmputils.commons.tracing.remoteconfig.TracingRemoteConfigAM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logger.android.logger
import tracing.DatadogTracingClient
import tracing2.TracingClientConfig

class InitDatadogTracing(private val application: MainApplication) {
  companion object {}

  private suspend fun initTracingClientWithDefaults() {
    val deviceId = Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)
    // If the ANDROID_ID lookup returned null, the non-null assertion in this call throws
    // NullPointerException out of invoke before any client is built.
    val tracingConfig =
      TracingRemoteConfigAM()
        .toDM(
          deviceId!!,
          DefaultProductsLoader(application),
          528
        )
    val client = DatadogTracingClient(
      application,
      application,
      application,
      Country2.India
    )
    client.init(
      TracingClientConfig(
        "partner-app-android",
        tracingConfig,
        ConfigProvider.datadogKey,
        "",
        ""
      )
    )
    logger().info(message = { "InitDatadogTracing done" }, tag = "InitDatadogTracing")
  }

  private suspend fun initTracing() {
    initTracingClientWithDefaults()
  }

  suspend operator fun invoke(): Unit =
    withContext(Dispatchers.Default) {
      initTracing()
    }
}
