/*
 * Supplies location request settings and the permissions they rely on. The request has
 * high-accuracy priority, and its normal and fastest intervals both come from a one-second
 * default. The permissions are the fine and coarse location types.
 */
package in.porter.kmputils.locations.commons.internal;

import com.google.android.gms.location.LocationRequest;
import com.soywiz.klock.TimeSpan;

import in.porter.kmputils.instrumentation.permissions.PermissionType;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LocationRequestFactory {

    /**
     * Holds the klock TimeSpan's underlying double for one second; getMillisecondsLong turns it
     * into 1000 for both interval setters.
     */
    public static final double defaultInterval;

    static {
        new Companion(null);
        defaultInterval = TimeSpan.Companion.fromSeconds_gTbgIl8(1);
    }

    @NotNull
    public final LocationRequest getLocationRequest() {
        LocationRequest request = LocationRequest.create()
                .setFastestInterval(TimeSpan.getMillisecondsLong_impl(defaultInterval))
                .setInterval(TimeSpan.getMillisecondsLong_impl(defaultInterval))
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        Intrinsics.checkNotNullExpressionValue(request, "create()\n      .setFaste\u2026y(PRIORITY_HIGH_ACCURACY)");
        return request;
    }

    @NotNull
    public final List<PermissionType> getPermissions() {
        // Fine is listed before coarse, and Kotlin's listOf returns a read-only list.
        return CollectionsKt.listOf(new PermissionType[]{
                PermissionType.FineLocation,
                PermissionType.CoarseLocation
        });
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
