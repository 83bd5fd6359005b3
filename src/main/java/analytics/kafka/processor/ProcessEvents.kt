/*
 * Sends a batch of app events to the sync API and reports only success or failure. The invoke
 * operator serializes the events once, then tries the auth or unauth endpoint up to the configured
 * retry count while the device is online. An unauthorized error passes the same request to a
 * separate unauth retry chain. A listed error status deletes the stored events, and other errors
 * wait with capped exponential backoff.
 */
package analytics.kafka.processor

import app.common.RecordingExceptionHandler
import app.events.config.EventConfig
import app.events.model.AppEvent
import eventsync.EventSyncRequest
import `in`.porter.kmputils.analytics.analyticsclients.realtimeevent.data.SimpleErrorResponse
import `in`.porter.kmputils.commons.data.exceptions.UnauthorizedException
import javax.inject.Provider
import kotlin.math.pow
import kotlinx.coroutines.delay
import logger.android.logger
import network2.EventSerializer
import network2.NetworkStatusProvider
import app.events.data.EventDataSource
import sync.EventSyncApi

class ProcessEvents(
    private val service: EventSyncApi,
    private val config: EventConfig,
    private val networkStatusProvider: Provider<NetworkStatusProvider>,
    private val eventDataSource: Provider<EventDataSource>
) {
    enum class Result {
        SUCCESS, FAILURE
    }

    /**
     * The delay triples with each attempt and is then capped. For example, with initialDelayInMs
     * 500 and maxBackoffInMs 10000, attempts 0, 1, 2 and 3 give 500, 1500, 4500 and 10000 (13500
     * capped).
     */
    private fun computeBackoffDelay(attempt: Int): Long {
        return (
            (config.initialDelayInMs * 3.0.pow(attempt.toDouble()))
                .toLong()
            ).coerceAtMost(config.maxBackoffInMs)
    }

    // Returns true when this was the last attempt; otherwise waits for the backoff delay.
    private suspend fun maybeUpdateBackOffDelay(attempt: Int): Boolean {
        val shouldRetry = (attempt == config.retryCount - 1)
        if (shouldRetry) return true
        delay(computeBackoffDelay(attempt))
        return false
    }

    private suspend fun retryUnAuthEvents(
        request: EventSyncRequest,
        attempt: Int = 0
    ): Result {
        // Going offline ends the chain at once instead of waiting for connectivity.
        if (!networkStatusProvider.get().isOnline()) return Result.FAILURE
        // Bounds the recursion for any starting attempt; with a retryCount of zero nothing is
        // sent.
        if (attempt >= config.retryCount) return Result.FAILURE
        try {
            service.syncUnAuthEvents(request)
            return Result.SUCCESS
        } catch (exception: Exception) {
            RecordingExceptionHandler.invoke(exception)
        }
        // No delay follows the final failure, so the call returns as soon as the last attempt
        // fails.
        val isLastAttempt = (attempt == config.retryCount - 1)
        if (isLastAttempt) return Result.FAILURE
        delay(computeBackoffDelay(attempt))
        // The attempt count starts at zero on its own, apart from the caller's loop, and the
        // recursion depth is bounded by retryCount.
        return retryUnAuthEvents(request = request, attempt = attempt + 1)
    }

    suspend operator fun invoke(events: List<AppEvent>, isAuthEvent: Boolean): Result {
        // A null from the serializer ends the call before any network access.
        val encodedEvents = EventSerializer(events) ?: return Result.FAILURE
        val request = EventSyncRequest(encodedEvents)
        // A return inside this lambda leaves invoke itself; with a retryCount of zero the body
        // never runs and FAILURE is returned.
        repeat(config.retryCount) { attempt ->
            if (!networkStatusProvider.get().isOnline()) return Result.FAILURE
            try {
                if (isAuthEvent) {
                    service.syncAuthEvents(request)
                } else {
                    service.syncUnAuthEvents(request)
                }
                return Result.SUCCESS
            } catch (throwable: Throwable) {
                val isConnected = networkStatusProvider.get().isOnline()
                logger().error(
                    message = {
                        "Kafka client: failed publishing events with exception: ${throwable.message} and isConnected: $isConnected"
                    },
                    tag = "ProcessEvents"
                )
                // For an UnauthorizedException the unauth chain's result is returned, so the outer
                // attempts stop there even for auth events.
                when (throwable) {
                    is UnauthorizedException -> return retryUnAuthEvents(request = request)
                    is SimpleErrorResponse -> {
                        // A status outside the set falls through, so the loop moves to its next
                        // attempt without a delay.
                        if (throwable.status in retryableStatusCodes) {
                            // Events without an id are dropped by mapNotNull and stay stored.
                            eventDataSource.get().deleteEvents(events.mapNotNull { it.id })
                            logger().error(
                                message = { "Kafka client: expired events deleted: ${throwable.message}" },
                                tag = "ProcessEvents"
                            )
                            return Result.FAILURE
                        }
                    }

                    else -> {
                        RecordingExceptionHandler.invoke(throwable)
                        // True only on the final attempt; on any other attempt the call has
                        // already waited for the backoff delay.
                        val shouldRetry = maybeUpdateBackOffDelay(attempt)
                        if (shouldRetry) return Result.FAILURE
                    }
                }
            }
        }
        return Result.FAILURE
    }

    companion object {
        /**
         * A failure with one of these status codes deletes the batch instead of retrying it.
         */
        private val retryableStatusCodes =
            setOf(
                400, // Bad request
                403, // Forbidden
                405, // Method Not Allowed
                406, // Not Acceptable
                409, // Conflict
                411, // Length Required
                413, // Payload Too Large
            )
    }
}
