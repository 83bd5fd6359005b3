/*
 * Supplies a CartReader built by the module's provideCartReader from the Cart that the provider
 * yields, so consumers depend on the CartReader type rather than on Cart.
 */
package app.di5;

import orderflow.CartReader;

import analytics5.Cart;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CartReaderFactory implements Factory<CartReader> {
    private final MainApplicationModule module;
    private final Provider<Cart> provider;
    public CartReaderFactory(MainApplicationModule module, Provider<Cart> provider) {
        this.module = module;
        this.provider = provider;
    }
    public static CartReaderFactory create(MainApplicationModule module, Provider<Cart> provider) {
        return new CartReaderFactory(module, provider);
    }
    /**
     * Throws a NullPointerException if the module returns null instead of passing null on.
     */
    public static CartReader provideCartReader(MainApplicationModule module, Cart provider) {
        return Preconditions.checkNotNullFromProvides(module.provideCartReader(provider));
    }
    @Override
    public CartReader get() {
        return provideCartReader(module, provider.get());
    }
}
