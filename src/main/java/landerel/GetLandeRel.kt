/*
 * Obtains one device location as an Rx Single. It records a start analytics event, and if the GPS
 * enabler returns false it reports NotFound without waiting. Otherwise it optionally shows a
 * full-screen loader while waiting for the first reading with accuracy of at most 100. That wait
 * ends in Success or TimedOut. An end event then records the outcome and the elapsed milliseconds.
 * The loader is hidden in a finally block, so a timeout, an error or a cancellation cannot leave
 * it on screen.
 */
package landerel

import app.location.PorterLocation
import app.location7.LocationRepo
import app.ui6.FullScreenLoader
import analytics5.AnalyticsTracker
import analytics6.AnalyticsEvent
import javax.inject.Provider
import location.provider.GpsEnabler
import logger.android.LoggerProvider
import io.reactivex.Single
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.awaitFirstOrNull
import kotlinx.coroutines.rx2.rxSingle
import java.util.Optional
import java.util.concurrent.TimeUnit
import org.joda.time.Duration

class GetLandeRel(
    private val enableGPS: GpsEnabler,
    private val porterLocationRepo: Provider<LocationRepo>,
    private val fullScreenLoader: FullScreenLoader,
    private val analyticsManager: AnalyticsTracker
) {
    companion object : LoggerProvider

    // First sufficiently accurate location within the timeout, or null when none arrives.
    private suspend fun getGPSLocation(timeout: Duration): PorterLocation? {
        // The repo is taken from its Provider on every call. The Rx timeout gets whole seconds, so
        // fractions are dropped: 2.9 s waits 2 s. A timeout error becomes an empty Optional, which
        // orElse turns into null. The Optional wrapper is needed because RxJava 2 streams cannot
        // emit null.
        return porterLocationRepo.get()
            .locations
            .asObservable()
            .filter { isAccurate(it) }
            .map { toOptional(it) }
            .timeout(timeout.standardSeconds, TimeUnit.SECONDS)
            .onErrorReturnItem(Optional.empty())
            .awaitFirstOrNull()
            ?.orElse(null)
    }

    /**
     * The bound is inclusive: accuracy 100.0 passes, and 100.1 is dropped.
     */
    private fun isAccurate(location: PorterLocation) = location.accuracy <= 100.0

    private fun toOptional(location: PorterLocation) = Optional.of(location)

    /**
     * Wall-clock milliseconds since invoke started, including the enabler call and any waiting.
     */
    private fun recordElapsedTime(startTime: Long, result: LandeRelResult) {
        analyticsManager.recordAnalyticsEvent(
            AnalyticsEvent.AppEvent.GpsLocationFetchEnd(
                result.toString(),
                (System.currentTimeMillis() - startTime).toString()
            )
        )
    }

    private suspend fun waitForGPSLocation(timeout: Duration): LandeRelResult {
        val location = getGPSLocation(timeout)
        return when (location) {
            null -> {
                logger.debug(message = { failureLogMessage() }, tag = "GetLandeRel")
                LandeRelResult.LandeRelEmptyResult.TimedOutResult
            }

            else -> {
                logger.debug(message = { obtainedLogMessage(location) }, tag = "GetLandeRel")
                LandeRelResult.Success(location)
            }
        }
    }

    private fun failureLogMessage() = "waitForGPSLocations: failed to obtain"

    private fun obtainedLogMessage(location: PorterLocation) = "waitForGPSLocations: location obtained = $location"

    private suspend fun waitForGPSLocations(
        showLoader: Boolean,
        timeout: Duration
    ): LandeRelResult {
        return try {
            if (showLoader) {
                fullScreenLoader.show()
            }

            waitForGPSLocation(timeout)
        } finally {
            if (showLoader) {
                fullScreenLoader.hide()
            }
        }
    }

    /**
     * Success carries the location. The empty variants separate a refusal from the GPS enabler
     * (NotFound) from having no accurate reading before the timeout (TimedOut).
     */
    sealed class LandeRelResult {

        data class Success(val porterLocation: PorterLocation) : LandeRelResult()

        sealed class LandeRelEmptyResult : LandeRelResult() {

            object TimedOutResult : LandeRelEmptyResult()

            object NotFoundResult : LandeRelEmptyResult()
        }
    }

    operator fun invoke(showLoader: Boolean, timeout: Duration): Single<LandeRelResult> {
        // The block runs on each subscription, so resubscribing repeats the GPS request, the
        // analytics events and the loader.
        return rxSingle {
            val now = System.currentTimeMillis()
            analyticsManager.recordAnalyticsEvent(AnalyticsEvent.AppEvent.GpsLocationFetchStartEvent)
            val result = if (!enableGPS()) {
                LandeRelResult.LandeRelEmptyResult.NotFoundResult
            } else {
                waitForGPSLocations(showLoader, timeout)
            }
            recordElapsedTime(now, result)
            result
        }
    }
}
