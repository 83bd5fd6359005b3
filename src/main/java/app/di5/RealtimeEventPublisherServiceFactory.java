/*
 * Builds the event publisher by giving the module an HttpClientProvider and a kotlinx Json, both
 * resolved on each get(). The static method serves callers that already hold these two values.
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.http.HttpClientProvider;

import kotlinx.serialization.json.Json;

import app.publish.Publisher;

import in.porter.driverapp.shared.root.loggedin.realtimeevent.data.model.EventRequest;

/**
 * Produces the Publisher<EventRequest> type that RealtimeEventClientFactory takes. Despite their names,
 * publisherConfigProvider supplies the HttpClientProvider and connectionProvider the Json.
 */
public final class RealtimeEventPublisherServiceFactory implements Factory<Publisher<EventRequest>> {
  private final MainApplicationModule module;

  private final Provider<HttpClientProvider> publisherConfigProvider;

  private final Provider<Json> connectionProvider;

  public RealtimeEventPublisherServiceFactory(MainApplicationModule module,
      Provider<HttpClientProvider> publisherConfigProvider,
      Provider<Json> connectionProvider) {
    this.module = module;
    this.publisherConfigProvider = publisherConfigProvider;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public Publisher<EventRequest> get() {
    // The HttpClientProvider is resolved before the Json. If its provider throws, the Json
    // provider is never called and the module is not reached.
    return provideRealtimeEventPublisherService(module, publisherConfigProvider.get(), connectionProvider.get());
  }

  public static RealtimeEventPublisherServiceFactory create(MainApplicationModule module,
      Provider<HttpClientProvider> publisherConfigProvider,
      Provider<Json> connectionProvider) {
    return new RealtimeEventPublisherServiceFactory(module, publisherConfigProvider, connectionProvider);
  }

  public static Publisher<EventRequest> provideRealtimeEventPublisherService(
      MainApplicationModule instance, HttpClientProvider publisherConfig, Json connection) {
    // The static parameters, publisherConfig and connection, keep the same type order as the
    // fields. A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRealtimeEventPublisherService(publisherConfig, connection));
  }
}
