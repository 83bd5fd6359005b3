package com.zenrevan.android.driverapp.mvp.daltalix.data;

import retrofit2.Retrofit;

import owneronboardingdata.DaltaLixApi;
import owneronboardingdata.DaltaLixRepositoryImpl;

import owneronboardingdomain.DaltaLixRepository;

/**
 * Module providing the data dependencies of owner onboarding.
 */

public class DaltaLixDataModule {

    /**
     * Each call builds a fresh DaltaLixApi proxy from the given Retrofit, so its base URL
     * and converters apply to every onboarding request.
     */
    public DaltaLixApi provideDaltaLixApi(Retrofit retrofit) {
        // Create the API interface via retrofit.
        return retrofit.create(DaltaLixApi.class);
    }

    /**
     * Provides DaltaLixRepository {@link DaltaLixRepository} implementation.
     *
     * @param daltaLixRepository implementation of DaltaLixRepository {@link DaltaLixRepository}
     * @return implementation of DaltaLixRepository {@link DaltaLixRepository}
     */
    public DaltaLixRepository provideDaltaLixRepository(
            final DaltaLixRepositoryImpl daltaLixRepository
    ) {
        // The implementation is returned as it is, so callers that ask for the domain interface
        // get the data-layer class and never depend on it directly.
        return daltaLixRepository;
    }
}
