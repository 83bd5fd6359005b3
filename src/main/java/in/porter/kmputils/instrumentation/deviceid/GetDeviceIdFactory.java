/*
 * Builds a GetDeviceId from an Android Context, creating a new instance on every call after
 * rejecting a null context.
 */
package in.porter.kmputils.instrumentation.deviceid;

import android.content.Context;

import deviceid.GetDeviceId;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class GetDeviceIdFactory {
    @NotNull
    public final GetDeviceId build(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new GetDeviceId(context);
    }
}
