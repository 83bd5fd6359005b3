/*
 * Declares a suspending check of device location settings against a LocationRequest, returning an
 * Either2 of Unit.
 */
package locationsettings3

import com.google.android.gms.location.LocationRequest
import `in`.porter.kmputils.commons.arrow.Either2

public interface LocationSettingsDelegate {
    public suspend fun check(
        locationRequest: LocationRequest,
        alwaysShow: Boolean,
    ): Either2<Unit>
}
