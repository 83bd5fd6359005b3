package network2;

import Gt.c_2;
import Gt.f_2;
import app.connectivity.ConnectivityChecker;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class EventDataSourceFactory implements c_2<NetworkStatusProvider> {
  private final f_2<ConnectivityChecker> provider;

  private final f_2<CoroutineScope> scope;

  public EventDataSourceFactory(f_2<ConnectivityChecker> provider,
      f_2<CoroutineScope> scope) {
    this.provider = provider;
    this.scope = scope;
  }

  public static EventDataSourceFactory create(f_2<ConnectivityChecker> provider,
      f_2<CoroutineScope> scope) {
    return new EventDataSourceFactory(provider, scope);
  }

  public static NetworkStatusProvider newInstance(Provider<ConnectivityChecker> provider,
      CoroutineScope scope) {
    return new NetworkStatusProvider(provider, scope);
  }

  @Override
  public NetworkStatusProvider get() {
    // The connectivity checker provider is passed on unresolved, and only the scope is resolved
    // here. Each call builds a new NetworkStatusProvider, and nothing is cached.
    return newInstance(provider, scope.get());
  }
}
