package app.di5;

import analytics3.RemoteConfigRepo;

import internal.Factory;
import internal.Preconditions;
import internal.Provider;

import acceptorder3.OrderDisplayTrackingApi;

import download.RequestLogger;

import io.ktor.client.HttpClient;

import json.Json;

/**
 * The provider field names do not follow their types: orderDisplayProvider supplies the
 * HttpClient, orderStatusProvider the Json, trackingEventProvider the RemoteConfigRepo and
 * sessionProvider the RequestLogger.
 */
public final class OrderDisplayTrackingServiceFactory implements Factory<OrderDisplayTrackingApi> {
  private final MainApplicationModule module;

  private final Provider<HttpClient> orderDisplayProvider;

  private final Provider<Json> orderStatusProvider;

  private final Provider<RemoteConfigRepo> trackingEventProvider;

  private final Provider<RequestLogger> sessionProvider;

  public OrderDisplayTrackingServiceFactory(MainApplicationModule module,
      Provider<HttpClient> orderDisplayProvider, Provider<Json> orderStatusProvider,
      Provider<RemoteConfigRepo> trackingEventProvider,
      Provider<RequestLogger> sessionProvider) {
    this.module = module;
    this.orderDisplayProvider = orderDisplayProvider;
    this.orderStatusProvider = orderStatusProvider;
    this.trackingEventProvider = trackingEventProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public OrderDisplayTrackingApi get() {
    // All four providers are resolved on every call, left to right, before the module runs.
    // Argument order must match the module method's parameter order.
    return provideOrderDisplayTrackingService(module, orderDisplayProvider.get(), orderStatusProvider.get(), trackingEventProvider.get(), sessionProvider.get());
  }

  public static OrderDisplayTrackingServiceFactory create(MainApplicationModule module,
      Provider<HttpClient> orderDisplayProvider, Provider<Json> orderStatusProvider,
      Provider<RemoteConfigRepo> trackingEventProvider,
      Provider<RequestLogger> sessionProvider) {
    return new OrderDisplayTrackingServiceFactory(module, orderDisplayProvider, orderStatusProvider, trackingEventProvider, sessionProvider);
  }

  /**
   * Static entry for callers that already hold the four values. The module's result is still
   * null-checked.
   */
  public static OrderDisplayTrackingApi provideOrderDisplayTrackingService(
      MainApplicationModule instance, HttpClient orderDisplay, Json orderStatus,
      RemoteConfigRepo trackingEvent, RequestLogger session) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderDisplayTrackingService(orderDisplay, orderStatus, trackingEvent, session));
  }
}
