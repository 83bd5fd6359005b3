/*
 * Exposes the OrderDetailsDao binding. get() obtains an OrderRepositoryImpl from the held provider
 * and routes it through OrderRepositoryModule.toOrderRepository, which returns that same object.
 */
package app.data.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OrderRepositoryProvider implements Factory<OrderDetailsDao> {
    private final OrderRepositoryModule module;

    private final Provider<OrderRepositoryImpl> flowProvider;

    public OrderRepositoryProvider(OrderRepositoryModule module, Provider<OrderRepositoryImpl> orders) {
        this.module = module;
        this.flowProvider = orders;
    }

    public static OrderRepositoryProvider create(OrderRepositoryModule module,
                                           Provider<OrderRepositoryImpl> orders) {
        return new OrderRepositoryProvider(module, orders);
    }

    /**
     * Throws NullPointerException if the module method returns null. With toOrderRepository, that
     * happens only when orders itself is null.
     */
    public static OrderDetailsDao orderRepository(OrderRepositoryModule module, OrderRepositoryImpl orders) {
        return Preconditions.checkNotNullFromProvides(module.toOrderRepository(orders));
    }

    @Override
    public OrderDetailsDao get() {
        return orderRepository(module, flowProvider.get());
    }
}
