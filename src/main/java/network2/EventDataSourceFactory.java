/*
 * Builds NetworkStatusProvider objects from a ConnectivityChecker provider and a coroutine scope.
 * get resolves the scope but passes the ConnectivityChecker provider through as is.
 */
package network2;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.connectivity.ConnectivityChecker;


import kotlinx.coroutines.CoroutineScope;

public final class EventDataSourceFactory implements Factory<NetworkStatusProvider> {
  private final Provider<ConnectivityChecker> provider;

  private final Provider<CoroutineScope> scope;

  public EventDataSourceFactory(Provider<ConnectivityChecker> provider,
      Provider<CoroutineScope> scope) {
    this.provider = provider;
    this.scope = scope;
  }

  public static EventDataSourceFactory create(Provider<ConnectivityChecker> provider,
      Provider<CoroutineScope> scope) {
    return new EventDataSourceFactory(provider, scope);
  }

  public static NetworkStatusProvider newInstance(Provider<ConnectivityChecker> provider,
      CoroutineScope scope) {
    return new NetworkStatusProvider(provider, scope);
  }

  @Override
  public NetworkStatusProvider get() {
    // Passing the provider rather than its value means no ConnectivityChecker is obtained during
    // construction. Only the scope is resolved on each call.
    return newInstance(provider, scope.get());
  }
}
