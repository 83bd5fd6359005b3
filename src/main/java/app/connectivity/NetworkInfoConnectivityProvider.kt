/*
 * Checks connectivity through the legacy NetworkInfo API and, once the stream is first requested,
 * through a CONNECTIVITY_ACTION broadcast receiver. The state starts at true and is corrected
 * synchronously in init, before the constructor returns. Each broadcast re-reads activeNetworkInfo
 * into the state flow. If the Wi-Fi network is connected, it also pushes the BSSID into a
 * replaying shared flow.
 */
package app.connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow

internal class NetworkInfoConnectivityProvider(
    private val context: Context,
    private val connectivityManager: ConnectivityManager,
) : ConnectivityChecker {

    private val receiver = ConnectivityBroadcastReceiver()
    private val connectedState = MutableStateFlow(true)
    private val wifiDetailsFlow = MutableSharedFlow<WifiDetails>(replay = 1)

    private fun updateConnectedState() {
        connectedState.tryEmit(isConnected())
    }

    private fun checkWifiDetails() {
        // getNetworkInfo returns null when there is no Wi-Fi network, and then nothing is emitted.
        connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)?.let { wifiInfo ->
            if (wifiInfo.isConnected) {
                val wifiManager =
                    context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                wifiManager.getWifiDetails()?.let { wifiDetailsFlow.tryEmit(it) }
            }
        }
    }

    /**
     * This must stay below connectedState, because Kotlin runs initializers in declaration order
     * and an earlier init would touch a null field.
     */
    init {
        updateConnectedState()
    }

    /**
     * The receiver is registered once, when the stream is first asked for: SdkAwareConnectivityProvider
     * makes an instance for each isConnected() call, and nothing ever unregisters it.
     */
    private val connectedStream: Flow<Boolean> by lazy {
        // Registering on the application context ties the receiver to the app's lifetime rather
        // than to whatever context was passed in.
        context.applicationContext.registerReceiver(
            receiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),
        )
        // The read-only view stops collectors from emitting into the state.
        connectedState.asSharedFlow()
    }

    internal inner class ConnectivityBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null context returns early without refreshing either flow.
            if (context == null) return

            updateConnectedState()
            checkWifiDetails()
        }
    }

    override fun isConnected(): Boolean {
        // Counts a network that is still connecting as connected, and returns false when there is
        // no active network.
        return connectivityManager.activeNetworkInfo?.isConnectedOrConnecting ?: false
    }

    override fun isConnectedStream(): Flow<Boolean> = connectedStream
}
