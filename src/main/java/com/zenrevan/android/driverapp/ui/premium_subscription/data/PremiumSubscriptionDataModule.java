/*
 * Provides the premium subscription network API, which Retrofit creates from the
 * PremiumSubscriptionApi interface. It also exposes the injected PremiumSubscriptionRepoImpl under
 * the DorleLixRepo type, so dependents asking for that type receive the same instance.
 */
package com.zenrevan.android.driverapp.ui.premium_subscription.data;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import app.premium.PremiumSubscriptionApi;
import app.premium.PremiumSubscriptionRepoImpl;

import premiumdomain.DorleLixRepo;

public final class PremiumSubscriptionDataModule {

    @NotNull
    public final PremiumSubscriptionApi getPremiumSubscriptionApi(@NotNull Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object api = retrofit.create(PremiumSubscriptionApi.class);
        // The message here appears only in the exception raised if create returns null.
        Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(PremiumS\u2026scriptionApi::class.java)");
        return (PremiumSubscriptionApi)api;
    }

    @NotNull
    public final DorleLixRepo provideDorleLixRepo(@NotNull PremiumSubscriptionRepoImpl repoImpl) {
        Intrinsics.checkNotNullParameter(repoImpl, "repoImpl");
        return repoImpl;
    }
}
