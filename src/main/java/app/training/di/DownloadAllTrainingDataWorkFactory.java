/*
 * Dagger factory for DownloadAllTrainingDataWork, which gathers eight dependencies and hands them
 * to the TorbeTor module's downloadAllTrainingDataWork method. get() resolves every provider at
 * call time, in the order of the module method's parameters, and passes the results together with
 * the stored module instance. The dependencies cover content download, the HTTP and local module
 * repos, the HTTP and local tracking repos, the training preference store, remote config and build
 * config. A provider that throws stops construction before the module method runs, and a null
 * result from the module fails the not-null check.
 */
package app.training.di;

import analytics3.RemoteConfigRepo;
import root.config.BuildConfigUtil;
import content.file.TrainingContentRepository;
import local.TorbeTorRepo;
import app.training.TrainingPlatformPrefStore;
import app.training.repo2.HttpTorbeTorReadRepo;
import app.training2.HttpTorbeTorTrackingRepo;
import training.data.DownloadAllTrainingDataWork;
import app.training.tracking2.LocalTorbeTorTrackingRepo;

public final class DownloadAllTrainingDataWorkFactory implements dagger.internal.Factory<DownloadAllTrainingDataWork> {
  /**
   * Module instance whose downloadAllTrainingDataWork method does the actual construction; it is
   * fixed for the factory's lifetime.
   */
  private final TorbeTor component;

  /**
   * TrainingContentRepository is the type TrainingDownloadRepoFactory produces in this package.
   */
  private final dagger.internal.Provider<TrainingContentRepository> downloadRepoProvider;

  private final dagger.internal.Provider<HttpTorbeTorReadRepo> moduleRepoProvider;

  /**
   * The local TorbeTorRepo type is the one LocalTorbeTorRepoFactory builds from the local read and
   * write repos.
   */
  private final dagger.internal.Provider<TorbeTorRepo> localModuleRepoProvider;

  private final dagger.internal.Provider<HttpTorbeTorTrackingRepo> trackingRepoProvider;

  private final dagger.internal.Provider<LocalTorbeTorTrackingRepo> progressTrackerProvider;

  private final dagger.internal.Provider<TrainingPlatformPrefStore> prefStoreProvider;

  private final dagger.internal.Provider<RemoteConfigRepo> helperProvider;

  /**
   * Providers are stored rather than their values, so each get() call asks them afresh instead of
   * reusing instances from construction time.
   */
  private final dagger.internal.Provider<BuildConfigUtil> workConfigProvider;

  public DownloadAllTrainingDataWorkFactory(TorbeTor component,
      dagger.internal.Provider<TrainingContentRepository> downloadRepoProvider,
      dagger.internal.Provider<HttpTorbeTorReadRepo> moduleRepoProvider,
      dagger.internal.Provider<TorbeTorRepo> localModuleRepoProvider,
      dagger.internal.Provider<HttpTorbeTorTrackingRepo> trackingRepoProvider,
      dagger.internal.Provider<LocalTorbeTorTrackingRepo> progressTrackerProvider,
      dagger.internal.Provider<TrainingPlatformPrefStore> prefStoreProvider,
      dagger.internal.Provider<RemoteConfigRepo> helperProvider,
      dagger.internal.Provider<BuildConfigUtil> workConfigProvider) {
    this.component = component;
    this.downloadRepoProvider = downloadRepoProvider;
    this.moduleRepoProvider = moduleRepoProvider;
    this.localModuleRepoProvider = localModuleRepoProvider;
    this.trackingRepoProvider = trackingRepoProvider;
    this.progressTrackerProvider = progressTrackerProvider;
    this.prefStoreProvider = prefStoreProvider;
    this.helperProvider = helperProvider;
    this.workConfigProvider = workConfigProvider;
  }

  public static DownloadAllTrainingDataWorkFactory create(
      TorbeTor component,
      dagger.internal.Provider<TrainingContentRepository> downloadRepoProvider,
      dagger.internal.Provider<HttpTorbeTorReadRepo> moduleRepoProvider,
      dagger.internal.Provider<TorbeTorRepo> localModuleRepoProvider,
      dagger.internal.Provider<HttpTorbeTorTrackingRepo> trackingRepoProvider,
      dagger.internal.Provider<LocalTorbeTorTrackingRepo> progressTrackerProvider,
      dagger.internal.Provider<TrainingPlatformPrefStore> prefStoreProvider,
      dagger.internal.Provider<RemoteConfigRepo> helperProvider,
      dagger.internal.Provider<BuildConfigUtil> workConfigProvider) {
    // Does the same as the public constructor, giving callers a static way to build the factory.
    return new DownloadAllTrainingDataWorkFactory(component, downloadRepoProvider,
        moduleRepoProvider, localModuleRepoProvider, trackingRepoProvider, progressTrackerProvider,
        prefStoreProvider, helperProvider, workConfigProvider);
  }

  /**
   * Lets a caller build the work object from already resolved values, bypassing the providers;
   * argument order must match the module method's parameters.
   */
  public static DownloadAllTrainingDataWork downloadAllTrainingDataWork(TorbeTor instance,
      TrainingContentRepository downloadRepo, HttpTorbeTorReadRepo moduleRepo,
      TorbeTorRepo localModuleRepo, HttpTorbeTorTrackingRepo trackingRepo,
      LocalTorbeTorTrackingRepo progressTracker, TrainingPlatformPrefStore prefStore,
      RemoteConfigRepo helper, BuildConfigUtil workConfig) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // value returned here is never null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.downloadAllTrainingDataWork(
        downloadRepo, moduleRepo, localModuleRepo, trackingRepo, progressTracker, prefStore, helper,
        workConfig));
  }

  @Override
  public DownloadAllTrainingDataWork get() {
    // Java evaluates arguments left to right, so the providers are resolved in the listed order;
    // if one throws, the later ones are never resolved.
    return downloadAllTrainingDataWork(
        component,
        downloadRepoProvider.get(),
        moduleRepoProvider.get(),
        localModuleRepoProvider.get(),
        trackingRepoProvider.get(),
        progressTrackerProvider.get(),
        prefStoreProvider.get(),
        helperProvider.get(),
        workConfigProvider.get());
  }
}
