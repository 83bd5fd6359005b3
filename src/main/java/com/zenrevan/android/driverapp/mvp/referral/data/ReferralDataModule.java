package com.zenrevan.android.driverapp.mvp.referral.data;

import referraldata.ReferralApiInterface;
import referraldata.ReferralRepositoryImpl;

import referral.ReferralRepository;

import org.jetbrains.annotations.NotNull;

import retrofit2.Retrofit;

public final class ReferralDataModule {
    @NotNull
    public final ReferralApiInterface apiInterface(@NotNull Retrofit retrofit) {
        // Each call makes a new proxy from the given Retrofit, using its base URL and converters.
        ReferralApiInterface apiInterface = retrofit.create(ReferralApiInterface.class);
        return apiInterface;
    }
    @NotNull
    public final ReferralRepository provideReferralRepository(@NotNull ReferralRepositoryImpl repository) {
        // The implementation is returned as it is under the domain interface.
        return repository;
    }


}
