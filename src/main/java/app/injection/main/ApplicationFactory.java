/*
 * Builds StartAppIntegrityManager for a Dagger graph. create() stores three providers, and each
 * get() resolves them and passes the results through newInstance in constructor order, yielding a
 * new manager per call.
 */
package app.injection.main;

import dagger.internal.Factory;
import dagger.internal.Provider;

import analytics.AppInstrumentationAnalytics;
import app.security.IntegrityTask;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

public final class ApplicationFactory implements Factory<StartAppIntegrityManager> {
    private final Provider<MainApplication> applicationProvider;
    /**
     * Supplies the IntegrityTask that becomes the manager's second argument; cacheProvider below
     * supplies the AppInstrumentationAnalytics third one.
     */
    private final Provider<IntegrityTask> analyticsProvider;
    private final Provider<AppInstrumentationAnalytics> cacheProvider;


    public ApplicationFactory(
        Provider<MainApplication> applicationProvider,
        Provider<IntegrityTask> analyticsProvider,
        Provider<AppInstrumentationAnalytics> cacheProvider)
    {
        this.applicationProvider = applicationProvider;
        this.analyticsProvider = analyticsProvider;
        this.cacheProvider = cacheProvider;
    }

    public static ApplicationFactory create
        (Provider<MainApplication> applicationProvider,
         Provider<IntegrityTask> analyticsProvider,
         Provider<AppInstrumentationAnalytics> cacheProvider){
        return new ApplicationFactory(applicationProvider, analyticsProvider,cacheProvider);

    }

    public static StartAppIntegrityManager newInstance
        (MainApplication application, IntegrityTask analytics, AppInstrumentationAnalytics cache) {
        return new StartAppIntegrityManager(application,analytics,cache);
    }

    @Override
    public StartAppIntegrityManager get() {
        // A null provider passed to create() is only reached here, as a NullPointerException on
        // its get().
        return newInstance(applicationProvider.get(),analyticsProvider.get(),cacheProvider.get());
    }
}
