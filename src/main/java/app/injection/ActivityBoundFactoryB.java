/*
 * Supplies SoftAppUpdate objects to Dagger with the same wiring as the hard-update factory: create
 * stores three providers, and get reads the current Activity, ActivityResultSource and
 * AppUpdateAnalytics from them and builds the object through newInstance. Each get call draws new
 * values from the providers and constructs a separate SoftAppUpdate.
 */
package app.injection;

import android.app.Activity;
import app.activity4.ActivityResultSource;
import app.analytics.appupdate.AppUpdateAnalytics;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActivityBoundFactoryB implements Factory<SoftAppUpdate> {
    private final Provider<Activity> activityProvider;
    private final Provider<ActivityResultSource> settingsProvider;
    private final Provider<AppUpdateAnalytics> sessionProvider;

    public ActivityBoundFactoryB(Provider<Activity> activityProvider,
                                 Provider<ActivityResultSource> settingsProvider,
                                 Provider<AppUpdateAnalytics> sessionProvider) {
        this.activityProvider = activityProvider;
        this.settingsProvider = settingsProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public SoftAppUpdate get() {
        return newInstance(activityProvider.get(), settingsProvider.get(), sessionProvider.get());
    }

    public static ActivityBoundFactoryB create(Provider<Activity> activityProvider,
                                               Provider<ActivityResultSource> settingsProvider,
                                               Provider<AppUpdateAnalytics> sessionProvider) {
        return new ActivityBoundFactoryB(activityProvider, settingsProvider, sessionProvider);
    }

    /**
     * Lets a caller that already holds the three values build a SoftAppUpdate without wrapping
     * them in providers; get delegates here, so both paths construct it the same way.
     */
    public static SoftAppUpdate newInstance(Activity activity,
                                            ActivityResultSource settings, AppUpdateAnalytics session) {
        return new SoftAppUpdate(activity, settings, session);
    }
}
