/*
 * Creates a GeneralNotificationManager for every get(), pairing the MainApplication with the
 * system android.app.NotificationManager taken from the two held providers.
 */
package app.notification.di;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationChannelFactory implements Factory<GeneralNotificationManager> {
    private final Provider<MainApplication> applicationProvider;

    private final Provider<android.app.NotificationManager> managerProvider;

    public NotificationChannelFactory(Provider<MainApplication> applicationProvider,
                             Provider<android.app.NotificationManager> managerProvider) {
        this.applicationProvider = applicationProvider;
        this.managerProvider = managerProvider;
    }

    public static NotificationChannelFactory create(Provider<MainApplication> applicationProvider,
                                          Provider<android.app.NotificationManager> managerProvider) {
        return new NotificationChannelFactory(applicationProvider, managerProvider);
    }

    /**
     * get() uses this, and it can also be called directly when both dependencies are already at
     * hand. Arguments follow the constructor's order.
     */
    public static GeneralNotificationManager newInstance(MainApplication application,
                                                       android.app.NotificationManager manager) {
        return new GeneralNotificationManager(application, manager);
    }

    @Override
    public GeneralNotificationManager get() {
        // No caching here: each call resolves both providers and constructs a new manager, so
        // having a single instance requires a scoped wrapper around this factory.
        return newInstance(applicationProvider.get(), managerProvider.get());
    }
}
