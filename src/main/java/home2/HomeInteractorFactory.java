/*
 * Holds nineteen providers and, on each get(), resolves them and passes the values by position to
 * HomeModule.provideHomeInteractorMP, rejecting a null result. Field and parameter names often
 * differ from the types they carry, so wiring must follow the declared types and positions rather
 * than the names.
 */
package home2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import analytics3.AppConfigProvider;
import analytics3.InOrderStateStore;
import app.callbacks.SuspendAction;
import app.home.HomeDependency;
import app.home.goonline.GoOnlineStatusRepository;
import app.prime.performance2.RefreshPrimeV2Detail;
import app.riskassessment.ForceGoOfflineUseCase;
import app.session2.ChatInfoRepo;
import app.usecases.ResponsibleRingingOnAndroid;
import app.userprefs.UserPrefsWrapper;
import drivers.status.OnlineStatusRepository;
import home.HomeDrawerHost;
import home.PlatformDependency;
import in.porter.driverapp.shared.root.loggedin.home.HomeInteractor;
import orderflow.init.GetScreenVisibility;
import orderflow.init.InitOrderFlowStateUseCase;
import orderflow.init.LocationModeChecker;
import training.data.TrainingSyncStatusProvider;
import flashcards.FlashCardsRepo;

/**
 * Factory for creating {@link HomeInteractor}.
 */
public final class HomeInteractorFactory implements Factory<HomeInteractor> {
  /**
   * Supplies the HomeBuilder.ParentComponent, which is the first argument and is received by the
   * module method as component.
   */
  private final Provider<HomeBuilder.ParentComponent> builderProvider;

  /**
   * Supplies the HomeDependency, passed second as wallet.
   */
  private final Provider<HomeDependency> walletProvider;

  private final Provider<PlatformDependency> cacheProvider;

  /**
   * Supplies the OnlineStatusRepository, passed fourth under the name parentComponent.
   */
  private final Provider<OnlineStatusRepository> parentComponentProvider;

  private final Provider<GoOnlineStatusRepository> analyticsProvider;

  private final Provider<InOrderStateStore> appConfigRepoProvider;

  private final Provider<TrainingSyncStatusProvider> remoteConfigProvider;

  /**
   * Supplies the LocationModeChecker, passed eighth as view.
   */
  private final Provider<LocationModeChecker> viewProvider;

  /**
   * Supplies the ChatInfoRepo, which the static method receives as params.
   */
  private final Provider<ChatInfoRepo> componentProvider;

  /**
   * Supplies the AppConfigProvider, passed tenth as logger.
   */
  private final Provider<AppConfigProvider> loggerProvider;

  private final Provider<UserPrefsWrapper> cacheManagerProvider;

  /**
   * Supplies the SuspendAction, passed as auth.
   */
  private final Provider<SuspendAction> authProvider;

  /**
   * Supplies the FlashCardsRepo, passed as msisdn.
   */
  private final Provider<FlashCardsRepo> msisdnProvider;

  private final Provider<ResponsibleRingingOnAndroid> routerProvider;

  private final Provider<GetScreenVisibility> presenterProvider;

  /**
   * Supplies the RefreshPrimeV2Detail, passed as interactor.
   */
  private final Provider<RefreshPrimeV2Detail> interactorProvider;

  private final Provider<HomeDrawerHost> profileProvider;

  private final Provider<InitOrderFlowStateUseCase> tripProvider;

  /**
   * Supplies the ForceGoOfflineUseCase, which is the last argument and is passed as status.
   */
  private final Provider<ForceGoOfflineUseCase> statusProvider;

  /**
   * Stores each provider without calling it, so nothing is resolved until get().
   */
  public HomeInteractorFactory(Provider<HomeBuilder.ParentComponent> builderProvider,
      Provider<HomeDependency> walletProvider, Provider<PlatformDependency> cacheProvider,
      Provider<OnlineStatusRepository> parentComponentProvider,
      Provider<GoOnlineStatusRepository> analyticsProvider,
      Provider<InOrderStateStore> appConfigRepoProvider,
      Provider<TrainingSyncStatusProvider> remoteConfigProvider,
      Provider<LocationModeChecker> viewProvider, Provider<ChatInfoRepo> componentProvider,
      Provider<AppConfigProvider> loggerProvider, Provider<UserPrefsWrapper> cacheManagerProvider,
      Provider<SuspendAction> authProvider, Provider<FlashCardsRepo> msisdnProvider,
      Provider<ResponsibleRingingOnAndroid> routerProvider,
      Provider<GetScreenVisibility> presenterProvider,
      Provider<RefreshPrimeV2Detail> interactorProvider,
      Provider<HomeDrawerHost> profileProvider, Provider<InitOrderFlowStateUseCase> tripProvider,
      Provider<ForceGoOfflineUseCase> statusProvider) {
    this.builderProvider = builderProvider;
    this.walletProvider = walletProvider;
    this.cacheProvider = cacheProvider;
    this.parentComponentProvider = parentComponentProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigRepoProvider = appConfigRepoProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.viewProvider = viewProvider;
    this.componentProvider = componentProvider;
    this.loggerProvider = loggerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.authProvider = authProvider;
    this.msisdnProvider = msisdnProvider;
    this.routerProvider = routerProvider;
    this.presenterProvider = presenterProvider;
    this.interactorProvider = interactorProvider;
    this.profileProvider = profileProvider;
    this.tripProvider = tripProvider;
    this.statusProvider = statusProvider;
  }

  /**
   * Parameters are matched by position, and each of the nineteen has a different declared type.
   * Their order here must match the fields and the module method.
   */
  public static HomeInteractorFactory create(
      Provider<HomeBuilder.ParentComponent> builderProvider,
      Provider<HomeDependency> walletProvider, Provider<PlatformDependency> cacheProvider,
      Provider<OnlineStatusRepository> parentComponentProvider,
      Provider<GoOnlineStatusRepository> analyticsProvider,
      Provider<InOrderStateStore> appConfigRepoProvider,
      Provider<TrainingSyncStatusProvider> remoteConfigProvider,
      Provider<LocationModeChecker> viewProvider, Provider<ChatInfoRepo> componentProvider,
      Provider<AppConfigProvider> loggerProvider, Provider<UserPrefsWrapper> cacheManagerProvider,
      Provider<SuspendAction> authProvider, Provider<FlashCardsRepo> msisdnProvider,
      Provider<ResponsibleRingingOnAndroid> routerProvider,
      Provider<GetScreenVisibility> presenterProvider,
      Provider<RefreshPrimeV2Detail> interactorProvider,
      Provider<HomeDrawerHost> profileProvider, Provider<InitOrderFlowStateUseCase> tripProvider,
      Provider<ForceGoOfflineUseCase> statusProvider) {
    return new HomeInteractorFactory(builderProvider, walletProvider, cacheProvider, parentComponentProvider, analyticsProvider, appConfigRepoProvider, remoteConfigProvider, viewProvider, componentProvider, loggerProvider, cacheManagerProvider, authProvider, msisdnProvider, routerProvider, presenterProvider, interactorProvider, profileProvider, tripProvider, statusProvider);
  }

  /**
   * Lets callers that already hold all nineteen values build an interactor without providers;
   * checkNotNullFromProvides throws if HomeModule returns null.
   */
  public static HomeInteractor provideHomeInteractorMP(HomeBuilder.ParentComponent component,
      HomeDependency wallet, PlatformDependency cache, OnlineStatusRepository parentComponent,
      GoOnlineStatusRepository analytics, InOrderStateStore appConfigRepo,
      TrainingSyncStatusProvider remoteConfig, LocationModeChecker view, ChatInfoRepo params,
      AppConfigProvider logger, UserPrefsWrapper cacheManager, SuspendAction auth,
      FlashCardsRepo msisdn, ResponsibleRingingOnAndroid router,
      GetScreenVisibility presenter, RefreshPrimeV2Detail interactor,
      HomeDrawerHost profile, InitOrderFlowStateUseCase trip, ForceGoOfflineUseCase status) {
    return Preconditions.checkNotNullFromProvides(HomeModule.provideHomeInteractorMP(component, wallet, cache, parentComponent, analytics, appConfigRepo, remoteConfig, view, params, logger, cacheManager, auth, msisdn, router, presenter, interactor, profile, trip, status));
  }

  @Override
  public HomeInteractor get() {
    // Java evaluates the arguments left to right, so the providers are resolved in field order. An
    // exception from one provider stops the later ones from being called, and a new interactor is
    // made on every call.
    return provideHomeInteractorMP(builderProvider.get(), walletProvider.get(), cacheProvider.get(), parentComponentProvider.get(), analyticsProvider.get(), appConfigRepoProvider.get(), remoteConfigProvider.get(), viewProvider.get(), componentProvider.get(), loggerProvider.get(), cacheManagerProvider.get(), authProvider.get(), msisdnProvider.get(), routerProvider.get(), presenterProvider.get(), interactorProvider.get(), profileProvider.get(), tripProvider.get(), statusProvider.get());
  }
}
