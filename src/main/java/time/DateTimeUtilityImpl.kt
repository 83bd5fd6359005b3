package time

import app.dispatchers.DispatcherProvider
import com.soywiz.klock.DateTime
import com.soywiz.klock.TimeSpan
import kotlinx.coroutines.withContext
import logger.android.LoggerProvider

internal class DateTimeUtilityImpl(
    private val dateTimeUtilityRepo: DateTimeUtilityRepo
) : DateTimeUtility {

    companion object : LoggerProvider

    /**
     * Retrieve the current date-time corrected by the repository's clock drift
     *
     * @return Current datetime plus the system clock drift
     */
    override suspend fun now(): DateTime =
        withContext(DispatcherProvider.ioDispatcher) {
            // System time is read before the drift lookup, so lookup delay is not added. A 1.5 s
            // drift gives now plus 1.5 s.
            DateTime.now().plus(dateTimeUtilityRepo.systemClockDriftInterval())
        }

    /**
     * Returns the same repo value that now() adds.
     */
    override suspend fun systemClockDriftInterval(): TimeSpan =
        withContext(DispatcherProvider.ioDispatcher) {
            dateTimeUtilityRepo.systemClockDriftInterval()
        }
}
