/*
 * Tells from remote config whether Kinesis may be used. It is false when the pipeline targets
 * Kafka alone. For Kinesis or combined targets, it follows the canUseKinesis flag.
 */
package app.factory.session

import analytics3.RemoteConfigRepo
import `in`.porter.driverapp.shared.entities.remoteconfig.KafkaEventConfig

class KinesisFeatureToggle(
  private val remoteConfigRepo: RemoteConfigRepo
) {
  operator fun invoke(): Boolean {
    return when (remoteConfigRepo.remoteConfig.kafkaEventConfig.eventPipeLineTarget) {
      KafkaEventConfig.EventPipelineTarget.KINESIS,
      KafkaEventConfig.EventPipelineTarget.BOTH -> remoteConfigRepo.remoteConfig.canUseKinesis
      KafkaEventConfig.EventPipelineTarget.KAFKA -> false
    }
  }
}
