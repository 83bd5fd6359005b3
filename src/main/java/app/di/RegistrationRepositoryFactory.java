package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.application.LeadsRepositoryImpl;
import app.owner.OwnerRepository;

/**
 * Dagger factory exposing LeadsRepositoryImpl as OwnerRepository through the module. It calls the
 * module on every get().
 */
public final class RegistrationRepositoryFactory implements Factory<OwnerRepository> {
  private final RegistrationModule module;

  private final Provider<LeadsRepositoryImpl> repositoryProvider;

  public RegistrationRepositoryFactory(RegistrationModule module,
      Provider<LeadsRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static RegistrationRepositoryFactory create(RegistrationModule module,
      Provider<LeadsRepositoryImpl> repositoryProvider) {
    return new RegistrationRepositoryFactory(module, repositoryProvider);
  }

  public static OwnerRepository provideRegistrationRepository(RegistrationModule module,
      LeadsRepositoryImpl repository) {
    // A null return from the module throws here instead of reaching consumers.
    return Preconditions.checkNotNullFromProvides(module.provideRegistrationRepository(repository));
  }

  @Override
  public OwnerRepository get() {
    return provideRegistrationRepository(module, repositoryProvider.get());
  }
}
