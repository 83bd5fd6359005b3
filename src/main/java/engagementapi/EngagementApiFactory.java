package engagementapi;

import app.engagement.EngagementRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;
import io.ktor.client.HttpClient;
import kotlinx.serialization.json.Json;

public final class EngagementApiFactory implements Factory<EngagementRepository> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<Json> jsonProvider;

  public EngagementApiFactory(Provider<HttpClient> httpClientProvider, Provider<Json> jsonProvider) {
    this.httpClientProvider = httpClientProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public EngagementRepository get() {
    return new EngagementRepository(httpClientProvider.get(), jsonProvider.get());
  }

  public static EngagementApiFactory create(Provider<HttpClient> httpClientProvider,
      Provider<Json> jsonProvider) {
    return new EngagementApiFactory(httpClientProvider, jsonProvider);
  }
}
