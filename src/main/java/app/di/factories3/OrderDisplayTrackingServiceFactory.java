/*
 * Supplies an OrderDisplayTrackingApi by handing an HttpClient, a Json instance, a
 * RemoteConfigRepo and a RequestLogger to AppModule.provideOrderDisplayTrackingService. The
 * constructor and create only store the providers. get() passes the resolved values to the static
 * provider method, which works without a factory instance and rejects a null result.
 */
package app.di.factories3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import acceptorder3.OrderDisplayTrackingApi;

import analytics3.RemoteConfigRepo;

import download.RequestLogger;

import io.ktor.client.HttpClient;

import kotlinx.serialization.json.Json;

/**
 * Field names do not reflect contents: clockProvider supplies the Json, sessionProvider the
 * RemoteConfigRepo and configProvider the RequestLogger. All four providers are resolved on every
 * get(), in the order the arguments are listed.
 */
public final class OrderDisplayTrackingServiceFactory implements Factory<OrderDisplayTrackingApi> {
  private final AppModule module;

  /**
   * Supplies the HttpClient, the first module argument.
   */
  private final Provider<HttpClient> repoProvider;

  private final Provider<Json> clockProvider;

  private final Provider<RemoteConfigRepo> sessionProvider;

  private final Provider<RequestLogger> configProvider;

  /**
   * No provider is queried here, so building the factory does not trigger creation of any
   * dependency.
   */
  public OrderDisplayTrackingServiceFactory(AppModule module, Provider<HttpClient> repoProvider,
      Provider<Json> clockProvider, Provider<RemoteConfigRepo> sessionProvider,
      Provider<RequestLogger> configProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
    this.clockProvider = clockProvider;
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
  }

  public static OrderDisplayTrackingServiceFactory create(AppModule module,
      Provider<HttpClient> repoProvider, Provider<Json> clockProvider,
      Provider<RemoteConfigRepo> sessionProvider, Provider<RequestLogger> configProvider) {
    return new OrderDisplayTrackingServiceFactory(module, repoProvider, clockProvider, sessionProvider, configProvider);
  }

  public static OrderDisplayTrackingApi provideOrderDisplayTrackingService(AppModule module,
      HttpClient httpClient, Json json, RemoteConfigRepo remoteConfigRepo,
      RequestLogger requestLogger) {
    // checkNotNullFromProvides raises a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideOrderDisplayTrackingService(httpClient, json, remoteConfigRepo, requestLogger));
  }

  @Override
  public OrderDisplayTrackingApi get() {
    // Argument order must match the static method's signature. None of the four types coincide, so
    // a swap would fail to compile rather than pass a value to the wrong parameter.
    return provideOrderDisplayTrackingService(module, repoProvider.get(), clockProvider.get(), sessionProvider.get(), configProvider.get());
  }
}
