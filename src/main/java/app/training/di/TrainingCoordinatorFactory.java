/*
 * Dagger factory that builds ClearTrainingData directly through its constructor from five
 * dependencies: a WorkManager, the local and HTTP tracking repos, the training preference store
 * and the MainApplication. Unlike the other factories in this package, it holds no TorbeTor module
 * and runs no not-null check, since a constructor call cannot return null. get() resolves the five
 * providers in constructor order each time and passes them straight through.
 */
package app.training.di;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;
import app.training.TrainingPlatformPrefStore;
import app.training2.HttpTorbeTorTrackingRepo;
import app.training.tracking2.LocalTorbeTorTrackingRepo;
import androidx.work.WorkManager;

public final class TrainingCoordinatorFactory implements dagger.internal.Factory<ClearTrainingData> {
  /**
   * The provider named contextProvider supplies a WorkManager, which becomes the first constructor
   * argument.
   */
  private final dagger.internal.Provider<WorkManager> contextProvider;

  private final dagger.internal.Provider<LocalTorbeTorTrackingRepo> localTrackingRepoProvider;

  private final dagger.internal.Provider<HttpTorbeTorTrackingRepo> trackingRepoProvider;

  private final dagger.internal.Provider<TrainingPlatformPrefStore> prefStoreProvider;

  private final dagger.internal.Provider<MainApplication> applicationProvider;

  public TrainingCoordinatorFactory(dagger.internal.Provider<WorkManager> contextProvider,
      dagger.internal.Provider<LocalTorbeTorTrackingRepo> localTrackingRepoProvider,
      dagger.internal.Provider<HttpTorbeTorTrackingRepo> trackingRepoProvider,
      dagger.internal.Provider<TrainingPlatformPrefStore> prefStoreProvider,
      dagger.internal.Provider<MainApplication> applicationProvider) {
    this.contextProvider = contextProvider;
    this.localTrackingRepoProvider = localTrackingRepoProvider;
    this.trackingRepoProvider = trackingRepoProvider;
    this.prefStoreProvider = prefStoreProvider;
    this.applicationProvider = applicationProvider;
  }

  public static TrainingCoordinatorFactory create(
      dagger.internal.Provider<WorkManager> contextProvider,
      dagger.internal.Provider<LocalTorbeTorTrackingRepo> localTrackingRepoProvider,
      dagger.internal.Provider<HttpTorbeTorTrackingRepo> trackingRepoProvider,
      dagger.internal.Provider<TrainingPlatformPrefStore> prefStoreProvider,
      dagger.internal.Provider<MainApplication> applicationProvider) {
    return new TrainingCoordinatorFactory(contextProvider, localTrackingRepoProvider,
        trackingRepoProvider, prefStoreProvider, applicationProvider);
  }

  /**
   * Static entry that lets a caller build ClearTrainingData from resolved values; argument order
   * must match the ClearTrainingData constructor.
   */
  public static ClearTrainingData newInstance(WorkManager context,
      LocalTorbeTorTrackingRepo localTrackingRepo,
      HttpTorbeTorTrackingRepo trackingRepo, TrainingPlatformPrefStore prefStore,
      MainApplication application) {
    return new ClearTrainingData(context, localTrackingRepo, trackingRepo, prefStore, application);
  }

  @Override
  public ClearTrainingData get() {
    // Every call builds a new ClearTrainingData, so any caching has to happen in whatever holds
    // this factory.
    return newInstance(
        contextProvider.get(),
        localTrackingRepoProvider.get(),
        trackingRepoProvider.get(),
        prefStoreProvider.get(),
        applicationProvider.get());
  }
}
