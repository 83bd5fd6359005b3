/*
 * Creates PremiumSubscriptionRepoImpl instances from three providers: the subscription API, the
 * executors and the logged-in driver role lookup. Each get() resolves all three and constructs a
 * new repository, while the static newInstance builds one directly from ready values.
 */
package app.premium;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zenrevan.android.driverapp.data.auth.GetLoggedInDriverRole;
import com.zenrevan.android.driverapp.http.executors.ExecutorsDependencies;

public final class DorleLixDataSourceFactory implements Factory<PremiumSubscriptionRepoImpl> {
    private final Provider<PremiumSubscriptionApi> apiProvider;

    private final Provider<ExecutorsDependencies> executorProvider;

    private final Provider<GetLoggedInDriverRole> authRepositoryProvider;

    public DorleLixDataSourceFactory(Provider<PremiumSubscriptionApi> apiProvider,
                                        Provider<ExecutorsDependencies> executorProvider,
                                        Provider<GetLoggedInDriverRole> authRepositoryProvider) {
        this.apiProvider = apiProvider;
        this.executorProvider = executorProvider;
        this.authRepositoryProvider = authRepositoryProvider;
    }

    @Override
    public PremiumSubscriptionRepoImpl get() {
        // Nothing is cached here, so two get() calls give two repositories unless the binding is
        // scoped elsewhere.
        return newInstance(apiProvider.get(), executorProvider.get(),
                authRepositoryProvider.get());
    }

    public static DorleLixDataSourceFactory create(
            Provider<PremiumSubscriptionApi> apiProvider,
            Provider<ExecutorsDependencies> executorProvider,
            Provider<GetLoggedInDriverRole> authRepositoryProvider) {
        return new DorleLixDataSourceFactory(apiProvider, executorProvider, authRepositoryProvider);
    }

    /**
     * Passes the values through unchanged and in the same order; no null checks are made.
     */
    public static PremiumSubscriptionRepoImpl newInstance(PremiumSubscriptionApi api,
                                                          ExecutorsDependencies executors, GetLoggedInDriverRole authRepository) {
        return new PremiumSubscriptionRepoImpl(api, executors, authRepository);
    }
}
