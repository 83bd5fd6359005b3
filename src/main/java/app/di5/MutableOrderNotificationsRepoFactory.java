/*
 * Turns an OrderNotificationHub into the OrderNotificationUpdater binding by way of the module's
 * mutableOrderNotificationsRepo method; orderNotificationsProvider is asked for the hub on every
 * get().
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.common.factory.OrderNotificationHub;
import app.common.factory.OrderNotificationUpdater;

/**
 * OrderNotificationsRepoFactory draws on the same OrderNotificationHub type but yields
 * OrderNotificationSource, so this hub type feeds both the updater and the source bindings.
 */
public final class MutableOrderNotificationsRepoFactory implements Factory<OrderNotificationUpdater> {
  private final MainApplicationModule module;

  private final Provider<OrderNotificationHub> orderNotificationsProvider;

  public MutableOrderNotificationsRepoFactory(MainApplicationModule module,
      Provider<OrderNotificationHub> orderNotificationsProvider) {
    this.module = module;
    this.orderNotificationsProvider = orderNotificationsProvider;
  }

  @Override
  public OrderNotificationUpdater get() {
    return mutableOrderNotificationsRepo(module, orderNotificationsProvider.get());
  }

  public static MutableOrderNotificationsRepoFactory create(MainApplicationModule module,
      Provider<OrderNotificationHub> orderNotificationsProvider) {
    return new MutableOrderNotificationsRepoFactory(module, orderNotificationsProvider);
  }

  public static OrderNotificationUpdater mutableOrderNotificationsRepo(MainApplicationModule instance,
      OrderNotificationHub orderNotifications) {
    // Throws a NullPointerException rather than returning null when the module yields nothing.
    return Preconditions.checkNotNullFromProvides(instance.mutableOrderNotificationsRepo(orderNotifications));
  }
}
