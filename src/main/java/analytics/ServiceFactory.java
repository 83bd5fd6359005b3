package analytics;

import analytics7.EventTracker;

import app.prefs4.AppState;

import com.zenrevan.android.driverapp.data.auth.GetLoggedInDriverRole;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import dagger.internal.Factory;

import dagger.internal.DoubleCheck;

import dagger.internal.Provider;

import dagger.Lazy;

/**
 * Creates a new AppInstrumentationAnalytics per get(). Only the application is resolved eagerly.
 */
public final class ServiceFactory implements Factory<AppInstrumentationAnalytics> {

    private final Provider<MainApplication> applicationProvider;

    private final Provider<AppState> appStateProvider;

    private final Provider<EventTracker> eventTrackerProvider;

    private final Provider<GetLoggedInDriverRole> getLoggedInDriverRoleProvider;

    public ServiceFactory(Provider<MainApplication> applicationProvider, Provider<AppState> appStateProvider, Provider<EventTracker> eventTrackerProvider, Provider<GetLoggedInDriverRole> getLoggedInDriverRoleProvider) {
        this.applicationProvider = applicationProvider;
        this.appStateProvider = appStateProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.getLoggedInDriverRoleProvider = getLoggedInDriverRoleProvider;
    }

    public static ServiceFactory create(Provider<MainApplication> applicationProvider, Provider<AppState> appStateProvider, Provider<EventTracker> eventTrackerProvider, Provider<GetLoggedInDriverRole> getLoggedInDriverRoleProvider) {
        return new ServiceFactory(applicationProvider, appStateProvider, eventTrackerProvider, getLoggedInDriverRoleProvider);
    }

    public static AppInstrumentationAnalytics newInstance(MainApplication mainApplication, Lazy<AppState> appState, Lazy<EventTracker> eventTracker, Lazy<GetLoggedInDriverRole> getLoggedInDriverRole) {
        return new AppInstrumentationAnalytics(mainApplication, appState, eventTracker, getLoggedInDriverRole);
    }

    @Override
    public AppInstrumentationAnalytics get() {
        // App state, event tracker and driver-role lookup get fresh DoubleCheck.lazy wrappers on
        // each call. Each one resolves on first use and is then held for that one instance only.
        return newInstance(this.applicationProvider.get(), DoubleCheck.lazy(this.appStateProvider), DoubleCheck.lazy(this.eventTrackerProvider), DoubleCheck.lazy(this.getLoggedInDriverRoleProvider));
    }
}
