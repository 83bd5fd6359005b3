/*
 * Exposes PerformanceModule.provideExperimentalPerformanceRepo to the graph: get asks
 * serviceProvider for an ExperimentalPerformanceDataSource, passes it with the stored module to
 * the static provider method, and returns the module's repository. No instance is cached, so each
 * get yields whatever the module makes for that call.
 */
package performance;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import dagger.internal.Factory;
import dagger.internal.Provider;

import performance2.ExperimentalPerformanceDataSource;

import performance4.ExperimentalPerformanceRepository;

public final class PerformanceRepoFactory implements Factory<ExperimentalPerformanceRepository> {
  private final PerformanceModule module;

  private final Provider<ExperimentalPerformanceDataSource> serviceProvider;

  public PerformanceRepoFactory(
      PerformanceModule module,
      Provider<ExperimentalPerformanceDataSource> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  public static PerformanceRepoFactory create(
      PerformanceModule module,
      Provider<ExperimentalPerformanceDataSource> serviceProvider) {
    return new PerformanceRepoFactory(module, serviceProvider);
  }

  /**
   * A null repository from the module becomes a NullPointerException from
   * checkNotNullFromProvides.
   */
  public static ExperimentalPerformanceRepository provideExperimentalPerformanceRepo(
      PerformanceModule instance, ExperimentalPerformanceDataSource service) {
    return checkNotNullFromProvides(instance.provideExperimentalPerformanceRepo(service));
  }

  @Override
  public ExperimentalPerformanceRepository get() {
    return provideExperimentalPerformanceRepo(module, serviceProvider.get());
  }
}
