/*
 * Tells from remote config whether app events should be published. It is always false when the
 * event pipeline targets Kinesis alone. For Kafka or combined targets, it follows the
 * shouldPublishAppEvents flag.
 */
package app.factory.session

import analytics3.RemoteConfigRepo
import `in`.porter.driverapp.shared.entities.remoteconfig.KafkaEventConfig

class AuthSource(
    private val remoteConfigRepo: RemoteConfigRepo
) {
    operator fun invoke(): Boolean {
        return when (remoteConfigRepo.remoteConfig.kafkaEventConfig.eventPipeLineTarget) {
            KafkaEventConfig.EventPipelineTarget.KINESIS -> false
            KafkaEventConfig.EventPipelineTarget.KAFKA,
            KafkaEventConfig.EventPipelineTarget.BOTH -> {
                remoteConfigRepo.remoteConfig.kafkaEventConfig.shouldPublishAppEvents
            }
        }
    }
}
