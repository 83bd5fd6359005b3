/*
 * Builds the dependency scope for one BrivaLin screen. A fluent builder collects four required
 * inputs: a shared dependency, the compose container, the compose bridge and a parent component.
 * It hands them to a component implementation, which sets up its provider graph once, in its
 * constructor. The presenter, interactor, node and router are cached, so each is built at most
 * once per component and then reused. Nearly every other accessor forwards to the parent component
 * on each call and throws if the parent returns null. The node gets its members through inject(),
 * which uses the same cached bridge that the interactor receives as its presenter.
 */
package app.ribs.factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import rib.PresenterInjector;

import analytics14.AnalyticsTracker;
import analytics3.AppConfigProvider;
import analytics3.RemoteConfigRepo;
import analytics5.ResourceProvider;
import analytics7.EventRecorder2;

import app.activity4.ActivityResultSource;
import app.earnings.BrivaLinView;
import app.earnings.analytics.EarningsEventLogger;
import app.earnings.transparency.BrivaLinComposeBridge;
import app.deviceid.DeviceIdProvider;
import app.localization2.LocalizationRepository;
import app.network.logging.ApiLogger;
import app.owner.OwnerRepository;
import app.permission3.UserResultTracker;
import app.permissions2.ResolvingPermissionChecker;
import app.ui2.UiActions;
import app.model.s3.DocumentRepository;
import app.retention.NetworkInterceptor;
import app.webview3.KmpWebViewConfigurationProvider;
import app.prefs4.AppState;

import android.app.Activity;
import android.content.Context;

import com.zenrevan.android.driverapp.data.auth.AuthRepository;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import country.CountryRepo;
import devicecontrol.SupportChat;
import flashinfo.FlashValuesStore;
import language.LocaleManager;
import location.provider.GpsEnabler;
import brivalin.BrivaLinDependency;
import nudge3.PlatformNudgeManager;
import role.RolesRepository;
import storage.files.FileOperations;
import io.ktor.client.HttpClient;
import coroutine2.InteractorCoroutineExceptionHandler;
import localization2.HasStringProvider;
import root.config.BuildConfigUtil;
import kotlinx.serialization.json.Json;

import in.porter.driverapp.shared.root.loggedin.garvolor.brivalin.BrivaLinInteractor;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

public final class GarvoLorComponent {
  /**
   * Each call returns a new, empty builder. Nothing is shared between builders, so components
   * built from separate builders each have their own cached interactor, node and router.
   */
  public static BrivaLinBuilder.BrivaLinComponent2.Builder builder() {
    return new Builder();
  }

  /**
   * Holds the four inputs until build() is called. The setters may be called in any order, and a
   * second call to the same setter replaces the earlier value. build() uses whatever is held at
   * that moment.
   */
  private static final class Builder implements BrivaLinBuilder.BrivaLinComponent2.Builder {
    private BrivaLinDependency sharedDependency;

    private ComposeFrameLayoutContainer container;

    private BrivaLinComposeBridge composeBridge;

    /**
     * The source for every forwarded accessor and for the gateway HTTP client, analytics and
     * remote-config lookups made inside the component.
     */
    private BrivaLinBuilder.ParentComponent2 parentComponent;

    @Override
    public Builder sharedDependency(BrivaLinDependency sharedDependency) {
      // checkNotNull throws NullPointerException right here, so a null argument is reported at the
      // setter rather than later, as a missing requirement in build().
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public Builder view(ComposeFrameLayoutContainer view) {
      // The container ends up only in viewProvider, which only the router factory receives.
      // Neither the interactor nor the node is given it.
      this.container = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder composeUpstreamBridge(BrivaLinComposeBridge upstreamBridge) {
      // This one object is later exposed both as composeBridgeProvider and as the presenter. The
      // instance passed here is therefore the presenter that the interactor and the node see.
      this.composeBridge = Preconditions.checkNotNull(upstreamBridge);
      return this;
    }

    @Override
    public Builder parentComponent(BrivaLinBuilder.ParentComponent2 parentComponent) {
      // The component keeps this reference and calls into it on each forwarded accessor, so
      // results reflect whatever the parent returns at call time.
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public BrivaLinBuilder.BrivaLinComponent2 build() {
      // Each check throws IllegalStateException naming the missing type if its setter was never
      // called. All four inputs are required: for example, skipping view(...) fails here with
      // ComposeFrameLayoutContainer named in the message, and no component is created.
      Preconditions.checkBuilderRequirement(sharedDependency, BrivaLinDependency.class);
      Preconditions.checkBuilderRequirement(container, ComposeFrameLayoutContainer.class);
      Preconditions.checkBuilderRequirement(composeBridge, BrivaLinComposeBridge.class);
      Preconditions.checkBuilderRequirement(parentComponent, BrivaLinBuilder.ParentComponent2.class);
      // The arguments go in constructor order (parent, shared dependency, view, bridge), which
      // differs from the order in which the setters are declared.
      return new BrivaLinComponent2Impl(parentComponent, sharedDependency, container, composeBridge);
    }
  }

  /**
   * One instance is created per build(). Its cached providers make the presenter, interactor, node
   * and router single objects only within this instance.
   */
  private static final class BrivaLinComponent2Impl implements BrivaLinBuilder.BrivaLinComponent2 {
    /**
     * Kept as a plain field alongside parentComponentProvider so that inject and the forwarded
     * accessors can call the parent directly, without going through a provider.
     */
    private final BrivaLinBuilder.ParentComponent2 parentComponent;

    /**
     * Self-reference, so the component can be bound as BrivaLinComponent2 and handed to the
     * router factory.
     */
    private final BrivaLinComponent2Impl brivaLinComponent2Impl = this;

    /**
     * This and the provider fields below are package-private and are assigned exactly once, in
     * initialize(). They stay null until the constructor reaches that call.
     */
    Provider<BrivaLinComposeBridge> composeBridgeProvider;

    /**
     * A caching wrapper over composeBridgeProvider, so get() always yields the bridge that was
     * passed to the builder.
     */
    Provider<BrivaLinView> brivaLinPresenterProvider;

    /**
     * Wraps this component itself; this is what RouterFactory receives as its first input.
     */
    Provider<BrivaLinBuilder.BrivaLinComponent2> brivaLinComponent2Provider;

    Provider<ComposeFrameLayoutContainer> viewProvider;

    Provider<BrivaLinBuilder.ParentComponent2> parentComponentProvider;

    Provider<BrivaLinDependency> sharedDependencyProvider;

    /**
     * Not cached: each get() asks the parent's gatewayHttpClient() again. Within this component
     * its only consumer is the interactor factory.
     */
    Provider<HttpClient> gatewayHttpClientProvider;

    /**
     * Cached, so interactorMP() and the node factory share the same interactor.
     */
    Provider<BrivaLinInteractor> brivaLinInteractorProvider;

    /**
     * Uncached lookup of the parent's analytics(), used only by the node factory.
     */
    Provider<AnalyticsTracker> analyticsProvider;

    /**
     * Uncached lookup of the parent's getRemoteConfigRepo(), used only by the node factory.
     */
    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    /**
     * Holds a BrivaLinNode, whatever the factory's name suggests. It is built once from the
     * interactor, presenter, analytics and remote config, and the router receives this same node.
     */
    Provider<BrivaLinNode> brivaLinNodeProvider;

    /**
     * Cached, so router() returns the same object on every call.
     */
    Provider<BrivaLinRouter> brivaLinRouterProvider;

    /**
     * The brivaLinComponent2Impl field initializer runs before this body, so initialize() already
     * sees a non-null self-reference when it wraps it for the router.
     */
    BrivaLinComponent2Impl(BrivaLinBuilder.ParentComponent2 parentComponentParam,
        BrivaLinDependency sharedDependencyParam,
        ComposeFrameLayoutContainer viewParam,
        BrivaLinComposeBridge composeBridgeParam) {
      this.parentComponent = parentComponentParam;

      // After this call returns every provider field is set, so the accessors and inject() find no
      // null providers.
      initialize(parentComponentParam, sharedDependencyParam, viewParam, composeBridgeParam);
    }

    /**
     * Order matters here: each provider must be assigned before any factory that takes it is
     * created, because create() keeps the reference it is given at that moment. For example,
     * creating the interactor factory before gatewayHttpClientProvider is set would hand it null.
     * The unchecked warning is suppressed because of the raw Provider cast on the presenter
     * binding.
     */
    @SuppressWarnings("unchecked")
    private void initialize(
        final BrivaLinBuilder.ParentComponent2 parentComponentParam,
        final BrivaLinDependency sharedDependencyParam,
        final ComposeFrameLayoutContainer viewParam,
        final BrivaLinComposeBridge composeBridgeParam) {
      // InstanceFactory only returns the object it was given; it constructs nothing.
      this.composeBridgeProvider = InstanceFactory.create(composeBridgeParam);
      // The compose bridge itself is bound as the presenter.
      this.brivaLinPresenterProvider = DoubleCheck.provider((Provider) composeBridgeProvider);
      this.brivaLinComponent2Provider = InstanceFactory.create(brivaLinComponent2Impl);
      this.viewProvider = InstanceFactory.create(viewParam);
      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);
      // Defers the parent lookup until the interactor is first built, instead of resolving the
      // client during construction.
      this.gatewayHttpClientProvider = new GatewayHttpClientProvider(parentComponentParam);
      // The interactor is created once per component. Its presenter is the same cached bridge
      // returned by brivaLinPresenterProvider.
      this.brivaLinInteractorProvider = DoubleCheck.provider(BrivaLinInteractorFactory.create(parentComponentProvider, brivaLinPresenterProvider, sharedDependencyProvider, gatewayHttpClientProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponentParam);
      // Analytics and remote config reach the node factory through uncached providers, but the
      // DoubleCheck wrapper means the node itself is still built only once.
      this.brivaLinNodeProvider = DoubleCheck.provider(BrivaLinPresenterFactory.create(brivaLinInteractorProvider, brivaLinPresenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // The router depends on the cached node, which depends on the cached interactor and
      // presenter. Whichever of these is built first is reused by every later lookup.
      this.brivaLinRouterProvider = DoubleCheck.provider(RouterFactory.create(brivaLinComponent2Provider, viewProvider, brivaLinNodeProvider));
    }

    /**
     * Fills in an existing node rather than creating one. The presenter is the cached bridge,
     * while analytics and remote config are fetched from the parent on each call, throwing
     * NullPointerException if the parent returns null. Calling it twice on the same node sets the
     * same presenter again, together with the parent's current objects.
     */
    private BrivaLinNode injectBrivaLinNode(BrivaLinNode instance) {
      PresenterInjector.injectPresenter(instance, brivaLinPresenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    @Override
    public Activity activity() {
      // Like every forwarding accessor in this class, this queries the parent on each call and
      // caches nothing. checkNotNullFromComponent turns a null from the parent into a
      // NullPointerException instead of returning it.
      return Preconditions.checkNotNullFromComponent(parentComponent.activity());
    }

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
    public analytics.Analytics analyticsMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsMP());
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

    @Override
    public io.ktor.client.HttpClient basicHttpClient() {
      // One of several HttpClient accessors, each mapped to a different parent method (basic,
      // dynamic strings, gateway, oms, and the OkHttp-named ones). Choosing an accessor therefore
      // chooses which of the parent's clients is used.
      return Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClient());
    }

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

    @Override
    public app.session2.ChatInfoReader chatInfoRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.chatInfoRepo());
    }

    @Override
    public kotlinx.coroutines.CoroutineExceptionHandler coroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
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
    public io.ktor.client.HttpClient dynamicStringsOkHttpClient() {
      // A distinct parent method from basicHttpClient() even though the type is the same, so the
      // two may return different clients.
      return Preconditions.checkNotNullFromComponent(parentComponent.dynamicStringsOkHttpClient());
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
    public analytics10.AnalyticsTracker firebaseAnalyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.firebaseAnalyticsManager());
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
      // Calls the same parent method that supplies the interactor's client. This accessor asks
      // again on every call, whereas the interactor keeps the client it received when it was first
      // built.
      return Preconditions.checkNotNullFromComponent(parentComponent.gatewayHttpClient());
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
    public app.language.LanguageRepository languageRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.languageRepository());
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
    public app.payment3.PaymentSdkBridge paymentManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.paymentManager());
    }

    @Override
    public app.permissions2.PermissionChecker permissionChecker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.permissionChecker());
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

    @Override
    public chat.sendbird.SendbirdSdkInitializer sendbirdSDKInitializer() {
      return Preconditions.checkNotNullFromComponent(parentComponent.sendbirdSDKInitializer());
    }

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

    @Override
    public ActivityResultSource activityResultStream() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream());
    }

    @Override
    public AnalyticsTracker analytics() {
      // The same parent call that AnalyticsProvider and injectBrivaLinNode make, so all three see
      // whatever the parent returns at the time of the call.
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public analytics5.AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public ApiLogger apiLogger() {
      return Preconditions.checkNotNullFromComponent(parentComponent.apiLogger());
    }

    @Override
    public androidx.appcompat.app.AppCompatActivity appCompatActivity() {
      // A separate parent method from activity(); this component does not relate the two results
      // to each other.
      return Preconditions.checkNotNullFromComponent(parentComponent.appCompatActivity());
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

    @Override
    public BuildConfigUtil buildConfigUtil() {
      return Preconditions.checkNotNullFromComponent(parentComponent.buildConfigUtil());
    }

    @Override
    public NetworkInterceptor chuckerInterceptor() {
      return Preconditions.checkNotNullFromComponent(parentComponent.chuckerInterceptor());
    }

    @Override
    public SupportChat contactCustomerSupport() {
      return Preconditions.checkNotNullFromComponent(parentComponent.contactCustomerSupport());
    }

    @Override
    public Context context() {
      return Preconditions.checkNotNullFromComponent(parentComponent.context());
    }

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
    public EarningsEventLogger garvoLorAnalytics() {
      // Forwards to parentComponent.earningsTransparencyAnalytics(), not to a parent method of the
      // same name. Callers of garvoLorAnalytics() get the parent's EarningsEventLogger.
      return Preconditions.checkNotNullFromComponent(parentComponent.earningsTransparencyAnalytics());
    }

    @Override
    public GpsEnabler enableGPS() {
      return Preconditions.checkNotNullFromComponent(parentComponent.enableGPS());
    }

    @Override
    public EventRecorder2 eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public HttpClient gatewayOkHttpClient() {
      // Distinct from gatewayHttpClient(): this forwards to the parent's gatewayOkHttpClient(),
      // which the interactor's provider does not use.
      return Preconditions.checkNotNullFromComponent(parentComponent.gatewayOkHttpClient());
    }

    @Override
    public AppConfigProvider getAppConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAppConfigRepo());
    }

    @Override
    public DeviceIdProvider getGetDeviceId() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getGetDeviceId());
    }

    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      // The same parent call as RemoteConfigRepoProvider and injectBrivaLinNode, so none of the
      // three holds on to a copy.
      return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public BrivaLinInteractor interactorMP() {
      // Not forwarded to the parent. It returns this component's cached interactor, building it on
      // first use, and it is the same interactor the node is built with.
      return brivaLinInteractorProvider.get();
    }

    @Override
    public Json json() {
      return Preconditions.checkNotNullFromComponent(parentComponent.json());
    }

    @Override
    public KmpWebViewConfigurationProvider kmpWebViewConfigurationProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.kmpWebViewConfigurationProvider());
    }

    @Override
    public OwnerRepository leadsRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.leadsRepository());
    }

    @Override
    public MainApplication mainApplication() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
    }

    @Override
    public HttpClient omsOkHttpClient() {
      // Another HttpClient taken from its own parent method, separate from omsHttpClient().
      return Preconditions.checkNotNullFromComponent(parentComponent.omsOkHttpClient());
    }

    @Override
    public PlatformNudgeManager platformNudgeManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.platformNudgeManager());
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

    @Override
    public BrivaLinRouter router() {
      // Not forwarded to the parent. It returns the cached router, and the first call builds it
      // together with any of its inputs not yet cached.
      return brivaLinRouterProvider.get();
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
    public HasStringProvider stringMapper() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringMapper());
    }

    @Override
    public LocalizationRepository stringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
    }

    @Override
    public UiActions uiUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
    }

    @Override
    public UserResultTracker userResultTracker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.userResultTracker());
    }

    @Override
    public void inject(BrivaLinNode target) {
      // Works on whichever node the caller passes in and does not consult brivaLinNodeProvider.
      injectBrivaLinNode(target);
    }

    /**
     * Delays the parent's gatewayHttpClient() lookup until get() is called, and caches nothing, so
     * each get() repeats the parent call.
     */
    private static final class GatewayHttpClientProvider implements Provider<HttpClient> {
      private final BrivaLinBuilder.ParentComponent2 parentComponent;

      GatewayHttpClientProvider(BrivaLinBuilder.ParentComponent2 parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public HttpClient get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.gatewayHttpClient());
      }
    }

    /**
     * Like the gateway provider, this is an uncached bridge from Provider to the parent's
     * analytics() method.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final BrivaLinBuilder.ParentComponent2 parentComponent;

      AnalyticsProvider(BrivaLinBuilder.ParentComponent2 parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * An uncached bridge to the parent's getRemoteConfigRepo(), so the node factory gets the
     * parent's current repository each time it asks.
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final BrivaLinBuilder.ParentComponent2 parentComponent;

      RemoteConfigRepoProvider(BrivaLinBuilder.ParentComponent2 parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
