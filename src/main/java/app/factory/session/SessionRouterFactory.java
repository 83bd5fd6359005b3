/*
 * Builds KinesisFeatureToggle the same way the AuthSource factory builds its object: each get
 * looks up the RemoteConfigRepo and constructs a new toggle around it.
 */
package app.factory.session;

import dagger.internal.Factory;
import dagger.internal.Provider;
import analytics3.RemoteConfigRepo;

public final class SessionRouterFactory implements Factory<KinesisFeatureToggle> {
  private final Provider<RemoteConfigRepo> remoteConfigRepo;

  public SessionRouterFactory(Provider<RemoteConfigRepo> remoteConfigRepo) {
    this.remoteConfigRepo = remoteConfigRepo;
  }

  @Override
  public KinesisFeatureToggle get() {
    // Nothing is cached here, so a component that needs one shared toggle must wrap this factory
    // in a scoping provider.
    return newInstance(remoteConfigRepo.get());
  }

  public static SessionRouterFactory create(Provider<RemoteConfigRepo> remoteConfigRepo) {
    return new SessionRouterFactory(remoteConfigRepo);
  }

  public static KinesisFeatureToggle newInstance(RemoteConfigRepo remoteConfigRepo) {
    return new KinesisFeatureToggle(remoteConfigRepo);
  }
}
