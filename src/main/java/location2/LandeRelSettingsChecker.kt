/*
 * Checks the location settings for a request through the resolver, passing true as its second
 * argument. A success returns true. A failure goes to resolveError, which asks the resolver to
 * attempt resolution only for a ResolvableApiException and returns false for any other error.
 */
package location2

import android.content.IntentSender
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import locationsettings3.LocationSettingsResolver
import `in`.porter.kmputils.commons.arrow.Either2

internal class LandeRelSettingsChecker(private val locationSettingsActivity: LocationSettingsResolver) : LocationSettingsChecker {
    @Throws(IntentSender.SendIntentException::class)
    override suspend fun check(locationRequest: LocationRequest): Boolean =
        when (val result = locationSettingsActivity.check(locationRequest, true)) {
            is Either2.Failure -> resolveError(result.exception)
            is Either2.Success -> true
        }

    @Throws(IntentSender.SendIntentException::class)
    private suspend fun resolveError(error: Throwable): Boolean = when (error) {
        is ResolvableApiException -> locationSettingsActivity.attemptResolution(error)
        else -> false
    }

}
