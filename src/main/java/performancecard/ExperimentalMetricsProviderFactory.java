/*
 * Turns the experimental performance repo handler into a GetPrimeV2ExperimentalMetrics by calling
 * PerformanceCardModule. Each get() reads the handler provider and builds a new use case; caching
 * is left to the caller's DoubleCheck wrapper.
 */
package performancecard;

import app.prime.performance2.GetPrimeV2ExperimentalMetrics;
import app.prime.refresh.ExperimentalPerformanceRepoHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExperimentalMetricsProviderFactory implements Factory<GetPrimeV2ExperimentalMetrics> {
  private final Provider<ExperimentalPerformanceRepoHandler> experimentalRepoHandlerProvider;

  public ExperimentalMetricsProviderFactory(
      Provider<ExperimentalPerformanceRepoHandler> experimentalRepoHandlerProvider) {
    this.experimentalRepoHandlerProvider = experimentalRepoHandlerProvider;
  }

  @Override
  public GetPrimeV2ExperimentalMetrics get() {
    return provideGetPrimeV2ExperimentalMetrics(experimentalRepoHandlerProvider.get());
  }

  // Only wraps the provider; nothing is built or read until get().
  public static ExperimentalMetricsProviderFactory create(
      Provider<ExperimentalPerformanceRepoHandler> experimentalRepoHandlerProvider) {
    return new ExperimentalMetricsProviderFactory(experimentalRepoHandlerProvider);
  }

  public static GetPrimeV2ExperimentalMetrics provideGetPrimeV2ExperimentalMetrics(
      ExperimentalPerformanceRepoHandler repoHandler) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(PerformanceCardModule.provideGetPrimeV2ExperimentalMetrics(repoHandler));
  }
}
