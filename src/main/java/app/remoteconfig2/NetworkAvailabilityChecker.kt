/*
 * Answers whether the device has a usable connection, or null when remote config turns the check
 * off. The answer requires both a one-second reachability probe of a fixed host and enough
 * downstream bandwidth on the active network. All of this runs on the IO dispatcher, and any
 * exception becomes false.
 */
package app.remoteconfig2

import android.content.Context
import android.net.ConnectivityManager
import app.common.async.BooleanAction
import app.dispatchers.DispatcherProvider
import java.net.InetAddress
import kotlinx.coroutines.withContext

/**
 * checks if there is:
 * - reachable network
 * - with a downstream bandwidth of at least 100 kilobytes per second
 *
 * Returns null when the network check is turned off.
 */
class NetworkAvailabilityChecker(
    private val shouldCheckNetwork: NetworkCheckFlag,
    private val context: Context,
) : BooleanAction {
    /**
     * Runs on the IO dispatcher because the DNS lookup and isReachable both block the calling
     * thread.
     */
    override suspend fun invoke(): Boolean? = withContext(DispatcherProvider.ioDispatcher) {
        // Null here means "not checked", which is distinct from a failed check's false.
        if (!shouldCheckNetwork()) {
            return@withContext null
        }

        // The && short-circuits, so the bandwidth is read only after the host answered within
        // PING_TIMEOUT_MS.
        return@withContext try {
            InetAddress
                .getByName(BASE_DOMAIN)
                .isReachable(PING_TIMEOUT_MS) && hasSufficientBandwidth()
        } catch (e: Exception) {
            // An unknown host, a missing permission or any other exception is reported as no
            // network.
            false
        }
    }

    private fun hasSufficientBandwidth(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or no capabilities for it, counts as insufficient bandwidth.
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        val downstreamBandwidthKbps = networkCapabilities.linkDownstreamBandwidthKbps

        // Integer division: 800 kbps gives 800 / 8 = 100 and passes, while 799 kbps gives 99 and
        // fails, so the threshold is 800 kbps.
        return downstreamBandwidthKbps / BITS_PER_BYTE >= MIN_DOWNLOAD_BANDWIDTH_KBPS
    }

    companion object {
        private const val BASE_DOMAIN = "www.driverhub.example"

        private const val MIN_DOWNLOAD_BANDWIDTH_KBPS = 100

        private const val PING_TIMEOUT_MS = 1000

        /**
         * Public, unlike the other constants, so it is visible outside this class.
         */
        const val BITS_PER_BYTE = 8
    }
}
