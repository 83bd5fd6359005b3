/*
 * Resolves a channel id for an order CRN. A non-empty driverChannelId from app config is returned
 * directly; otherwise the channel info API is polled with doubling delays. Polling is bounded by
 * the remote config retry count and stops as soon as a response lacks the retry flag. A thrown
 * ErrorResponse is logged and turned into null.
 */
package orderflow2

import analytics3.AppConfigProvider
import analytics3.RemoteConfigRepo
import app.trips.api.FireStoreChannelInfoApi
import kotlinx.coroutines.delay
import logger.android.LoggerProvider
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.data.apimodels.FireStoreChannelInfoRequest

class FireStoreChannelIdFetcher(
    private val appConfigRepo: AppConfigProvider,
    private val fireStoreChannelInfoService: FireStoreChannelInfoApi,
    private val remoteConfigRepo: RemoteConfigRepo,
) {

    companion object : LoggerProvider {
        private fun errorMessage(response: ErrorResponse) =
            "GetFireStoreChannelID Error while retry exception : ${response.message}"
    }

    suspend operator fun invoke(crn: String): String? =
        resolveChannelId(crn)

    private suspend fun resolveChannelId(crn: String): String? {

        val driverChannelId = appConfigRepo.getAppConfig().driverChannelId
        // A null or empty config value falls through to the network fetch, and the config is read
        // a second time for the returned value.
        return if (!driverChannelId.isNullOrEmpty()) {
            appConfigRepo.getAppConfig().driverChannelId
        } else {
            fetchChannelId(crn)
        }
    }

    private suspend fun fetchChannelId(crn: String): String? {
        val request = FireStoreChannelInfoRequest(orderId = crn)

        val locationConfig = remoteConfigRepo.remoteConfig.locationConfig

        val retryCount = locationConfig.channelInfoRetryCount

        // Delay before each request, doubled after every wait
        var initialDelay = 500L.toDuration(DurationUnit.MILLISECONDS)
        // retryCount is the total number of requests, the first one included: with 3, the requests
        // follow waits of 500, 1000 and 2000 ms; zero or negative returns null with no request.
        var retry = retryCount - 1

        if (retryCount <= 0) return null

        return try {
            delay(initialDelay)
            initialDelay *= 2
            var response = fireStoreChannelInfoService.getFireStoreChannelInfo(request)
            // A null response counts as non-retriable, so it ends the loop at once.
            var retriableError = response?.shouldRetry == true
            var channelId = response?.channelId

            // Retry for getting channel id for specific retry count.
            while ((channelId.isNullOrBlank()) && (retry-- > 0) && (retriableError)) {
                delay(initialDelay)
                initialDelay *= 2
                response = fireStoreChannelInfoService.getFireStoreChannelInfo(request)
                retriableError = response?.shouldRetry == true
                channelId = response?.channelId
            }
            if (channelId.isNullOrBlank()) null else response?.channelId
        } catch (error: ErrorResponse) {
            logger.error(error) { errorMessage(error) }
            null
        }
    }

}
