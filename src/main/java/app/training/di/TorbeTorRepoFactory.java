package app.training.di;

import local.TorbeTorRepo;
import app.training.repo2.HttpTorbeTorReadRepo;
import app.training.repo.FusedTorbeTorRepo;

public final class TorbeTorRepoFactory implements dagger.internal.Factory<FusedTorbeTorRepo> {
  /**
   * Combines the HTTP read repo and the local repo through the module into one
   * FusedTorbeTorRepo.
   */
  public static FusedTorbeTorRepo torbeTorRepo(
      TorbeTor instance, HttpTorbeTorReadRepo httpRepo,
      TorbeTorRepo local) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.torbeTorRepo(httpRepo, local));
  }
}
