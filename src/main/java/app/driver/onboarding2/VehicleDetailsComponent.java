/*
 * Assembles the object graph behind MyVehiclesComponent. The builder collects four inputs, and
 * build() checks them and creates VehicleDetailsComponentImpl, whose constructor wires a Provider
 * chain once. Parent accessors and the inputs feed MyVehiclesInteractorFactory.
 * VehiclesPresenterFactory wraps the resulting MyVehiclesInteractor in a MyVehiclesInteractorImpl,
 * and RouterFactory joins that impl with the view and this component into an OnboardingRouter.
 * Presenter, interactor, impl, router, DriverRoleRepo and MyVehiclesAuthRepository are memoized
 * per component, and none is built until it is first requested. Most remaining methods forward to
 * the parent component with a non-null check.
 */
package app.driver.onboarding2;

import analytics3.AdIdRepo;
import analytics3.AppConfigProvider;
import analytics3.OnboardeeReader;
import analytics3.RemoteConfigRepo;
import analytics5.ResourceProvider;
import analytics7.EventRecorder2;
import analytics.Analytics;
import app.activity4.ActivityResultSource;
import app.analytics6.EventTracker;
import app.bankdetails.BankDetailsService;
import app.deviceid.DeviceIdProvider;
import app.driver.core.BankDetailsModule;
import app.driver.core.BankDetailsRepoFactory;
import app.driver.core.BankDetailsServiceFactory;
import app.driver.onboarding2.MyVehiclesBuilder.MyVehiclesComponent;
import app.driver.onboarding2.MyVehiclesBuilder.MyVehiclesComponent.MyVehiclesComponentBuilder;
import app.driver.onboarding2.MyVehiclesBuilder.MyVehiclesParentComponent;
import app.localization2.LocalizationRepository;
import app.model.s3.DocumentRepository;
import app.myvehicles.MyVehiclesAuthRepository;
import app.myvehicles.MyVehiclesDependency;
import app.myvehicles.compose.MyVehiclesComposeBridge;
import app.myvehicles.ui.MyVehiclesActions;
import app.network.logging.ApiLogger;
import app.onboarding4.DriverRoleRepo;
import app.payment3.PaymentSdkBridge;
import app.permission3.UserResultTracker;
import app.permissions2.ResolvingPermissionChecker;
import app.prefs4.AppState;
import app.provider.LaunchSendbirdNotificationCentreFactory;
import app.provider.StateProvider;
import app.retention.NetworkInterceptor;
import app.ui2.UiActions;
import app.ui6.FullScreenLoader;
import attribution.AttributionEventTracker;
import bankdetails.repo.BankDetailsRepo;
import chat.FeedChannelResolver;
import chat.FeedChannelResolverFactory;
import chat.sendbird.SendbirdSdkInitializer;
import country.CountryRepo;
import coroutine2.InteractorCoroutineExceptionHandler;
import customersupport.CustomerSupportLauncher;
import app.dependencies.AppDependencies;
import flashinfo.FlashValuesStore;
import rib.PresenterInjector;
import language.LocaleManager;
import io.ktor.client.HttpClient;
import nudge3.PlatformNudgeManager;
import role.RolesRepository;
import root.config.BuildConfigUtil;
import kotlinx.serialization.json.Json;
import storage.files.FileOperations;
import tracking.OrderEventLogger;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.kmputils.flux.components.sendbird.LaunchSendbirdNotificationCentreAndroid;
import in.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.myvehiclelist.MyVehiclesInteractor;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrevan.android.driverapp.data.auth.AuthRepository;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds no state; its only member is the static entry point, and all wiring lives in the two
 * nested classes.
 */
public final class VehicleDetailsComponent {
  /**
   * Returns a fresh builder on each call, so separate callers never share builder fields.
   */
  public static MyVehiclesComponentBuilder builder() {
    return new ComponentBuilder();
  }

  /**
   * Collects the four inputs in any order. Each setter rejects null at once with
   * NullPointerException from checkNotNull, and a second call to the same setter replaces the
   * earlier value.
   */
  private static final class ComponentBuilder implements MyVehiclesComponentBuilder {
    private MyVehiclesParentComponent parentComponent;

    private ComposeFrameLayoutContainer container;

    private MyVehiclesDependency sharedDependency;

    private MyVehiclesComposeBridge composeUpstreamBridge;

    @Override
    public ComponentBuilder parentComponent(MyVehiclesParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public ComponentBuilder view(ComposeFrameLayoutContainer container) {
      this.container = Preconditions.checkNotNull(container);
      return this;
    }

    @Override
    public ComponentBuilder sharedDependency(MyVehiclesDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public ComponentBuilder composeUpstreamBridge(MyVehiclesComposeBridge composeUpstreamBridge) {
      this.composeUpstreamBridge = Preconditions.checkNotNull(composeUpstreamBridge);
      return this;
    }

    @Override
    public MyVehiclesComponent build() {
      // The checks run in this fixed order and stop at the first unset field, throwing
      // IllegalStateException that names its class. For example, a builder given only view and
      // parentComponent fails on MyVehiclesDependency, even though composeUpstreamBridge is
      // missing too.
      Preconditions.checkBuilderRequirement(sharedDependency, MyVehiclesDependency.class);
      Preconditions.checkBuilderRequirement(container, ComposeFrameLayoutContainer.class);
      Preconditions.checkBuilderRequirement(composeUpstreamBridge, MyVehiclesComposeBridge.class);
      Preconditions.checkBuilderRequirement(parentComponent, MyVehiclesParentComponent.class);
      // A new BankDetailsModule is made per build, and the builder keeps its fields. Calling
      // build() twice therefore yields two independent components with separate memoized objects
      // but the same four inputs.
      return new VehicleDetailsComponentImpl(new BankDetailsModule(), parentComponent, sharedDependency, container, composeUpstreamBridge);
    }
  }

  /**
   * Implements MyVehiclesComponent by combining memoized providers for its own objects with
   * pass-through accessors to the parent; no field is reassigned once the constructor returns.
   */
  private static final class VehicleDetailsComponentImpl implements MyVehiclesComponent {
    /**
     * Each Provider field below is assigned only inside initialize, which the constructor calls,
     * so each is set before any accessor can run.
     */
    private Provider<MyVehiclesComposeBridge> composeUpstreamBridgeProvider;

    /**
     * Shared by the interactor factory, the impl factory and injectPresenter, so all three see one
     * MyVehiclesActions object.
     */
    private Provider<MyVehiclesActions> presenterProvider;

    /**
     * Wraps this component itself so that RouterFactory can receive it.
     */
    private Provider<MyVehiclesComponent> componentProvider;

    private Provider<ComposeFrameLayoutContainer> viewProvider;

    private Provider<MyVehiclesParentComponent> parentComponentProvider;

    private Provider<MyVehiclesDependency> sharedDependencyProvider;

    /**
     * This provider and the next are memoized in initialize and read only by the interactor
     * factory.
     */
    private Provider<DriverRoleRepo> provideDriverRoleRepoProvider;

    private Provider<MyVehiclesAuthRepository> providePlatformDependencyProvider;

    /**
     * This provider and the four after it are the inputs of
     * LaunchSendbirdNotificationCentreFactory; each calls the parent again on every get().
     */
    private Provider<Activity> activityProvider;

    private Provider<SendbirdSdkInitializer> sendbirdSDKInitializerProvider;

    private Provider<StateProvider> sendbirdStringsProvider;

    private Provider<UiActions> uiUtilityProvider;

    private Provider<CoroutineScope> coroutineScopeProvider;

    private Provider<LaunchSendbirdNotificationCentreAndroid> provideLaunchSendbirdNotificationCentreProvider;

    /**
     * Read only by FeedChannelResolverFactory in the wiring below.
     */
    private Provider<BuildConfigUtil> buildConfigUtilProvider;

    private Provider<FeedChannelResolver> provideFeedChannelResolverProvider;

    /**
     * Feeds BankDetailsServiceFactory; bankDetailsService() reads the same parent accessor
     * directly instead of going through this provider.
     */
    private Provider<HttpClient> omsOkHttpClientProvider;

    private Provider<BankDetailsService> bankDetailsServiceProvider;

    /**
     * Not memoized, so each get() goes back through BankDetailsRepoFactory; the interactor asks
     * only once because the interactor itself is memoized.
     */
    private Provider<BankDetailsRepo> bankDetailsRepoProvider;

    private Provider<EventTracker> eventTrackerProvider;

    /**
     * Memoized: the first get() builds the interactor from nine inputs, and later calls, including
     * those from interactorImplProvider, return that same object.
     */
    private Provider<MyVehiclesInteractor> providesRibInteractorMPProvider;

    /**
     * Together with remoteConfigRepoProvider, supplies the members the impl factory injects;
     * injectPresenter reads the same parent accessors directly.
     */
    private Provider<analytics14.AnalyticsTracker> analyticsProvider;

    private Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    private Provider<MyVehiclesInteractorImpl> interactorImplProvider;

    /**
     * Top of the chain: resolving it first resolves interactorImplProvider, which in turn resolves
     * providesRibInteractorMPProvider.
     */
    private Provider<OnboardingRouter> provideRouterProvider;

    /**
     * Field initializers run before the constructor body, so this field is already set when
     * initialize hands it to InstanceFactory for componentProvider.
     */
    private final VehicleDetailsComponentImpl vehicleDetailsComponentImpl = this;

    /**
     * Backs every pass-through accessor and injectPresenter; the adapter providers capture the
     * same parent through the constructor argument.
     */
    private final MyVehiclesParentComponent parentComponent;

    /**
     * The single module instance from build(); both the provider chain and bankDetailsService()
     * and bankDetailsRepo() use it.
     */
    private final BankDetailsModule bankDetailsModule;

    VehicleDetailsComponentImpl(BankDetailsModule bankDetailsModuleParam,
        MyVehiclesParentComponent parentComponentParam,
        MyVehiclesDependency sharedDependencyParam, ComposeFrameLayoutContainer container,
        MyVehiclesComposeBridge composeUpstreamBridgeParam) {
      this.parentComponent = parentComponentParam;
      this.bankDetailsModule = bankDetailsModuleParam;
      // initialize works from its parameters and the vehicleDetailsComponentImpl field, not from
      // the two fields just assigned.
      initialize(bankDetailsModuleParam, parentComponentParam, sharedDependencyParam, container, composeUpstreamBridgeParam);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final BankDetailsModule bankDetailsModuleParam,
        final MyVehiclesParentComponent parentComponentParam,
        final MyVehiclesDependency sharedDependencyParam, final ComposeFrameLayoutContainer container,
        final MyVehiclesComposeBridge composeUpstreamBridgeParam) {
      // InstanceFactory.create rejects a null instance, although the builder has already checked
      // all four inputs.
      this.composeUpstreamBridgeProvider = InstanceFactory.create(composeUpstreamBridgeParam);
      // The compose upstream bridge is served as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) composeUpstreamBridgeProvider);
      // Exposes this component as a provider so RouterFactory can receive it like any other
      // dependency.
      this.componentProvider = InstanceFactory.create(vehicleDetailsComponentImpl);
      this.viewProvider = InstanceFactory.create(container);
      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);
      // DoubleCheck keeps the first result of each factory, so every later get() returns the same
      // DriverRoleRepo or MyVehiclesAuthRepository.
      this.provideDriverRoleRepoProvider = DoubleCheck.provider(DriverRoleRepoFactory.create(parentComponentProvider));
      this.providePlatformDependencyProvider = DoubleCheck.provider(PlatformDependencyFactory.create(parentComponentProvider));
      // These five adapters are the inputs of LaunchSendbirdNotificationCentreFactory and are
      // passed to it in this order.
      this.activityProvider = new ActivityProvider(parentComponentParam);
      this.sendbirdSDKInitializerProvider = new SendbirdSDKInitializerProvider(parentComponentParam);
      this.sendbirdStringsProvider = new SendbirdStringsProviderProvider(parentComponentParam);
      this.uiUtilityProvider = new UiUtilityProvider(parentComponentParam);
      this.coroutineScopeProvider = new CoroutineScopeProvider(parentComponentParam);
      // Not wrapped in DoubleCheck, so each get() goes through the factory again; only the
      // memoized interactor reads it.
      this.provideLaunchSendbirdNotificationCentreProvider = LaunchSendbirdNotificationCentreFactory.create(
          activityProvider, sendbirdSDKInitializerProvider, sendbirdStringsProvider, uiUtilityProvider, coroutineScopeProvider);
      this.buildConfigUtilProvider = new BuildConfigUtilProvider(parentComponentParam);
      // The FeedChannelResolver depends only on BuildConfigUtil from the parent.
      this.provideFeedChannelResolverProvider = FeedChannelResolverFactory.create(buildConfigUtilProvider);
      this.omsOkHttpClientProvider = new OmsOkHttpClientProvider(parentComponentParam);
      // The service comes before the repo because the repo factory takes the service provider;
      // both share the module instance from build().
      this.bankDetailsServiceProvider = BankDetailsServiceFactory.create(bankDetailsModuleParam, omsOkHttpClientProvider);
      this.bankDetailsRepoProvider = BankDetailsRepoFactory.create(bankDetailsModuleParam, bankDetailsServiceProvider);
      // Calls the same parent accessor as eventTracker(), on every get().
      this.eventTrackerProvider = new EventTrackerProvider(parentComponentParam);
      // Assignment order matters because each factory stores the provider objects it is given, so
      // all nine inputs must already be assigned. Moving this line above eventTrackerProvider, for
      // example, would store null and throw NullPointerException on the first get().
      this.providesRibInteractorMPProvider = DoubleCheck.provider(MyVehiclesInteractorFactory.create(
          parentComponentProvider, presenterProvider, sharedDependencyProvider, provideDriverRoleRepoProvider,
          providePlatformDependencyProvider, provideLaunchSendbirdNotificationCentreProvider,
          provideFeedChannelResolverProvider, bankDetailsRepoProvider, eventTrackerProvider));
      // These two adapters feed only the impl factory; since the impl is memoized, they are asked
      // once per component.
      this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
      this.remoteConfigRepoProvider = new GetRemoteConfigRepoProvider(parentComponentParam);
      // Memoized, so the router and any other reader share one MyVehiclesInteractorImpl, and it
      // wraps the same interactor that interactorMP() returns.
      this.interactorImplProvider = DoubleCheck.provider(VehiclesPresenterFactory.create(
          providesRibInteractorMPProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // Comes last because it needs componentProvider, viewProvider and interactorImplProvider;
      // the first router() call triggers the whole build.
      this.provideRouterProvider = DoubleCheck.provider(RouterFactory.create(componentProvider, viewProvider, interactorImplProvider));
    }

    /**
     * Injects members into an impl made elsewhere. It first sets the shared MyVehiclesActions,
     * then analytics and remote config read straight from the parent, the same sources
     * VehiclesPresenterFactory uses. If analytics() returns null, NullPointerException is thrown
     * after the presenter is already injected.
     */
    private MyVehiclesInteractorImpl injectPresenter(MyVehiclesInteractorImpl instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Like most accessors in this class, this returns the parent's object unchanged.
     * checkNotNullFromComponent throws NullPointerException if the parent returns null, and
     * nothing is cached here, so whether calls share an instance depends on the parent.
     */
    @Override
    public app.abtest.ABTestManager abTestManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.abTestManager());
    }

    @Override
    public app.lifecycle4.EventStreamReader activityLifeCycleStreams() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activityLifeCycleStreams());
    }

    @Override
    public alertdialog.AlertDialogShower alertDialog() {
      return Preconditions.checkNotNullFromComponent(parentComponent.alertDialog());
    }

    @Override
    public app.config2.AppConfigRepository appConfigApiRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appConfigApiRepo());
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
    public android.app.Application application() {
      return Preconditions.checkNotNullFromComponent(parentComponent.application());
    }

    /**
     * Six accessors here return io.ktor HttpClient: basic, dynamic strings, two gateway accessors,
     * oms and omsOk. They differ only by name, so the caller must choose the right accessor, not
     * the type.
     */
    @Override
    public io.ktor.client.HttpClient basicHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClient());
    }

    /**
     * Returns the parent's HttpClientProvider, which is separate from basicHttpClient(); this
     * class does not link the two.
     */
    @Override
    public app.http.HttpClientProvider basicHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClientProvider());
    }

    @Override
    public app.attribution2.CanLogAttributionEvents canLogAttributionEvents() {
      return Preconditions.checkNotNullFromComponent(parentComponent.canLogAttributionEvents());
    }

    @Override
    public orderflow.CartReader cartReader() {
      return Preconditions.checkNotNullFromComponent(parentComponent.cartReader());
    }

    /**
     * Returns a ChatInfoReader, while mutableChatInfoRepo returns ChatInfoRepo; each comes from
     * its own parent accessor.
     */
    @Override
    public app.session2.ChatInfoReader chatInfoRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.chatInfoRepo());
    }

    @Override
    public devicecontrol.SupportChat contactCustomerSupport() {
      return Preconditions.checkNotNullFromComponent(parentComponent.contactCustomerSupport());
    }

    @Override
    public kotlinx.coroutines.CoroutineExceptionHandler coroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
    }

    @Override
    public app.earnings.ui.CalendarController datePickerDialog() {
      return Preconditions.checkNotNullFromComponent(parentComponent.datePickerDialog());
    }

    /**
     * Returns the parent's SuspendProvider wrapper itself, not its value, so the non-null check
     * covers only the wrapper.
     */
    @Override
    public initializer.SuspendProvider<location.provider.BooleanCheck> deferredIsGpsEnabled() {
      return Preconditions.checkNotNullFromComponent(parentComponent.deferredIsGpsEnabled());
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
    public locationupload.ResolveAndUploadLocations forceCaptureAndUploadToTrackingService() {
      return Preconditions.checkNotNullFromComponent(parentComponent.forceCaptureAndUploadToTrackingService());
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
    public app.assistant2.AssistantHelper getAssistantHelper() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAssistantHelper());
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

    /**
     * Returns an AppConfigStore from its own parent accessor; getAppConfigRepo returns a different
     * type, AppConfigProvider.
     */
    @Override
    public analytics3.AppConfigStore getMutableAppConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getMutableAppConfigRepo());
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
    public app.jaltaren.DeveloperOptionChecker isDeveloperOptionEnabled() {
      return Preconditions.checkNotNullFromComponent(parentComponent.isDeveloperOptionEnabled());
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
    public app.webview3.KmpWebViewConfigurationProvider kmpWebViewConfigurationProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.kmpWebViewConfigurationProvider());
    }

    @Override
    public app.language.LanguageRepository languageRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.languageRepository());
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
    public app.shared.model.CustomerCareListener makeCCPhoneCall() {
      return Preconditions.checkNotNullFromComponent(parentComponent.makeCCPhoneCall());
    }

    @Override
    public app.data.UtmParamsStore marketingRepositoryMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.marketingRepositoryMP());
    }

    /**
     * A separate parent accessor from chatInfoRepo(), returning the ChatInfoRepo type.
     */
    @Override
    public app.session2.ChatInfoRepo mutableChatInfoRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mutableChatInfoRepo());
    }

    /**
     * Returns a SendbirdNotificationHandler, while sendbirdNotificationRepo returns a
     * SendbirdNotificationSource; each comes from its own parent accessor.
     */
    @Override
    public notification.SendbirdNotificationHandler mutableSendbirdNotificationRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mutableSendbirdNotificationRepo());
    }

    @Override
    public io.ktor.client.HttpClient omsHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.omsHttpClient());
    }

    @Override
    public driver.onboarding.OnboardingStatusRepository onboardingRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.onboardingRepository());
    }

    @Override
    public location.provider.OneTimeLatLongFetcher oneTimeLatLongFetcher() {
      return Preconditions.checkNotNullFromComponent(parentComponent.oneTimeLatLongFetcher());
    }

    @Override
    public orders.notification.OrderNotificationSource orderNotificationsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.orderNotificationsRepo());
    }

    @Override
    public partner.map.PartnerMapDataStore partnerMapDataRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.partnerMapDataRepo());
    }

    @Override
    public app.permissions2.PermissionChecker permissionChecker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.permissionChecker());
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
    public app.factories.ResponsibleRinger responsibleRinger() {
      return Preconditions.checkNotNullFromComponent(parentComponent.responsibleRinger());
    }

    @Override
    public app.userprefs.UserPrefsWrapper rootPrefs() {
      return Preconditions.checkNotNullFromComponent(parentComponent.rootPrefs());
    }

    @Override
    public app.scheduleorder2.ScheduleOrderCart scheduleOrderCart() {
      return Preconditions.checkNotNullFromComponent(parentComponent.scheduleOrderCart());
    }

    @Override
    public notification.SendbirdNotificationSource sendbirdNotificationRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.sendbirdNotificationRepo());
    }

    /**
     * Calls the same parent accessor that SendbirdSDKInitializerProvider calls for the
     * notification-centre factory.
     */
    @Override
    public chat.sendbird.SendbirdSdkInitializer sendbirdSDKInitializer() {
      return Preconditions.checkNotNullFromComponent(parentComponent.sendbirdSDKInitializer());
    }

    /**
     * Calls the same parent accessor that SendbirdStringsProviderProvider calls for the
     * notification-centre factory.
     */
    @Override
    public app.provider.StateProvider sendbirdStringsProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.sendbirdStringsProvider());
    }

    @Override
    public android.content.SharedPreferences sharedPreference() {
      return Preconditions.checkNotNullFromComponent(parentComponent.sharedPreference());
    }

    @Override
    public app.driver.tracker.StateTracker stateTracker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stateTracker());
    }

    @Override
    public localization2.HasStringProvider stringMapper() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringMapper());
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

    /**
     * Also read by ActivityProvider, on each of its get() calls, to feed the notification-centre
     * factory.
     */
    @Override
    public Activity activity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activity());
    }

    @Override
    public ActivityResultSource activityResultStream() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream());
    }

    /**
     * Returns the analytics14 tracker, the same accessor used for injection; analyticsManager and
     * firebaseAnalyticsManager return the analytics5 and analytics10 AnalyticsTracker types
     * instead.
     */
    @Override
    public analytics14.AnalyticsTracker analytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public Analytics analyticsMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsMP());
    }

    @Override
    public analytics5.AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public ApiLogger apiLogger() {
      return Preconditions.checkNotNullFromComponent(parentComponent.apiLogger());
    }

    /**
     * Comes from its own parent accessor, separate from activity(); whether the two return the
     * same object is up to the parent.
     */
    @Override
    public AppCompatActivity appCompatActivity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appCompatActivity());
    }

    @Override
    public AppDependencies appDependencies() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appDependencies());
    }

    @Override
    public LocaleManager appLanguageRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
    }

    @Override
    public AppState appState() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appState());
    }

    @Override
    public AuthRepository authRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.authRepository());
    }

    /**
     * Not obtained through bankDetailsRepoProvider but by calling
     * BankDetailsRepoFactory.bankDetailsRepo with the module and a fresh bankDetailsService()
     * call, so whether it matches the interactor's repo depends on that factory.
     */
    @Override
    public BankDetailsRepo bankDetailsRepo() {
      return BankDetailsRepoFactory.bankDetailsRepo(bankDetailsModule, bankDetailsService());
    }

    /**
     * Reads omsOkHttpClient from the parent on every call, the same source that
     * OmsOkHttpClientProvider uses for the provider chain.
     */
    public BankDetailsService bankDetailsService() {
      return BankDetailsServiceFactory.bankDetailsService(bankDetailsModule, Preconditions.checkNotNullFromComponent(parentComponent.omsOkHttpClient()));
    }

    /**
     * The same parent accessor feeds FeedChannelResolverFactory through BuildConfigUtilProvider.
     */
    @Override
    public BuildConfigUtil buildConfigUtil() {
      return Preconditions.checkNotNullFromComponent(parentComponent.buildConfigUtil());
    }

    @Override
    public NetworkInterceptor chuckerInterceptor() {
      return Preconditions.checkNotNullFromComponent(parentComponent.chuckerInterceptor());
    }

    @Override
    public Context context() {
      return Preconditions.checkNotNullFromComponent(parentComponent.context());
    }

    /**
     * The same parent accessor feeds the notification-centre factory through
     * CoroutineScopeProvider.
     */
    @Override
    public CoroutineScope coroutineScope() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineScope());
    }

    @Override
    public CountryRepo countryRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
    }

    @Override
    public DocumentRepository documentRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.documentRepository());
    }

    @Override
    public EventRecorder2 eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    /**
     * The same parent accessor reaches the interactor through EventTrackerProvider.
     */
    @Override
    public EventTracker eventTracker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventTracker());
    }

    @Override
    public analytics10.AnalyticsTracker firebaseAnalyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.firebaseAnalyticsManager());
    }

    @Override
    public FullScreenLoader fullScreenLoader() {
      return Preconditions.checkNotNullFromComponent(parentComponent.fullScreenLoader());
    }

    @Override
    public AdIdRepo getAdIdRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAdIdRepo());
    }

    @Override
    public AppConfigProvider getAppConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAppConfigRepo());
    }

    @Override
    public AttributionEventTracker getAttributionEventTracker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAttributionEventTracker());
    }

    @Override
    public DeviceIdProvider getGetDeviceId() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getGetDeviceId());
    }

    /**
     * The same parent accessor is read by GetRemoteConfigRepoProvider and, directly, by
     * injectPresenter.
     */
    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    /**
     * Returns the memoized interactor: the first call builds it with its nine inputs, and later
     * calls get the same object. For example, calling router() first and interactorMP() second
     * yields the interactor already wrapped by the router's impl.
     */
    @Override
    public MyVehiclesInteractor interactorMP() {
      return providesRibInteractorMPProvider.get();
    }

    @Override
    public Json json() {
      return Preconditions.checkNotNullFromComponent(parentComponent.json());
    }

    @Override
    public MainApplication mainApplication() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
    }

    /**
     * Feeds BankDetailsServiceFactory through OmsOkHttpClientProvider and bankDetailsService()
     * directly.
     */
    @Override
    public HttpClient omsOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.omsOkHttpClient());
    }

    @Override
    public OnboardeeReader onboardeeRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.onboardeeRepo());
    }

    @Override
    public CustomerSupportLauncher onboardingCustomerSupport() {
      return Preconditions.checkNotNullFromComponent(parentComponent.onboardingCustomerSupport());
    }

    @Override
    public PaymentSdkBridge paymentManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.paymentManager());
    }

    @Override
    public PlatformNudgeManager platformNudgeManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.platformNudgeManager());
    }

    @Override
    public OrderEventLogger porterAlvotiaEventManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.porterAlvotiaEventManager());
    }

    @Override
    public ResolvingPermissionChecker resolvingPermissionChecker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resolvingPermissionChecker());
    }

    @Override
    public ResourceProvider resourceProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resourceProvider());
    }

    @Override
    public RolesRepository rolesRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.rolesRepo());
    }

    /**
     * The first call builds the chain from interactor to impl to router; later calls return the
     * same router for the life of this component.
     */
    @Override
    public OnboardingRouter router() {
      return provideRouterProvider.get();
    }

    @Override
    public FlashValuesStore stagingFlashIdRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stagingFlashIdRepo());
    }

    @Override
    public FileOperations<File> storageHelper() {
      return Preconditions.checkNotNullFromComponent(parentComponent.storageHelper());
    }

    @Override
    public LocalizationRepository stringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
    }

    /**
     * The same parent accessor feeds the notification-centre factory through UiUtilityProvider.
     */
    @Override
    public UiActions uiUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
    }

    @Override
    public UserResultTracker userResultTracker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.userResultTracker());
    }

    /**
     * Delegates to injectPresenter, which changes the given instance in place; the returned
     * reference is the same object, so it is dropped.
     */
    @Override
    public void inject(MyVehiclesInteractorImpl presenter) {
      injectPresenter(presenter);
    }

    /**
     * Adapts one parent accessor into a Provider. It holds the parent rather than the value, so
     * each get() asks the parent again and nothing is cached here. The adapter classes below
     * follow the same shape for other accessors.
     */
    private static final class ActivityProvider implements Provider<Activity> {
      private final MyVehiclesParentComponent parentComponent;

      ActivityProvider(MyVehiclesParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public Activity get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.activity());
      }
    }

    /**
     * One of the five inputs of LaunchSendbirdNotificationCentreFactory.
     */
    private static final class SendbirdSDKInitializerProvider implements Provider<SendbirdSdkInitializer> {
      private final MyVehiclesParentComponent parentComponent;

      SendbirdSDKInitializerProvider(MyVehiclesParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public SendbirdSdkInitializer get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.sendbirdSDKInitializer());
      }
    }

    /**
     * One of the five inputs of LaunchSendbirdNotificationCentreFactory.
     */
    private static final class SendbirdStringsProviderProvider implements Provider<StateProvider> {
      private final MyVehiclesParentComponent parentComponent;

      SendbirdStringsProviderProvider(MyVehiclesParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public StateProvider get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.sendbirdStringsProvider());
      }
    }

    /**
     * One of the five inputs of LaunchSendbirdNotificationCentreFactory.
     */
    private static final class UiUtilityProvider implements Provider<UiActions> {
      private final MyVehiclesParentComponent parentComponent;

      UiUtilityProvider(MyVehiclesParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public UiActions get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
      }
    }

    /**
     * The last of the five inputs of LaunchSendbirdNotificationCentreFactory.
     */
    private static final class CoroutineScopeProvider implements Provider<CoroutineScope> {
      private final MyVehiclesParentComponent parentComponent;

      CoroutineScopeProvider(MyVehiclesParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public CoroutineScope get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.coroutineScope());
      }
    }

    /**
     * The only input of FeedChannelResolverFactory.
     */
    private static final class BuildConfigUtilProvider implements Provider<BuildConfigUtil> {
      private final MyVehiclesParentComponent parentComponent;

      BuildConfigUtilProvider(MyVehiclesParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public BuildConfigUtil get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.buildConfigUtil());
      }
    }

    /**
     * Feeds BankDetailsServiceFactory from the parent's omsOkHttpClient accessor on every get().
     */
    private static final class OmsOkHttpClientProvider implements Provider<HttpClient> {
      private final MyVehiclesParentComponent parentComponent;

      OmsOkHttpClientProvider(MyVehiclesParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public HttpClient get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.omsOkHttpClient());
      }
    }

    /**
     * Feeds the interactor; it is read once per component because the interactor is memoized.
     */
    private static final class EventTrackerProvider implements Provider<EventTracker> {
      private final MyVehiclesParentComponent parentComponent;

      EventTrackerProvider(MyVehiclesParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public EventTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.eventTracker());
      }
    }

    /**
     * Feeds the analytics injection performed by VehiclesPresenterFactory.
     */
    private static final class AnalyticsProvider implements Provider<analytics14.AnalyticsTracker> {
      private final MyVehiclesParentComponent parentComponent;

      AnalyticsProvider(MyVehiclesParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public analytics14.AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * Feeds the remote config injection performed by VehiclesPresenterFactory; injectPresenter
     * calls the same parent accessor without this adapter.
     */
    private static final class GetRemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final MyVehiclesParentComponent parentComponent;

      GetRemoteConfigRepoProvider(MyVehiclesParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
