package app.injection.main;

import Gt.c_2;
import Gt.f_2;

import analytics.AppInstrumentationAnalytics;
import app.security.IntegrityTask;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

/**
 * Builds StartAppIntegrityManager from three providers; each get() call creates a new manager.
 */
public final class ApplicationFactory implements c_2<StartAppIntegrityManager> {
    private final f_2<MainApplication> applicationProvider;
    /**
     * This field supplies the IntegrityTask, and cacheProvider supplies the
     * AppInstrumentationAnalytics, whatever their names suggest.
     */
    private final f_2<IntegrityTask> analyticsProvider;
    private final f_2<AppInstrumentationAnalytics> cacheProvider;


    public ApplicationFactory(
        f_2<MainApplication> applicationProvider,
        f_2<IntegrityTask> analyticsProvider,
        f_2<AppInstrumentationAnalytics> cacheProvider)
    {
        this.applicationProvider = applicationProvider;
        this.analyticsProvider = analyticsProvider;
        this.cacheProvider = cacheProvider;
    }

    public static ApplicationFactory create
        (f_2<MainApplication> applicationProvider,
         f_2<IntegrityTask> analyticsProvider,
         f_2<AppInstrumentationAnalytics> cacheProvider){
        return new ApplicationFactory(applicationProvider, analyticsProvider,cacheProvider);

    }

    /**
     * Argument order must match the StartAppIntegrityManager constructor: application, task, then
     * instrumentation analytics.
     */
    public static StartAppIntegrityManager newInstance
        (MainApplication application, IntegrityTask analytics, AppInstrumentationAnalytics cache) {
        return new StartAppIntegrityManager(application,analytics,cache);
    }

    @Override
    public StartAppIntegrityManager get() {
        return newInstance(applicationProvider.get(),analyticsProvider.get(),cacheProvider.get());
    }
}
