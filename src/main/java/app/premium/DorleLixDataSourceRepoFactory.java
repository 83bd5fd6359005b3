/*
 * Resolves a repository from the provider and passes it through the module's provideDorleLixRepo.
 * The module is held directly, not through a provider, so every call uses the same module
 * instance.
 */
package app.premium;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import dorlelix.DorleLixTicketProvider;

/**
 * Exposes a PremiumSubscriptionRepoImpl through the module as a DorleLixTicketProvider.
 * Consumers see only the interface type.
 */
public final class DorleLixDataSourceRepoFactory implements Factory<DorleLixTicketProvider> {
    private final PremiumSubscriptionModule module;

    private final Provider<PremiumSubscriptionRepoImpl> dorleLixDataSourceProvider;

    public DorleLixDataSourceRepoFactory(PremiumSubscriptionModule module,
                                            Provider<PremiumSubscriptionRepoImpl> dorleLixDataSourceProvider) {
        this.module = module;
        this.dorleLixDataSourceProvider = dorleLixDataSourceProvider;
    }

    @Override
    public DorleLixTicketProvider get() {
        // Each call asks the provider for a repository first; whether that repository is new or
        // shared depends on the provider given.
        return provideDorleLixRepo(module, dorleLixDataSourceProvider.get());
    }

    public static DorleLixDataSourceRepoFactory create(PremiumSubscriptionModule module,
                                                          Provider<PremiumSubscriptionRepoImpl> dorleLixDataSourceProvider) {
        // Stores the module and provider only; nothing is resolved until get().
        return new DorleLixDataSourceRepoFactory(module, dorleLixDataSourceProvider);
    }

    public static DorleLixTicketProvider provideDorleLixRepo(PremiumSubscriptionModule instance,
                                                                   PremiumSubscriptionRepoImpl premiumSubscriptionRepoImpl) {
        // A null from the module's provideDorleLixRepo throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideDorleLixRepo(premiumSubscriptionRepoImpl));
    }
}
