/*
 * Makes a NetworkCheckFlag from the RemoteConfigRepo supplied by repoProvider, a new one on every
 * get() since nothing here caches it; newInstance lets callers build one from a repo they already
 * hold.
 */
package app.remoteconfig2;

import analytics3.RemoteConfigRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RemoteConfigPresenterFactory implements Factory<NetworkCheckFlag> {
  private final Provider<RemoteConfigRepo> repoProvider;

  public RemoteConfigPresenterFactory(Provider<RemoteConfigRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static RemoteConfigPresenterFactory create(Provider<RemoteConfigRepo> repoProvider) {
    return new RemoteConfigPresenterFactory(repoProvider);
  }

  public static NetworkCheckFlag newInstance(RemoteConfigRepo repo) {
    return new NetworkCheckFlag(repo);
  }

  @Override
  public NetworkCheckFlag get() {
    return newInstance(repoProvider.get());
  }
}
