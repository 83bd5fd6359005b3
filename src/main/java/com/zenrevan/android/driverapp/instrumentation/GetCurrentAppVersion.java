package com.zenrevan.android.driverapp.instrumentation;

import appversion.AppVersion;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public final class GetCurrentAppVersion {

    @NotNull
    public final Lazy<AppVersion> version = LazyKt.lazy(() -> new AppVersion("5.98.3", 353));

    public final AppVersion getVersion() {
        return version.getValue();
    }

    @NotNull
    public final AppVersion invoke() {
        return getVersion();
    }
}
