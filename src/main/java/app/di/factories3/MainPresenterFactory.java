/*
 * Builds a RootRibNavController from thirty collaborators, each held as a provider. No AppModule
 * is involved, because newInstance calls the controller constructor directly. get() passes them in
 * constructor order: sixteen are fetched at once with Provider.get(), and fourteen are wrapped by
 * DoubleCheck.lazy, so they are created only when the controller first calls get() on the Lazy.
 * Most field names do not match the type they supply, so argument position, not name, links each
 * field to its parameter.
 */
package app.di.factories3;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import analytics3.InOrderStateStore;
import analytics3.RemoteConfigRepo;

import analytics5.Cart;
import analytics5.JsonMapper;

import analytics7.EventRecorder;

import app.di.factories5.GetMainActivityNavigationInstruction;
import app.di.factories5.InteractorState;
import app.di.factories5.LaunchOnboardingStatus;
import app.di.factories5.LogoutAction;
import app.di.factories5.MaybeLaunchPelnoVex;

import app.errors2.ErrorInterceptor;

import app.localization2.LocalizationRepository;

import app.offline.ForceOfflineController;

import app.onboarding4.DriverRoleRepo;

import app.orderflow3.DodFailureReporter;

import app.prefs4.AppState;

import app.scheduleorder2.ScheduleOrderCart;

import app.tripsession.CheckOnlineAwareNetworkConnection;

import app.ui2.UiActions;

import com.zenrevan.android.driverapp.data.auth.AuthRepository;
import com.zenrevan.android.driverapp.data.auth.GetLoggedInDriverRole;
import com.zenrevan.android.driverapp.locationTracking.ForegroundServiceManager;
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import androidx.work.WorkManager;

import root.config.TeldeNia;

import training.data.TrainingSyncAction;
import training.data.TrainingSyncCondition;

public final class MainPresenterFactory implements Factory<RootRibNavController> {
  private final Provider<MainApplication> applicationProvider;

  private final Provider<MainActivity> activityProvider;

  /**
   * Supplies the GetMainActivityNavigationInstruction, despite the name; it is fetched at once in
   * get().
   */
  private final Provider<GetMainActivityNavigationInstruction> driverProvider;

  /**
   * Supplies GetLoggedInDriverRole and is fetched at once.
   */
  private final Provider<GetLoggedInDriverRole> authProvider;

  /**
   * Supplies ActivityIntentHandler. It is wrapped in a Lazy, so the handler is built only when
   * first used.
   */
  private final Provider<ActivityIntentHandler> sessionProvider;

  /**
   * Supplies LaunchOnboardingStatus, wrapped in a Lazy in get().
   */
  private final Provider<LaunchOnboardingStatus> locationProvider;

  /**
   * Supplies InteractorState, fetched at once.
   */
  private final Provider<InteractorState> networkProvider;

  /**
   * Supplies DriverOrderDetailsHandler, wrapped in a Lazy.
   */
  private final Provider<DriverOrderDetailsHandler> timerProvider;

  /**
   * Supplies MaybeLaunchPelnoVex, wrapped in a Lazy and passed as pelnoVexHandler. It is distinct
   * from dialogFactoryProvider.
   */
  private final Provider<MaybeLaunchPelnoVex> dialogProvider;

  /**
   * Supplies JsonMapper, fetched at once and passed as objectMapper.
   */
  private final Provider<JsonMapper> routerProvider;

  /**
   * Supplies DriverRoleRepo, wrapped in a Lazy.
   */
  private final Provider<DriverRoleRepo> navigatorProvider;

  /**
   * Supplies AuthRepository, fetched at once.
   */
  private final Provider<AuthRepository> preferencesProvider;

  /**
   * Supplies UiActions, fetched at once.
   */
  private final Provider<UiActions> contextProvider;

  /**
   * Supplies AppState, not a role repository; the DriverRoleRepo comes from navigatorProvider.
   */
  private final Provider<AppState> roleRepoProvider;

  /**
   * Supplies LocalizationRepository, passed as stringsRepo.
   */
  private final Provider<LocalizationRepository> schedulerProvider;

  /**
   * Supplies ErrorInterceptor, passed as failureScreenAttacher.
   */
  private final Provider<ErrorInterceptor> storageProvider;

  /**
   * Supplies WorkManager, wrapped in a Lazy so it is not obtained until the controller asks for
   * it.
   */
  private final Provider<WorkManager> callProvider;

  /**
   * Supplies RemoteConfigRepo, wrapped in a Lazy.
   */
  private final Provider<RemoteConfigRepo> analyticsProvider;

  /**
   * Supplies EventRecorder, fetched at once.
   */
  private final Provider<EventRecorder> orderProvider;

  /**
   * Supplies DodFailureReporter, wrapped in a Lazy.
   */
  private final Provider<DodFailureReporter> streamProvider;

  /**
   * Supplies ForceOfflineController, fetched at once and passed as forceGoOfflineStream.
   */
  private final Provider<ForceOfflineController> trackingProvider;

  /**
   * Supplies TeldeNia, passed as networkConnectionChecker.
   */
  private final Provider<TeldeNia> flowProvider;

  /**
   * Supplies CheckOnlineAwareNetworkConnection, passed as onlineStatusFlow.
   */
  private final Provider<CheckOnlineAwareNetworkConnection> restrictionProvider;

  /**
   * Supplies ScheduleOrderCart, wrapped in a Lazy.
   */
  private final Provider<ScheduleOrderCart> screenProvider;

  /**
   * Supplies LogoutAction, wrapped in a Lazy; the ForegroundServiceManager comes from
   * foregroundProvider.
   */
  private final Provider<LogoutAction> serviceProvider;

  /**
   * Supplies ForegroundServiceManager, wrapped in a Lazy.
   */
  private final Provider<ForegroundServiceManager> foregroundProvider;

  /**
   * Supplies TrainingSyncAction, wrapped in a Lazy.
   */
  private final Provider<TrainingSyncAction> dialogFactoryProvider;

  /**
   * Supplies TrainingSyncCondition, wrapped in a Lazy.
   */
  private final Provider<TrainingSyncCondition> loginProvider;

  /**
   * Supplies InOrderStateStore, fetched at once.
   */
  private final Provider<InOrderStateStore> flashCardsProvider;

  /**
   * Supplies Cart, wrapped in a Lazy. It is a separate dependency from the ScheduleOrderCart that
   * screenProvider supplies.
   */
  private final Provider<Cart> deciderProvider;

  /**
   * Only stores the providers, so building the factory creates none of the thirty dependencies;
   * nothing is resolved until get().
   */
  public MainPresenterFactory(Provider<MainApplication> applicationProvider,
      Provider<MainActivity> activityProvider,
      Provider<GetMainActivityNavigationInstruction> driverProvider,
      Provider<GetLoggedInDriverRole> authProvider,
      Provider<ActivityIntentHandler> sessionProvider,
      Provider<LaunchOnboardingStatus> locationProvider,
      Provider<InteractorState> networkProvider,
      Provider<DriverOrderDetailsHandler> timerProvider,
      Provider<MaybeLaunchPelnoVex> dialogProvider,
      Provider<JsonMapper> routerProvider, Provider<DriverRoleRepo> navigatorProvider,
      Provider<AuthRepository> preferencesProvider, Provider<UiActions> contextProvider,
      Provider<AppState> roleRepoProvider, Provider<LocalizationRepository> schedulerProvider,
      Provider<ErrorInterceptor> storageProvider, Provider<WorkManager> callProvider,
      Provider<RemoteConfigRepo> analyticsProvider, Provider<EventRecorder> orderProvider,
      Provider<DodFailureReporter> streamProvider,
      Provider<ForceOfflineController> trackingProvider, Provider<TeldeNia> flowProvider,
      Provider<CheckOnlineAwareNetworkConnection> restrictionProvider,
      Provider<ScheduleOrderCart> screenProvider, Provider<LogoutAction> serviceProvider,
      Provider<ForegroundServiceManager> foregroundProvider,
      Provider<TrainingSyncAction> dialogFactoryProvider,
      Provider<TrainingSyncCondition> loginProvider, Provider<InOrderStateStore> flashCardsProvider,
      Provider<Cart> deciderProvider) {
    this.applicationProvider = applicationProvider;
    this.activityProvider = activityProvider;
    this.driverProvider = driverProvider;
    this.authProvider = authProvider;
    this.sessionProvider = sessionProvider;
    this.locationProvider = locationProvider;
    this.networkProvider = networkProvider;
    this.timerProvider = timerProvider;
    this.dialogProvider = dialogProvider;
    this.routerProvider = routerProvider;
    this.navigatorProvider = navigatorProvider;
    this.preferencesProvider = preferencesProvider;
    this.contextProvider = contextProvider;
    this.roleRepoProvider = roleRepoProvider;
    this.schedulerProvider = schedulerProvider;
    this.storageProvider = storageProvider;
    this.callProvider = callProvider;
    this.analyticsProvider = analyticsProvider;
    this.orderProvider = orderProvider;
    this.streamProvider = streamProvider;
    this.trackingProvider = trackingProvider;
    this.flowProvider = flowProvider;
    this.restrictionProvider = restrictionProvider;
    this.screenProvider = screenProvider;
    this.serviceProvider = serviceProvider;
    this.foregroundProvider = foregroundProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.loginProvider = loginProvider;
    this.flashCardsProvider = flashCardsProvider;
    this.deciderProvider = deciderProvider;
  }

  /**
   * Mirrors the constructor parameter for parameter, so callers can build the factory without new;
   * it resolves nothing.
   */
  public static MainPresenterFactory create(Provider<MainApplication> applicationProvider,
      Provider<MainActivity> activityProvider,
      Provider<GetMainActivityNavigationInstruction> driverProvider,
      Provider<GetLoggedInDriverRole> authProvider,
      Provider<ActivityIntentHandler> sessionProvider,
      Provider<LaunchOnboardingStatus> locationProvider,
      Provider<InteractorState> networkProvider,
      Provider<DriverOrderDetailsHandler> timerProvider,
      Provider<MaybeLaunchPelnoVex> dialogProvider,
      Provider<JsonMapper> routerProvider, Provider<DriverRoleRepo> navigatorProvider,
      Provider<AuthRepository> preferencesProvider, Provider<UiActions> contextProvider,
      Provider<AppState> roleRepoProvider, Provider<LocalizationRepository> schedulerProvider,
      Provider<ErrorInterceptor> storageProvider, Provider<WorkManager> callProvider,
      Provider<RemoteConfigRepo> analyticsProvider, Provider<EventRecorder> orderProvider,
      Provider<DodFailureReporter> streamProvider,
      Provider<ForceOfflineController> trackingProvider, Provider<TeldeNia> flowProvider,
      Provider<CheckOnlineAwareNetworkConnection> restrictionProvider,
      Provider<ScheduleOrderCart> screenProvider, Provider<LogoutAction> serviceProvider,
      Provider<ForegroundServiceManager> foregroundProvider,
      Provider<TrainingSyncAction> dialogFactoryProvider,
      Provider<TrainingSyncCondition> loginProvider, Provider<InOrderStateStore> flashCardsProvider,
      Provider<Cart> deciderProvider) {
    return new MainPresenterFactory(applicationProvider, activityProvider, driverProvider, authProvider, sessionProvider, locationProvider, networkProvider, timerProvider, dialogProvider, routerProvider, navigatorProvider, preferencesProvider, contextProvider, roleRepoProvider, schedulerProvider, storageProvider, callProvider, analyticsProvider, orderProvider, streamProvider, trackingProvider, flowProvider, restrictionProvider, screenProvider, serviceProvider, foregroundProvider, dialogFactoryProvider, loginProvider, flashCardsProvider, deciderProvider);
  }

  /**
   * Takes resolved values for the dependencies that are fetched at once and Lazy handles for the
   * rest. That lets a caller outside get() supply its own Lazy wrappers. All thirty go to the
   * RootRibNavController constructor in the same order.
   */
  public static RootRibNavController newInstance(MainApplication application,
      MainActivity activity,
      GetMainActivityNavigationInstruction navigationInstruction,
      GetLoggedInDriverRole loggedInDriverRole,
      dagger.Lazy<ActivityIntentHandler> intentHandler,
      dagger.Lazy<LaunchOnboardingStatus> onboardingStatusLauncher,
      InteractorState interactorState,
      dagger.Lazy<DriverOrderDetailsHandler> driverOrderDetailsHandler,
      dagger.Lazy<MaybeLaunchPelnoVex> pelnoVexHandler,
      JsonMapper objectMapper, dagger.Lazy<DriverRoleRepo> driverRoleRepo,
      AuthRepository authRepository, UiActions uiActions, AppState appState,
      LocalizationRepository stringsRepo, ErrorInterceptor failureScreenAttacher,
      dagger.Lazy<WorkManager> workManager,
      dagger.Lazy<RemoteConfigRepo> remoteConfigRepo, EventRecorder eventRecorder,
      dagger.Lazy<DodFailureReporter> dodFailureReporter, ForceOfflineController forceGoOfflineStream,
      TeldeNia networkConnectionChecker, CheckOnlineAwareNetworkConnection onlineStatusFlow,
      dagger.Lazy<ScheduleOrderCart> scheduleOrderCart,
      dagger.Lazy<LogoutAction> logoutAction,
      dagger.Lazy<ForegroundServiceManager> foregroundServiceManager,
      dagger.Lazy<TrainingSyncAction> trainingSyncAction,
      dagger.Lazy<TrainingSyncCondition> trainingSyncCondition,
      InOrderStateStore inOrderStateStore, dagger.Lazy<Cart> cart) {
    return new RootRibNavController(application, activity, navigationInstruction, loggedInDriverRole, intentHandler, onboardingStatusLauncher, interactorState, driverOrderDetailsHandler, pelnoVexHandler, objectMapper, driverRoleRepo, authRepository, uiActions, appState, stringsRepo, failureScreenAttacher, workManager, remoteConfigRepo, eventRecorder, dodFailureReporter, forceGoOfflineStream, networkConnectionChecker, onlineStatusFlow, scheduleOrderCart, logoutAction, foregroundServiceManager, trainingSyncAction, trainingSyncCondition, inOrderStateStore, cart);
  }

  @Override
  public RootRibNavController get() {
    // Java evaluates these arguments left to right, so the providers used at once are queried in
    // list order. A Lazy from DoubleCheck.lazy calls its provider at most once and caches the
    // result, using double-checked locking for thread safety.
    return newInstance(applicationProvider.get(), activityProvider.get(), driverProvider.get(), authProvider.get(), DoubleCheck.lazy(sessionProvider), DoubleCheck.lazy(locationProvider), networkProvider.get(), DoubleCheck.lazy(timerProvider), DoubleCheck.lazy(dialogProvider), routerProvider.get(), DoubleCheck.lazy(navigatorProvider), preferencesProvider.get(), contextProvider.get(), roleRepoProvider.get(), schedulerProvider.get(), storageProvider.get(), DoubleCheck.lazy(callProvider), DoubleCheck.lazy(analyticsProvider), orderProvider.get(), DoubleCheck.lazy(streamProvider), trackingProvider.get(), flowProvider.get(), restrictionProvider.get(), DoubleCheck.lazy(screenProvider), DoubleCheck.lazy(serviceProvider), DoubleCheck.lazy(foregroundProvider), DoubleCheck.lazy(dialogFactoryProvider), DoubleCheck.lazy(loginProvider), flashCardsProvider.get(), DoubleCheck.lazy(deciderProvider));
  }
}
