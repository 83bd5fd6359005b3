/*
 * Holds the event publishing settings as one immutable value, usable wherever a ClientConfig is
 * expected.
 */
package app.events.config

import analytics7.ClientConfig

/**
 * As a data class, equal fields mean equal configs, and copy() can change single settings.
 */
data class EventConfig(
    val canPublishEvents: Boolean,
    val batchSize: Int,
    val publishEventsPeriodicIntervalInMs: Long,
    val expirationPeriodInMs: Long,
    val unAuthEventsApiPath: String,
    val authEventsApiPath: String,
    val retryCount: Int,
    val initialDelayInMs: Long,
    val maxBackoffInMs: Long,
    val workerBackOffIntervalInMs: Long,
    val eventMetaDataSyncIntervalInMs: Long,
    val trashLimitThreshold: Int,
    val moveToKafka: Boolean,
    val trashEventPeriodicIntervalInMs: Long
) : ClientConfig
