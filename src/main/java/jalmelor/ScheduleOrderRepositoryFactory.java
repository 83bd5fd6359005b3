package jalmelor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.ktor.client.HttpClient;
import kotlinx.serialization.json.Json;
import scheduleorder2.ScheduleOrderRepository;

public final class ScheduleOrderRepositoryFactory implements Factory<ScheduleOrderRepository> {
  private final Provider<HttpClient> gatewayHttpClientProvider;

  private final Provider<Json> jsonProvider;

  public ScheduleOrderRepositoryFactory(Provider<HttpClient> gatewayHttpClientProvider,
      Provider<Json> jsonProvider) {
    this.gatewayHttpClientProvider = gatewayHttpClientProvider;
    this.jsonProvider = jsonProvider;
  }

  public static ScheduleOrderRepositoryFactory create(Provider<HttpClient> gatewayHttpClientProvider,
      Provider<Json> jsonProvider) {
    return new ScheduleOrderRepositoryFactory(gatewayHttpClientProvider, jsonProvider);
  }

  public static ScheduleOrderRepository scheduleOrderService(HttpClient gatewayHttpClient, Json json) {
    return Preconditions.checkNotNullFromProvides(JalmeLorModule.scheduleOrderService(gatewayHttpClient, json));
  }

  @Override
  public ScheduleOrderRepository get() {
    return scheduleOrderService(gatewayHttpClientProvider.get(), jsonProvider.get());
  }
}
