package app.training.di;

import app.training2.HttpTorbeTorTrackingRepo;
import training.data.SyncTrainingProgressTrackers;
import app.training.tracking2.LocalTorbeTorTrackingRepo;

/**
 * Builds the tracker sync work from the local and HTTP tracking repos only. Unlike the module
 * syncer, it needs no WorkManager and no read repo.
 */
public final class SyncTrainingProgressTrackerWorkFactory implements Gt.Factory<SyncTrainingProgressTrackers> {
  private final TorbeTor component;

  private final Gt.Provider<LocalTorbeTorTrackingRepo> progressTrackerProvider;

  private final Gt.Provider<HttpTorbeTorTrackingRepo> trackingRepoProvider;

  public SyncTrainingProgressTrackerWorkFactory(TorbeTor component,
      Gt.Provider<LocalTorbeTorTrackingRepo> progressTrackerProvider,
      Gt.Provider<HttpTorbeTorTrackingRepo> trackingRepoProvider) {
    this.component = component;
    this.progressTrackerProvider = progressTrackerProvider;
    this.trackingRepoProvider = trackingRepoProvider;
  }

  public static SyncTrainingProgressTrackerWorkFactory create(
      TorbeTor component,
      Gt.Provider<LocalTorbeTorTrackingRepo> progressTrackerProvider,
      Gt.Provider<HttpTorbeTorTrackingRepo> trackingRepoProvider) {
    return new SyncTrainingProgressTrackerWorkFactory(component, progressTrackerProvider,
        trackingRepoProvider);
  }

  /**
   * Local tracking repo first and HTTP tracking repo second, matching the module method's
   * parameter order.
   */
  public static SyncTrainingProgressTrackers syncTrainingProgressTrackerWork(TorbeTor instance,
      LocalTorbeTorTrackingRepo progressTracker,
      HttpTorbeTorTrackingRepo trackingRepo) {
    return Gt.Preconditions.checkNotNullFromProvides(instance.syncTrainingProgressTrackerWork(progressTracker, trackingRepo));
  }

  @Override
  public SyncTrainingProgressTrackers get() {
    return syncTrainingProgressTrackerWork(
        component, progressTrackerProvider.get(), trackingRepoProvider.get());
  }
}
