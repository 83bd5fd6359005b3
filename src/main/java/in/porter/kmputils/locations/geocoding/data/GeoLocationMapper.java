/*
 * Converts a geolocation API response into a GeoLocation holding the response location's latitude
 * and longitude.
 */
package in.porter.kmputils.locations.geocoding.data;

import geolocationmodels.ApiLocation;
import in.porter.kmputils.locations.geocoding.data.models.GeoLocationResponse;

import kotlin.jvm.internal.Intrinsics;

import com.moengage.core.model.GeoLocation;

import org.jetbrains.annotations.NotNull;

public final class GeoLocationMapper {

    @NotNull
    public final GeoLocation map(@NotNull GeoLocationResponse apiResponse) {
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");

        ApiLocation apiLocation = apiResponse.getLocation();
        // The 4 is Kotlin's default-argument mask: bit 2 marks the third parameter, so its
        // declared default replaces the null passed here.
        return new GeoLocation(apiLocation.getLat(), apiLocation.getLng(), null, 4, null);
    }
}
