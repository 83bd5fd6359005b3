/*
 * Dagger factory for TorbeTorSyncer, built by the module's syncTorbeTorProgressTrackers method
 * from a WorkManager provider, the local read repo, and the local and HTTP tracking repos. The
 * WorkManager is never resolved here: the module receives its provider and can call get() whenever
 * it needs the instance. The three repos, by contrast, are resolved eagerly on each get() call. A
 * null result from the module fails the not-null check.
 */
package app.training.di;

import javax.inject.Provider;
import local.LocalTorbeTorReadRepo;
import app.training2.HttpTorbeTorTrackingRepo;
import training.data.TorbeTorSyncer;
import app.training.tracking2.LocalTorbeTorTrackingRepo;
import androidx.work.WorkManager;

public final class SyncTorbeTorProgressTrackersFactory implements dagger.internal.Factory<TorbeTorSyncer> {
  private final TorbeTor component;

  /**
   * Kept as a provider and forwarded as one; this factory never calls get() on it.
   */
  private final dagger.internal.Provider<WorkManager> sessionProvider;

  private final dagger.internal.Provider<LocalTorbeTorReadRepo> localReadRepoProvider;

  private final dagger.internal.Provider<LocalTorbeTorTrackingRepo> progressTrackerProvider;

  private final dagger.internal.Provider<HttpTorbeTorTrackingRepo> trackingRepoProvider;

  public SyncTorbeTorProgressTrackersFactory(TorbeTor component,
      dagger.internal.Provider<WorkManager> sessionProvider,
      dagger.internal.Provider<LocalTorbeTorReadRepo> localReadRepoProvider,
      dagger.internal.Provider<LocalTorbeTorTrackingRepo> progressTrackerProvider,
      dagger.internal.Provider<HttpTorbeTorTrackingRepo> trackingRepoProvider) {
    this.component = component;
    this.sessionProvider = sessionProvider;
    this.localReadRepoProvider = localReadRepoProvider;
    this.progressTrackerProvider = progressTrackerProvider;
    this.trackingRepoProvider = trackingRepoProvider;
  }

  public static SyncTorbeTorProgressTrackersFactory create(
      TorbeTor component,
      dagger.internal.Provider<WorkManager> sessionProvider,
      dagger.internal.Provider<LocalTorbeTorReadRepo> localReadRepoProvider,
      dagger.internal.Provider<LocalTorbeTorTrackingRepo> progressTrackerProvider,
      dagger.internal.Provider<HttpTorbeTorTrackingRepo> trackingRepoProvider) {
    return new SyncTorbeTorProgressTrackersFactory(
        component,
        sessionProvider,
        localReadRepoProvider,
        progressTrackerProvider,
        trackingRepoProvider);
  }

  /**
   * The parameter type is javax.inject.Provider, and get() passes a dagger.internal.Provider,
   * which compiles because the Dagger type extends the javax one.
   */
  public static TorbeTorSyncer syncTorbeTorProgressTrackers(
      TorbeTor instance,
      Provider<WorkManager> session,
      LocalTorbeTorReadRepo localRepo,
      LocalTorbeTorTrackingRepo progressTracker,
      HttpTorbeTorTrackingRepo trackingRepo) {
    // Throws NullPointerException if the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.syncTorbeTorProgressTrackers(
        session, localRepo, progressTracker, trackingRepo));
  }

  /**
   * The repos are resolved in argument order; if one throws, the module method is never reached.
   */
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
