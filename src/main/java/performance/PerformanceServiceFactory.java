/*
 * Builds ExperimentalPerformanceDataSource through
 * PerformanceModule.provideExperimentalPerformanceService, taking the HttpClient from apiProvider
 * on every get, and the static method can also be called directly with a resolved client.
 */
package performance;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import dagger.internal.Factory;
import dagger.internal.Provider;

import performance2.ExperimentalPerformanceDataSource;

import io.ktor.client.HttpClient;

public final class PerformanceServiceFactory
    implements Factory<ExperimentalPerformanceDataSource> {
  private final PerformanceModule module;

  private final Provider<HttpClient> apiProvider;

  public PerformanceServiceFactory(
      PerformanceModule module, Provider<HttpClient> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  public static PerformanceServiceFactory create(
      PerformanceModule module, Provider<HttpClient> apiProvider) {
    return new PerformanceServiceFactory(module, apiProvider);
  }

  public static ExperimentalPerformanceDataSource provideExperimentalPerformanceService(
      PerformanceModule instance, HttpClient api) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so get
    // never returns null.
    return checkNotNullFromProvides(instance.provideExperimentalPerformanceService(api));
  }

  @Override
  public ExperimentalPerformanceDataSource get() {
    // Nothing is cached, so each get calls the module again.
    return provideExperimentalPerformanceService(module, apiProvider.get());
  }
}
