/*
 * Supplies the android.app.NotificationManager type that the notification manager factories in
 * this package accept. It obtains the object from
 * NotificationServiceModule.provideNotificationManager using the current MainApplication.
 */
package app.notification.di;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NotificationManagerProvider implements Factory<android.app.NotificationManager> {

    /**
     * The module object itself is stored and called directly; only the application comes through a
     * provider.
     */
    private final NotificationServiceModule moduleProvider;
    private final Provider<MainApplication> applicationProvider;
    public NotificationManagerProvider(NotificationServiceModule moduleProvider,
                                       Provider<MainApplication> applicationProviderProvider) {
        this.moduleProvider = moduleProvider;
        this.applicationProvider = applicationProviderProvider;
    }

    public static NotificationManagerProvider create(NotificationServiceModule moduleProvider,
                                                     Provider<MainApplication> applicationProviderProvider) {
        return new NotificationManagerProvider(moduleProvider, applicationProviderProvider);
    }

    /**
     * Throws NullPointerException when the module returns null, so get() either yields a manager
     * or fails.
     */
    public static android.app.NotificationManager provideNotificationManager(NotificationServiceModule module,
                                                                             MainApplication application) {
        return Preconditions.checkNotNullFromProvides(module.provideNotificationManager(application));
    }
    @Override
    public android.app.NotificationManager get() {
        // Resolves the application on each call and asks the module again; nothing is cached.
        return provideNotificationManager(moduleProvider, applicationProvider.get());
    }
}
