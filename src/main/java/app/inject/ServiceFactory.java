/*
 * Dagger factory that assembles GetConnectivityDetails from the Application and the two
 * version-specific connectivity helpers, one for Marshmallow and above and one for below. get()
 * resolves all three providers and passes the results to newInstance, which calls the constructor
 * directly, so both helpers are built whichever one ends up used.
 */
package app.inject;

import android.app.Application;

public final class ServiceFactory implements dagger.internal.Factory<GetConnectivityDetails> {
    private final dagger.internal.Provider<Application> applicationProvider;
    /**
     * Yields the Marshmallow-and-above helper, which newInstance receives as its second argument.
     */
    private final dagger.internal.Provider<GetConnectivityDetailsForMarshmallowAndAbove> cacheProvider;
    /**
     * Yields the below-Marshmallow helper, passed third to the constructor.
     */
    private final dagger.internal.Provider<GetConnectivityDetailsVersionBelowMarshmallow> locationProvider;

    public ServiceFactory(dagger.internal.Provider<Application> applicationProvider, dagger.internal.Provider<GetConnectivityDetailsForMarshmallowAndAbove> cacheProvider, dagger.internal.Provider<GetConnectivityDetailsVersionBelowMarshmallow> locationProvider) {
        this.applicationProvider = applicationProvider;
        this.cacheProvider = cacheProvider;
        this.locationProvider = locationProvider;
    }

    public static ServiceFactory create(dagger.internal.Provider<Application> applicationProvider, dagger.internal.Provider<GetConnectivityDetailsForMarshmallowAndAbove> cacheProvider, dagger.internal.Provider<GetConnectivityDetailsVersionBelowMarshmallow> locationProvider) {
        return new ServiceFactory(applicationProvider, cacheProvider, locationProvider);
    }

    public static GetConnectivityDetails newInstance(Application application, GetConnectivityDetailsForMarshmallowAndAbove forMarshmallowAndAbove, GetConnectivityDetailsVersionBelowMarshmallow belowMarshmallow) {
        return new GetConnectivityDetails(application, forMarshmallowAndAbove, belowMarshmallow);
    }

    @Override
    public GetConnectivityDetails get() {
        // Every get() calls the providers in constructor-argument order, so whether the helpers
        // are fresh or shared depends on how those providers scope them.
        return newInstance(this.applicationProvider.get(), this.cacheProvider.get(), this.locationProvider.get());
    }
}
