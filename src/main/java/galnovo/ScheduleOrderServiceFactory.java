/*
 * Wraps GalnoVoScreenModule.scheduleOrderService as a Dagger factory that builds a
 * ScheduleOrderRepository from a Ktor HttpClient and a kotlinx Json codec.
 */
package galnovo;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import dagger.internal.Factory;
import dagger.internal.Provider;
import scheduleorder2.ScheduleOrderRepository;

/**
 * Not cached itself, so each get() builds a new repository. The component wraps it in DoubleCheck,
 * so a single repository serves that whole component.
 */
public final class ScheduleOrderServiceFactory implements Factory<ScheduleOrderRepository> {
  private final Provider<io.ktor.client.HttpClient> httpClientProvider;

  private final Provider<kotlinx.serialization.json.Json> jsonProvider;

  public ScheduleOrderServiceFactory(Provider<io.ktor.client.HttpClient> httpClientProvider,
      Provider<kotlinx.serialization.json.Json> jsonProvider) {
    this.httpClientProvider = httpClientProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public ScheduleOrderRepository get() {
    // The client and the codec are fetched on each call, in that order. A null from the module
    // raises NullPointerException in scheduleOrderService.
    return scheduleOrderService(httpClientProvider.get(), jsonProvider.get());
  }

  public static ScheduleOrderServiceFactory create(Provider<io.ktor.client.HttpClient> httpClientProvider,
      Provider<kotlinx.serialization.json.Json> jsonProvider) {
    return new ScheduleOrderServiceFactory(httpClientProvider, jsonProvider);
  }

  public static ScheduleOrderRepository scheduleOrderService(io.ktor.client.HttpClient httpClient, kotlinx.serialization.json.Json json) {
    return checkNotNullFromProvides(GalnoVoScreenModule.scheduleOrderService(httpClient, json));
  }
}
