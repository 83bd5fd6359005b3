/*
 * Maps ConnectivityManager's background-data restriction status onto the DataSaverStatus
 * singletons.
 */
package app.connectivity

import android.net.ConnectivityManager
import android.os.Build

class ConnectivityManagerStatusProvider(private val connectivityManager: ConnectivityManager) :
    DataSaverStatusProvider {

    override operator fun invoke(): DataSaverStatus {
        // restrictBackgroundStatus exists only from API N, so older devices get DataSaverUnknown,
        // as does any value not matched below.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            when (connectivityManager.restrictBackgroundStatus) {
                ConnectivityManager.RESTRICT_BACKGROUND_STATUS_DISABLED -> DataSaverDisabled
                ConnectivityManager.RESTRICT_BACKGROUND_STATUS_WHITELISTED -> DataSaverWhitelisted
                ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED -> DataSaverEnabled
                else -> DataSaverUnknown
            }
        } else {
            DataSaverUnknown
        }
    }
}
