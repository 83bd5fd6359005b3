/*
 * Bundles the context, location manager and geocoder that a location read needs. isGeocoderPresent
 * asks the platform whether a geocoder backend exists, because Geocoder lookups are unusable on
 * devices without one.
 */
package app.device;

import android.content.Context;
import android.location.Geocoder;
import android.location.LocationManager;

public final class LocationSource {

    public final Context context;

    public final LocationManager locationManager;

    public final Geocoder geocoder;

    public LocationSource(Context context, LocationManager locationManager, Geocoder geocoder) {
        this.context = context;
        this.locationManager = locationManager;
        this.geocoder = geocoder;
    }

    public static boolean isGeocoderPresent() {
        return Geocoder.isPresent();
    }
}
