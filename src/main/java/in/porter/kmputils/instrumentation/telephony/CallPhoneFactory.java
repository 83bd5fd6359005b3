/*
 * Builds a CallPhone by wiring an Activity and a ResolvingPermissionChecker into a CallPhoneImpl.
 * The factory keeps no state, and each create call returns a new instance.
 */
package in.porter.kmputils.instrumentation.telephony;

import android.app.Activity;

import telephony.CallPhone;
import telephony.CallPhoneImpl;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import app.permissions2.ResolvingPermissionChecker;

public final class CallPhoneFactory {
    public CallPhoneFactory() {
    }

    @NotNull
    public final CallPhone create(@NotNull Activity activity, @NotNull ResolvingPermissionChecker resolvingPermissionChecker) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(resolvingPermissionChecker, "resolvingPermissionChecker");
        // The returned object holds the given activity, so it should not outlive that activity's
        // use.
        return new CallPhoneImpl(activity, resolvingPermissionChecker);
    }
}
