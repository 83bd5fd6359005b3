/*
 * Contract for a suspending check of location settings against a request.
 */
package location2

import android.content.IntentSender
import com.google.android.gms.location.LocationRequest

interface LocationSettingsChecker {
    @Throws(IntentSender.SendIntentException::class)
    suspend fun check(locationRequest: LocationRequest): Boolean
}
