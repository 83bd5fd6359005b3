/*
 * Supplies a CallPhone for the root scope by handing the activity and the permission checker to a
 * new CallPhoneFactory, so each call builds a fresh factory and returns whatever its create method
 * produces.
 */
package com.zenrevan.android.driverapp.ribs.root.di;

import android.app.Activity;

import telephony.CallPhone;

import in.porter.kmputils.instrumentation.telephony.CallPhoneFactory;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import app.permissions2.ResolvingPermissionChecker;

public final class TelephonyModule {
    @NotNull
    public final CallPhone callPhone$partnerApp_V5_98_3_productionRelease(@NotNull Activity activity, @NotNull ResolvingPermissionChecker resolvingPermissionChecker) {
        // Both arguments are checked first, so a null activity or checker throws before any
        // factory is built.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(resolvingPermissionChecker, "resolvingPermissionChecker");
        CallPhoneFactory callPhoneFactory = new CallPhoneFactory();
        return callPhoneFactory.create(activity, resolvingPermissionChecker);
    }
}
