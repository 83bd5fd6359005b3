/*
 * Watches internet-capable Wi-Fi and cellular networks through a ConnectivityManager callback and
 * publishes each gain or loss as a ConnectivityState on a shared flow. registerListener must run
 * first: it registers the callback, then emits the current state once. The callback and
 * refreshState both write isConnected, which isNetworkAvailable returns, so it reads false until
 * then.
 */
package app.connectivity3

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class NetworkConnectivityMonitor(
    private val context: Context
) : ConnectivityMonitor {

    private val connectivityManager =
        context.getSystemService(ConnectivityManager::class.java)!!

    private var isConnected = false

    /**
     * With no replay, collectors get only events emitted after they subscribe; the one-slot buffer
     * lets the non-suspending tryEmit calls hand over an event while a collector is busy.
     */
    private val connectivityEvents = MutableSharedFlow<ConnectivityState>(
        replay = 0,
        extraBufferCapacity = 1
    )

    override val connectivityFlow: SharedFlow<ConnectivityState> =
        connectivityEvents.asSharedFlow()

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {

        override fun onAvailable(network: Network) {
            connectivityEvents.tryEmit(ConnectivityState.Connected)
            isConnected = true
        }

        override fun onLost(network: Network) {
            // The reason comes from device settings at the moment of loss, not from the lost
            // network.
            val disconnectReason = resolveDisconnectReason()
            connectivityEvents.tryEmit(ConnectivityState.NotConnected(disconnectReason))
            isConnected = false

        }


    }

    /**
     * Airplane mode wins when both apply; UNKNOWN covers, for example, a Wi-Fi drop with airplane
     * mode off and mobile data on.
     */
    private fun resolveDisconnectReason(): ConnectivityState.DisconnectReason {
        val isMobileDataOff = !isMobileDataEnabled()
        val isAirplaneModeOn = isAirplaneModeOn(context)

        return when {
            isAirplaneModeOn -> ConnectivityState.DisconnectReason.AIRPLANE_MODE_TURNED_ON
            isMobileDataOff -> ConnectivityState.DisconnectReason.MOBILE_DATA_TURNED_OFF
            else -> ConnectivityState.DisconnectReason.UNKNOWN // fallback
        }
    }

    /**
     * Any non-zero value counts as on; a missing setting defaults to 0, meaning off.
     */
    private fun isAirplaneModeOn(context: Context): Boolean {
        return Settings.Global.getInt(
            context.contentResolver,
            Settings.Global.AIRPLANE_MODE_ON,
            0
        ) != 0
    }

    /**
     * Below Android O and on any exception, data is reported as enabled, so with airplane mode off
     * resolveDisconnectReason falls to UNKNOWN instead of MOBILE_DATA_TURNED_OFF.
     */
    private fun isMobileDataEnabled(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                val telMgr = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                telMgr.isDataEnabled
            } catch (e: SecurityException) {
                Log.w(TAG, "SecurityException: ${e.message}")
                true
            } catch (e: Exception) {
                Log.w(TAG, "Fallback: Could not determine mobile data state: ${e.message}")
                true
            }
        } else {
            true // default to true for older devices
        }
    }

    /**
     * The flag is set from the active network first, because the state chosen next reads it back
     * through isNetworkAvailable.
     */
    private fun refreshState() {
        isConnected = isInternetCapable()
        val state = if (isNetworkAvailable()) {
            ConnectivityState.Connected
        } else {
            val disconnectReason = resolveDisconnectReason()

            ConnectivityState.NotConnected(disconnectReason)
        }
        connectivityEvents.tryEmit(state)
    }

    private fun isInternetCapable(): Boolean {
        val network = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(network)

        // Null capabilities, as when there is no active network, compare unequal to true and give
        // false.
        return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }

    companion object {
        private const val TAG = "NetworkChange"
    }

    override fun isNetworkAvailable() = isConnected

    override suspend fun registerListener() {
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()

        connectivityManager.registerNetworkCallback(request, networkCallback)
        refreshState()
    }
}
