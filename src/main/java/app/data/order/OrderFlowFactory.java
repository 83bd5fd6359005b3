/*
 * Builds one OrderRepositoryImpl per get() from two providers, one for AppState and one for
 * OrderSharedPrefs.
 */
package app.data.order;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import app.prefs4.AppState;

public final class OrderFlowFactory implements Factory<OrderRepositoryImpl> {
    private final Provider<AppState> ordersProvider;

    private final Provider<OrderSharedPrefs> contextProvider;

    public OrderFlowFactory(Provider<AppState> ordersProvider,
                      Provider<OrderSharedPrefs> contextProvider) {
        this.ordersProvider = ordersProvider;
        this.contextProvider = contextProvider;
    }

    public static OrderFlowFactory create(Provider<AppState> ordersProvider,
                                    Provider<OrderSharedPrefs> orderPrefsProvider) {
        return new OrderFlowFactory(ordersProvider, orderPrefsProvider);
    }

    /**
     * The repository receives the AppState provider rather than an instance, so when and how often
     * AppState is resolved is left to it. The field's dagger.internal.Provider is accepted here as
     * a javax.inject.Provider.
     */
    public static OrderRepositoryImpl newInstance(javax.inject.Provider<AppState> ordersProvider,
                                            OrderSharedPrefs orderPrefs) {
        return new OrderRepositoryImpl(ordersProvider, orderPrefs);
    }

    @Override
    public OrderRepositoryImpl get() {
        // AppState is passed as its provider; the prefs are fetched immediately.
        return newInstance(ordersProvider, contextProvider.get());
    }
}
