/*
 * Resolves an InOrderStateStore on demand: get() pulls an AcceptOrderStateRepoImpl from the
 * provider, hands it to the module's provideAcceptOrderStateRepo and returns the non-null result.
 */
package app.di5;

import analytics3.InOrderStateStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.order.acceptance.AcceptOrderStateRepoImpl;

/**
 * Exposes an AcceptOrderStateRepoImpl as InOrderStateStore through the module, so callers depend
 * only on the store type.
 */
public final class AcceptOrderStateRepoFactory implements Factory<InOrderStateStore> {
    private final MainApplicationModule module;
    /**
     * Consulted afresh on each get(); whether that yields one shared impl or a new one depends on
     * how this provider is bound, not on this factory.
     */
    private final Provider<AcceptOrderStateRepoImpl> provider;
    public AcceptOrderStateRepoFactory(MainApplicationModule module, Provider<AcceptOrderStateRepoImpl> provider) {
        this.module = module;
        this.provider = provider;
    }
    public static AcceptOrderStateRepoFactory create(MainApplicationModule module, Provider<AcceptOrderStateRepoImpl> provider) {
        return new AcceptOrderStateRepoFactory(module, provider);
    }
    /**
     * Throws a NullPointerException if the module method returns null.
     */
    public static InOrderStateStore provideAcceptOrderStateRepo(MainApplicationModule module, AcceptOrderStateRepoImpl provider) {
        return Preconditions.checkNotNullFromProvides(module.provideAcceptOrderStateRepo(provider));
    }
    @Override
    public InOrderStateStore get() {
        return provideAcceptOrderStateRepo(module, provider.get());
    }
}
