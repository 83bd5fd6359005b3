/*
 * Builds the event pipeline's configuration on each request. The publish switch comes from an A/B
 * test that also needs the auth source to return true and a non-staging build. Batching, retry,
 * backoff, interval, API path and trash values are copied from the remote Kafka event config.
 */
package app.kafka.di

import analytics3.RemoteConfigRepo
import app.abtest.ABTestManager
import app.events.config.EventConfig
import app.events.config.EventConfigProvider
import app.factory.session.AuthSource
import javax.inject.Provider
import `in`.porter.driverapp.shared.entities.remoteconfig.KafkaEventConfig

internal class KafkaConfigProvider(
  private val remoteConfigRepo: RemoteConfigRepo,
  private val abTestManager: ABTestManager,
  private val canUseKafkaSDK: Provider<@JvmSuppressWildcards AuthSource>,
  private val isStaging: Boolean,
) : EventConfigProvider {
  companion object {}

  /**
   * isEnabled starts false and only the handler callbacks overwrite it, so outside the test group
   * publishing stays off. Inside the group, an auth source returning true on a staging build still
   * gives false.
   */
  private fun isKafkaEnabled(): Boolean {
    var isEnabled = false
    abTestManager
      .accessTestHandler("kafka_ab_test") { isEnabled = false }
      .doOnTargetUserGroup(group = "kafka_test_group") {
        isEnabled = canUseKafkaSDK.get().invoke() && isStaging.not()
      }
      .handle()

    return isEnabled
  }

  override fun provideClientConfig(): EventConfig {
    // This is read on every call rather than cached, so each EventConfig reflects the repository's
    // current remote config.
    val remoteConfig = remoteConfigRepo.remoteConfig.kafkaEventConfig
    // moveToKafka is true only when the pipeline target equals KAFKA; any other target gives
    // false.
    return EventConfig(
      canPublishEvents = isKafkaEnabled(),
      batchSize = remoteConfig.batchSize,
      publishEventsPeriodicIntervalInMs = remoteConfig.publishEventsPeriodicInterval,
      expirationPeriodInMs = remoteConfig.expiredPeriod,
      unAuthEventsApiPath = remoteConfig.unAuthEventsApiPath,
      authEventsApiPath = remoteConfig.authEventsApiPath,
      retryCount = remoteConfig.retryCount,
      initialDelayInMs = remoteConfig.initialDelayMs,
      maxBackoffInMs = remoteConfig.maxBackoffMs,
      workerBackOffIntervalInMs = remoteConfig.workerBackOffIntervalMs,
      eventMetaDataSyncIntervalInMs = remoteConfig.eventMetaDataSyncInterval,
      trashLimitThreshold = remoteConfig.trashLimitThreshold,
      moveToKafka =
        remoteConfig.eventPipeLineTarget == KafkaEventConfig.EventPipelineTarget.KAFKA,
      trashEventPeriodicIntervalInMs = remoteConfig.trashEventPeriodicInterval,
    )
  }
}
