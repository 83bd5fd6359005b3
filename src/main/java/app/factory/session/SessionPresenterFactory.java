/*
 * Builds a new AuthSource around a RemoteConfigRepo that it takes from a provider on each get.
 */
package app.factory.session;

import dagger.internal.Factory;
import dagger.internal.Provider;
import analytics3.RemoteConfigRepo;

public final class SessionPresenterFactory implements Factory<AuthSource> {
  private final Provider<RemoteConfigRepo> sessionSource;

  public SessionPresenterFactory(Provider<RemoteConfigRepo> sessionSource) {
    this.sessionSource = sessionSource;
  }

  @Override
  public AuthSource get() {
    return newInstance(sessionSource.get());
  }

  public static SessionPresenterFactory create(Provider<RemoteConfigRepo> sessionSource) {
    return new SessionPresenterFactory(sessionSource);
  }

  /**
   * Calls the constructor directly, so a caller that already has a RemoteConfigRepo can use it
   * outside the provider graph.
   */
  public static AuthSource newInstance(RemoteConfigRepo sessionSource) {
    return new AuthSource(sessionSource);
  }
}
