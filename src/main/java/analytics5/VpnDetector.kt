/*
 * Reports whether the active network runs through a VPN, but only when the remote config flag
 * shouldCheckVPN is on. Otherwise, or if the check throws, it reports false.
 */
package analytics5

import analytics3.RemoteConfigRepo
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

class VpnDetector(private val context: Context, private val remoteConfigRepo: RemoteConfigRepo) {

    private val connectivityManagerLazy = lazy { createConnectivityManager() }

    private fun createConnectivityManager(): ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private fun getConnectivityManager(): ConnectivityManager = connectivityManagerLazy.value

    private fun isVpnActive(): Boolean {
        // isOSVersionBelowMarshmallow always returns false, so only hasVpnTransport runs.
        return if (isOSVersionBelowMarshmallow()) {
            isActiveNetworkInfoVpn()
        } else {
            hasVpnTransport()
        }
    }

    private fun hasVpnTransport(): Boolean {
        // With no active network, the capabilities are null and the result is false.
        return getConnectivityManager().getNetworkCapabilities(getConnectivityManager().activeNetwork)?.hasTransport(
            NetworkCapabilities.TRANSPORT_VPN
        ) ?: false
    }

    private fun isActiveNetworkInfoVpn(): Boolean {
        val networkInfo = getConnectivityManager().activeNetworkInfo ?: return false
        return networkInfo.type == ConnectivityManager.TYPE_VPN
    }

    operator fun invoke(): Boolean {
        // takeUnless turns false into null, so the elvis returns false early; past it, the value
        // is always true.
        val shouldCheckVpn: Boolean = remoteConfigRepo.remoteConfig.shouldCheckVPN
            .takeUnless { !it } ?: return false
        // Any exception thrown during the check yields false instead of propagating.
        return runCatching { isVpnActive() }.getOrNull() ?: false
    }
}
