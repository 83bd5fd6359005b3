/*
 * Supplies new PrimeDetailRepoImpl objects built from a PrimeDetailApi and a KeyValueStore. Each
 * dependency is fetched from its provider at the moment get is called, not when the factory is
 * made.
 */
package prime.data.repo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import prime.remote.PrimeDetailApi;

import app.storage2.KeyValueStore;

public final class ReferrerServiceFactory implements Factory<PrimeDetailRepoImpl> {
  private final Provider<PrimeDetailApi> clientProvider;

  private final Provider<KeyValueStore> configProvider;

  public ReferrerServiceFactory(Provider<PrimeDetailApi> clientProvider, Provider<KeyValueStore> configProvider) {
    this.clientProvider = clientProvider;
    this.configProvider = configProvider;
  }

  public static ReferrerServiceFactory create(Provider<PrimeDetailApi> clientProvider, Provider<KeyValueStore> configProvider) {
    return new ReferrerServiceFactory(clientProvider, configProvider);
  }

  /**
   * Static path for callers that already hold both dependencies. get routes through it, so
   * construction stays in one place.
   */
  public static PrimeDetailRepoImpl newInstance(PrimeDetailApi primeDetailApi, KeyValueStore keyValueStore) {
    return new PrimeDetailRepoImpl(primeDetailApi, keyValueStore);
  }

  @Override
  public PrimeDetailRepoImpl get() {
    return newInstance(clientProvider.get(), configProvider.get());
  }
}
