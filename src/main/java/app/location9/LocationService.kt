/*
 * Declares a suspending call that yields a single PorterLatLong and lists the
 * LocationServiceException subtypes and IntentSender failure it may throw.
 */
package app.location9

import android.content.IntentSender
import app.permission2.PermissionDialogParamsWrapper
import com.soywiz.klock.TimeSpan
import `in`.porter.kmputils.commons.entities.PorterLatLong
import `in`.porter.kmputils.locations.commons.exception.LocationServiceException

interface LocationService {

    @Throws(
        IntentSender.SendIntentException::class,
        LocationServiceException.PlayServicesException::class,
        LocationServiceException.PermissionException::class,
        LocationServiceException.SettingsException::class,
        LocationServiceException.TimeoutException::class
    )
    /**
     * dialogParamsWrapper supplies the permission rationale and settings dialog parameters;
     * timeout bounds the wait for a location.
     */
    suspend fun getLocation(dialogParamsWrapper: PermissionDialogParamsWrapper, timeout: TimeSpan): PorterLatLong
}
