package app.di.factories3;

import Gt.c_2;
import Gt.e_2;
import Gt.f_2;

import statusstore.StatusStore;

/**
 * Supplies a StatusStore built by AppModule.provideZombieStatusRepo from a status.StatusSource.
 * The source type is written fully qualified because it is not imported. Each get() calls the
 * module again.
 */
public final class ZombieStatusRepoFactory implements c_2<StatusStore> {
  private final AppModule module;

  private final f_2<status.StatusSource> repoDependencyProvider;

  public ZombieStatusRepoFactory(AppModule module,
      f_2<status.StatusSource> repoDependencyProvider) {
    this.module = module;
    this.repoDependencyProvider = repoDependencyProvider;
  }

  public static ZombieStatusRepoFactory create(AppModule module,
      f_2<status.StatusSource> repoDependencyProvider) {
    return new ZombieStatusRepoFactory(module, repoDependencyProvider);
  }

  public static StatusStore provideZombieStatusRepo(AppModule instance,
      status.StatusSource repoDependency) {
    return e_2.checkNotNullFromProvides(instance.provideZombieStatusRepo(repoDependency));
  }

  @Override
  public StatusStore get() {
    return provideZombieStatusRepo(module, repoDependencyProvider.get());
  }
}
