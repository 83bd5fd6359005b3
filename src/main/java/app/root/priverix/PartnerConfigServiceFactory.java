/*
 * Supplies the partner-config API. get() takes the gateway HTTP client and the JSON instance from
 * their providers and passes them to PriveRixModule.scheduleOrderPartnerConfigService. The static
 * method builds the API without providers and throws NullPointerException if the module method
 * returns null.
 */
package app.root.priverix;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.ktor.client.HttpClient;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.Json;
import driver.schedule.ScheduleOrderPartnerConfigApi;

public final class PartnerConfigServiceFactory implements Factory<ScheduleOrderPartnerConfigApi> {
  private final Provider<HttpClient> gatewayHttpClientProvider;

  private final Provider<Json> jsonProvider;

  public PartnerConfigServiceFactory(Provider<HttpClient> gatewayHttpClientProvider, Provider<Json> jsonProvider) {
    this.gatewayHttpClientProvider = gatewayHttpClientProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public ScheduleOrderPartnerConfigApi get() {
    // Each get() builds the API again. The single-instance behaviour comes from the DoubleCheck
    // wrapper that the component puts around this factory.
    return scheduleOrderPartnerConfigService(gatewayHttpClientProvider.get(), jsonProvider.get());
  }

  public static PartnerConfigServiceFactory create(Provider<HttpClient> gatewayHttpClientProvider, Provider<Json> jsonProvider) {
    return new PartnerConfigServiceFactory(gatewayHttpClientProvider, jsonProvider);
  }

  public static ScheduleOrderPartnerConfigApi scheduleOrderPartnerConfigService(HttpClient gatewayHttpClient, Json json) {
    return Preconditions.checkNotNullFromProvides(PriveRixModule.scheduleOrderPartnerConfigService(gatewayHttpClient, json));
  }
}
