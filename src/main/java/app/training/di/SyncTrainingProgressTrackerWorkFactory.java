/*
 * Dagger factory for SyncTrainingProgressTrackers, which the module's
 * syncTrainingProgressTrackerWork method builds from the local and HTTP tracking repos. Both repos
 * are resolved on each get() call, the local one first, and a null result fails the not-null
 * check. It uses the same two tracking repos as SyncTorbeTorProgressTrackersFactory, but without
 * the WorkManager provider or the local read repo.
 */
package app.training.di;

import app.training2.HttpTorbeTorTrackingRepo;
import training.data.SyncTrainingProgressTrackers;
import app.training.tracking2.LocalTorbeTorTrackingRepo;

public final class SyncTrainingProgressTrackerWorkFactory implements dagger.internal.Factory<SyncTrainingProgressTrackers> {
  private final TorbeTor component;

  private final dagger.internal.Provider<LocalTorbeTorTrackingRepo> progressTrackerProvider;

  private final dagger.internal.Provider<HttpTorbeTorTrackingRepo> trackingRepoProvider;

  public SyncTrainingProgressTrackerWorkFactory(TorbeTor component,
      dagger.internal.Provider<LocalTorbeTorTrackingRepo> progressTrackerProvider,
      dagger.internal.Provider<HttpTorbeTorTrackingRepo> trackingRepoProvider) {
    this.component = component;
    this.progressTrackerProvider = progressTrackerProvider;
    this.trackingRepoProvider = trackingRepoProvider;
  }

  public static SyncTrainingProgressTrackerWorkFactory create(
      TorbeTor component,
      dagger.internal.Provider<LocalTorbeTorTrackingRepo> progressTrackerProvider,
      dagger.internal.Provider<HttpTorbeTorTrackingRepo> trackingRepoProvider) {
    return new SyncTrainingProgressTrackerWorkFactory(component, progressTrackerProvider,
        trackingRepoProvider);
  }

  /**
   * Static entry for callers that already hold both repos; argument order follows the module
   * method.
   */
  public static SyncTrainingProgressTrackers syncTrainingProgressTrackerWork(TorbeTor instance,
      LocalTorbeTorTrackingRepo progressTracker,
      HttpTorbeTorTrackingRepo trackingRepo) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.syncTrainingProgressTrackerWork(progressTracker, trackingRepo));
  }

  @Override
  public SyncTrainingProgressTrackers get() {
    // No instance is cached, so every call asks the module again.
    return syncTrainingProgressTrackerWork(
        component, progressTrackerProvider.get(), trackingRepoProvider.get());
  }
}
