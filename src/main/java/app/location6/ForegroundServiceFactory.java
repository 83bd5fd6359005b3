/*
 * Builds GoogleApiMaintenance from a GoogleApiClientWrapper and a ForegroundServiceManager: create
 * stores both providers, and get resolves them and hands them to newInstance, which calls the
 * constructor.
 */
package app.location6;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.platform.GoogleApiClientWrapper;

import com.zenrevan.android.driverapp.locationTracking.ForegroundServiceManager;

public final class ForegroundServiceFactory implements Factory<GoogleApiMaintenance> {

    private final Provider<GoogleApiClientWrapper> repository;
    private final Provider<ForegroundServiceManager> serviceManager;


    public ForegroundServiceFactory(
            Provider<GoogleApiClientWrapper> repository,
            Provider<ForegroundServiceManager> serviceManager
    ) {
        this.repository = repository;
        this.serviceManager = serviceManager;
    }

    public static ForegroundServiceFactory create(
            Provider<GoogleApiClientWrapper> repository,
            Provider<ForegroundServiceManager> serviceManager
    ) {
        return new ForegroundServiceFactory(repository, serviceManager);
    }

    public static GoogleApiMaintenance newInstance(
            GoogleApiClientWrapper repository,
            ForegroundServiceManager serviceManager
    ) {
        return new GoogleApiMaintenance(repository, serviceManager);
    }

    /**
     * Both providers are resolved on every call and nothing is cached, so each get returns a new
     * GoogleApiMaintenance; sharing one instance would need a scoping wrapper around this factory.
     */
    @Override
    public GoogleApiMaintenance get() {
        return newInstance(
                repository.get(),
                serviceManager.get()
        );
    }
}
