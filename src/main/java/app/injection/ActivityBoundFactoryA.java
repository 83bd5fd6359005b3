/*
 * Builds HardAppUpdate objects for Dagger's generated graph from three providers: an Activity, an
 * ActivityResultSource and an AppUpdateAnalytics. The graph gets the factory through create, and
 * each get call pulls one value from every provider and passes them to newInstance, which runs the
 * HardAppUpdate constructor. Nothing is cached, so every get returns a new object.
 */
package app.injection;

import android.app.Activity;
import app.activity4.ActivityResultSource;
import app.analytics.appupdate.AppUpdateAnalytics;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActivityBoundFactoryA implements Factory<HardAppUpdate> {
    private final Provider<Activity> activityProvider;
    private final Provider<ActivityResultSource> settingsProvider;
    private final Provider<AppUpdateAnalytics> sessionProvider;

    public ActivityBoundFactoryA(Provider<Activity> activityProvider,
                                 Provider<ActivityResultSource> settingsProvider,
                                 Provider<AppUpdateAnalytics> sessionProvider) {
        this.activityProvider = activityProvider;
        this.settingsProvider = settingsProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public HardAppUpdate get() {
        // Java evaluates arguments left to right, so the Activity is requested first; the
        // constructor does not check for null, so a null provider fails here with a
        // NullPointerException.
        return newInstance(activityProvider.get(), settingsProvider.get(), sessionProvider.get());
    }

    public static ActivityBoundFactoryA create(Provider<Activity> activityProvider,
                                               Provider<ActivityResultSource> settingsProvider,
                                               Provider<AppUpdateAnalytics> sessionProvider) {
        return new ActivityBoundFactoryA(activityProvider, settingsProvider, sessionProvider);
    }

    public static HardAppUpdate newInstance(Activity activity,
                                            ActivityResultSource settings,
                                            AppUpdateAnalytics session) {
        return new HardAppUpdate(activity, settings, session);
    }
}
