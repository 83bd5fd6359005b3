package app.kafka.di

import analytics.events.AnalyticsEvent
import analytics3.RemoteConfigRepo
import analytics9.ClientApi
import analytics9.InitializationState
import app.events.config.KafkaClient
import kotlinx.coroutines.flow.StateFlow
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import `in`.porter.driverapp.shared.entities.remoteconfig.RemoteConfig

/**
 * A class representing a platform-specific Kafka client that implements the [ClientApi] interface.
 * @property kafkaClient The Kafka client used to interact with Kafka.
 * @property remoteConfigRepo The repository for retrieving remote configuration data.
 * @property scope The scope used for coroutines.
 */
class PlatformKafkaClient(
  private val kafkaClient: KafkaClient,
  private val remoteConfigRepo: RemoteConfigRepo,
  private val scope: CoroutineScope,
) : ClientApi {
  /**
   * Flips to true once and is never reset. Events are recorded only after that.
   */
  private val isStarted = AtomicBoolean(false)
  private var clientJob: Job? = null

  /**
   * Handles remote configuration updates and initializes the Kafka client once, when the remote
   * configuration allows it. After initialization the remote configuration collection is cancelled.
   * @param remoteConfig The updated remote configuration.
   */
  private suspend fun handleRemoteConfigUpdate(remoteConfig: RemoteConfig) {
    val canStartClient = remoteConfig.canEnableKafkaClient

    // compareAndSet makes kafkaClient.init() run at most once, even if updates race.
    if (canStartClient.not() || isStarted.compareAndSet(false, true).not()) {
      return
    }
    kafkaClient.init()
    // This runs inside clientJob itself, so it cancels the collection that called it and no
    // further config updates are handled.
    clientJob?.cancel()
  }

  override val clientName: String get() = kafkaClient.clientName

  override val clientStatus: StateFlow<InitializationState> get() = kafkaClient.clientStatus

  /**
   * Usually returns false on the first call because the collection runs asynchronously. A repeat
   * call while the collector is active launches no second collector.
   */
  override suspend fun init(): Boolean {
    val isJobActive = clientJob?.isActive ?: false
    if (isStarted.get() || isJobActive) {
      return isStarted.get()
    }

    clientJob = scope.launch {
      remoteConfigRepo.remoteConfigStream.collectLatest { remoteConfig ->
        handleRemoteConfigUpdate(remoteConfig)
      }
    }
    return isStarted.get()
  }

  override fun recordEvent(event: AnalyticsEvent) {
    // Events recorded before the start are dropped, not buffered.
    if (isStarted.get()) kafkaClient.recordEvent(event)
  }
}
