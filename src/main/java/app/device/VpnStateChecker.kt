package app.device

import android.Manifest
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.core.content.ContextCompat

/**
 * Determines whether any known network uses a vpn transport
 */
internal class VpnStateChecker(private val holder: SecurityHolder) : () -> FetchResult {

	override fun invoke(): FetchResult {

		val hasPermission = ContextCompat.checkSelfPermission(
			holder.context,
			Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED

		if(!hasPermission) {
			return Failure(PermissionDenied)
		}

		val connectivityManager: ConnectivityManager = holder.connectivityManager
		return Success(
			connectivityManager.allNetworks
				.filterNotNull()
				.mapNotNull { connectivityManager.getNetworkCapabilities(it) }
				.any { it.hasTransport(NetworkCapabilities.TRANSPORT_VPN) }
		)
	}
}
