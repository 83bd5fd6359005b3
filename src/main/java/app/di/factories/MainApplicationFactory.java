/*
 * Builds an AppServices object from a MainApplication, a DriverDetailsProvider and an AppState,
 * each pulled from its own Dagger provider. The class holds no cached result, so whatever provider
 * wraps this factory decides whether one AppServices is shared or a new one is made per request.
 */
package app.di.factories;

import app.driverdetails.DriverDetailsProvider;
import app.prefs4.AppState;
import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

public final class MainApplicationFactory implements Factory<AppServices> {
    private final Provider<MainApplication> applicationProvider;

    private final Provider<DriverDetailsProvider> dependencyProvider;

    private final Provider<AppState> sessionProvider;

    public MainApplicationFactory(Provider<MainApplication> applicationProvider,
            Provider<DriverDetailsProvider> dependencyProvider, Provider<AppState> sessionProvider) {
        this.applicationProvider = applicationProvider;
        this.dependencyProvider = dependencyProvider;
        this.sessionProvider = sessionProvider;
    }

    public static MainApplicationFactory create(Provider<MainApplication> applicationProvider,
            Provider<DriverDetailsProvider> dependencyProvider, Provider<AppState> sessionProvider) {
        return new MainApplicationFactory(applicationProvider, dependencyProvider, sessionProvider);
    }

    /**
     * Static path used when the caller already holds the three values, skipping the providers
     * entirely.
     */
    public static AppServices newInstance(MainApplication application, DriverDetailsProvider dependency,
            AppState session) {
        return new AppServices(application, dependency, session);
    }

    @Override
    public AppServices get() {
        // Each call asks all three providers again and constructs a fresh AppServices, so two
        // calls give two distinct objects.
        return newInstance(applicationProvider.get(), dependencyProvider.get(), sessionProvider.get());
    }
}
