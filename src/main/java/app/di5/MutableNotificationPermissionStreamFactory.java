/*
 * Maps a NotificationPermissionStreamImpl to the NotificationPermissionUpdater type through the
 * module's mutableNotificationPermissionStream method; permissionProvider is asked for the
 * implementation on each get().
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.notification.di.NotificationPermissionStreamImpl;
import app.notification.di.NotificationPermissionUpdater;

/**
 * NotificationPermissionStreamFactory starts from the same NotificationPermissionStreamImpl type
 * but binds NotificationPermissionFlow. A change to this impl type therefore touches both
 * bindings.
 */
public final class MutableNotificationPermissionStreamFactory implements Factory<NotificationPermissionUpdater> {
  private final MainApplicationModule module;

  private final Provider<NotificationPermissionStreamImpl> permissionProvider;

  public MutableNotificationPermissionStreamFactory(MainApplicationModule module,
      Provider<NotificationPermissionStreamImpl> permissionProvider) {
    this.module = module;
    this.permissionProvider = permissionProvider;
  }

  @Override
  public NotificationPermissionUpdater get() {
    return mutableNotificationPermissionStream(module, permissionProvider.get());
  }

  public static MutableNotificationPermissionStreamFactory create(MainApplicationModule module,
      Provider<NotificationPermissionStreamImpl> permissionProvider) {
    return new MutableNotificationPermissionStreamFactory(module, permissionProvider);
  }

  public static NotificationPermissionUpdater mutableNotificationPermissionStream(
      MainApplicationModule instance, NotificationPermissionStreamImpl permission) {
    // A null from the module fails with a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.mutableNotificationPermissionStream(permission));
  }
}
