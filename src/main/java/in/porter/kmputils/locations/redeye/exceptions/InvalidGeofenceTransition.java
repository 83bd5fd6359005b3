/*
 * Exception carrying a rejected geofence transition code; its equality, hash and message all
 * derive from that single int.
 */
package in.porter.kmputils.locations.redeye.exceptions;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InvalidGeofenceTransition extends RedEyeException {
    public final int geofenceTransition;

    public InvalidGeofenceTransition(int geofenceTransition) {
        // Passes null to RedEyeException's public constructor, the only route to its private one.
        super(null);
        this.geofenceTransition = geofenceTransition;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvalidGeofenceTransition)) {
            return false;
        }
        return this.geofenceTransition == ((InvalidGeofenceTransition) obj).geofenceTransition;
    }

    @Override // in.porter.kmputils.locations.redeye.exceptions.RedEyeException, java.lang.Throwable
    @NotNull
    public String getMessage() {
        // Appends the code to a fixed prefix, e.g. 4 gives Invalid Geofence Transition Type 4.
        return Intrinsics.stringPlus("Invalid Geofence Transition Type ", Integer.valueOf(this.geofenceTransition));
    }

    @Override
    public int hashCode() {
        // The code itself serves as the hash, consistent with equals comparing only the code.
        return this.geofenceTransition;
    }

    @Override
    @NotNull
    public String toString() {
        return "InvalidGeofenceTransition(geofenceTransition=" + this.geofenceTransition + ')';
    }
}
