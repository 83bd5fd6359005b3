/*
 * Holds only a static helper: it passes a CartOrderDetailsProvider to the module's
 * provideGetOrderId and returns the resulting OrderDetailsSource, throwing a NullPointerException
 * if that result is null.
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import orderflow.init.OrderDetailsSource;
import orderdetails.CartOrderDetailsProvider;

public abstract class GetOrderIdFactory implements Factory<OrderDetailsSource> {
    public static OrderDetailsSource provideGetOrderId(MainApplicationModule mainApplicationModule, CartOrderDetailsProvider cartOrderDetailsProvider) {
        return Preconditions.checkNotNullFromProvides(mainApplicationModule.provideGetOrderId(cartOrderDetailsProvider));
    }
}
