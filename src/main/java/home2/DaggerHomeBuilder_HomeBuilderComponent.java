package home2;

import analytics3.AppConfigProvider;
import analytics3.InOrderStateStore;
import analytics3.RemoteConfigRepo;
import androidx.recyclerview.widget.RecyclerView;
import app.callbacks.SuspendAction;
import app.home.HomeDependency;
import app.home.goonline.GoOnlineStatusRepository;
import app.prime.performance2.RefreshPrimeV2Detail;
import app.riskassessment.ForceGoOfflineUseCase;
import app.session2.ChatInfoRepo;
import app.usecases.ResponsibleRingingOnAndroid;
import app.userprefs.UserPrefsWrapper;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.HomeView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import drivers.status.OnlineStatusRepository;
import flashcards.FlashCardsRepo;
import home.HomeDrawerHost;
import home.PlatformDependency;
import in.porter.driverapp.shared.root.loggedin.home.HomeInteractor;
import kotlinx.coroutines.CoroutineScope;
import orderflow.init.GetScreenVisibility;
import orderflow.init.InitOrderFlowStateUseCase;
import orderflow.init.LocationModeChecker;
import training.data.TrainingSyncStatusProvider;

/**
 * Dagger's component for {@link HomeBuilder.HomeBuilderComponent} (hand-kept, like the tree's other
 * Dagger* classes). Bindings that no module or parent of the tree makes fail only when asked
 * for (see {@link NotWiredProvider}).
 */
public final class DaggerHomeBuilder_HomeBuilderComponent {
  private DaggerHomeBuilder_HomeBuilderComponent() {
  }

  public static HomeBuilder.HomeBuilderComponent.Builder builder() {
    return new Builder();
  }

  private static UnsupportedOperationException notWired(String member) {
    return new UnsupportedOperationException("DaggerHomeBuilder_HomeBuilderComponent: " + member + " is not wired yet");
  }

  /** Stands for a binding that the graph does not build yet; it fails only when asked for. */
  private static final class NotWiredProvider<T> implements Provider<T> {
    private final String type;

    NotWiredProvider(String type) {
      this.type = type;
    }

    @Override
    public T get() {
      throw notWired(type);
    }
  }

  private static final class Builder implements HomeBuilder.HomeBuilderComponent.Builder {
    private HomeView bindView;

    private RecyclerView bindRecyclerView;

    private HomeBuilder.ParentComponent parentComponent;

    private HomeDependency bindHomeDependency;

    @Override
    public Builder bindView(HomeView view) {
      this.bindView = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder bindRecyclerView(RecyclerView recyclerView) {
      this.bindRecyclerView = Preconditions.checkNotNull(recyclerView);
      return this;
    }

    @Override
    public Builder parentComponent(HomeBuilder.ParentComponent component) {
      this.parentComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder bindHomeDependency(HomeDependency dependency) {
      this.bindHomeDependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public HomeBuilder.HomeBuilderComponent build() {
      Preconditions.checkBuilderRequirement(bindView, HomeView.class);
      Preconditions.checkBuilderRequirement(bindRecyclerView, RecyclerView.class);
      Preconditions.checkBuilderRequirement(parentComponent, HomeBuilder.ParentComponent.class);
      Preconditions.checkBuilderRequirement(bindHomeDependency, HomeDependency.class);
      return new HomeBuilderComponentImpl(parentComponent, bindView, bindRecyclerView, bindHomeDependency);
    }
  }

  private static final class HomeBuilderComponentImpl implements HomeBuilder.HomeBuilderComponent {
    private final HomeBuilder.ParentComponent parentComponent;

    private final HomeBuilderComponentImpl homeBuilderComponentImpl = this;

    private Provider<HomeView> bindViewProvider;

    private Provider<RecyclerView> bindRecyclerViewProvider;

    private Provider<HomeDependency> bindHomeDependencyProvider;

    private Provider<HomeBuilder.ParentComponent> parentComponentProvider;

    private Provider<HomeBuilder.HomeBuilderComponent> homeBuilderComponentProvider;

    private Provider<PlatformDependency> providesPlatformDependencyProvider;

    private Provider<UserPrefsWrapper> rootPrefsProvider;

    private Provider<SuspendAction> provideHomeAPICallExecutorProvider;

    private Provider<RefreshPrimeV2Detail> provideRefreshPrimeV2DetailProvider;

    private Provider<HomeDrawerHost> drawerInitializerProvider;

    private Provider<ForceGoOfflineUseCase> forceGoOfflineUseCaseProvider;

    private Provider<HomeInteractor> provideHomeInteractorMPProvider;

    private Provider<CoroutineScope> coroutineScopeProvider;

    private Provider<rib.RibView> presenterProvider;

    private Provider<HomeScopeInteractor> homeScopeInteractorProvider;

    private Provider<HomeRouter> routerProvider;

    private Provider<permissions.PermissionRequestAction> canUseSwipeButtonProvider;

    private Provider<dalberel.DalbeRelRepo> dalbeRelRepoProvider;

    private Provider<in.porter.driverapp.shared.root.loggedin.orderflow.data.OrderCacheManager> orderCacheManagerProvider;

    private Provider<TrainingSyncStatusProvider> getIsDummyOrderRunningStreamProvider;

    private Provider<devicecontrol.IdProvider> provideGetMsisdnUseCaseProvider;

    private Provider<devicecontrol.TokenProvider> provideGetAuthTokenUseCaseProvider;

    private Provider<wallet5.WalletRepository> walletBalanceRepoProvider;

    private Provider<earnings2.EarningsRepo> earningsRepoProvider;

    private Provider<noticeboard2.NoticeBoardRepo> noticeBoardRepoProvider;

    private Provider<app.faq2.FaqRepository> faqRepoProvider;

    private Provider<app.faq3.FaqRepoHandler> faqRepoHandlerProvider;

    private Provider<app.prime.refresh.DrabeLorRepoHandler> drabeLorRepoHandlerProvider;

    private Provider<app.prime.refresh.ExperimentalPerformanceRepoHandler> experimentalPerformanceRepoHandlerProvider;

    HomeBuilderComponentImpl(HomeBuilder.ParentComponent parentComponentParam, HomeView bindViewParam,
        RecyclerView bindRecyclerViewParam, HomeDependency bindHomeDependencyParam) {
      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, bindViewParam, bindRecyclerViewParam, bindHomeDependencyParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HomeBuilder.ParentComponent parentComponentParam,
        final HomeView bindViewParam, final RecyclerView bindRecyclerViewParam,
        final HomeDependency bindHomeDependencyParam) {
      this.bindViewProvider = InstanceFactory.create(bindViewParam);
      this.bindRecyclerViewProvider = InstanceFactory.create(bindRecyclerViewParam);
      this.bindHomeDependencyProvider = InstanceFactory.create(bindHomeDependencyParam);
      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
      this.homeBuilderComponentProvider = InstanceFactory.create((HomeBuilder.HomeBuilderComponent) homeBuilderComponentImpl);
      this.providesPlatformDependencyProvider = DoubleCheck.provider(PlatformDependencyFactory.create(
          () -> parentComponentParam.mainApplication(), () -> parentComponentParam.appState(),
          () -> new com.zenrevan.android.driverapp.data.auth.GetLoggedInDriverRole(parentComponentParam.authRepository()), () -> parentComponentParam.foregroundServiceManager()));
      this.rootPrefsProvider = () -> parentComponentParam.rootPrefs();
      this.canUseSwipeButtonProvider = DoubleCheck.provider(SwipeButtonFactory.create(() -> parentComponentParam.abTestManager()));
      this.dalbeRelRepoProvider = DoubleCheck.provider(TripCachingRepoFactory.create(rootPrefsProvider));
      this.orderCacheManagerProvider = DoubleCheck.provider(OrderCacheManagerFactory.create(rootPrefsProvider));
      this.getIsDummyOrderRunningStreamProvider = () -> new app.training3.GetIsDummyOrderRunningStreamImpl(parentComponentParam.trainingRepository());
      this.provideGetMsisdnUseCaseProvider = DoubleCheck.provider(GetMsisdnUseCaseFactory.create(() -> new app.adapters.MsisdnProvider(parentComponentParam.appState())));
      this.provideGetAuthTokenUseCaseProvider = DoubleCheck.provider(GetAuthTokenUseCaseFactory.create(() -> new app.adapters.AuthTokenProvider(parentComponentParam.appState())));
      this.walletBalanceRepoProvider = DoubleCheck.provider(WalletBalanceRepoFactory.create(() -> parentComponentParam.getAppConfigRepo(),
          () -> parentComponentParam.gatewayOkHttpClient(), () -> parentComponentParam.walletNotificationRepository(),
          () -> parentComponentParam.mainActivity(), provideGetMsisdnUseCaseProvider));
      this.earningsRepoProvider = DoubleCheck.provider(EarningsRepoFactory.create(() -> parentComponentParam.gatewayOkHttpClient(),
          walletBalanceRepoProvider, () -> parentComponentParam.baseActivity(), () -> parentComponentParam.analytics(),
          provideGetMsisdnUseCaseProvider, provideGetAuthTokenUseCaseProvider));
      this.provideHomeAPICallExecutorProvider = DoubleCheck.provider(HomeApiCallExecutorFactory.create(earningsRepoProvider,
          walletBalanceRepoProvider, () -> parentComponentParam.syriLiaRepo(), () -> parentComponentParam.documentRepository(),
          () -> new app.onboarding3.OnboardingReportEnabled(parentComponentParam.getAppConfigRepo()),
          () -> parentComponentParam.featureFlagManager(), () -> parentComponentParam.appConfigApiRepo(),
          () -> parentComponentParam.appState(), () -> parentComponentParam.talbeRenRepo(),
          () -> parentComponentParam.deliveryNoteRepo()));
      this.noticeBoardRepoProvider = DoubleCheck.provider(NoticeBoardRepoFactory.create(() -> parentComponentParam.gatewayOkHttpClient(),
          () -> parentComponentParam.getDriverUUID()));
      this.faqRepoProvider = DoubleCheck.provider(FaqRepoFactory.create(FaqServiceFactory.create(() -> parentComponentParam.gatewayOkHttpClient()),
          () -> parentComponentParam.appLevelCoroutineScope().getCoroutineContext()));
      this.provideRefreshPrimeV2DetailProvider = DoubleCheck.provider(RefreshPrimeV2DetailFactory.create(
          () -> parentComponentParam.primeV2Repo(), () -> parentComponentParam.getDriverUUID(),
          () -> parentComponentParam.getPorterPrimeFlag()));
      this.faqRepoHandlerProvider = DoubleCheck.provider((Provider<app.faq3.FaqRepoHandler>) () -> new app.faq3.FaqRepoHandler(faqRepoProvider.get(),
          parentComponentParam.analytics()));
      // PerformanceModule's repositories over the gateway client (partnerplatform paths), in the handlers that the cards share.
      final performance.PerformanceModule performanceModule = new performance.PerformanceModule();
      this.drabeLorRepoHandlerProvider = DoubleCheck.provider((Provider<app.prime.refresh.DrabeLorRepoHandler>) () -> new app.prime.refresh.DrabeLorRepoHandler(
          parentComponentParam.getPorterPrimeFlag(),
          performanceModule.provideDrabeLorRepo(performanceModule.provideDrabeLorService(parentComponentParam.gatewayHttpClient()),
              parentComponentParam.appLevelCoroutineScope().getCoroutineContext()),
          parentComponentParam.getDriverUUID(), parentComponentParam.analytics(), parentComponentParam.provideMutableUserPropertiesRepo(),
          parentComponentParam.sharedAppState()));
      this.experimentalPerformanceRepoHandlerProvider = DoubleCheck.provider((Provider<app.prime.refresh.ExperimentalPerformanceRepoHandler>) () ->
          new app.prime.refresh.ExperimentalPerformanceRepoHandler(parentComponentParam.getPorterPrimeFlag(),
              performanceModule.provideExperimentalPerformanceRepo(performanceModule.provideExperimentalPerformanceService(parentComponentParam.gatewayHttpClient())),
              parentComponentParam.getDriverUUID(), parentComponentParam.analytics()));
      // One drawer a home scope: its rows come from the remote config, its clicks go through DrawerItemClickListener.
      this.drawerInitializerProvider = (Provider) DoubleCheck.provider(ActivityPresenterFactory.create(
          () -> parentComponentParam.mainActivity(), bindRecyclerViewProvider, () -> bindViewParam,
          () -> new drawer.GetDrawerItems(parentComponentParam.getRemoteConfigRepo(), parentComponentParam.countryRepo()),
          () -> parentComponentParam.analyticsManager(), () -> new drawer.DrawerItemVMMapper(),
          () -> new drawer.DrawerItemClickListener(parentComponentParam.mainActivity(), () -> parentComponentParam.analytics(),
              () -> parentComponentParam.firebaseAnalyticsManager(), () -> parentComponentParam.drawerItemsLauncher(),
              () -> parentComponentParam.featureEncounterManager(), launchSendbirdNotificationCentre(),
              new chat.FeedChannelResolver(parentComponentParam.buildConfigUtil()),
              new root.config.RootConfigUrls(parentComponentParam.getUrlConfig(), parentComponentParam.getAuthenticatedUrl(), parentComponentParam.buildConfigUtil()),
              parentComponentParam.quariTraRepository(), parentComponentParam.getRemoteConfigRepo(), parentComponentParam.resourceProvider(),
              parentComponentParam.eventRecorder(), parentComponentParam.getMutableAppConfigRepo(), parentComponentParam.appConfigApiRepo())));
      // The device-blacklist check over the risk service on the OMS client, as the login's risk assessment is built.
      this.forceGoOfflineUseCaseProvider = DoubleCheck.provider((Provider<ForceGoOfflineUseCase>) () -> new in.porter.driverapp.shared.hawkeye.riskassessment.usecase.DeviceBlacklistManager(
          riskassessment.RiskAssessmentServiceFactory2.buildRiskAssessmentService(parentComponentParam.omsOkHttpClient()),
          ui.OmsNetworkFactory.newInstance(), parentComponentParam.getRemoteConfigRepo(), parentComponentParam.alertDialog(),
          parentComponentParam.getDriverUUID()));
      this.provideHomeInteractorMPProvider = DoubleCheck.provider(HomeInteractorFactory.create(
          parentComponentProvider, bindHomeDependencyProvider, providesPlatformDependencyProvider,
          () -> parentComponentParam.onlineStatusRepo(),
          () -> parentComponentParam.goOnlineStatusRepository(),
          () -> parentComponentParam.acceptOrderStateRepo(),
          getIsDummyOrderRunningStreamProvider,
          () -> parentComponentParam.checkLocationMode(),
          () -> parentComponentParam.mutableChatInfoRepo(),
          () -> parentComponentParam.getAppConfigRepo(),
          rootPrefsProvider, provideHomeAPICallExecutorProvider,
          () -> parentComponentParam.flashCardsRepo(),
          app.usecases.CoroutineRepoFactory.create(() -> parentComponentParam.coroutineScope(), () -> parentComponentParam.responsibleRinger()),
          () -> parentComponentParam.getScreenVisibility(),
          provideRefreshPrimeV2DetailProvider, drawerInitializerProvider,
          () -> new orderflow.init.InitOrderFlowStateUseCaseImpl(orderCacheManagerProvider.get()), forceGoOfflineUseCaseProvider));
      this.coroutineScopeProvider = () -> parentComponentParam.coroutineScope();
      this.presenterProvider = DoubleCheck.provider(PresenterFactory.create());
      this.homeScopeInteractorProvider = DoubleCheck.provider(HomePresenterFactory.create(
          provideHomeInteractorMPProvider, coroutineScopeProvider, presenterProvider,
          () -> parentComponentParam.analytics(), () -> parentComponentParam.getRemoteConfigRepo()));
      this.routerProvider = DoubleCheck.provider(RouterFactory.create(bindViewProvider,
          homeBuilderComponentProvider, homeScopeInteractorProvider));
    }

    @Override
    public void inject(HomeScopeInteractor interactor) {
      injectHomeScopeInteractor(interactor);
    }

    private HomeScopeInteractor injectHomeScopeInteractor(HomeScopeInteractor instance) {
      interactor.InteractorMembersInjector.injectPresenter(instance, presenterProvider.get());
      com.zenrevan.android.driverapp.ribs.base.RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      com.zenrevan.android.driverapp.ribs.base.RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    @Override
    public HomeInteractor homeInteractorMP() {
      return provideHomeInteractorMPProvider.get();
    }

    @Override
    public HomeRouter homeRouter() {
      return routerProvider.get();
    }

    @Override
    public String getBrandName() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appDependencies().getBrandName());
    }

    @Override
    public String getBuildFlavor() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appDependencies().getBuildFlavor());
    }

    @Override
    public country.CountryRepo getCountryRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appDependencies().getCountryRepo());
    }

    @Override
    public in.porter.kmputils.commons.localization.Locale getCurrLocale() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appDependencies().getCurrLocale());
    }

    @Override
    public String getDefaultProductsJson() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appDependencies().getDefaultProductsJson());
    }

    @Override
    public app.dependencies.Environment getEnvironment() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appDependencies().getEnvironment());
    }

    @Override
    public io.ktor.client.HttpClient getGatewayHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appDependencies().getGatewayHttpClient());
    }

    @Override
    public kotlinx.serialization.json.Json getJson() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appDependencies().getJson());
    }

    @Override
    public kotlinx.coroutines.flow.Flow<in.porter.kmputils.commons.localization.Locale> getLocalStream() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appDependencies().getLocalStream());
    }

    @Override
    public int getVersionCode() {
      return parentComponent.appDependencies().getVersionCode();
    }

    @Override
    public String getVersionName() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appDependencies().getVersionName());
    }

    @Override
    public analytics3.RemoteConfigRepo remoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appDependencies().remoteConfigRepo());
    }

    @Override
    public permissions.PermissionRequestAction canUseSwipeButton() {
      return canUseSwipeButtonProvider.get();
    }

    @Override
    public app.orderflow.usecase.ClearOrderData clearOrderData() {
      return ClearOrderDataFactory.clearOrderData(parentComponent.rootPrefs(), dalbeRelRepoProvider.get());
    }

    @Override
    public dalberel.DalbeRelRepo dalbeRelRepo() {
      return dalbeRelRepoProvider.get();
    }

    @Override
    public app.prime.PrimeRepository drabeLorV2Repo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.primeV2Repo());
    }

    @Override
    public app.prime.PrimeRepository primeDetailV2Repo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.primeV2Repo());
    }

    @Override
    public app.data.order.OrderDetailsDao orderRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.orderRepository());
    }

    @Override
    public home.HomeDrawerHost drawerInitializer() {
      return drawerInitializerProvider.get();
    }

    @Override
    public training.data.TrainingSyncStatusProvider getIsDummyOrderRunning() {
      return getIsDummyOrderRunningStreamProvider.get();
    }

    @Override
    public training.data.TrainingSyncStatusProvider getIsDummyOrderRunningStream() {
      return getIsDummyOrderRunningStreamProvider.get();
    }

    @Override
    public in.porter.driverapp.shared.root.loggedin.orderflow.data.OrderCacheManager orderCacheManager() {
      return orderCacheManagerProvider.get();
    }

    @Override
    public noticeboard2.NoticeBoardRepo noticeBoardRepo() {
      return noticeBoardRepoProvider.get();
    }

    @Override
    public app.faq2.FaqRepository faqRepo() {
      return faqRepoProvider.get();
    }

    @Override
    public wallet5.WalletRepository walletBalanceRepo() {
      return walletBalanceRepoProvider.get();
    }

    @Override
    public earnings2.EarningsRepo earningsRepo() {
      return earningsRepoProvider.get();
    }

    @Override
    public app.faq3.FaqRepoHandler faqRepoHandler() {
      return faqRepoHandlerProvider.get();
    }

    @Override
    public app.prime.refresh.DrabeLorRepoHandler drabeLorRepoHandler() {
      return drabeLorRepoHandlerProvider.get();
    }

    @Override
    public app.prime.refresh.ExperimentalPerformanceRepoHandler experimentalPerformanceRepoHandler() {
      return experimentalPerformanceRepoHandlerProvider.get();
    }

    @Override
    public brimenex2.BrimeNexPlatformDependency offlinePlatformDependency() {
      return brimenex.MainRootFactory.newInstance(parentComponent.mainApplication(), parentComponent.mainActivity(),
          parentComponent.drawerItemsLauncher(), parentComponent.resolvedDeepLinkNavigator(), parentComponent.fenviRex(),
          drawerInitializerProvider.get(), launchSendbirdNotificationCentre(), new chat.FeedChannelResolver(parentComponent.buildConfigUtil()),
          parentComponent.appState(), rawDeepLinkNavigator(), parentComponent.getAppUser());
    }

    @Override
    public app.root.home.LorviNorPlatformDependency onlinePlatformDependency() {
      return app.lorvinor.MainPresenterFactory.newInstance(parentComponent.mainApplication(), parentComponent.mainActivity(),
          parentComponent.appState(), parentComponent.drawerItemsLauncher(), parentComponent.resolvedDeepLinkNavigator(),
          parentComponent.fenviRex(), drawerInitializerProvider.get(), launchSendbirdNotificationCentre(),
          new chat.FeedChannelResolver(parentComponent.buildConfigUtil()), rawDeepLinkNavigator(),
          parentComponent.connectivityChangeReceiver(), parentComponent.languageRepository());
    }

    private in.porter.kmputils.flux.components.sendbird.LaunchSendbirdNotificationCentreAndroid launchSendbirdNotificationCentre() {
      return app.provider.LaunchSendbirdNotificationCentreFactory.newInstance(parentComponent.mainActivity(),
          parentComponent.sendbirdSDKInitializer(), parentComponent.sendbirdStringsProvider(), parentComponent.uiUtility(),
          parentComponent.coroutineScope());
    }

    // The raw deep-link navigator resolves a RawDeepLink through DeepLinkResolver before it navigates.
    private app.deeplink2.ResolvedDeepLinkNavigator rawDeepLinkNavigator() {
      return app.deeplink2.PresenterFactory.newInstance(parentComponent.resolvedDeepLinkNavigator(),
          app.deeplink2.ModelFactory.newInstance(app.earnings.data.DependencyFactory.newInstance(parentComponent.authRepository(),
              app.server.hosts.CrmHostProviderFactory.newInstance(parentComponent.countryRepo(), parentComponent.buildConfigUtil()),
              app.factories.SingletonFactory.newInstance(), parentComponent.appLanguageRepository(), parentComponent.getUrlConfig(),
              parentComponent.getAppConfigRepo()),
              new url.validation.UrlValidator(parentComponent.deeplinkWebUrlConfigProvider())));
    }

    @Override
    public config.ConfigProvider2 outstationOrderRepository() {
      // The outstation trips setting over the gateway client, as the home's trip-settings API.
      return new outstationordersdata.OutstationOrderRepositoryImpl(
          new app.outstation.OutstationStatusClient(parentComponent.gatewayOkHttpClient(), parentComponent.json()),
          parentComponent.getMutableAppConfigRepo(), parentComponent.getDriverUUID());
    }

    @Override
    public app.abtest.ABTestManager abTestManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.abTestManager());
    }

    @Override
    public analytics3.InOrderStateStore acceptOrderStateRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.acceptOrderStateRepo());
    }

    @Override
    public android.app.Activity activity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activity());
    }

    @Override
    public app.lifecycle4.EventStreamReader activityLifeCycleStreams() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activityLifeCycleStreams());
    }

    @Override
    public app.activity4.ActivityResultSource activityResultStream() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream());
    }

    @Override
    public alertdialog.AlertDialogShower alertDialog() {
      return Preconditions.checkNotNullFromComponent(parentComponent.alertDialog());
    }

    @Override
    public analytics14.AnalyticsTracker analytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public analytics.Analytics analyticsMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsMP());
    }

    @Override
    public analytics5.AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public app.network.logging.ApiLogger apiLogger() {
      return Preconditions.checkNotNullFromComponent(parentComponent.apiLogger());
    }

    @Override
    public androidx.appcompat.app.AppCompatActivity appCompatActivity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appCompatActivity());
    }

    @Override
    public app.config2.AppConfigRepository appConfigApiRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appConfigApiRepo());
    }

    @Override
    public app.dependencies.AppDependencies appDependencies() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appDependencies());
    }

    @Override
    public language.LocaleManager appLanguageRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
    }

    @Override
    public fenlelix.AppCoroutineScope appLevelCoroutineScope() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLevelCoroutineScope());
    }

    @Override
    public app.lifecycle4.AppEventReader appLifeCycleEventStream() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLifeCycleEventStream());
    }

    @Override
    public app.security.DeviceSecurityChecks appSecurityHelper() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appSecurityHelper());
    }

    @Override
    public app.prefs4.AppState appState() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appState());
    }

    @Override
    public android.app.Application application() {
      return Preconditions.checkNotNullFromComponent(parentComponent.application());
    }

    @Override
    public com.zenrevan.android.driverapp.data.auth.AuthRepository authRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.authRepository());
    }

    @Override
    public io.ktor.client.HttpClient basicHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClient());
    }

    @Override
    public app.http.HttpClientProvider basicHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClientProvider());
    }

    @Override
    public root.config.BuildConfigUtil buildConfigUtil() {
      return Preconditions.checkNotNullFromComponent(parentComponent.buildConfigUtil());
    }

    @Override
    public app.attribution2.CanLogAttributionEvents canLogAttributionEvents() {
      return Preconditions.checkNotNullFromComponent(parentComponent.canLogAttributionEvents());
    }

    @Override
    public analytics5.Cart cart() {
      return Preconditions.checkNotNullFromComponent(parentComponent.cart());
    }

    @Override
    public orderflow.CartReader cartReader() {
      return Preconditions.checkNotNullFromComponent(parentComponent.cartReader());
    }

    @Override
    public app.session2.ChatInfoReader chatInfoRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.chatInfoRepo());
    }

    @Override
    public app.retention.NetworkInterceptor chuckerInterceptor() {
      return Preconditions.checkNotNullFromComponent(parentComponent.chuckerInterceptor());
    }

    @Override
    public app.connectivity3.ConnectivityMonitor connectivityListener() {
      return Preconditions.checkNotNullFromComponent(parentComponent.connectivityListener());
    }

    @Override
    public devicecontrol.SupportChat contactCustomerSupport() {
      return Preconditions.checkNotNullFromComponent(parentComponent.contactCustomerSupport());
    }

    @Override
    public android.content.Context context() {
      return Preconditions.checkNotNullFromComponent(parentComponent.context());
    }

    @Override
    public kotlinx.coroutines.CoroutineExceptionHandler coroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
    }

    @Override
    public kotlinx.coroutines.CoroutineScope coroutineScope() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineScope());
    }

    @Override
    public country.CountryRepo countryRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
    }

    @Override
    public app.earnings.ui.CalendarController datePickerDialog() {
      return Preconditions.checkNotNullFromComponent(parentComponent.datePickerDialog());
    }

    @Override
    public initializer.SuspendProvider<location.provider.BooleanCheck> deferredIsGpsEnabled() {
      return Preconditions.checkNotNullFromComponent(parentComponent.deferredIsGpsEnabled());
    }

    @Override
    public deliverynote.DeliveryNoteRepo deliveryNoteRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.deliveryNoteRepo());
    }

    @Override
    public app.model.s3.DocumentRepository documentRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.documentRepository());
    }

    @Override
    public app.assistant.ViewEventHandler<com.zenrevan.android.driverapp.assistant.dummy_order.DummyOrderAssistant.Event2> dummyOrderAssistant() {
      return Preconditions.checkNotNullFromComponent(parentComponent.dummyOrderAssistant());
    }

    @Override
    public io.ktor.client.HttpClient dynamicStringsOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.dynamicStringsOkHttpClient());
    }

    @Override
    public location.provider.GpsEnabler enableGPS() {
      return Preconditions.checkNotNullFromComponent(parentComponent.enableGPS());
    }

    @Override
    public orderflow.data.DestinationDetailsRepository evbeNiaRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.evbeNiaRepo());
    }

    @Override
    public analytics7.EventRecorder2 eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public app.apprunning.TokenUpdater fcmTokenRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.fcmTokenRepository());
    }

    @Override
    public encounter.EncounterTracker featureEncounterManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.featureEncounterManager());
    }

    @Override
    public root.config.FeatureFlags2 featureFlagManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.featureFlagManager());
    }

    @Override
    public app.di5.VideoDownloaderHolder fetchVideoDownloader() {
      return Preconditions.checkNotNullFromComponent(parentComponent.fetchVideoDownloader());
    }

    @Override
    public analytics10.AnalyticsTracker firebaseAnalyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.firebaseAnalyticsManager());
    }

    @Override
    public flashcards.FlashCardsRepo flashCardsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.flashCardsRepo());
    }

    @Override
    public locationupload.ResolveAndUploadLocations forceCaptureAndUploadToTrackingService() {
      return Preconditions.checkNotNullFromComponent(parentComponent.forceCaptureAndUploadToTrackingService());
    }

    @Override
    public app.ui6.FullScreenLoader fullScreenLoader() {
      return Preconditions.checkNotNullFromComponent(parentComponent.fullScreenLoader());
    }

    @Override
    public io.ktor.client.HttpClient gatewayHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.gatewayHttpClient());
    }

    @Override
    public io.ktor.client.HttpClient gatewayOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.gatewayOkHttpClient());
    }

    @Override
    public app.http.HttpClientProvider gatewayOkHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.gatewayOkHttpClientProvider());
    }

    @Override
    public app.permissions.location.LocationPermissionRequester genericLocationPermissionRequester() {
      return Preconditions.checkNotNullFromComponent(parentComponent.genericLocationPermissionRequester());
    }

    @Override
    public analytics3.AdIdRepo getAdIdRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAdIdRepo());
    }

    @Override
    public analytics3.AppConfigProvider getAppConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAppConfigRepo());
    }

    @Override
    public root.config.TeldeNia getAppUser() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAppUser());
    }

    @Override
    public app.assistant2.AssistantHelper getAssistantHelper() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAssistantHelper());
    }

    @Override
    public attribution.AttributionEventTracker getAttributionEventTracker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAttributionEventTracker());
    }

    @Override
    public root.config.AuthenticatedUrlBuilder getAuthenticatedUrl() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAuthenticatedUrl());
    }

    @Override
    public time.DateTimeUtility getDateTimeUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getDateTimeUtility());
    }

    @Override
    public app.products.DefaultProductsLoader getDefaultProducts() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getDefaultProducts());
    }

    @Override
    public audit2.AuditTokenProvider getDriverUUID() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getDriverUUID());
    }

    @Override
    public app.deviceid.DeviceIdProvider getGetDeviceId() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getGetDeviceId());
    }

    @Override
    public analytics3.AppConfigStore getMutableAppConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getMutableAppConfigRepo());
    }

    @Override
    public training.data.TrainingSyncAction getOutOfDummyOrderState() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getOutOfDummyOrderState());
    }

    @Override
    public app.prime.refresh.PrimeFeatureFlagProvider getPorterPrimeFlag() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getPorterPrimeFlag());
    }

    @Override
    public analytics3.RemoteConfigRepo getRemoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    @Override
    public orderflow.init.GetScreenVisibility getScreenVisibility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getScreenVisibility());
    }

    @Override
    public app.training6.TrainingStatusStore getTrainingPrefStore() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getTrainingPrefStore());
    }

    @Override
    public app.remoteconfig.UrlConfigProvider getUrlConfig() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getUrlConfig());
    }

    @Override
    public app.home.goonline.GoOnlineStatusRepository goOnlineStatusRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.goOnlineStatusRepository());
    }

    @Override
    public coroutine2.InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public app.jaltaren.DeveloperOptionChecker isDeveloperOptionEnabled() {
      return Preconditions.checkNotNullFromComponent(parentComponent.isDeveloperOptionEnabled());
    }

    @Override
    public training.data.TrainingSyncCondition isDummyOrderRunning() {
      return Preconditions.checkNotNullFromComponent(parentComponent.isDummyOrderRunning());
    }

    @Override
    public app.training6.IsTorbeTorConsumed isTorbeTorConsumed() {
      return Preconditions.checkNotNullFromComponent(parentComponent.isTorbeTorConsumed());
    }

    @Override
    public app.jaltaren.JaltaRenUsecase jaltaRenUseCase() {
      return Preconditions.checkNotNullFromComponent(parentComponent.jaltaRenUseCase());
    }

    @Override
    public kotlinx.serialization.json.Json json() {
      return Preconditions.checkNotNullFromComponent(parentComponent.json());
    }

    @Override
    public app.webview3.KmpWebViewConfigurationProvider kmpWebViewConfigurationProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.kmpWebViewConfigurationProvider());
    }

    @Override
    public app.language.LanguageRepository languageRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.languageRepository());
    }

    @Override
    public app.di.factories5.LaunchOnboardingStatus launchZalvaTix() {
      return Preconditions.checkNotNullFromComponent(parentComponent.launchZalvaTix());
    }

    @Override
    public app.owner.OwnerRepository leadsRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.leadsRepository());
    }

    @Override
    public app.location.tracking.DriverLocationSource locationService() {
      return Preconditions.checkNotNullFromComponent(parentComponent.locationService());
    }

    @Override
    public app.di2.LocationTracker locationTracker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.locationTracker());
    }

    @Override
    public com.zenrevan.android.driverapp.ui.main_activity.MainActivity mainActivity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mainActivity());
    }

    @Override
    public app.shared.model.CustomerCareListener makeCCPhoneCall() {
      return Preconditions.checkNotNullFromComponent(parentComponent.makeCCPhoneCall());
    }

    @Override
    public app.data.UtmParamsStore marketingRepositoryMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.marketingRepositoryMP());
    }

    @Override
    public app.session2.ChatInfoRepo mutableChatInfoRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mutableChatInfoRepo());
    }

    @Override
    public notification.SendbirdNotificationHandler mutableSendbirdNotificationRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mutableSendbirdNotificationRepo());
    }

    @Override
    public io.ktor.client.HttpClient omsHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.omsHttpClient());
    }

    @Override
    public io.ktor.client.HttpClient omsOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.omsOkHttpClient());
    }

    @Override
    public analytics3.OnboardeeReader onboardeeRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.onboardeeRepo());
    }

    @Override
    public customersupport.CustomerSupportLauncher onboardingCustomerSupport() {
      return Preconditions.checkNotNullFromComponent(parentComponent.onboardingCustomerSupport());
    }

    @Override
    public driver.onboarding.OnboardingStatusRepository onboardingRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.onboardingRepository());
    }

    @Override
    public app.training5.TrainingVideoStorage onboardingVideoFileProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.onboardingVideoFileProvider());
    }

    @Override
    public location.provider.OneTimeLatLongFetcher oneTimeLatLongFetcher() {
      return Preconditions.checkNotNullFromComponent(parentComponent.oneTimeLatLongFetcher());
    }

    @Override
    public acceptorder3.OrderDisplayTrackingApi orderDisplayTrackingService() {
      return Preconditions.checkNotNullFromComponent(parentComponent.orderDisplayTrackingService());
    }

    @Override
    public orders.notification.OrderNotificationSource orderNotificationsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.orderNotificationsRepo());
    }

    @Override
    public app.data.order.OrderDetailsDao orderRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.orderRepository());
    }

    @Override
    public partner.map.PartnerMapDataStore partnerMapDataRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.partnerMapDataRepo());
    }

    @Override
    public app.payment3.PaymentSdkBridge paymentManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.paymentManager());
    }

    @Override
    public app.permissions2.PermissionChecker permissionChecker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.permissionChecker());
    }

    @Override
    public nudge3.PlatformNudgeManager platformNudgeManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.platformNudgeManager());
    }

    @Override
    public tracking.OrderEventLogger porterAlvotiaEventManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.porterAlvotiaEventManager());
    }

    @Override
    public crashlytics.Crashlytics porterCrashlytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.porterCrashlytics());
    }

    @Override
    public app.location7.LocationRepo porterLocationRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.porterLocationRepo());
    }

    @Override
    public app.battery.BatteryStatusProvider powerStats() {
      return Preconditions.checkNotNullFromComponent(parentComponent.powerStats());
    }

    @Override
    public chat.screen.QuariTraRepository quariTraRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.quariTraRepository());
    }

    @Override
    public app.permissions2.ResolvingPermissionChecker resolvingPermissionChecker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resolvingPermissionChecker());
    }

    @Override
    public analytics5.ResourceProvider resourceProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resourceProvider());
    }

    @Override
    public app.factories.ResponsibleRinger responsibleRinger() {
      return Preconditions.checkNotNullFromComponent(parentComponent.responsibleRinger());
    }

    @Override
    public role.RolesRepository rolesRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.rolesRepo());
    }

    @Override
    public app.userprefs.UserPrefsWrapper rootPrefs() {
      return Preconditions.checkNotNullFromComponent(parentComponent.rootPrefs());
    }

    @Override
    public app.prime.performance2.SavePrimeV2UserProperty savePrimeV2UserProperty() {
      return Preconditions.checkNotNullFromComponent(parentComponent.savePrimeV2UserProperty());
    }

    @Override
    public app.scheduleorder2.ScheduleOrderCart scheduleOrderCart() {
      return Preconditions.checkNotNullFromComponent(parentComponent.scheduleOrderCart());
    }

    @Override
    public messages.SendBirdMessageFeedRepo sendbirdNotificationFeedUnreadMsgRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.sendbirdNotificationFeedUnreadMsgRepo());
    }

    @Override
    public notification.SendbirdNotificationSource sendbirdNotificationRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.sendbirdNotificationRepo());
    }

    @Override
    public chat.sendbird.SendbirdSdkInitializer sendbirdSDKInitializer() {
      return Preconditions.checkNotNullFromComponent(parentComponent.sendbirdSDKInitializer());
    }

    @Override
    public app.provider.StateProvider sendbirdStringsProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.sendbirdStringsProvider());
    }

    @Override
    public app.storage2.KeyValueStore sharedAppState() {
      return Preconditions.checkNotNullFromComponent(parentComponent.sharedAppState());
    }

    @Override
    public android.content.SharedPreferences sharedPreference() {
      return Preconditions.checkNotNullFromComponent(parentComponent.sharedPreference());
    }

    @Override
    public flashinfo.FlashValuesStore stagingFlashIdRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stagingFlashIdRepo());
    }

    @Override
    public app.driver.tracker.StateTracker stateTracker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stateTracker());
    }

    @Override
    public storage.files.FileOperations<java.io.File> storageHelper() {
      return Preconditions.checkNotNullFromComponent(parentComponent.storageHelper());
    }

    @Override
    public localization2.HasStringProvider stringMapper() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringMapper());
    }

    @Override
    public app.localization2.LocalizationRepository stringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
    }

    @Override
    public app.suspension.SuspensionNotificationRepo suspensionNotificationRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.suspensionNotificationRepository());
    }

    @Override
    public app.suspension.SuspensionRepository suspensionRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.suspensionRepository());
    }

    @Override
    public training.data.TorbeTorSyncer syncTorbeTorProgressTrackers() {
      return Preconditions.checkNotNullFromComponent(parentComponent.syncTorbeTorProgressTrackers());
    }

    @Override
    public app.garlalin.SyriLiaRepository syriLiaRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.syriLiaRepo());
    }

    @Override
    public cash.analytics.TalbeRenAnalytics talbeRenAnalytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.talbeRenAnalytics());
    }

    @Override
    public calsadex.TalbeRenRepository talbeRenRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.talbeRenRepo());
    }

    @Override
    public inbox.ContentRepository trackedTorbeTorRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.trackedTorbeTorRepo());
    }

    @Override
    public content.file.TrainingContentRepository trainingDownloadRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.trainingDownloadRepo());
    }

    @Override
    public app.training3.TrainingRepository trainingRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.trainingRepository());
    }

    @Override
    public app.ui2.UiActions uiUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
    }

    @Override
    public usecases.location.SuspendableAction uploadLocation() {
      return Preconditions.checkNotNullFromComponent(parentComponent.uploadLocation());
    }

    @Override
    public app.permission3.UserResultTracker userResultTracker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.userResultTracker());
    }

    @Override
    public app.tripdetails.VelvaRexImpressionsRepo velvaRexImpressionsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.velvaRexImpressionsRepo());
    }

    @Override
    public app.wallet.notification.WalletNotificationRepository walletNotificationRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.walletNotificationRepository());
    }

    @Override
    public androidx.work.WorkManager workManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.workManager());
    }

    @Override
    public statusstore.StatusStore zombieStatusRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.zombieStatusRepo());
    }

    @Override
    public com.zenrevan.android.driverapp.ui.main_application.MainApplication mainApplication() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
    }
  }
}
