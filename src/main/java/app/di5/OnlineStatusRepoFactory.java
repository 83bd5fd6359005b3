/*
 * Exposes OnlineStatusRepositoryImpl under the OnlineStatusRepository type by way of the module's
 * providesOnlineStatusRepo. get() resolves the implementation from its provider and passes it to
 * the static method, which calls the module and throws NullPointerException on null.
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import drivers.status.OnlineStatusRepository;
import onlinestatus.OnlineStatusRepositoryImpl;

public final class OnlineStatusRepoFactory implements Factory<OnlineStatusRepository> {
  private final MainApplicationModule module;

  private final Provider<OnlineStatusRepositoryImpl> dependencyProvider;

  public OnlineStatusRepoFactory(MainApplicationModule module,
      Provider<OnlineStatusRepositoryImpl> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public OnlineStatusRepository get() {
    // Nothing is stored here, so each call resolves the implementation again and asks the module
    // for a repository.
    return providesOnlineStatusRepo(module, dependencyProvider.get());
  }

  public static OnlineStatusRepoFactory create(MainApplicationModule module,
      Provider<OnlineStatusRepositoryImpl> dependencyProvider) {
    return new OnlineStatusRepoFactory(module, dependencyProvider);
  }

  public static OnlineStatusRepository providesOnlineStatusRepo(MainApplicationModule instance,
      OnlineStatusRepositoryImpl onlineStatusRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(instance.providesOnlineStatusRepo(onlineStatusRepositoryImpl));
  }
}
