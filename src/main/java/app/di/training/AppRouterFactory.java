/*
 * Constructs TrainingRepositoryImpl from nine provided dependencies: video storage, video
 * downloader, cache store, training status store, training API, app state, auth repository, role
 * mapper and application. No memoization happens here, so each get() yields a new repository
 * unless the caller caches it.
 */
package app.di.training;

import app.analytics3.TrainingCacheStore;
import app.di5.VideoDownloaderHolder;
import app.prefs4.AppState;
import app.training5.TrainingVideoStorage;
import app.training6.TrainingStatusStore;
import com.zenrevan.android.driverapp.data.auth.RoleMapper;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;
import dagger.internal.Factory;
import dagger.internal.Provider;
import training.network.TrainingApi;

/**
 * Several field names do not describe their types. The comment in get() gives the actual mapping,
 * which is what a maintainer should follow.
 */
public final class AppRouterFactory implements Factory<TrainingRepositoryImpl> {
  private final Provider<TrainingVideoStorage> analyticsProvider;

  private final Provider<VideoDownloaderHolder> authRepoProvider;

  private final Provider<TrainingCacheStore> ribsProvider;

  private final Provider<TrainingStatusStore> prefStoreProvider;

  private final Provider<TrainingApi> apiProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<com.zenrevan.android.driverapp.data.auth.AuthRepository> authStoreProvider;

  private final Provider<RoleMapper> authProvider;

  private final Provider<MainApplication> applicationProvider;

  /**
   * Only stores the providers; no dependency is resolved until get().
   */
  public AppRouterFactory(Provider<TrainingVideoStorage> analyticsProvider,
      Provider<VideoDownloaderHolder> authRepoProvider,
      Provider<TrainingCacheStore> ribsProvider,
      Provider<TrainingStatusStore> prefStoreProvider,
      Provider<TrainingApi> apiProvider, Provider<AppState> appStateProvider,
      Provider<com.zenrevan.android.driverapp.data.auth.AuthRepository> authStoreProvider,
      Provider<RoleMapper> authProvider,
      Provider<MainApplication> applicationProvider) {
    this.analyticsProvider = analyticsProvider;
    this.authRepoProvider = authRepoProvider;
    this.ribsProvider = ribsProvider;
    this.prefStoreProvider = prefStoreProvider;
    this.apiProvider = apiProvider;
    this.appStateProvider = appStateProvider;
    this.authStoreProvider = authStoreProvider;
    this.authProvider = authProvider;
    this.applicationProvider = applicationProvider;
  }

  public static AppRouterFactory create(Provider<TrainingVideoStorage> analyticsProvider,
      Provider<VideoDownloaderHolder> authRepoProvider,
      Provider<TrainingCacheStore> ribsProvider,
      Provider<TrainingStatusStore> prefStoreProvider,
      Provider<TrainingApi> apiProvider, Provider<AppState> appStateProvider,
      Provider<com.zenrevan.android.driverapp.data.auth.AuthRepository> authStoreProvider,
      Provider<RoleMapper> authProvider, Provider<MainApplication> applicationProvider) {
    return new AppRouterFactory(analyticsProvider, authRepoProvider, ribsProvider, prefStoreProvider, apiProvider, appStateProvider, authStoreProvider, authProvider, applicationProvider);
  }

  /**
   * Builds directly from ready values. Unlike the module-backed factories in this package, it has
   * no null check on its result because it calls a constructor.
   */
  public static TrainingRepositoryImpl newInstance(TrainingVideoStorage videoStorage,
      VideoDownloaderHolder videoDownloaderHolder, TrainingCacheStore trainingCacheStore,
      TrainingStatusStore trainingStatusStore, TrainingApi trainingApi, AppState appState,
      com.zenrevan.android.driverapp.data.auth.AuthRepository authRepository,
      RoleMapper roleApiMapper, MainApplication application) {
    return new TrainingRepositoryImpl(videoStorage, videoDownloaderHolder, trainingCacheStore, trainingStatusStore, trainingApi, appState, authRepository, roleApiMapper, application);
  }

  @Override
  public TrainingRepositoryImpl get() {
    // The nine values are passed in constructor order. Field names do not match their types:
    // analyticsProvider gives TrainingVideoStorage, authRepoProvider VideoDownloaderHolder,
    // ribsProvider TrainingCacheStore, authStoreProvider AuthRepository and authProvider
    // RoleMapper. All nine types differ, so a reordering fails to compile.
    return newInstance(analyticsProvider.get(), authRepoProvider.get(), ribsProvider.get(), prefStoreProvider.get(), apiProvider.get(), appStateProvider.get(), authStoreProvider.get(), authProvider.get(), applicationProvider.get());
  }
}
