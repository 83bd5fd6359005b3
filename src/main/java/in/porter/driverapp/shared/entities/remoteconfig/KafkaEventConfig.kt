/*
 * Holds remote-config settings for app event publishing: an on/off switch, batch size, timing
 * intervals, retry and backoff limits, separate auth and un-auth API paths, a trash threshold and
 * the target pipeline. It is decoded from snake_case JSON keys through SerialName, and every field
 * has a default that is used when its key is absent.
 */
package `in`.porter.driverapp.shared.entities.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The millisecond defaults are Int products widened to Long. For example, 5 * 24 * 60 * 60 * 1000
 * gives 432,000,000, which stays within Int range, and one day gives 86,400,000.
 */
@Serializable
data class KafkaEventConfig(
    @SerialName("should_publish_app_events")
    val shouldPublishAppEvents: Boolean = false,

    @SerialName("batch_size")
    val batchSize: Int = 100,

    @SerialName("publish_events_periodic_interval")
    val publishEventsPeriodicInterval: Long = 15 * 60 * 1000, // 15 min

    @SerialName("expired_period")
    val expiredPeriod: Long = 5 * 24 * 60 * 60 * 1000,

    @SerialName("un_auth_events_api_path")
    val unAuthEventsApiPath: String = "/driver/non_logged_in_driver_app_events",

    @SerialName("auth_events_api_path")
    val authEventsApiPath: String = "/driver/driver_app_events",

    @SerialName("retry_count")
    val retryCount: Int = 3,

    @SerialName("initial_delay_ms")
    val initialDelayMs: Long = 1000,

    @SerialName("max_backoff_ms")
    val maxBackoffMs: Long = 8000,

    @SerialName("worker_backoff_interval_ms")
    val workerBackOffIntervalMs: Long = 10000,

    @SerialName("event_metadata_sync_interval")
    val eventMetaDataSyncInterval: Long = 24 * 60 * 60 * 1000,

    @SerialName("trash_limit_threshold")
    val trashLimitThreshold: Int = 5,

    @SerialName("event_pipeline_target")
    val eventPipeLineTarget: EventPipelineTarget = EventPipelineTarget.BOTH,

    @SerialName("trash_event_periodic_interval")
    val trashEventPeriodicInterval: Long = 24 * 60 * 60 * 1000
) {
    /**
     * Decoded from the lowercase strings both, kafka and kinesis, and BOTH is the default target.
     */
    @Serializable
    enum class EventPipelineTarget {
        @SerialName("both")
        BOTH,

        @SerialName("kafka")
        KAFKA,

        @SerialName("kinesis")
        KINESIS
    }
}
