package app.paymentvendor;

import dagger.internal.Factory;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineScope;

/**
 * Builds a new CardDataRepository on each get(), in the form Dagger generates.
 */
public final class CardDataRepositoryFactory implements Factory<CardDataRepository> {
    private final Provider<CoroutineScope> coroutineScopeProvider;

    public CardDataRepositoryFactory(Provider<CoroutineScope> coroutineScopeProvider) {
        this.coroutineScopeProvider = coroutineScopeProvider;
    }

    public static CardDataRepositoryFactory create(Provider<CoroutineScope> coroutineScopeProvider) {
        return new CardDataRepositoryFactory(coroutineScopeProvider);
    }

    public static CardDataRepository newInstance(CoroutineScope coroutineScope) {
        return new CardDataRepository(coroutineScope);
    }

    @Override
    public CardDataRepository get() {
        return newInstance(coroutineScopeProvider.get());
    }
}
