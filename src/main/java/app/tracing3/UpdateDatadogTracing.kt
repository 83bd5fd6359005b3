/*
 * Keeps Datadog tracing in step with remote config. invoke launches a coroutine on
 * Dispatchers.Default, which collects the remote config stream, keeps only its tracing section and
 * drops consecutive repeats. For each distinct value it builds and initializes a new client. Each
 * new client also receives the network operator name and network generation read at that moment.
 */
package app.tracing3

import dagger.Lazy
import analytics3.RemoteConfigRepo
import app.country3.Country2
import app.deviceid.DeviceIdProvider
import app.products.DefaultProductsLoader
import com.zenrevan.android.driverapp.config.ConfigProvider
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import `in`.porter.kmputils.commons.tracing.remoteconfig.TracingRemoteConfigAM
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import telephony2.NetworkGenerationProvider
import telephony2.NetworkOperatorNameProvider
import tracing.DatadogTracingClient
import tracing2.TracingClientConfig

class UpdateDatadogTracing(
  private val remoteConfigRepo: Lazy<RemoteConfigRepo>,
  private val getNetworkProvider: NetworkOperatorNameProvider,
  private val getNetworkType: NetworkGenerationProvider,
  private val application: MainApplication,
  private val getDeviceId: DeviceIdProvider,
  private val getDefaultProduct: DefaultProductsLoader
) : CoroutineScope {
  companion object {}

  /**
   * The coroutine launched in invoke inherits the application's coroutine context, so the
   * collector's lifetime follows that context rather than this object.
   */
  override val coroutineContext: CoroutineContext
    get() = application.coroutineContext

  private suspend fun initTracingClient(tracingRemoteConfig: TracingRemoteConfigAM) {
    val tracingConfig =
      tracingRemoteConfig.toDM(
        getDeviceId.invoke(),
        getDefaultProduct,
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
        getNetworkProvider.invoke().orEmpty(),
        getNetworkType.invoke().name
      )
    )
  }

  private suspend fun updateTracingConfigs() {
    // The Lazy is resolved only when collection starts. collect keeps suspending for as long as
    // the stream emits, and an equal tracingConfig does not reinitialize the client.
    remoteConfigRepo.get()
      .remoteConfigStream
      .map { it.tracingConfig }
      .distinctUntilChanged()
      .collect { initTracingClient(it) }
  }

  operator fun invoke() {
    launch(Dispatchers.Default) {
      updateTracingConfigs()
    }
  }
}
