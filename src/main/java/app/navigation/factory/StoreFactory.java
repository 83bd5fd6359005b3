/*
 * Creates GoOnlineStatusChecker objects from a GoOnlineStatusRepository. get() asks the repository
 * provider for a value on each call and wraps it through newInstance(), so any reuse of the
 * repository depends on how that provider is scoped.
 */
package app.navigation.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.home.goonline.GoOnlineStatusRepository;

public final class StoreFactory implements Factory<GoOnlineStatusChecker> {
  private final Provider<GoOnlineStatusRepository> repoProvider;

  public StoreFactory(Provider<GoOnlineStatusRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GoOnlineStatusChecker get() {
    return newInstance(repoProvider.get());
  }

  public static StoreFactory create(Provider<GoOnlineStatusRepository> repoProvider) {
    return new StoreFactory(repoProvider);
  }

  public static GoOnlineStatusChecker newInstance(GoOnlineStatusRepository repo) {
    return new GoOnlineStatusChecker(repo);
  }
}
