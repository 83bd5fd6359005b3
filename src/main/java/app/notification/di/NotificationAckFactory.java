/*
 * Builds a ChatNotificationManager on each get() from three providers: the MainApplication, the
 * system android.app.NotificationManager and a ResourceProvider. Nothing is cached, so every call
 * resolves all three dependencies again and constructs a fresh manager. Any scoping has to be
 * applied by whoever wraps this factory.
 */
package app.notification.di;

import analytics5.ResourceProvider;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationAckFactory implements Factory<ChatNotificationManager> {
    private final Provider<MainApplication> applicationProvider;

    private final Provider<android.app.NotificationManager> managerProvider;

    /**
     * Despite its name, this supplies the ResourceProvider passed as the manager's third
     * constructor argument.
     */
    private final Provider<ResourceProvider> ackProvider;

    public NotificationAckFactory(Provider<MainApplication> applicationProvider,
                             Provider<android.app.NotificationManager> managerProvider,
                             Provider<ResourceProvider> ackProvider
    ) {
        this.applicationProvider = applicationProvider;
        this.managerProvider = managerProvider;
        this.ackProvider = ackProvider;
    }

    public static NotificationAckFactory create(Provider<MainApplication> applicationProvider,
                                          Provider<android.app.NotificationManager> managerProvider,
                                          Provider<ResourceProvider> ackProvider
    ) {
        return new NotificationAckFactory(applicationProvider, managerProvider, ackProvider);
    }

    /**
     * Argument order matches the ChatNotificationManager constructor: application, then manager,
     * then resources.
     */
    public static ChatNotificationManager newInstance(MainApplication application,
                                                    android.app.NotificationManager manager,
                                                    ResourceProvider ackProvider) {
        return new ChatNotificationManager(application, manager, ackProvider);
    }

    @Override
    public ChatNotificationManager get() {
        // The providers are resolved left to right before construction.
        return newInstance(applicationProvider.get(),
                managerProvider.get(),
                ackProvider.get());
    }
}
