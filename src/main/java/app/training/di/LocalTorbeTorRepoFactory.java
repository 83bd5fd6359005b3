/*
 * Dagger factory producing the local TorbeTorRepo from a LocalTorbeTorReadRepo and a
 * LocalTorbeTorWriteRepo, each resolved from its provider on every get() call. Both parts are
 * built from the TrainingDatabase and LocaleStore types by their own factories in this package.
 * The resulting TorbeTorRepo is what TorbeTorRepoFactory combines with the HTTP read repo, and
 * what DownloadAllTrainingDataWorkFactory receives as its local module repo.
 */
package app.training.di;

import local.LocalTorbeTorReadRepo;
import local.LocalTorbeTorWriteRepo;
import local.TorbeTorRepo;

/**
 * Joins the local read and write repos into one TorbeTorRepo through the module.
 */
public final class LocalTorbeTorRepoFactory implements dagger.internal.Factory<TorbeTorRepo> {
  private final TorbeTor component;

  private final dagger.internal.Provider<LocalTorbeTorReadRepo> localReadRepoProvider;

  private final dagger.internal.Provider<LocalTorbeTorWriteRepo> localWriteRepoProvider;

  public LocalTorbeTorRepoFactory(TorbeTor component,
      dagger.internal.Provider<LocalTorbeTorReadRepo> localReadRepoProvider,
      dagger.internal.Provider<LocalTorbeTorWriteRepo> localWriteRepoProvider) {
    this.component = component;
    this.localReadRepoProvider = localReadRepoProvider;
    this.localWriteRepoProvider = localWriteRepoProvider;
  }

  public static LocalTorbeTorRepoFactory create(TorbeTor component,
      dagger.internal.Provider<LocalTorbeTorReadRepo> localReadRepoProvider,
      dagger.internal.Provider<LocalTorbeTorWriteRepo> localWriteRepoProvider) {
    return new LocalTorbeTorRepoFactory(component, localReadRepoProvider,
        localWriteRepoProvider);
  }

  public static TorbeTorRepo localTorbeTorRepo(TorbeTor instance,
      LocalTorbeTorReadRepo localReadRepo, LocalTorbeTorWriteRepo localWriteRepo) {
    // The module decides how the two repos are combined; this method only forwards them and
    // enforces a non-null result.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.localTorbeTorRepo(localReadRepo, localWriteRepo));
  }

  @Override
  public TorbeTorRepo get() {
    // The read repo is resolved before the write repo, matching the module's parameter order.
    return localTorbeTorRepo(component, localReadRepoProvider.get(),
        localWriteRepoProvider.get());
  }
}
