/*
 * Dagger factory that binds ContentRepository by passing a FusedTorbeTorRepo and a
 * LocalTorbeTorTrackingRepo to the module's trackedTorbeTorRepo method. By type, the fused repo
 * comes from TorbeTorRepoFactory, and the ContentRepository it yields is what
 * TorbeTorConsumedFactory consumes. Both providers are resolved on each get() call, and a null
 * result fails the not-null check.
 */
package app.training.di;

import inbox.ContentRepository;
import app.training.repo.FusedTorbeTorRepo;
import app.training.tracking2.LocalTorbeTorTrackingRepo;

public final class TrackedTorbeTorRepoFactory implements dagger.internal.Factory<ContentRepository> {
  private final TorbeTor component;

  private final dagger.internal.Provider<FusedTorbeTorRepo> fusedRepoProvider;

  private final dagger.internal.Provider<LocalTorbeTorTrackingRepo> localTrackingRepoProvider;

  public TrackedTorbeTorRepoFactory(TorbeTor component,
      dagger.internal.Provider<FusedTorbeTorRepo> fusedRepoProvider,
      dagger.internal.Provider<LocalTorbeTorTrackingRepo> localTrackingRepoProvider) {
    this.component = component;
    this.fusedRepoProvider = fusedRepoProvider;
    this.localTrackingRepoProvider = localTrackingRepoProvider;
  }

  public static TrackedTorbeTorRepoFactory create(TorbeTor component,
      dagger.internal.Provider<FusedTorbeTorRepo> fusedRepoProvider,
      dagger.internal.Provider<LocalTorbeTorTrackingRepo> localTrackingRepoProvider) {
    return new TrackedTorbeTorRepoFactory(component, fusedRepoProvider, localTrackingRepoProvider);
  }

  /**
   * Static entry for callers with resolved repos; the fused repo goes first, matching the module's
   * parameters.
   */
  public static ContentRepository trackedTorbeTorRepo(
      TorbeTor instance, FusedTorbeTorRepo fusedRepo,
      LocalTorbeTorTrackingRepo localTrackingRepo) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.trackedTorbeTorRepo(fusedRepo, localTrackingRepo));
  }

  @Override
  public ContentRepository get() {
    // The fused repo is resolved first and the tracking repo second, on every call.
    return trackedTorbeTorRepo(component, fusedRepoProvider.get(), localTrackingRepoProvider.get());
  }
}
