package in.porter.driverapp.shared.root.loggedin.orderflow.usecases;

import in.porter.driverapp.shared.location.Location;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import app.flow.GeoDistanceKt;
import in.porter.kmputils.commons.entities.PorterLatLong;

public final class IsWaypointNearby {

    /**
     * Returns true when the haversine distance between the two locations is below the given radius.
     */
    public final boolean invoke(@NotNull final Location currLocation, @NotNull final Location waypointLocation,
        final int radiusMeters) {
        Intrinsics.checkNotNullParameter(currLocation, "currLocation");
        Intrinsics.checkNotNullParameter(waypointLocation, "waypointLocation");

        // The provider is left null, so only latitude and longitude are set.
        PorterLatLong waypointPoint = new PorterLatLong(waypointLocation.getLatitude(), waypointLocation.getLongitude(), null);
        PorterLatLong currentPoint = new PorterLatLong(currLocation.getLatitude(), currLocation.getLongitude(), null);
        return GeoDistanceKt.getHaversineDistance(currentPoint, waypointPoint) < radiusMeters;
    }
}
