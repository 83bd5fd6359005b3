package app.di.factories3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import statusstore.StatusStore;

/**
 * Supplies a StatusStore built by AppModule.provideZombieStatusRepo from a status.StatusStore.
 * The source type is written fully qualified because it is not imported. Each get() calls the
 * module again.
 */
public final class ZombieStatusRepoFactory implements Factory<StatusStore> {
  private final AppModule module;

  private final Provider<status.StatusStore> repoDependencyProvider;

  public ZombieStatusRepoFactory(AppModule module,
      Provider<status.StatusStore> repoDependencyProvider) {
    this.module = module;
    this.repoDependencyProvider = repoDependencyProvider;
  }

  public static ZombieStatusRepoFactory create(AppModule module,
      Provider<status.StatusStore> repoDependencyProvider) {
    return new ZombieStatusRepoFactory(module, repoDependencyProvider);
  }

  public static StatusStore provideZombieStatusRepo(AppModule instance,
      status.StatusStore repoDependency) {
    return Preconditions.checkNotNullFromProvides(instance.provideZombieStatusRepo(repoDependency));
  }

  @Override
  public StatusStore get() {
    return provideZombieStatusRepo(module, repoDependencyProvider.get());
  }
}
