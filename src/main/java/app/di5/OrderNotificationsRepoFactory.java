/*
 * Turns an OrderNotificationHub into the OrderNotificationSource binding through the module's
 * orderNotificationsRepo method; orderNotificationsProvider is asked for the hub on every get().
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.common.factory.OrderNotificationHub;

import orders.notification.OrderNotificationSource;

public final class OrderNotificationsRepoFactory implements Factory<OrderNotificationSource> {
  private final MainApplicationModule module;

  private final Provider<OrderNotificationHub> orderNotificationsProvider;

  public OrderNotificationsRepoFactory(MainApplicationModule module,
      Provider<OrderNotificationHub> orderNotificationsProvider) {
    this.module = module;
    this.orderNotificationsProvider = orderNotificationsProvider;
  }

  @Override
  public OrderNotificationSource get() {
    // This factory and MutableOrderNotificationsRepoFactory each make their own request to a hub
    // provider. Whether both see one hub depends on that provider's scope.
    return orderNotificationsRepo(module, orderNotificationsProvider.get());
  }

  public static OrderNotificationsRepoFactory create(MainApplicationModule module,
      Provider<OrderNotificationHub> orderNotificationsProvider) {
    return new OrderNotificationsRepoFactory(module, orderNotificationsProvider);
  }

  public static OrderNotificationSource orderNotificationsRepo(MainApplicationModule instance,
      OrderNotificationHub orderNotifications) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.orderNotificationsRepo(orderNotifications));
  }
}
