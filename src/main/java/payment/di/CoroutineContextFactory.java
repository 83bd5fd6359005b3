/*
 * Derives a CoroutineContext from the component's CoroutineScope through
 * PaymentModule.provideCoroutineContext and rejects a null result. PaymentsComponent wraps this
 * factory in DoubleCheck, so the context is computed once and shared by the payment callback
 * adapter, the Tap session delegate and the other consumers.
 */
package payment.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineContextFactory implements Factory<CoroutineContext> {

    private final Provider<CoroutineScope> scopeProvider;

    public CoroutineContextFactory(Provider<CoroutineScope> provider) {
        this.scopeProvider = provider;
    }

    public static CoroutineContextFactory create(Provider<CoroutineScope> provider) {
        return new CoroutineContextFactory(provider);
    }

    public static CoroutineContext provideCoroutineContext(CoroutineScope scope) {
        return Preconditions.checkNotNullFromProvides(PaymentModule.provideCoroutineContext(scope));
    }

    @Override
    public CoroutineContext get() {
        return provideCoroutineContext(scopeProvider.get());
    }
}
