/*
 * Reads the system connectivity service and, when it is a ConnectivityManager, hands it to the
 * Marshmallow-and-above reader for the status. When the service is missing or of another type, it
 * returns a status in which everything is absent and disconnected.
 */
package app.inject

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import com.annimon.stream.Optional
import app.connectivity2.ConnectivityStatus
import app.connectivity2.NoNetworkCapability

internal class GetConnectivityDetails(
    private val application: Application,
    private val getConnectivityDetailsForMarshmallowAndAbove: GetConnectivityDetailsForMarshmallowAndAbove,
    private val getConnectivityDetailsVersionBelowMarshmallow: GetConnectivityDetailsVersionBelowMarshmallow,
) {
    /**
     * This fallback is used only when the service lookup gives null or something that is not a
     * ConnectivityManager.
     */
    private fun defaultDetails(): ConnectivityStatus = ConnectivityStatus(
        isConnectivityManagerPresent = false,
        isNetworkInfoPresent = false,
        isConnected = false,
        networkType = Optional.empty(),
        networkCapabilityDetails = NoNetworkCapability,
    )

    suspend operator fun invoke(): ConnectivityStatus =
        application.getSystemService(Context.CONNECTIVITY_SERVICE).let {
            // The safe cast turns a null or a foreign service object into null, so the elvis
            // operator falls through to defaultDetails.
            it as? ConnectivityManager
        }?.let {
            getConnectivityDetailsForMarshmallowAndAbove(it)
        } ?: defaultDetails()
}
