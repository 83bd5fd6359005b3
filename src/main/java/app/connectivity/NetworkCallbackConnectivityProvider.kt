/*
 * Checks for internet through the active network's capabilities and feeds default-network
 * callbacks into a state flow once the stream is first requested. The state starts at true, and a
 * coroutine launched at construction replaces it with the current isConnected() result. After
 * registration, capability changes emit whether INTERNET is present, and onLost emits false.
 * Changes on a Wi-Fi transport also push the BSSID into a replaying shared flow.
 */
package app.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import app.dispatchers.DispatcherProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class NetworkCallbackConnectivityProvider(
    private val connectivityManager: ConnectivityManager,
    private val context: Context,
    coroutineContext: CoroutineContext,
) : ConnectivityChecker, CoroutineScope by CoroutineScope(coroutineContext) {

    /**
     * As a StateFlow it drops an emit equal to the current value, so collectors see only changes.
     */
    private val connectedState = MutableStateFlow(true)
    /**
     * replay = 1 keeps the latest Wi-Fi details for any later subscriber.
     */
    private val wifiDetailsFlow = MutableSharedFlow<WifiDetails>(replay = 1)
    private val networkCallback = WifiNetworkCallback()

    inner class ConnectivityEmitter {
        suspend operator fun invoke() {
            connectedState.emit(isConnected())
        }
    }

    init {
        // Runs on the default dispatcher, so construction doesn't block on the capability query.
        launch(DispatcherProvider.defaultDispatcher) { ConnectivityEmitter().invoke() }
    }

    /**
     * The callback is registered once, when the stream is first asked for: SdkAwareConnectivityProvider
     * makes an instance for each isConnected() call, and nothing ever unregisters it.
     */
    private val connectedStream: Flow<Boolean> by lazy {
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
        connectedState
    }

    override fun isConnected(): Boolean {
        // Returns false when there is no active network or its capabilities are null; it checks
        // only the INTERNET capability.
        return connectivityManager
            .getNetworkCapabilities(connectivityManager.activeNetwork)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
    }

    override fun isConnectedStream(): Flow<Boolean> = connectedStream

    private inner class WifiNetworkCallback : ConnectivityManager.NetworkCallback() {

        override fun onCapabilitiesChanged(
            network: Network,
            capabilities: NetworkCapabilities,
        ) {

            val hasCapability =
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            // tryEmit on a MutableStateFlow always succeeds, so its Boolean result can be ignored.
            connectedState.tryEmit(hasCapability)

            updateWifiDetails(capabilities)
        }

        override fun onLost(network: Network) {
            // A later onCapabilitiesChanged for the new default network sets the state back to
            // true.
            connectedState.tryEmit(false)
        }
    }

    private fun updateWifiDetails(networkCapabilities: NetworkCapabilities) {
        // Non-Wi-Fi transports emit nothing and leave the last replayed details in place.
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            val wifiManager =
                context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            // On Q and later the BSSID comes from transportInfo; a failed cast yields null, so
            // nothing is emitted.
            val wifiDetails = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                (networkCapabilities.transportInfo as? WifiInfo)?.getWifiDetails()
            } else {
                wifiManager.connectionInfo.getWifiDetails()
            }
            wifiDetails?.let { wifiDetailsFlow.tryEmit(it) }
        }
    }
}
