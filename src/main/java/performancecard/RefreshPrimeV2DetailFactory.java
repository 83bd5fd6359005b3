/*
 * Builds the RefreshPrimeV2Detail use case from a PrimeRepository, an AuditTokenProvider and a
 * PrimeFeatureFlagProvider, through the Kotlin companion of PerformanceCardServiceModule. The
 * three providers are read on each get(), in constructor order. A new use case is returned each
 * time, and a null result is rejected.
 */
package performancecard;

import app.prime.PrimeRepository;
import app.prime.performance2.RefreshPrimeV2Detail;
import app.prime.refresh.PrimeFeatureFlagProvider;
import audit2.AuditTokenProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefreshPrimeV2DetailFactory implements Factory<RefreshPrimeV2Detail> {
  private final Provider<PrimeRepository> drabeLorProvider;

  private final Provider<AuditTokenProvider> driverUuidProvider;

  // Typed PrimeFeatureFlagProvider; it becomes the third argument of the module function.
  private final Provider<PrimeFeatureFlagProvider> refreshRepoProvider;

  public RefreshPrimeV2DetailFactory(Provider<PrimeRepository> drabeLorProvider,
      Provider<AuditTokenProvider> driverUuidProvider,
      Provider<PrimeFeatureFlagProvider> refreshRepoProvider) {
    this.drabeLorProvider = drabeLorProvider;
    this.driverUuidProvider = driverUuidProvider;
    this.refreshRepoProvider = refreshRepoProvider;
  }

  @Override
  public RefreshPrimeV2Detail get() {
    return provideRefreshPrimeV2Detail(drabeLorProvider.get(), driverUuidProvider.get(), refreshRepoProvider.get());
  }

  public static RefreshPrimeV2DetailFactory create(Provider<PrimeRepository> drabeLorProvider,
      Provider<AuditTokenProvider> driverUuidProvider,
      Provider<PrimeFeatureFlagProvider> refreshRepoProvider) {
    return new RefreshPrimeV2DetailFactory(drabeLorProvider, driverUuidProvider, refreshRepoProvider);
  }

  // Static form for callers holding the three values; they pass through unchanged in the same
  // order.
  public static RefreshPrimeV2Detail provideRefreshPrimeV2Detail(PrimeRepository primeRepository,
      AuditTokenProvider audit, PrimeFeatureFlagProvider communty) {
    // Throws NullPointerException if the companion function returns null.
    return Preconditions.checkNotNullFromProvides(PerformanceCardServiceModule.Companion.provideRefreshPrimeV2Detail(primeRepository,audit,communty));
  }
}
