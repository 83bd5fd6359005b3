package app.vehicle2;

import provision.Factory;
import provision.Provider2;

import io.ktor.client.HttpClient;

import serialization.Json;

/**
 * Produces a new VerificationAttemptRepoImpl on each get(). Despite its name, contextProvider
 * supplies the HttpClient, and clientProvider supplies the Json.
 */
public final class ServiceFactory implements Factory<VerificationAttemptRepoImpl> {
  private final Provider2<HttpClient> contextProvider;

  private final Provider2<Json> clientProvider;

  public ServiceFactory(Provider2<HttpClient> contextProvider,
      Provider2<Json> clientProvider) {
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  public static ServiceFactory create(Provider2<HttpClient> contextProvider,
      Provider2<Json> clientProvider) {
    return new ServiceFactory(contextProvider, clientProvider);
  }

  /**
   * The HttpClient goes first and the Json second, matching the repo's constructor order.
   */
  public static VerificationAttemptRepoImpl newInstance(HttpClient context, Json client) {
    return new VerificationAttemptRepoImpl(context, client);
  }

  @Override
  public VerificationAttemptRepoImpl get() {
    return newInstance(contextProvider.get(), clientProvider.get());
  }
}
