package app.di4;

import app.home.goonline.GoOnlineStatusRepository;
import app.preferences.SuspensionNotificationRepo;
import app.preferences.SuspensionRepo;
import app.zalriro.factory.GoOnlineStatusStorageOnAndroid;
import com.zenrevan.android.driverapp.data.auth.GetLoggedInDriverRole;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import fenlelix.AppCoroutineScope;
import io.ktor.client.HttpClient;

/**
 * Supplies GoOnlineStatusRepository through GoOnlineStatusRepositoryDiModule. Every get() resolves
 * all six providers and calls the module again, so nothing is kept between calls.
 */
public final class GoOnlineStatusRepositoryFactory implements Factory<GoOnlineStatusRepository> {
  private final GoOnlineStatusRepositoryDiModule module;

  private final Provider<GetLoggedInDriverRole> getLoggedInDriverRoleProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<GoOnlineStatusStorageOnAndroid> goOnlineStatusStorageProvider;

  private final Provider<SuspensionNotificationRepo> suspensionNotificationRepoProvider;

  private final Provider<SuspensionRepo> suspensionRepoOnAndroidProvider;

  private final Provider<AppCoroutineScope> appLevelCoroutineScopeProvider;

  public GoOnlineStatusRepositoryFactory(GoOnlineStatusRepositoryDiModule module,
      Provider<GetLoggedInDriverRole> getLoggedInDriverRoleProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<GoOnlineStatusStorageOnAndroid> goOnlineStatusStorageProvider,
      Provider<SuspensionNotificationRepo> suspensionNotificationRepoProvider,
      Provider<SuspensionRepo> suspensionRepoOnAndroidProvider,
      Provider<AppCoroutineScope> appLevelCoroutineScopeProvider) {
    this.module = module;
    this.getLoggedInDriverRoleProvider = getLoggedInDriverRoleProvider;
    this.httpClientProvider = httpClientProvider;
    this.goOnlineStatusStorageProvider = goOnlineStatusStorageProvider;
    this.suspensionNotificationRepoProvider = suspensionNotificationRepoProvider;
    this.suspensionRepoOnAndroidProvider = suspensionRepoOnAndroidProvider;
    this.appLevelCoroutineScopeProvider = appLevelCoroutineScopeProvider;
  }

  @Override
  public GoOnlineStatusRepository get() {
    return goOnlineStatusRepo(module, getLoggedInDriverRoleProvider.get(), httpClientProvider.get(), goOnlineStatusStorageProvider.get(), suspensionNotificationRepoProvider.get(), suspensionRepoOnAndroidProvider.get(), appLevelCoroutineScopeProvider.get());
  }

  public static GoOnlineStatusRepositoryFactory create(GoOnlineStatusRepositoryDiModule module,
      Provider<GetLoggedInDriverRole> getLoggedInDriverRoleProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<GoOnlineStatusStorageOnAndroid> goOnlineStatusStorageProvider,
      Provider<SuspensionNotificationRepo> suspensionNotificationRepoProvider,
      Provider<SuspensionRepo> suspensionRepoOnAndroidProvider,
      Provider<AppCoroutineScope> appLevelCoroutineScopeProvider) {
    return new GoOnlineStatusRepositoryFactory(module, getLoggedInDriverRoleProvider, httpClientProvider, goOnlineStatusStorageProvider, suspensionNotificationRepoProvider, suspensionRepoOnAndroidProvider, appLevelCoroutineScopeProvider);
  }

  public static GoOnlineStatusRepository goOnlineStatusRepo(GoOnlineStatusRepositoryDiModule module,
      GetLoggedInDriverRole getLoggedInDriverRole, HttpClient httpClient,
      GoOnlineStatusStorageOnAndroid goOnlineStatusStorage,
      SuspensionNotificationRepo suspensionNotificationRepo, SuspensionRepo suspensionRepoOnAndroid,
      AppCoroutineScope appLevelCoroutineScope) {
    return Preconditions.checkNotNullFromProvides(module.goOnlineStatusRepo(getLoggedInDriverRole, httpClient, goOnlineStatusStorage, suspensionNotificationRepo, suspensionRepoOnAndroid, appLevelCoroutineScope));
  }
}
