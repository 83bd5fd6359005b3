/*
 * Wires the storefront checkout container screen with Dagger's runtime helpers. The Builder takes
 * a shared dependency, the container view and a parent component, and build() checks all three.
 * The impl links providers in dependency order. The view acts as both view and presenter, and the
 * interactor is built from the parent, the presenter and the shared dependency. The interactor
 * node, router and failure listener are each built from the cached interactor or node. These four
 * objects are cached once per component, and every other accessor forwards to the parent and
 * rejects null.
 */
package storefront.checkout;

import analytics3.RemoteConfigRepo;

import android.app.Activity;
import android.content.Context;

import com.zenrevan.android.driverapp.ribs.root.storefront.container.StorefrontCheckoutContainerView;

import analytics7.EventRecorder2;

import in.porter.driverapp.shared.root.storefront_checkout.storefront_checkout_container.StorefrontCheckoutContainerInteractor;

import analytics14.AnalyticsTracker;


import language.LocaleManager;

import coroutine2.InteractorCoroutineExceptionHandler;

import app.retention.NetworkInterceptor;

import app.storefront.checkout2.StorefrontCheckoutContainerDependency;

import zenritia.ZenriTiaComponent;

import failure.FailureListener;

import role.RolesRepository;

import app.prefs4.AppState;

import root.config.BuildConfigUtil;

import country.CountryRepo;

import app.payment3.PaymentSdkBridge;

import flashinfo.FlashValuesStore;

import app.localization2.LocalizationRepository;

import app.ui2.UiActions;

import app.deviceid.DeviceIdProvider;

import app.network.logging.ApiLogger;

import app.dependencies.AppDependencies;

import com.zenrevan.android.driverapp.data.auth.AuthRepository;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import rib.PresenterInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds only the static builder() entry and the private nested classes, with no state of its own.
 */
public final class StorefrontCheckoutComponent {
  /**
   * Returns a fresh Builder each time. Components made from different builders do not share cached
   * interactors, nodes, routers or failure listeners.
   */
  public static StorefrontCheckoutBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Collects three required inputs. Each setter throws a NullPointerException on null and returns
   * this for chaining, and a repeated call keeps the last value.
   */
  private static final class Builder implements StorefrontCheckoutBuilder.Component.Builder {
    private StorefrontCheckoutContainerDependency sharedDependency;

    private StorefrontCheckoutContainerView view;

    private StorefrontCheckoutBuilder.ParentComponent parentComponent;

    @Override
    public Builder sharedDependency(StorefrontCheckoutContainerDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public Builder view(StorefrontCheckoutContainerView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder parentComponent(StorefrontCheckoutBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public StorefrontCheckoutBuilder.Component build() {
      // Checked in this order, stopping at the first missing input. With nothing set, the
      // IllegalStateException names StorefrontCheckoutContainerDependency.
      Preconditions.checkBuilderRequirement(sharedDependency, StorefrontCheckoutContainerDependency.class);
      Preconditions.checkBuilderRequirement(view, StorefrontCheckoutContainerView.class);
      Preconditions.checkBuilderRequirement(parentComponent, StorefrontCheckoutBuilder.ParentComponent.class);
      // Each build() call creates an independent impl with its own caches.
      return new StorefrontCheckoutComponentImpl(parentComponent, sharedDependency, view);
    }
  }

  /**
   * Owns one provider graph for the checkout container screen. Its provider fields are assigned
   * only in the constructor, and each one must be set before any factory that takes it, since
   * factories store provider references when they are created.
   */
  private static final class StorefrontCheckoutComponentImpl implements StorefrontCheckoutBuilder.Component {
    private final StorefrontCheckoutBuilder.ParentComponent parentComponent;

    Provider<StorefrontCheckoutContainerDependency> sharedDependencyProvider;

    Provider<StorefrontCheckoutBuilder.ParentComponent> parentComponentProvider;

    Provider<StorefrontCheckoutBuilder.Component> componentProvider;

    Provider<StorefrontCheckoutContainerInteractor> interactorProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<StorefrontCheckoutContainerView> viewProvider;

    /**
     * Holds the container view cast to ZenriTiaComponent.
     */
    Provider<ZenriTiaComponent> presenterProvider;

    Provider<StorefrontCheckoutInteractor2> presenterFactoryProvider;

    Provider<StorefrontCheckoutRouter> routerProvider;

    /**
     * Cached through DoubleCheck so that requestFailureListener() returns one listener per
     * component.
     */
    Provider<FailureListener> requestFailureListenerProvider;

    /**
     * Initialized before the constructor body runs, so componentProvider wraps a non-null
     * reference to this object.
     */
    private final StorefrontCheckoutComponentImpl componentImpl = this;

    StorefrontCheckoutComponentImpl(
        StorefrontCheckoutBuilder.ParentComponent parentComponent,
        StorefrontCheckoutContainerDependency sharedDependency,
        StorefrontCheckoutContainerView view) {
      // The view is wrapped before presenterProvider, which reads viewProvider, and before the
      // router factory, which takes it directly.
      this.parentComponent = parentComponent;

      // The container view also serves as the presenter, typed as ZenriTiaComponent.
      // The raw cast does no check, so the view must implement that type or use sites fail with
      // ClassCastException.
      viewProvider = InstanceFactory.create(view);
      // the container view is bound as the presenter
      presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      // Hands this component to the router factory, which passes it on to
      // StorefrontCheckoutModule.router.
      componentProvider = InstanceFactory.create(componentImpl);
      parentComponentProvider = InstanceFactory.create(parentComponent);
      sharedDependencyProvider = InstanceFactory.create(sharedDependency);
      // One interactor per component. Every consumer reads it through this cached provider:
      // interactorMP(), the node, the router by way of the node, and the failure listener.
      interactorProvider = DoubleCheck.provider(StorefrontInteractorFactory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider));
      // Neither wrapper caches, so each node build reads analytics and remote config from the
      // parent afresh.
      analyticsProvider = new StorefrontAnalyticsProvider(parentComponent);
      remoteConfigRepoProvider = new StorefrontRemoteConfigProvider(parentComponent);
      // Builds the StorefrontCheckoutInteractor2 node once, with presenter, analytics and remote
      // config injected.
      presenterFactoryProvider = DoubleCheck.provider(StorefrontPresenterFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // The router takes viewProvider, typed as the container view, while the node took the same
      // object through presenterProvider typed as ZenriTiaComponent. Both receive one instance.
      routerProvider = DoubleCheck.provider(StorefrontRouterFactory.create(componentProvider, viewProvider, presenterFactoryProvider));
      // The listener factory reads the cached interactor, so the listener is tied to the same
      // interactor the node uses. The first requestFailureListener() call can therefore create the
      // interactor.
      requestFailureListenerProvider = DoubleCheck.provider(StorefrontFailureListenerFactory.create(interactorProvider));
    }

    @Override
    public Activity activity() {
      // Like each parent pass-through in this class, this method throws a NullPointerException if
      // the parent returns null, and it caches nothing.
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
    public app.activity4.ActivityResultSource activityResultStream() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream());
    }

    @Override
    public alertdialog.AlertDialogShower alertDialog() {
      return Preconditions.checkNotNullFromComponent(parentComponent.alertDialog());
    }

    @Override
    public analytics.Analytics analyticsMP() {
      // analyticsMP() returns analytics.Analytics, separate from the AnalyticsTracker types
      // returned by analytics(), analyticsManager() and firebaseAnalyticsManager().
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsMP());
    }

    @Override
    public androidx.appcompat.app.AppCompatActivity appCompatActivity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appCompatActivity());
    }

    @Override
    public app.config2.AppConfigRepository appConfigApiRepo() {
      // appConfigApiRepo, getAppConfigRepo and getMutableAppConfigRepo return three different
      // types from separate parent bindings.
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

    @Override
    public io.ktor.client.HttpClient basicHttpClient() {
      // This class exposes six io.ktor.client.HttpClient accessors. Because all six share one
      // type, only the method name picks the client, and a swap still compiles.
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
      // chatInfoRepo returns ChatInfoReader, while mutableChatInfoRepo returns ChatInfoRepo.
      // Whether they are one object is up to the parent.
      return Preconditions.checkNotNullFromComponent(parentComponent.chatInfoRepo());
    }

    @Override
    public devicecontrol.SupportChat contactCustomerSupport() {
      return Preconditions.checkNotNullFromComponent(parentComponent.contactCustomerSupport());
    }

    @Override
    public kotlinx.coroutines.CoroutineExceptionHandler coroutineExceptionHandler() {
      // This is the kotlinx handler. interactorCoroutineExceptionHandler is a separate binding of
      // its own type.
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
    }

    @Override
    public kotlinx.coroutines.CoroutineScope coroutineScope() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineScope());
    }

    @Override
    public app.earnings.ui.CalendarController datePickerDialog() {
      return Preconditions.checkNotNullFromComponent(parentComponent.datePickerDialog());
    }

    @Override
    public initializer.SuspendProvider<location.provider.BooleanCheck> deferredIsGpsEnabled() {
      // Returns a SuspendProvider of BooleanCheck, not a BooleanCheck.
      return Preconditions.checkNotNullFromComponent(parentComponent.deferredIsGpsEnabled());
    }

    @Override
    public app.model.s3.DocumentRepository documentRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.documentRepository());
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
    public kotlinx.serialization.json.Json json() {
      return Preconditions.checkNotNullFromComponent(parentComponent.json());
    }

    @Override
    public app.webview3.KmpWebViewConfigurationProvider kmpWebViewConfigurationProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.kmpWebViewConfigurationProvider());
    }

    @Override
    public app.language.LanguageRepository languageRepository() {
      // Returns LanguageRepository, while appLanguageRepository returns LocaleManager. They are
      // distinct parent bindings.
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
    public com.zenrevan.android.driverapp.ui.main_application.MainApplication mainApplication() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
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
      // permissionChecker and resolvingPermissionChecker return different types and are bound
      // separately in the parent.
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
    public storage.files.FileOperations<java.io.File> storageHelper() {
      // Typed as FileOperations over java.io.File.
      return Preconditions.checkNotNullFromComponent(parentComponent.storageHelper());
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
    public AnalyticsTracker analytics() {
      // Returns the analytics14 tracker, the same parent method that StorefrontAnalyticsProvider
      // and the inject path read.
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public analytics5.AnalyticsTracker analyticsManager() {
      // analyticsManager's analytics5 type and firebaseAnalyticsManager's analytics10 type share
      // the simple name AnalyticsTracker with analytics(), so the package is what tells them
      // apart.
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public ApiLogger apiLogger() {
      return Preconditions.checkNotNullFromComponent(parentComponent.apiLogger());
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

    @Override
    public CountryRepo countryRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
    }

    @Override
    public EventRecorder2 eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public analytics10.AnalyticsTracker firebaseAnalyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.firebaseAnalyticsManager());
    }

    @Override
    public DeviceIdProvider getGetDeviceId() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getGetDeviceId());
    }

    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      // The node's remote config comes from this parent method both through
      // remoteConfigRepoProvider and through inject().
      return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public StorefrontCheckoutContainerInteractor interactorMP() {
      // Returns the cached interactor. The first call creates it, which reads the view as
      // presenter, the parent and the shared dependency.
      return interactorProvider.get();
    }

    @Override
    public PaymentSdkBridge paymentManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.paymentManager());
    }

    @Override
    public FailureListener requestFailureListener() {
      // Returns the one cached failure listener, creating the interactor first if it does not
      // exist yet.
      return requestFailureListenerProvider.get();
    }

    @Override
    public RolesRepository rolesRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.rolesRepo());
    }

    @Override
    public StorefrontCheckoutRouter router() {
      // Returns the cached router. The first call builds the node and, if needed, the interactor
      // before the router.
      return routerProvider.get();
    }

    @Override
    public FlashValuesStore stagingFlashIdRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stagingFlashIdRepo());
    }

    @Override
    public LocalizationRepository stringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
    }

    @Override
    public UiActions uiUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
    }

    /**
     * Sets presenter, analytics and remote config on a node constructed elsewhere, without
     * touching the interactor it was constructed with.
     */
    @Override
    public void inject(StorefrontCheckoutInteractor2 node) {
      injectStorefrontCheckoutInteractor2(node);
    }

    /**
     * Runs the same three injections in the same order as StorefrontPresenterFactory.get(), and
     * the two have to stay in step. Analytics and remote config come straight from the parent
     * here, but they end at the same parent methods and null checks as the provider path.
     */
    private StorefrontCheckoutInteractor2 injectStorefrontCheckoutInteractor2(
        StorefrontCheckoutInteractor2 instance) {
      // presenterProvider.get() returns the container view, so externally injected nodes and the
      // cached node share one presenter object.
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Adapts the parent's analytics() to a Provider for the node factory. Each get() re-reads the
     * parent and null-checks the result.
     */
    private static final class StorefrontAnalyticsProvider implements Provider<AnalyticsTracker> {
      private final StorefrontCheckoutBuilder.ParentComponent parentComponent;

      StorefrontAnalyticsProvider(StorefrontCheckoutBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * Does the same for getRemoteConfigRepo(), with no caching.
     */
    private static final class StorefrontRemoteConfigProvider implements Provider<RemoteConfigRepo> {
      private final StorefrontCheckoutBuilder.ParentComponent parentComponent;

      StorefrontRemoteConfigProvider(StorefrontCheckoutBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
