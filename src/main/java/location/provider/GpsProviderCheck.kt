/*
 * Implements BooleanCheck by asking the Android LocationManager whether its GPS provider is
 * enabled; each call queries afresh and caches nothing.
 */
package location.provider

import android.location.LocationManager
import logger.android.LoggerProvider

class GpsProviderCheck(
    private val locationManager: LocationManager,
) : BooleanCheck {
    override fun invoke(): Boolean {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    companion object : LoggerProvider
}
