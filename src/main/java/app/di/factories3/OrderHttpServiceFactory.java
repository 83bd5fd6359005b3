package app.di.factories3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.orderflow.data.OrderFlowApi;

import network.AppHttpClient;

/**
 * Holds two providers of the same type, AppHttpClient. The first becomes httpClient and the second
 * retryHttpClient. Swapping them would still compile, so argument order alone keeps them apart.
 */
public final class OrderHttpServiceFactory implements Factory<OrderFlowApi> {
  private final AppModule module;

  private final Provider<AppHttpClient> httpProvider;

  private final Provider<AppHttpClient> retryProvider;

  public OrderHttpServiceFactory(AppModule module, Provider<AppHttpClient> httpProvider,
      Provider<AppHttpClient> retryProvider) {
    this.module = module;
    this.httpProvider = httpProvider;
    this.retryProvider = retryProvider;
  }

  public static OrderHttpServiceFactory create(AppModule module,
      Provider<AppHttpClient> httpProvider, Provider<AppHttpClient> retryProvider) {
    return new OrderHttpServiceFactory(module, httpProvider, retryProvider);
  }

  /**
   * A null service from the module raises NullPointerException.
   */
  public static OrderFlowApi provideOrderHttpService(AppModule module, AppHttpClient httpClient,
      AppHttpClient retryHttpClient) {
    return Preconditions.checkNotNullFromProvides(module.provideOrderHttpService(httpClient, retryHttpClient));
  }

  @Override
  public OrderFlowApi get() {
    return provideOrderHttpService(module, httpProvider.get(), retryProvider.get());
  }
}
