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

/**
 * Assembles the download work from the module plus eight providers: content download, HTTP and
 * local module repos, both tracking repos, prefs, remote config and build config.
 */
public final class DownloadAllTrainingDataWorkFactory implements Gt.Factory<DownloadAllTrainingDataWork> {
  /**
   * Held as a plain reference rather than a provider, so every get() goes through the same module
   * instance.
   */
  private final TorbeTor component;

  private final Gt.Provider<TrainingContentRepository> downloadRepoProvider;

  private final Gt.Provider<HttpTorbeTorReadRepo> moduleRepoProvider;

  private final Gt.Provider<TorbeTorRepo> localModuleRepoProvider;

  private final Gt.Provider<HttpTorbeTorTrackingRepo> trackingRepoProvider;

  private final Gt.Provider<LocalTorbeTorTrackingRepo> progressTrackerProvider;

  private final Gt.Provider<TrainingPlatformPrefStore> prefStoreProvider;

  private final Gt.Provider<RemoteConfigRepo> helperProvider;

  private final Gt.Provider<BuildConfigUtil> workConfigProvider;

  public DownloadAllTrainingDataWorkFactory(TorbeTor component,
      Gt.Provider<TrainingContentRepository> downloadRepoProvider,
      Gt.Provider<HttpTorbeTorReadRepo> moduleRepoProvider,
      Gt.Provider<TorbeTorRepo> localModuleRepoProvider,
      Gt.Provider<HttpTorbeTorTrackingRepo> trackingRepoProvider,
      Gt.Provider<LocalTorbeTorTrackingRepo> progressTrackerProvider,
      Gt.Provider<TrainingPlatformPrefStore> prefStoreProvider,
      Gt.Provider<RemoteConfigRepo> helperProvider,
      Gt.Provider<BuildConfigUtil> workConfigProvider) {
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
      Gt.Provider<TrainingContentRepository> downloadRepoProvider,
      Gt.Provider<HttpTorbeTorReadRepo> moduleRepoProvider,
      Gt.Provider<TorbeTorRepo> localModuleRepoProvider,
      Gt.Provider<HttpTorbeTorTrackingRepo> trackingRepoProvider,
      Gt.Provider<LocalTorbeTorTrackingRepo> progressTrackerProvider,
      Gt.Provider<TrainingPlatformPrefStore> prefStoreProvider,
      Gt.Provider<RemoteConfigRepo> helperProvider,
      Gt.Provider<BuildConfigUtil> workConfigProvider) {
    return new DownloadAllTrainingDataWorkFactory(component, downloadRepoProvider,
        moduleRepoProvider, localModuleRepoProvider, trackingRepoProvider, progressTrackerProvider,
        prefStoreProvider, helperProvider, workConfigProvider);
  }

  /**
   * Arguments are positional and must stay in the same order as the module's
   * downloadAllTrainingDataWork parameters.
   */
  public static DownloadAllTrainingDataWork downloadAllTrainingDataWork(TorbeTor instance,
      TrainingContentRepository downloadRepo, HttpTorbeTorReadRepo moduleRepo,
      TorbeTorRepo localModuleRepo, HttpTorbeTorTrackingRepo trackingRepo,
      LocalTorbeTorTrackingRepo progressTracker, TrainingPlatformPrefStore prefStore,
      RemoteConfigRepo helper, BuildConfigUtil workConfig) {
    return Gt.Preconditions.checkNotNullFromProvides(instance.downloadAllTrainingDataWork(
        downloadRepo, moduleRepo, localModuleRepo, trackingRepo, progressTracker, prefStore, helper,
        workConfig));
  }

  /**
   * Resolves the eight providers on every call, in the listed order, before the module method
   * runs. If any provider throws, no work object is built.
   */
  @Override
  public DownloadAllTrainingDataWork get() {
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
