/*
 * Turns an HttpClient into a HeartbeatUploader through HeartbeatModule.provideHeartbeatApi.
 * HeartbeatWork takes a HeartbeatUploader among its constructor inputs.
 */
package heartbeat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.heartbeat.HeartbeatUploader;

import io.ktor.client.HttpClient;

public final class HeartbeatApiFactory implements Factory<HeartbeatUploader> {
  private final HeartbeatModule module;

  private final Provider<HttpClient> httpClientProvider;

  public HeartbeatApiFactory(HeartbeatModule module, Provider<HttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  public static HeartbeatApiFactory create(HeartbeatModule module,
      Provider<HttpClient> httpClientProvider) {
    return new HeartbeatApiFactory(module, httpClientProvider);
  }

  public static HeartbeatUploader provideHeartbeatApi(HeartbeatModule instance,
      HttpClient httpClient) {
    // A null returned by the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideHeartbeatApi(httpClient));
  }

  @Override
  public HeartbeatUploader get() {
    // The client is resolved afresh and the module is called again on every get().
    return provideHeartbeatApi(module, httpClientProvider.get());
  }
}
