/*
 * Builds AppInstrumentationAnalytics instances for Dagger. get() resolves the application
 * immediately but passes the app state, event tracker and driver-role lookup on as providers, so
 * the built object resolves those itself later. create() only stores the four providers.
 * newInstance() is the plain constructor path, and get() uses it too.
 */
package analytics;

import analytics10.AnalyticsTracker;

import app.prefs4.AppState;

import com.zenrevan.android.driverapp.data.auth.GetLoggedInDriverRole;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import dagger.internal.Factory;

import dagger.internal.Provider;

/**
 * Unscoped factory: nothing is cached, so each get() returns a fresh instance unless a caller
 * wraps this factory in a scoping provider.
 */
public final class ServiceFactory implements Factory<AppInstrumentationAnalytics> {

    private final Provider<MainApplication> applicationProvider;

    private final Provider<AppState> appStateProvider;

    private final Provider<AnalyticsTracker> eventTrackerProvider;

    private final Provider<GetLoggedInDriverRole> getLoggedInDriverRoleProvider;

    public ServiceFactory(Provider<MainApplication> applicationProvider, Provider<AppState> appStateProvider, Provider<AnalyticsTracker> eventTrackerProvider, Provider<GetLoggedInDriverRole> getLoggedInDriverRoleProvider) {
        this.applicationProvider = applicationProvider;
        this.appStateProvider = appStateProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.getLoggedInDriverRoleProvider = getLoggedInDriverRoleProvider;
    }

    public static ServiceFactory create(Provider<MainApplication> applicationProvider, Provider<AppState> appStateProvider, Provider<AnalyticsTracker> eventTrackerProvider, Provider<GetLoggedInDriverRole> getLoggedInDriverRoleProvider) {
        return new ServiceFactory(applicationProvider, appStateProvider, eventTrackerProvider, getLoggedInDriverRoleProvider);
    }

    /**
     * Takes javax.inject.Provider parameters, and get() passes its dagger.internal.Provider fields
     * straight through to them, so the two provider types must stay compatible.
     */
    public static AppInstrumentationAnalytics newInstance(MainApplication mainApplication, javax.inject.Provider<AppState> appState, javax.inject.Provider<AnalyticsTracker> eventTracker, javax.inject.Provider<GetLoggedInDriverRole> getLoggedInDriverRole) {
        return new AppInstrumentationAnalytics(mainApplication, appState, eventTracker, getLoggedInDriverRole);
    }

    @Override
    public AppInstrumentationAnalytics get() {
        // App state, event tracker and driver-role lookup are handed on as providers; the instance
        // asks them each time it records a failure.
        return newInstance(this.applicationProvider.get(), this.appStateProvider, this.eventTrackerProvider, this.getLoggedInDriverRoleProvider);
    }
}
