package app.training.di;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;
import app.training.TrainingPlatformPrefStore;
import app.training2.HttpTorbeTorTrackingRepo;
import app.training.tracking2.LocalTorbeTorTrackingRepo;
import work.WorkManager;

/**
 * Produces ClearTrainingData straight from its constructor. The module is not involved, so this
 * factory keeps no module reference.
 */
public final class TrainingCoordinatorFactory implements Gt.Factory<ClearTrainingData> {
  private final Gt.Provider<WorkManager> contextProvider;

  private final Gt.Provider<LocalTorbeTorTrackingRepo> localTrackingRepoProvider;

  private final Gt.Provider<HttpTorbeTorTrackingRepo> trackingRepoProvider;

  private final Gt.Provider<TrainingPlatformPrefStore> prefStoreProvider;

  private final Gt.Provider<MainApplication> applicationProvider;

  public TrainingCoordinatorFactory(Gt.Provider<WorkManager> contextProvider,
      Gt.Provider<LocalTorbeTorTrackingRepo> localTrackingRepoProvider,
      Gt.Provider<HttpTorbeTorTrackingRepo> trackingRepoProvider,
      Gt.Provider<TrainingPlatformPrefStore> prefStoreProvider,
      Gt.Provider<MainApplication> applicationProvider) {
    this.contextProvider = contextProvider;
    this.localTrackingRepoProvider = localTrackingRepoProvider;
    this.trackingRepoProvider = trackingRepoProvider;
    this.prefStoreProvider = prefStoreProvider;
    this.applicationProvider = applicationProvider;
  }

  public static TrainingCoordinatorFactory create(
      Gt.Provider<WorkManager> contextProvider,
      Gt.Provider<LocalTorbeTorTrackingRepo> localTrackingRepoProvider,
      Gt.Provider<HttpTorbeTorTrackingRepo> trackingRepoProvider,
      Gt.Provider<TrainingPlatformPrefStore> prefStoreProvider,
      Gt.Provider<MainApplication> applicationProvider) {
    return new TrainingCoordinatorFactory(contextProvider, localTrackingRepoProvider,
        trackingRepoProvider, prefStoreProvider, applicationProvider);
  }

  /**
   * No null check is needed here because a constructor call never yields null, unlike the module
   * methods the other factories wrap.
   */
  public static ClearTrainingData newInstance(WorkManager context,
      LocalTorbeTorTrackingRepo localTrackingRepo,
      HttpTorbeTorTrackingRepo trackingRepo, TrainingPlatformPrefStore prefStore,
      MainApplication application) {
    return new ClearTrainingData(context, localTrackingRepo, trackingRepo, prefStore, application);
  }

  /**
   * All five providers are resolved on every call, left to right in parameter order.
   * contextProvider supplies the WorkManager.
   */
  @Override
  public ClearTrainingData get() {
    return newInstance(
        contextProvider.get(),
        localTrackingRepoProvider.get(),
        trackingRepoProvider.get(),
        prefStoreProvider.get(),
        applicationProvider.get());
  }
}
