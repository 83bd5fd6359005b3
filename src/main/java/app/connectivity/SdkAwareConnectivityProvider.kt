/*
 * Picks the callback-based provider on API N and later and the broadcast-based one on older
 * devices, through injected Providers.
 */
package app.connectivity

import android.os.Build
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow

internal class SdkAwareConnectivityProvider(
    private val networkCallbackProvider: Provider<NetworkCallbackConnectivityProvider>,
    private val networkInfoProvider: Provider<NetworkInfoConnectivityProvider>,
) : ConnectivityChecker {
    /**
     * Fixed at construction, so every isConnectedStream() call returns the same provider's stream.
     */
    private val activeProvider: ConnectivityChecker = selectProvider()

    private fun selectProvider(): ConnectivityChecker =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            networkCallbackProvider.get()
        } else {
            networkInfoProvider.get()
        }

    /**
     * Asks the Provider again on each call instead of reusing activeProvider.
     */
    override fun isConnected(): Boolean = selectProvider().isConnected()

    override fun isConnectedStream(): Flow<Boolean> = activeProvider.isConnectedStream()
}
