package app.training.di;

import javax.inject.Provider;
import local.LocalTorbeTorReadRepo;
import app.training2.HttpTorbeTorTrackingRepo;
import training.data.TorbeTorSyncer;
import app.training.tracking2.LocalTorbeTorTrackingRepo;
import work.WorkManager;

/**
 * Builds the syncer from a WorkManager provider plus the local read repo and both tracking repos.
 */
public final class SyncTorbeTorProgressTrackersFactory implements Gt.Factory<TorbeTorSyncer> {
  private final TorbeTor component;

  /**
   * Passed on unresolved, so no WorkManager is fetched while the syncer is being built.
   */
  private final Gt.Provider<WorkManager> sessionProvider;

  private final Gt.Provider<LocalTorbeTorReadRepo> localReadRepoProvider;

  private final Gt.Provider<LocalTorbeTorTrackingRepo> progressTrackerProvider;

  private final Gt.Provider<HttpTorbeTorTrackingRepo> trackingRepoProvider;

  public SyncTorbeTorProgressTrackersFactory(TorbeTor component,
      Gt.Provider<WorkManager> sessionProvider,
      Gt.Provider<LocalTorbeTorReadRepo> localReadRepoProvider,
      Gt.Provider<LocalTorbeTorTrackingRepo> progressTrackerProvider,
      Gt.Provider<HttpTorbeTorTrackingRepo> trackingRepoProvider) {
    this.component = component;
    this.sessionProvider = sessionProvider;
    this.localReadRepoProvider = localReadRepoProvider;
    this.progressTrackerProvider = progressTrackerProvider;
    this.trackingRepoProvider = trackingRepoProvider;
  }

  public static SyncTorbeTorProgressTrackersFactory create(
      TorbeTor component,
      Gt.Provider<WorkManager> sessionProvider,
      Gt.Provider<LocalTorbeTorReadRepo> localReadRepoProvider,
      Gt.Provider<LocalTorbeTorTrackingRepo> progressTrackerProvider,
      Gt.Provider<HttpTorbeTorTrackingRepo> trackingRepoProvider) {
    return new SyncTorbeTorProgressTrackersFactory(
        component,
        sessionProvider,
        localReadRepoProvider,
        progressTrackerProvider,
        trackingRepoProvider);
  }

  /**
   * session is typed as javax.inject.Provider, so the factory's provider is passed as is. The
   * other three inputs arrive already resolved.
   */
  public static TorbeTorSyncer syncTorbeTorProgressTrackers(
      TorbeTor instance,
      Provider<WorkManager> session,
      LocalTorbeTorReadRepo localRepo,
      LocalTorbeTorTrackingRepo progressTracker,
      HttpTorbeTorTrackingRepo trackingRepo) {
    return Gt.Preconditions.checkNotNullFromProvides(instance.syncTorbeTorProgressTrackers(
        session, localRepo, progressTracker, trackingRepo));
  }

  @Override
  public TorbeTorSyncer get() {
    // The first dependency is handed on as a provider, not as a resolved value.
    return syncTorbeTorProgressTrackers(
        component,
        sessionProvider,
        localReadRepoProvider.get(),
        progressTrackerProvider.get(),
        trackingRepoProvider.get());
  }
}
