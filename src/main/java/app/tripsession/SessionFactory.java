/*
 * Wires a CheckOnlineAwareNetworkConnection from a ConnectivityChangeReceiver and the AppState.
 * Both providers are resolved at get() time and passed in that order to the constructor through
 * newInstance().
 */
package app.tripsession;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.connectivity2.ConnectivityChangeReceiver;

import app.prefs4.AppState;

/**
 * Builds a new CheckOnlineAwareNetworkConnection on every get(). Nothing is cached here, so any sharing has to come
 * from the providers passed in.
 */
public final class SessionFactory implements Factory<CheckOnlineAwareNetworkConnection> {
  private final Provider<ConnectivityChangeReceiver> sessionProvider;

  private final Provider<AppState> configProvider;

  public SessionFactory(
      Provider<ConnectivityChangeReceiver> sessionProvider,
      Provider<AppState> configProvider) {
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
  }

  public static SessionFactory create(Provider<ConnectivityChangeReceiver> sessionProvider,
      Provider<AppState> configProvider) {
    return new SessionFactory(sessionProvider, configProvider);
  }

  /**
   * Skips the providers entirely, for a caller that already holds both objects; the receiver comes
   * first and the AppState second, matching the constructor.
   */
  public static CheckOnlineAwareNetworkConnection newInstance(ConnectivityChangeReceiver session, AppState config) {
    return new CheckOnlineAwareNetworkConnection(session, config);
  }

  @Override
  public CheckOnlineAwareNetworkConnection get() {
    return newInstance(sessionProvider.get(), configProvider.get());
  }
}
