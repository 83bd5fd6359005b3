/*
 * Supplies a GetOrderDetailsUseCase built around an OrderDetailsDao, making a new use case on
 * every get() call; no instance is cached.
 */
package app.voiceassistant.factory;

import app.data.order.OrderDetailsDao;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PresenterFactory implements Factory<GetOrderDetailsUseCase> {
    private final Provider<OrderDetailsDao> orderDetailsDaoProvider;

    public PresenterFactory(Provider<OrderDetailsDao> orderDetailsDaoProvider) {
        this.orderDetailsDaoProvider = orderDetailsDaoProvider;
    }

    public static PresenterFactory create(Provider<OrderDetailsDao> orderDetailsDaoProvider) {
        return new PresenterFactory(orderDetailsDaoProvider);
    }

    public static GetOrderDetailsUseCase newInstance(OrderDetailsDao orderDetailsDao) {
        return new GetOrderDetailsUseCase(orderDetailsDao);
    }

    @Override // Provider
    public GetOrderDetailsUseCase get() {
        // The DAO provider is asked once per call, so whether the DAO is shared depends on that
        // provider.
        return newInstance(this.orderDetailsDaoProvider.get());
    }
}
