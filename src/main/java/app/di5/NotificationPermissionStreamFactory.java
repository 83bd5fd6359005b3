/*
 * Binds NotificationPermissionFlow by passing a NotificationPermissionStreamImpl to the module's
 * notificationPermissionStream method; permissionProvider is asked for the implementation on each
 * get().
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.notification.di.NotificationPermissionFlow;
import app.notification.di.NotificationPermissionStreamImpl;

public final class NotificationPermissionStreamFactory implements Factory<NotificationPermissionFlow> {
  private final MainApplicationModule module;

  private final Provider<NotificationPermissionStreamImpl> permissionProvider;

  public NotificationPermissionStreamFactory(MainApplicationModule module,
      Provider<NotificationPermissionStreamImpl> permissionProvider) {
    this.module = module;
    this.permissionProvider = permissionProvider;
  }

  @Override
  public NotificationPermissionFlow get() {
    // Whether this flow and the updater from MutableNotificationPermissionStreamFactory wrap one
    // impl object depends on how the NotificationPermissionStreamImpl provider given to each
    // factory is scoped.
    return notificationPermissionStream(module, permissionProvider.get());
  }

  public static NotificationPermissionStreamFactory create(MainApplicationModule module,
      Provider<NotificationPermissionStreamImpl> permissionProvider) {
    return new NotificationPermissionStreamFactory(module, permissionProvider);
  }

  public static NotificationPermissionFlow notificationPermissionStream(
      MainApplicationModule instance, NotificationPermissionStreamImpl permission) {
    // A null result from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.notificationPermissionStream(permission));
  }
}
