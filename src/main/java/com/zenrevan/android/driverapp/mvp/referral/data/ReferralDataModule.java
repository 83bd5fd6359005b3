/*
 * Supplies the referral data layer: the refer-and-earn API is built as an HTTP service over the
 * injected Ktor client with the shared JSON configuration from JsonHolder, and
 * ReferralRepositoryImpl is exposed unchanged as ReferralAdapter.
 */
package com.zenrevan.android.driverapp.mvp.referral.data;

import app.referral5.ReferAndEarnApi;
import encounter.JsonHolder;
import io.ktor.client.HttpClient;
import referraldata.ReferralRepositoryImpl;

import referraldomain.ReferralAdapter;

import referandearn.http.HttpReferAndEarnService;

import org.jetbrains.annotations.NotNull;

public final class ReferralDataModule {
    /**
     * Each call wraps the given client in a new service object.
     */
    @NotNull
    public final ReferAndEarnApi apiInterface(@NotNull HttpClient httpClient) {
        // The referral calls are the refer-and-earn RIB's, on the given (OMS) client.
        return new HttpReferAndEarnService(httpClient, JsonHolder.getJson());
    }
    @NotNull
    public final ReferralAdapter provideReferralRepository(@NotNull ReferralRepositoryImpl repository) {
        return repository;
    }


}
