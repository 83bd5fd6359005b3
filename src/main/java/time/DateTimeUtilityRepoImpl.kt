/*
 * Works out how far the device clock is from server time and keeps that offset, plus the device
 * time it was fetched at, in prefs so that the server is asked again only once the cache window
 * has passed. The public method runs the locked cache-or-fetch step, reports failures only when a
 * country is set, and otherwise returns zero drift.
 */
package time

import com.soywiz.klock.hours
import com.soywiz.klock.milliseconds
import app.common.CompanionMarker
import app.common.RecordingExceptionHandler
import app.dispatchers.ioDispatcher
import app.servertime.ServerTimeHttpService
import com.soywiz.klock.DateTime
import com.soywiz.klock.TimeSpan
import country.CountryRepo
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class DateTimeUtilityRepoImpl(
    private val fetchServerTsHttpService: ServerTimeHttpService,
    private val dateTimeUtilityPrefs: DateTimeUtilityPrefs,
    private val countryRepo: CountryRepo
) : DateTimeUtilityRepo {

    /**
     * The offset is stored as signed whole milliseconds, and getCachedDelta turns it back into a
     * TimeSpan.
     */
    private suspend fun cacheDelta(delta: TimeSpan) {
        withContext(ioDispatcher) {
            dateTimeUtilityPrefs.writeLong(
                key = "KEY_DELTA",
                value = delta.millisecondsLong,
            )
        }
    }

    private suspend fun cacheDeltaFetchTs(fetchTs: DateTime) {
        withContext(ioDispatcher) {
            dateTimeUtilityPrefs.writeLong(
                key = "KEY_DELTA_FETCH_TS",
                value = fetchTs.unixMillisLong,
            )
        }
    }

    private suspend fun getCachedDelta(): TimeSpan? = withContext(ioDispatcher) {
        dateTimeUtilityPrefs.readLong("KEY_DELTA")?.let { it.milliseconds }
    }

    private suspend fun getDeltaFetchTs(): DateTime? = withContext(ioDispatcher) {
        dateTimeUtilityPrefs.readLong("KEY_DELTA_FETCH_TS")?.let { DateTime.fromUnix(it) }
    }


    /**
     * The check-then-fetch sequence runs one caller at a time, so a caller that waited on the lock
     * finds the fresh cache instead of fetching again.
     */
    private val mutex = Mutex()

    private suspend fun systemClockDriftIntervalActual(): TimeSpan {
        mutex.withLock {
            // If no fetch time is stored, expiry is null and the server is always queried.
            val expiry = getDeltaFetchTs()?.let { deltaFetchTs ->
                deltaFetchTs + cacheDuration
            }

            // return cached if < 24 hours old
            getCachedDelta()?.let { delta ->
                if (expiry != null && expiry > DateTime.now()) return@systemClockDriftIntervalActual delta
            }

            // fetch current time from api
            val serverTsFromWebApi = fetchServerTsHttpService()
            // For example, a server time of 12:00:05 against a device time of 12:00:00 gives +5 s,
            // so a positive value means the device clock is behind.
            val clockDrift = serverTsFromWebApi - DateTime.now()
            cacheDelta(delta = clockDrift) // cache
            // The fetch time comes from the device clock, the same clock that the expiry check
            // compares against.
            cacheDeltaFetchTs(fetchTs = DateTime.now()) // cache
            return clockDrift
        }
    }

    override suspend fun systemClockDriftInterval(): TimeSpan {
        // Any failure yields zero drift, so callers fall back to the plain device clock.
        return runCatching { systemClockDriftIntervalActual() }.onFailure {
            if (countryRepo.countryNullable != null) {
                RecordingExceptionHandler(it)
            }
        }.getOrDefault(defaultValue = (0.0).milliseconds)
    }


    companion object : CompanionMarker {
        // Cached delta from server time [KEY_DELTA] is valid for 24 hour from the fetch time [KEY_DELTA_FETCH_TS]
        private val cacheDuration = (24.0).hours
    }
}
