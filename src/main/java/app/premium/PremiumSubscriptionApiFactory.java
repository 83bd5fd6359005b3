/*
 * Obtains the premium subscription API from the module, using a Retrofit instance supplied by a
 * provider.
 */
package app.premium;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class PremiumSubscriptionApiFactory implements Factory<PremiumSubscriptionApi> {
    private final PremiumSubscriptionModule module;

    private final Provider<Retrofit> retrofitProvider;

    public PremiumSubscriptionApiFactory(PremiumSubscriptionModule module,
                                         Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public PremiumSubscriptionApi get() {
        // Retrofit is fetched and the module method is called again on every get(), with no
        // caching in this factory.
        return getPremiumSubscriptionApi(module, retrofitProvider.get());
    }

    public static PremiumSubscriptionApiFactory create(PremiumSubscriptionModule module,
                                                       Provider<Retrofit> retrofitProvider) {
        return new PremiumSubscriptionApiFactory(module, retrofitProvider);
    }

    public static PremiumSubscriptionApi getPremiumSubscriptionApi(
            PremiumSubscriptionModule instance, Retrofit retrofit) {
        // A null result from the module throws NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.getPremiumSubscriptionApi(retrofit));
    }
}
