/*
 * Dagger factory for LocalTorbeTorWriteRepo, built by the module's localTorbeTorWriteRepo method
 * from the TrainingDatabase and the LocaleStore. It takes the same inputs, in the same order, as
 * LocalTorbeTorReadRepoFactory. LocalTorbeTorRepoFactory joins the two results into one
 * TorbeTorRepo.
 */
package app.training.di;

import local.LocalTorbeTorWriteRepo;
import app.training6.LocaleStore;
import app.trainingdb.TrainingDatabase;

public final class LocalTorbeTorWriteRepoFactory implements dagger.internal.Factory<LocalTorbeTorWriteRepo> {
  private final TorbeTor component;

  private final dagger.internal.Provider<TrainingDatabase> databaseProvider;

  private final dagger.internal.Provider<LocaleStore> localeRepoProvider;

  public LocalTorbeTorWriteRepoFactory(TorbeTor component,
      dagger.internal.Provider<TrainingDatabase> databaseProvider,
      dagger.internal.Provider<LocaleStore> localeRepoProvider) {
    this.component = component;
    this.databaseProvider = databaseProvider;
    this.localeRepoProvider = localeRepoProvider;
  }

  public static LocalTorbeTorWriteRepoFactory create(TorbeTor component,
      dagger.internal.Provider<TrainingDatabase> databaseProvider,
      dagger.internal.Provider<LocaleStore> localeRepoProvider) {
    return new LocalTorbeTorWriteRepoFactory(component, databaseProvider, localeRepoProvider);
  }

  public static LocalTorbeTorWriteRepo localTorbeTorWriteRepo(TorbeTor instance,
      TrainingDatabase database, LocaleStore trainingLocaleRepo) {
    // A null from the module becomes a NullPointerException here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.localTorbeTorWriteRepo(database, trainingLocaleRepo));
  }

  @Override
  public LocalTorbeTorWriteRepo get() {
    // Resolves the database and then the locale store each time it is called.
    return localTorbeTorWriteRepo(component, databaseProvider.get(), localeRepoProvider.get());
  }
}
