package app.di.factories3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.orderflow.data.OrderFlowApi;

import io.ktor.client.HttpClient;

/**
 * Holds two providers of the same type, HttpClient. The first becomes httpClient and the second
 * retryHttpClient. Swapping them would still compile, so argument order alone keeps them apart.
 */
public final class OrderHttpServiceFactory implements Factory<OrderFlowApi> {
  private final AppModule module;

  private final Provider<HttpClient> httpProvider;

  private final Provider<HttpClient> retryProvider;

  public OrderHttpServiceFactory(AppModule module, Provider<HttpClient> httpProvider,
      Provider<HttpClient> retryProvider) {
    this.module = module;
    this.httpProvider = httpProvider;
    this.retryProvider = retryProvider;
  }

  public static OrderHttpServiceFactory create(AppModule module,
      Provider<HttpClient> httpProvider, Provider<HttpClient> retryProvider) {
    return new OrderHttpServiceFactory(module, httpProvider, retryProvider);
  }

  /**
   * A null service from the module raises NullPointerException.
   */
  public static OrderFlowApi provideOrderHttpService(AppModule module, HttpClient httpClient,
      HttpClient retryHttpClient) {
    return Preconditions.checkNotNullFromProvides(module.provideOrderHttpService(httpClient, retryHttpClient));
  }

  @Override
  public OrderFlowApi get() {
    return provideOrderHttpService(module, httpProvider.get(), retryProvider.get());
  }
}
