/*
 * Binds the suspension implementations to their interfaces: SuspensionRepositoryImpl serves as
 * SuspensionRepository, and SuspensionNotificationRepositoryImpl as
 * SuspensionNotificationRepository. Each provider null-checks its argument and returns that
 * argument itself.
 */
package com.zenrevan.android.driverapp.data.suspension;

import suspension.SuspensionNotificationRepository;
import app.suspension.SuspensionRepository;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class SuspensionDataModule {
    @NotNull
    public final SuspensionRepository providesSuspensionRepository(@NotNull SuspensionRepositoryImpl impl) {
        Intrinsics.checkNotNullParameter(impl, "impl");
        return impl;
    }

    @NotNull
    public final SuspensionNotificationRepository providesSuspensionNotificationRepo(@NotNull SuspensionNotificationRepositoryImpl impl) {
        Intrinsics.checkNotNullParameter(impl, "impl");
        return impl;
    }
}
