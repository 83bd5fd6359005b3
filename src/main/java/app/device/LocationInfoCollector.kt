/*
 * Summarizes a location as country codes from reverse geocoding, a mock flag, the positioning
 * source and the age of the fix. Each of the three lookups runs separately and falls back to a
 * default when it fails, so one failing check does not stop the others. A null location yields
 * null.
 */
package app.device

import android.location.Location
import android.os.Build
import android.os.SystemClock

internal class LocationInfoCollector(
    private val context: LocationSource,
    private val logger: PermissionChecker,
) {
    fun collectLocationInfo(
        location: Location?,
        source: String,
        maxResults: Int,
    ): LoggedInInteractor2? {
        if (location == null) return null
        // Up to maxResults addresses are reverse-geocoded, and null addresses or country codes are
        // dropped. A missing geocoder gives an empty list.
        val countryCodes = runCatching {
            val geocoder = context.geocoder!!
            geocoder.getFromLocation(location.latitude, location.longitude, maxResults)!!
                .mapNotNull { address -> address?.countryCode }
        }.toFetchResult().handleFailure().getOrDefault(emptyList<String>())
        val mocked = runCatching {
            // isMock exists only from API 31; older versions use isFromMockProvider.
            if (Build.VERSION.SDK_INT < 31) {
                location.isFromMockProvider
            } else {
                location.isMock
            }
        }.toFetchResult().handleFailure().getOrDefault(false)
        // The age is the nanosecond gap between now and the fix on the same boot clock, converted
        // to milliseconds; for example, 2,500,000,000 ns gives 2500 ms.
        val ageMs = runCatching {
            (SystemClock.elapsedRealtimeNanos() - location.elapsedRealtimeNanos) / 1_000_000
        }.toFetchResult().handleFailure().getOrDefault(0L)
        return LoggedInInteractor2(
            countryCodes = countryCodes,
            mocked = mocked,
            positioningMethod = source,
            ageMs = ageMs,
        )
    }
}
