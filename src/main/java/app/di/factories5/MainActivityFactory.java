/*
 * Assembles a LogoutAction from sixteen dependencies, the MainActivity first and fifteen other
 * services after it. The constructor and create only store the providers. Nothing is resolved
 * until get(), which asks every provider once and passes the results to newInstance, which calls
 * the LogoutAction constructor. No value is cached, so each get() returns a new LogoutAction
 * holding whatever the providers return at that moment, including the current MainActivity.
 */
package app.di.factories5;

import dagger.internal.Factory;
import dagger.internal.Provider;

import analytics5.Cart;

import app.abtest.ABTestManager;

import asyncload.AsyncLoadToggle;

import cache.ClearCacheUseCase;

import analytics3.RemoteConfigRepo;

import app.di.factories3.RootRibNavController;

import firebaseauth2.FirebaseSessionManager;

import app.home.goonline.GoOnlineStatusRepository;

import app.mqtt2.MqttManager;

import app.di.training.ClearOnboardingTrainingUseCase;

import app.prefs4.AppState;

import app.suspension.SuspensionRepository;

import app.training.di.ClearTrainingData;

import app.workmanager.PeriodicWorkCanceller;

import com.zenrevan.android.driverapp.data.auth.GetLoggedInDriverRole;
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity;

public final class MainActivityFactory implements Factory<LogoutAction> {
  /**
   * Resolved again on each get(), so a LogoutAction built after the activity is recreated receives
   * the activity instance the provider returns then.
   */
  private final Provider<MainActivity> activityProvider;

  private final Provider<RootRibNavController> rootRibNavControllerProvider;

  private final Provider<FirebaseSessionManager> firebaseSessionManagerProvider;

  /**
   * ClearTrainingData here and ClearOnboardingTrainingUseCase below are two separate types; both
   * reach LogoutAction as distinct arguments, fourth and eleventh.
   */
  private final Provider<ClearTrainingData> clearTrainingDataProvider;

  private final Provider<AsyncLoadToggle> asyncLoadToggleProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<Cart> cartProvider;

  private final Provider<GoOnlineStatusRepository> goOnlineStatusRepositoryProvider;

  private final Provider<SuspensionRepository> suspensionRepositoryProvider;

  private final Provider<PeriodicWorkCanceller> periodicWorkCancellerProvider;

  private final Provider<ClearOnboardingTrainingUseCase> clearOnboardingTrainingUseCaseProvider;

  private final Provider<ABTestManager> abTestManagerProvider;

  /**
   * Typed GetLoggedInDriverRole; its value fills the getLoggedInDriverRole parameter of
   * newInstance, the thirteenth argument.
   */
  private final Provider<GetLoggedInDriverRole> authStoreProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  private final Provider<MqttManager> mqttManagerProvider;

  private final Provider<ClearCacheUseCase> clearCacheUseCaseProvider;

  /**
   * Stores the sixteen providers without calling get() on any, so creating the factory builds none
   * of the dependencies.
   */
  public MainActivityFactory(Provider<MainActivity> activityProvider,
      Provider<RootRibNavController> rootRibNavControllerProvider, Provider<FirebaseSessionManager> firebaseSessionManagerProvider,
      Provider<ClearTrainingData> clearTrainingDataProvider, Provider<AsyncLoadToggle> asyncLoadToggleProvider,
      Provider<AppState> appStateProvider, Provider<Cart> cartProvider,
      Provider<GoOnlineStatusRepository> goOnlineStatusRepositoryProvider, Provider<SuspensionRepository> suspensionRepositoryProvider,
      Provider<PeriodicWorkCanceller> periodicWorkCancellerProvider,
      Provider<ClearOnboardingTrainingUseCase> clearOnboardingTrainingUseCaseProvider, Provider<ABTestManager> abTestManagerProvider,
      Provider<GetLoggedInDriverRole> authStoreProvider, Provider<RemoteConfigRepo> remoteConfigRepoProvider,
      Provider<MqttManager> mqttManagerProvider, Provider<ClearCacheUseCase> clearCacheUseCaseProvider) {
    this.activityProvider = activityProvider;
    this.rootRibNavControllerProvider = rootRibNavControllerProvider;
    this.firebaseSessionManagerProvider = firebaseSessionManagerProvider;
    this.clearTrainingDataProvider = clearTrainingDataProvider;
    this.asyncLoadToggleProvider = asyncLoadToggleProvider;
    this.appStateProvider = appStateProvider;
    this.cartProvider = cartProvider;
    this.goOnlineStatusRepositoryProvider = goOnlineStatusRepositoryProvider;
    this.suspensionRepositoryProvider = suspensionRepositoryProvider;
    this.periodicWorkCancellerProvider = periodicWorkCancellerProvider;
    this.clearOnboardingTrainingUseCaseProvider = clearOnboardingTrainingUseCaseProvider;
    this.abTestManagerProvider = abTestManagerProvider;
    this.authStoreProvider = authStoreProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
    this.mqttManagerProvider = mqttManagerProvider;
    this.clearCacheUseCaseProvider = clearCacheUseCaseProvider;
  }

  /**
   * Same order as the constructor; since each parameter is a Provider of a different type, a
   * swapped pair fails to compile rather than wiring the wrong dependency.
   */
  public static MainActivityFactory create(Provider<MainActivity> activityProvider,
      Provider<RootRibNavController> rootRibNavControllerProvider, Provider<FirebaseSessionManager> firebaseSessionManagerProvider,
      Provider<ClearTrainingData> clearTrainingDataProvider, Provider<AsyncLoadToggle> asyncLoadToggleProvider,
      Provider<AppState> appStateProvider, Provider<Cart> cartProvider,
      Provider<GoOnlineStatusRepository> goOnlineStatusRepositoryProvider, Provider<SuspensionRepository> suspensionRepositoryProvider,
      Provider<PeriodicWorkCanceller> periodicWorkCancellerProvider,
      Provider<ClearOnboardingTrainingUseCase> clearOnboardingTrainingUseCaseProvider, Provider<ABTestManager> abTestManagerProvider,
      Provider<GetLoggedInDriverRole> authStoreProvider, Provider<RemoteConfigRepo> remoteConfigRepoProvider,
      Provider<MqttManager> mqttManagerProvider, Provider<ClearCacheUseCase> clearCacheUseCaseProvider) {
    return new MainActivityFactory(activityProvider, rootRibNavControllerProvider, firebaseSessionManagerProvider, clearTrainingDataProvider, asyncLoadToggleProvider, appStateProvider, cartProvider, goOnlineStatusRepositoryProvider, suspensionRepositoryProvider, periodicWorkCancellerProvider, clearOnboardingTrainingUseCaseProvider, abTestManagerProvider, authStoreProvider, remoteConfigRepoProvider, mqttManagerProvider, clearCacheUseCaseProvider)
        ;
  }

  /**
   * Lets a caller that already holds all sixteen values build a LogoutAction without providers; it
   * performs no checks, so any null passes straight to the LogoutAction constructor.
   */
  public static LogoutAction newInstance(MainActivity activity,
      RootRibNavController rootRibNavController, FirebaseSessionManager firebaseSessionManager,
      ClearTrainingData clearTrainingData, AsyncLoadToggle asyncLoadToggle, AppState appState,
      Cart cart, GoOnlineStatusRepository goOnlineStatusRepository,
      SuspensionRepository suspensionRepository, PeriodicWorkCanceller periodicWorkCanceller,
      ClearOnboardingTrainingUseCase clearOnboardingTrainingUseCase, ABTestManager abTestManager,
      GetLoggedInDriverRole getLoggedInDriverRole, RemoteConfigRepo remoteConfigRepo,
      MqttManager mqttManager, ClearCacheUseCase clearCacheUseCase) {
    return new LogoutAction(activity, rootRibNavController, firebaseSessionManager, clearTrainingData, asyncLoadToggle, appState, cart, goOnlineStatusRepository, suspensionRepository, periodicWorkCanceller, clearOnboardingTrainingUseCase, abTestManager, getLoggedInDriverRole, remoteConfigRepo, mqttManager, clearCacheUseCase);
  }

  @Override
  public LogoutAction get() {
    // Arguments are evaluated left to right, so providers run in field order from the activity to
    // the cache clearer; if one throws, the later ones are never asked and no LogoutAction is
    // made.
    return newInstance(activityProvider.get(), rootRibNavControllerProvider.get(), firebaseSessionManagerProvider.get(), clearTrainingDataProvider.get(), asyncLoadToggleProvider.get(), appStateProvider.get(), cartProvider.get(), goOnlineStatusRepositoryProvider.get(), suspensionRepositoryProvider.get(), periodicWorkCancellerProvider.get(), clearOnboardingTrainingUseCaseProvider.get(), abTestManagerProvider.get(), authStoreProvider.get(), remoteConfigRepoProvider.get(), mqttManagerProvider.get(), clearCacheUseCaseProvider.get());
  }
}
