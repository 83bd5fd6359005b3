/*
 * Supplies a factory that wraps an Android ConnectivityManager in a
 * ConnectivityManagerStatusProvider and returns it as a DataSaverStatusProvider; @JvmStatic lets
 * Java call it as a static method.
 */
package connectivity

import android.net.ConnectivityManager
import app.connectivity.ConnectivityManagerStatusProvider
import app.connectivity.DataSaverStatusProvider

abstract class ConnectivityStatuses {

    companion object {

        @JvmStatic
        internal fun getConnectivityStatus(connectivityManager: ConnectivityManager): DataSaverStatusProvider {
            return ConnectivityManagerStatusProvider(
                connectivityManager
            )
        }
    }
}
