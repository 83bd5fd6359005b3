package in.porter.driverapp.shared.root.loggedin.orderflow.usecases;

import in.porter.driverapp.shared.location.Location;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import geo.GeoDistance;
import app.location8.GeoPoint;

public final class IsWaypointNearby {

    /**
     * Returns true when the haversine distance between the two locations is below the given radius.
     */
    public final boolean invoke(@NotNull final Location currLocation, @NotNull final Location waypointLocation,
        final int radiusMeters) {
        Intrinsics.checkNotNullParameter(currLocation, "currLocation");
        Intrinsics.checkNotNullParameter(waypointLocation, "waypointLocation");

        // The trailing null and 4 fill defaults for an omitted third argument, so only latitude
        // and longitude are set.
        GeoPoint waypointPoint = new GeoPoint(waypointLocation.getLatitude(), waypointLocation.getLongitude(), null, 4, null);
        GeoPoint p1 = new GeoPoint(currLocation.getLatitude(), currLocation.getLongitude(), null, 4, null);
        return GeoDistance.getHaversineDistance(p1, waypointPoint) < radiusMeters;
    }
}
