/*
 * Wraps a PrimeRepository into the GetPrimeV2Detail use case via PerformanceCardModule and rejects
 * a null result. Every get() reads the repository provider and builds a new use case.
 */
package performancecard;

import app.prime.PrimeRepository;
import app.prime.performance2.GetPrimeV2Detail;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrimeDetailProviderFactory implements Factory<GetPrimeV2Detail> {
  private final Provider<PrimeRepository> drabeLorProvider;

  public PrimeDetailProviderFactory(Provider<PrimeRepository> drabeLorProvider) {
    this.drabeLorProvider = drabeLorProvider;
  }

  @Override
  public GetPrimeV2Detail get() {
    return provideGetPrimeV2Detail(drabeLorProvider.get());
  }

  public static PrimeDetailProviderFactory create(Provider<PrimeRepository> drabeLorProvider) {
    return new PrimeDetailProviderFactory(drabeLorProvider);
  }

  // Static form for callers already holding a repository; a null return from the module becomes a
  // NullPointerException.
  public static GetPrimeV2Detail provideGetPrimeV2Detail(PrimeRepository primeRepo) {
    return Preconditions.checkNotNullFromProvides(PerformanceCardModule.provideGetPrimeV2Detail(primeRepo));
  }
}
