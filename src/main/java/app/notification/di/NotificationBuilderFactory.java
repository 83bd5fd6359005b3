/*
 * Builds a MarketingNotificationManager on each get() from the MainApplication and the system
 * android.app.NotificationManager, both fetched fresh from their providers. The factory holds no
 * other state and caches nothing.
 */
package app.notification.di;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationBuilderFactory implements Factory<MarketingNotificationManager> {
    private final Provider<MainApplication> applicationProvider;

    private final Provider<android.app.NotificationManager> managerProvider;

    public NotificationBuilderFactory(Provider<MainApplication> applicationProvider,
                                      Provider<android.app.NotificationManager> managerProvider) {
        this.applicationProvider = applicationProvider;
        this.managerProvider = managerProvider;
    }

    public static NotificationBuilderFactory create(Provider<MainApplication> applicationProvider,
                                                    Provider<android.app.NotificationManager> managerProvider) {
        return new NotificationBuilderFactory(applicationProvider, managerProvider);
    }

    /**
     * get() uses this static path, and code already holding both objects can construct the manager
     * directly, passing the application first and the manager second.
     */
    public static MarketingNotificationManager newInstance(MainApplication application,
                                                           android.app.NotificationManager manager) {
        return new MarketingNotificationManager(application, manager);
    }

    @Override
    public MarketingNotificationManager get() {
        // Both providers are queried on every call, so a new manager is returned each time.
        return newInstance(applicationProvider.get(), managerProvider.get());
    }
}
