package app.inject;

import android.app.Application;

public final class ServiceFactory implements app.binding.Factory<GetConnectivityDetails> {
    private final app.binding.Provider2<Application> applicationProvider;
    private final app.binding.Provider2<GetConnectivityDetailsForMarshmallowAndAbove> cacheProvider;
    private final app.binding.Provider2<GetConnectivityDetailsVersionBelowMarshmallow> locationProvider;

    public ServiceFactory(app.binding.Provider2<Application> applicationProvider, app.binding.Provider2<GetConnectivityDetailsForMarshmallowAndAbove> cacheProvider, app.binding.Provider2<GetConnectivityDetailsVersionBelowMarshmallow> locationProvider) {
        this.applicationProvider = applicationProvider;
        this.cacheProvider = cacheProvider;
        this.locationProvider = locationProvider;
    }

    public static ServiceFactory create(app.binding.Provider2<Application> applicationProvider, app.binding.Provider2<GetConnectivityDetailsForMarshmallowAndAbove> cacheProvider, app.binding.Provider2<GetConnectivityDetailsVersionBelowMarshmallow> locationProvider) {
        return new ServiceFactory(applicationProvider, cacheProvider, locationProvider);
    }

    /**
     * Parameters follow the constructor order: application, then the Marshmallow-and-above helper,
     * then the below-Marshmallow one. Swapping the last two will not compile, since their types
     * differ.
     */
    public static GetConnectivityDetails newInstance(Application application, GetConnectivityDetailsForMarshmallowAndAbove forMarshmallowAndAbove, GetConnectivityDetailsVersionBelowMarshmallow belowMarshmallow) {
        return new GetConnectivityDetails(application, forMarshmallowAndAbove, belowMarshmallow);
    }

    @Override
    public GetConnectivityDetails get() {
        // Each call resolves all three providers anew and builds a fresh GetConnectivityDetails;
        // nothing is cached here.
        return newInstance(this.applicationProvider.get(), this.cacheProvider.get(), this.locationProvider.get());
    }
}
