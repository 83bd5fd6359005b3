/*
 * Creates a NotificationMonitoringWork directly with its constructor, passing the
 * NotificationServiceManager resolved from the stored provider, so every get() returns a new
 * instance.
 */
package injection.bindings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.notifications2.NotificationServiceManager;

public final class StorageFactory implements Factory<NotificationMonitoringWork> {
  private final Provider<NotificationServiceManager> storageRef;

  public StorageFactory(Provider<NotificationServiceManager> storageRef) {
    this.storageRef = storageRef;
  }

  @Override
  public NotificationMonitoringWork get() {
    return newInstance(storageRef.get());
  }

  public static StorageFactory create(Provider<NotificationServiceManager> storageRef) {
    return new StorageFactory(storageRef);
  }

  /**
   * No null check is needed here, since a constructor call cannot yield null.
   */
  public static NotificationMonitoringWork newInstance(NotificationServiceManager storageRef) {
    return new NotificationMonitoringWork(storageRef);
  }
}
