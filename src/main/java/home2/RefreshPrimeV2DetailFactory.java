/*
 * Builds a RefreshPrimeV2Detail from a PrimeRepository, an AuditTokenProvider and a
 * PrimeFeatureFlagProvider by passing them to HomeModule.Companion.provideRefreshPrimeV2Detail.
 * All three are resolved on each get(), and nothing is stored between calls.
 */
package home2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.prime.PrimeRepository;
import app.prime.performance2.RefreshPrimeV2Detail;
import app.prime.refresh.PrimeFeatureFlagProvider;
import audit2.AuditTokenProvider;

public final class RefreshPrimeV2DetailFactory implements Factory<RefreshPrimeV2Detail> {
  private final Provider<PrimeRepository> primeStoreProvider;

  private final Provider<AuditTokenProvider> primeApiProvider;

  private final Provider<PrimeFeatureFlagProvider> primeConfigProvider;

  public RefreshPrimeV2DetailFactory(Provider<PrimeRepository> primeStoreProvider,
      Provider<AuditTokenProvider> primeApiProvider,
      Provider<PrimeFeatureFlagProvider> primeConfigProvider) {
    this.primeStoreProvider = primeStoreProvider;
    this.primeApiProvider = primeApiProvider;
    this.primeConfigProvider = primeConfigProvider;
  }

  @Override
  public RefreshPrimeV2Detail get() {
    // The providers are called in the order repository, token provider, feature flags; an
    // exception from one stops the rest and no result is built.
    return provideRefreshPrimeV2Detail(primeStoreProvider.get(), primeApiProvider.get(), primeConfigProvider.get());
  }

  public static RefreshPrimeV2DetailFactory create(Provider<PrimeRepository> primeStoreProvider,
      Provider<AuditTokenProvider> primeApiProvider,
      Provider<PrimeFeatureFlagProvider> primeConfigProvider) {
    return new RefreshPrimeV2DetailFactory(primeStoreProvider, primeApiProvider, primeConfigProvider);
  }

  public static RefreshPrimeV2Detail provideRefreshPrimeV2Detail(PrimeRepository primeStore,
      AuditTokenProvider primeApi, PrimeFeatureFlagProvider primeConfig) {
    // A null from the module becomes NullPointerException here, so an injected
    // RefreshPrimeV2Detail is never null.
    return Preconditions.checkNotNullFromProvides(HomeModule.Companion.provideRefreshPrimeV2Detail(primeStore, primeApi, primeConfig));
  }
}
