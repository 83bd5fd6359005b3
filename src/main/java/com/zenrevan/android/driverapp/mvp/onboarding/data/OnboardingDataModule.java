/*
 * Supplies onboarding data dependencies: the OnboardingApi built by Retrofit, and a single
 * ReferralPresenter argument returned as both the OnboardingStore and the OnboardingCache.
 */
package com.zenrevan.android.driverapp.mvp.onboarding.data;

import retrofit2.Retrofit;

import app.driver.onboarding.OnboardingApi;

import uz.OnboardingCache;

public class OnboardingDataModule {

    public OnboardingApi provideOnboardingApi(Retrofit retrofit) {
        return retrofit.create(OnboardingApi.class);
    }

    public OnboardingStore bindStore(ReferralPresenter referralPresenter) {
        return referralPresenter;
    }

    public OnboardingCache bindCache(ReferralPresenter presenter) {
        return presenter;
    }
}
