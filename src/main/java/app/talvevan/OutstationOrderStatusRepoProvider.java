/*
 * Dagger factory for the ConfigProvider2 that OutstationOrderModule builds from an HTTP client, a
 * JSON serializer, the app config store and an AuditTokenProvider. get() resolves all four
 * providers and calls the module anew each time; this class caches nothing.
 */
package app.talvevan;

import io.ktor.client.HttpClient;

import serialization.JsonSerializer;

import analytics3.AppConfigStore;

import audit2.AuditTokenProvider;

import config.ConfigProvider2;

import dagger.internal.Factory;
import dagger.internal.Provider;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

public final class OutstationOrderStatusRepoProvider implements Factory<ConfigProvider2> {
  private final Provider<HttpClient> httpClientProvider;
  private final Provider<JsonSerializer> jsonProvider;
  private final Provider<AppConfigStore> appConfigRepoProvider;
  private final Provider<AuditTokenProvider> uuidProvider;

  public OutstationOrderStatusRepoProvider(Provider<HttpClient> httpClientProvider,
      Provider<JsonSerializer> jsonProvider,
      Provider<AppConfigStore> appConfigRepoProvider,
      Provider<AuditTokenProvider> uuidProvider) {
    this.httpClientProvider = httpClientProvider;
    this.jsonProvider = jsonProvider;
    this.appConfigRepoProvider = appConfigRepoProvider;
    this.uuidProvider = uuidProvider;
  }

  public static ConfigProvider2 provideOutstationOrderStatusRepo(
      HttpClient httpClient, JsonSerializer json, AppConfigStore appConfigRepo,
      AuditTokenProvider uuid) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null ConfigProvider2.
    return checkNotNullFromProvides(OutstationOrderModule.provideOutstationOrderStatusRepo(httpClient, json, appConfigRepo, uuid));
  }

  @Override public ConfigProvider2 get() {
    // Providers are resolved in the same order as the static method's parameters.
    return provideOutstationOrderStatusRepo(httpClientProvider.get(), jsonProvider.get(), appConfigRepoProvider.get(), uuidProvider.get());
  }
}
