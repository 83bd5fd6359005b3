/*
 * Supplies the app's version as an AndroidAppVersion holding "5.98.3" and 353, built on first read
 * and then returned by both getVersion and invoke.
 */
package com.zenrevan.android.driverapp.instrumentation;

import com.zenrevan.android.driverapp.util.appconfig.AndroidAppVersion;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public final class GetCurrentAppVersion {

    @NotNull
    public final Lazy<AndroidAppVersion> version = LazyKt.lazy(() -> new AndroidAppVersion("5.98.3", 353));

    public final AndroidAppVersion getVersion() {
        return version.getValue();
    }

    @NotNull
    public final AndroidAppVersion invoke() {
        return getVersion();
    }
}
