/*
 * Supplies OrderNotificationHub objects to Dagger: one shared factory object sits in a lazily
 * loaded holder class, and every get() or newInstance() call builds a new hub, so nothing is
 * cached here.
 */
package app.common.factory;

import dagger.internal.Factory;

public final class OrderNotificationHubFactory implements Factory<OrderNotificationHub> {
    public static OrderNotificationHubFactory create() {
        return SingletonHolder.orderNotificationHubFactory;
    }

    public static OrderNotificationHub newInstance() {
        return new OrderNotificationHub();
    }

    @Override public OrderNotificationHub get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        static final OrderNotificationHubFactory orderNotificationHubFactory = new OrderNotificationHubFactory();
    }
}
