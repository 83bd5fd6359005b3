package app.di5;

import app.di.factory.Factory;
import app.di.factory.Preconditions;
import app.di.factory.Provider2;

import app.appconfig.AppConfigRepository;
import io.ktor.client.HttpClient;

/**
 * Supplies AppConfigRepository from an HttpClient through the module. The result is not held, so
 * each get() asks the module again.
 */
public final class AppConfigRepoServiceFactory implements Factory<AppConfigRepository> {
  private final MainApplicationModule module;

  private final Provider2<HttpClient> dependencyProvider;

  public AppConfigRepoServiceFactory(MainApplicationModule module,
      Provider2<HttpClient> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public AppConfigRepository get() {
    // The helper's name, including the part after the dollar sign, is kept identical to the module
    // method it calls.
    return appConfigRepoService$partnerApp_V5_134_3_productionRelease(module, dependencyProvider.get());
  }

  public static AppConfigRepoServiceFactory create(MainApplicationModule module,
      Provider2<HttpClient> dependencyProvider) {
    return new AppConfigRepoServiceFactory(module, dependencyProvider);
  }

  /**
   * Takes an already resolved HttpClient, so a caller can build the repository without a provider.
   */
  public static AppConfigRepository appConfigRepoService$partnerApp_V5_134_3_productionRelease(
      MainApplicationModule instance, HttpClient httpClient) {
    return Preconditions.checkNotNullFromProvides(instance.appConfigRepoService$partnerApp_V5_134_3_productionRelease(httpClient));
  }
}
