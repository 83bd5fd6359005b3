/*
 * Wraps PerformanceModule.provideDrabeLorService as a Factory: get fetches an HttpClient from
 * apiProvider and lets the stored module build the data source, with a null result rejected by
 * checkNotNullFromProvides.
 */
package performance;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.ktor.client.HttpClient;

import app.drabelor.DrabeLorDataSource;

/**
 * Builds DrabeLorDataSource through the module with an HttpClient from apiProvider. The result
 * is not memoized here.
 */
public final class DrabeLorServiceFactory
    implements Factory<DrabeLorDataSource> {
  private final PerformanceModule module;

  private final Provider<HttpClient> apiProvider;

  public DrabeLorServiceFactory(
      PerformanceModule module, Provider<HttpClient> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  public static DrabeLorServiceFactory create(
      PerformanceModule module, Provider<HttpClient> apiProvider) {
    return new DrabeLorServiceFactory(module, apiProvider);
  }

  /**
   * Static path for callers that already hold a module and a client, which throws
   * NullPointerException instead of returning null.
   */
  public static DrabeLorDataSource provideDrabeLorService(
      PerformanceModule instance, HttpClient api) {
    return checkNotNullFromProvides(instance.provideDrabeLorService(api));
  }

  @Override
  public DrabeLorDataSource get() {
    return provideDrabeLorService(module, apiProvider.get());
  }
}
