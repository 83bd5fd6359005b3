package app.training.di;

import inbox.ContentRepository;
import app.training.repo.FusedTorbeTorRepo;
import app.training.tracking2.LocalTorbeTorTrackingRepo;

public final class TrackedTorbeTorRepoFactory implements dagger.internal.Factory<ContentRepository> {
  /**
   * Combines the fused module repo with the local tracking repo into a ContentRepository, via the
   * module.
   */
  public static ContentRepository trackedTorbeTorRepo(
      TorbeTor instance, FusedTorbeTorRepo fusedRepo,
      LocalTorbeTorTrackingRepo localTrackingRepo) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.trackedTorbeTorRepo(fusedRepo, localTrackingRepo));
  }
}
