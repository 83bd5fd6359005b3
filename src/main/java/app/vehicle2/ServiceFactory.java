/*
 * Builds a VerificationAttemptRepoImpl from an HttpClient and a Json instance on each get(). The
 * field named contextProvider supplies the HttpClient and clientProvider supplies the Json, so go
 * by the types rather than the names.
 */
package app.vehicle2;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.ktor.client.HttpClient;

import kotlinx.serialization.json.Json;

public final class ServiceFactory implements Factory<VerificationAttemptRepoImpl> {
  private final Provider<HttpClient> contextProvider;

  private final Provider<Json> clientProvider;

  public ServiceFactory(Provider<HttpClient> contextProvider,
      Provider<Json> clientProvider) {
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  public static ServiceFactory create(Provider<HttpClient> contextProvider,
      Provider<Json> clientProvider) {
    return new ServiceFactory(contextProvider, clientProvider);
  }

  public static VerificationAttemptRepoImpl newInstance(HttpClient context, Json client) {
    return new VerificationAttemptRepoImpl(context, client);
  }

  @Override
  public VerificationAttemptRepoImpl get() {
    // Both providers are resolved on every call, so no repository is reused between calls.
    return newInstance(contextProvider.get(), clientProvider.get());
  }
}
