/*
 * The factory's state is fixed at construction, since the two providers never change after that.
 * newInstance is the single place where the manager's constructor is called, used by get() and
 * open to direct callers.
 */
package app.notification.di;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Produces a new MissedSelviNiaNotificationManager on each get() from the application and the
 * system NotificationManager.
 */
public final class NotificationStoreFactory implements Factory<MissedSelviNiaNotificationManager> {
    /**
     * Queried once per get(); its MainApplication becomes the manager's first constructor
     * argument.
     */
    private final Provider<MainApplication> applicationProvider;

    /**
     * Supplies the system notification object passed as the second argument.
     */
    private final Provider<android.app.NotificationManager> managerProvider;

    public NotificationStoreFactory(Provider<MainApplication> applicationProvider,
                             Provider<android.app.NotificationManager> managerProvider) {
        this.applicationProvider = applicationProvider;
        this.managerProvider = managerProvider;
    }

    public static NotificationStoreFactory create(Provider<MainApplication> applicationProvider,
                                        Provider<android.app.NotificationManager> managerProvider) {
        return new NotificationStoreFactory(applicationProvider, managerProvider);
    }

    public static MissedSelviNiaNotificationManager newInstance(MainApplication application,
                                                  android.app.NotificationManager manager) {
        return new MissedSelviNiaNotificationManager(application, manager);
    }

    @Override
    public MissedSelviNiaNotificationManager get() {
        // The application is resolved before the notification manager, matching the constructor's
        // argument order.
        return newInstance(applicationProvider.get(), managerProvider.get());
    }
}
