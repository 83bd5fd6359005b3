/*
 * Dagger factory building a LocalTorbeTorReadRepo from the TrainingDatabase and the LocaleStore
 * through the module's localTorbeTorReadRepo method. Its inputs match
 * LocalTorbeTorWriteRepoFactory's exactly, and LocalTorbeTorRepoFactory joins the two results.
 * SyncTorbeTorProgressTrackersFactory also takes the read repo directly.
 */
package app.training.di;

import local.LocalTorbeTorReadRepo;
import app.training6.LocaleStore;
import app.trainingdb.TrainingDatabase;

public final class LocalTorbeTorReadRepoFactory implements dagger.internal.Factory<LocalTorbeTorReadRepo> {
  private final TorbeTor component;

  private final dagger.internal.Provider<TrainingDatabase> databaseProvider;

  private final dagger.internal.Provider<LocaleStore> localeRepoProvider;

  public LocalTorbeTorReadRepoFactory(TorbeTor component,
      dagger.internal.Provider<TrainingDatabase> databaseProvider,
      dagger.internal.Provider<LocaleStore> localeRepoProvider) {
    this.component = component;
    this.databaseProvider = databaseProvider;
    this.localeRepoProvider = localeRepoProvider;
  }

  public static LocalTorbeTorReadRepoFactory create(TorbeTor component,
      dagger.internal.Provider<TrainingDatabase> databaseProvider,
      dagger.internal.Provider<LocaleStore> localeRepoProvider) {
    return new LocalTorbeTorReadRepoFactory(component, databaseProvider, localeRepoProvider);
  }

  public static LocalTorbeTorReadRepo localTorbeTorReadRepo(TorbeTor instance,
      TrainingDatabase database, LocaleStore trainingLocaleRepo) {
    // A null from the module throws NullPointerException here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.localTorbeTorReadRepo(database, trainingLocaleRepo));
  }

  @Override
  public LocalTorbeTorReadRepo get() {
    // Both providers are resolved on every call, the database first.
    return localTorbeTorReadRepo(component, databaseProvider.get(), localeRepoProvider.get());
  }
}
