/*
 * Assembles the acknowledgement screen's dependency graph with Dagger. builder() hands out a
 * Builder that needs a view, params, listener and parent component before build() creates an
 * AcknowledgementComponentImpl. Its initialize wires a chain of ImageCompressorImpl,
 * CompressFileImpl and HandleCapturedImageImpl providers, plus throttle config, into one shared
 * AcknowledgementInteractor. That interactor feeds the AcknowledgementRibInteractor, which feeds
 * the AcknowledgementRouter. The interactor, the RIB interactor, the router and the
 * view-as-presenter are cached per component. Every other public accessor forwards to the parent
 * component and rejects a null result.
 */
package acknowledgement4;

import analytics3.RemoteConfigRepo;

import app.usecases.SaveBitmap;
import app.usecases.AnalyticsConsumerFactory;

import app.application2.LocalRepositoryFactory;

import analytics5.ResourceProvider;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.acknowledgement.AcknowledgementView;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import analytics7.EventRecorder2;

import in.porter.driverapp.shared.root.loggedin.orderflow.acknowledgement.AcknowledgementInteractor;

import rib.PresenterInjector;

import kotlinx.coroutines.CoroutineScope;

import app.permission3.UserResultTracker;

import analytics14.AnalyticsTracker;

import acknowledgement.AcknowledgementListener;
import acknowledgement.AcknowledgementParams;

import acknowledgement3.AcknowledgementView2;

import acknowledgement4.AcknowledgementBuilder.AcknowledgementComponent;
import acknowledgement4.AcknowledgementBuilder.AcknowledgementComponent.AcknowledgementComponentBuilder;
import acknowledgement4.AcknowledgementBuilder.AcknowledgementParentComponent;

import app.scoped.SubSampler;
import app.scoped.ImageCompressorImpl;
import app.scoped.CoordinatorFactory;
import app.scoped.ScopedServiceFactory;

import app.application2.GetFileFormatImpl;
import app.application2.ExternalStorageBaseDirectoryImpl;
import app.application2.PrefixedFileFactory;
import app.application2.MainApplicationComponentFactory;
import app.application2.MainApplicationSingletonFactory;

import app.compress.CompressFileImpl;
import app.compress.EarningsRequestFactory;

import app.factory.ledger.HandleCapturedImageImpl;
import app.factory.ledger.LedgerPresenterFactory;
import app.factory.ledger.LedgerInteractorFactory;

import app.ui2.UiActions;

import app.remoteconfig.GetThrottleConfig;
import app.remoteconfig.GetThrottleConfigFactory;

import app.service.inject.ServiceModuleFactory;

import app.activity4.ActivityResultSource;

import coroutine2.InteractorCoroutineExceptionHandler;

import language.LocaleManager;

import app.permissions2.ResolvingPermissionChecker;

import nudge3.PlatformNudgeManager;

import role.RolesRepository;

import app.localization2.LocalizationRepository;

/**
 * Holds no state of its own; builder() is its only public member, and the private nested classes
 * do the work.
 */
public final class AcknowledgementBuilder2 {
  /**
   * Returns a new, empty Builder on each call, so separate callers never share half-filled builder
   * state. Completeness is not checked until build().
   */
  public static AcknowledgementComponentBuilder builder() {
    return new Builder();
  }

  /**
   * One instance exists per build() call. It exposes its cached objects and the parent's objects
   * through the AcknowledgementComponent accessors, and it passes itself to the router through
   * componentProvider.
   */
  private static final class AcknowledgementComponentImpl implements AcknowledgementComponent {
    /**
     * Read by inject() and by every forwarding accessor, which call the parent on each request
     * rather than going through a provider.
     */
    private final AcknowledgementParentComponent parentComponent;

    /**
     * Field initializers run before the constructor body, so self is already non-null when
     * initialize wraps it for the router factory.
     */
    private final AcknowledgementComponentImpl self = this;

    /**
     * Provider fields are non-final because initialize assigns them after construction has begun;
     * until initialize returns, any of them may still be null.
     */
    Provider<CoroutineScope> coroutineScopeProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    /**
     * This is analytics14.AnalyticsTracker. analyticsManagerProvider below holds
     * analytics5.AnalyticsTracker, a different type with the same simple name, so the import
     * decides which one a change touches.
     */
    Provider<AnalyticsTracker> analyticsProvider;

    Provider<AcknowledgementInteractor> interactorProvider;

    Provider<AcknowledgementParams> paramsProvider;

    Provider<AcknowledgementView> viewProvider;

    Provider<AcknowledgementParentComponent> parentComponentProvider;

    Provider<AcknowledgementListener> listenerProvider;

    /**
     * Supplies the same view object as viewProvider, typed as AcknowledgementView2. Both the
     * presenter factory and inject() read it.
     */
    Provider<AcknowledgementView2> presenterProvider;

    Provider<analytics5.AnalyticsTracker> analyticsManagerProvider;

    Provider<UiActions> uiUtilityProvider;

    /**
     * From here to routerHelperProvider, most field names do not match their bound types, so go by
     * the generic type. For example, navigationProvider supplies ExternalStorageBaseDirectoryImpl
     * and bottomSheetProvider supplies HandleCapturedImageImpl.
     */
    Provider<ExternalStorageBaseDirectoryImpl> navigationProvider;

    Provider<PrefixedFileFactory> routeProvider;

    Provider<MainApplication> mainApplicationProvider;

    Provider<GetFileFormatImpl> navigatorProvider;

    Provider<ImageCompressorImpl> coordinatorProvider;

    Provider<SubSampler> listenerBridgeProvider;

    Provider<SaveBitmap> tracerProvider;

    Provider<CompressFileImpl> orderStateProvider;

    Provider<HandleCapturedImageImpl> bottomSheetProvider;

    Provider<GetThrottleConfig> routerHelperProvider;

    /**
     * Wraps this component so the router factory can receive it; every get() returns this same
     * object.
     */
    Provider<AcknowledgementComponent> componentProvider;

    /**
     * Supplies the AcknowledgementRibInteractor built by AcknowledgementPresenter_Factory, not a
     * presenter.
     */
    Provider<AcknowledgementRibInteractor> presenterInjectionProvider;

    /**
     * Router cached once per component; acknowledgementRouter() returns it.
     */
    Provider<AcknowledgementRouter> routerProvider;

    /**
     * In this file, only Builder.build() calls this constructor, after it has rejected missing or
     * null arguments.
     */
    AcknowledgementComponentImpl(
        AcknowledgementParentComponent parentComponent, AcknowledgementView view,
        AcknowledgementParams params, AcknowledgementListener listener) {

      // Assigned before initialize so that the accessors and inject() can rely on it. The
      // providers built in initialize capture the argument instead.
      this.parentComponent = parentComponent;
      initialize(parentComponent, view, params, listener);

    }

    /**
     * Order matters here. Each create() captures the current value of the provider fields it
     * receives, so a field must be assigned before any line that passes it on. For example, moving
     * the routerHelperProvider line below interactorProvider would give the interactor factory a
     * null provider, and the failure would show only when the interactor is first requested.
     * initialize itself calls no get().
     */
    private void initialize(AcknowledgementParentComponent parentComponent, AcknowledgementView view,
        AcknowledgementParams params, AcknowledgementListener listener) {

      // Every get() returns this exact view.
      this.viewProvider = InstanceFactory.create(view);
      // The view is also bound as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      // The parent, params and listener are wrapped as they are so the interactor factory can take
      // them as providers.
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.paramsProvider = InstanceFactory.create(params);
      this.listenerProvider = InstanceFactory.create(listener);
      // Calls parent.mainApplication() on every get() and throws NullPointerException if it
      // returns null. The other nested providers created below work the same way.
      this.mainApplicationProvider = new MainApplicationProvider(parentComponent);
      this.navigatorProvider = MainApplicationSingletonFactory.create(mainApplicationProvider);
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.coroutineScopeProvider = new CoroutineScopeProvider(parentComponent);
      // The SubSampler binding is built by ScopedServiceFactory from the analytics and
      // coroutine-scope providers, so those two lines must come first.
      this.listenerBridgeProvider = ScopedServiceFactory.create(analyticsProvider, coroutineScopeProvider);
      this.analyticsManagerProvider = new AnalyticsManagerProvider(parentComponent);
      // The SaveBitmap binding is built from the analytics5 tracker provider assigned just above.
      this.tracerProvider = AnalyticsConsumerFactory.create(analyticsManagerProvider);
      this.navigationProvider = MainApplicationComponentFactory.create(mainApplicationProvider);
      // The raw cast passes the ExternalStorageBaseDirectoryImpl provider into
      // LocalRepositoryFactory without a generic check; the result is held as a
      // PrefixedFileFactory provider.
      this.routeProvider = LocalRepositoryFactory.create((Provider) navigationProvider);
      // ImageCompressorImpl takes six inputs. The sixth comes straight from
      // ServiceModuleFactory.create() and has no field of its own, so nothing else in this
      // component can reuse it.
      this.coordinatorProvider = CoordinatorFactory.create(listenerBridgeProvider, tracerProvider, (Provider) routeProvider, analyticsManagerProvider, coroutineScopeProvider, (Provider) ServiceModuleFactory.create());
      // ImageCompressorImpl feeds CompressFileImpl here. CompressFileImpl feeds
      // HandleCapturedImageImpl on the next line, which the interactor then receives as its
      // CapturedImageHandler.
      this.orderStateProvider = EarningsRequestFactory.create(navigatorProvider, (Provider) coordinatorProvider);
      // LedgerInteractorFactory.create() is called inline as the first input, and the raw cast
      // passes the CompressFileImpl provider without a generic check.
      this.bottomSheetProvider = LedgerPresenterFactory.create(LedgerInteractorFactory.create(), (Provider) orderStateProvider, analyticsProvider);
      this.uiUtilityProvider = new UiUtilityProvider(parentComponent);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      this.routerHelperProvider = GetThrottleConfigFactory.create(remoteConfigRepoProvider);
      // Passes seven providers in the order AcknowledgementInteractor_Factory expects, with the
      // HandleCapturedImageImpl provider in the CapturedImageHandler slot. DoubleCheck makes the
      // interactor a per-component singleton, so acknowledgementInteractorMP() and the RIB
      // interactor share one instance.
      this.interactorProvider = DoubleCheck.provider(AcknowledgementInteractor_Factory.create(parentComponentProvider, viewProvider, paramsProvider, listenerProvider, (Provider) bottomSheetProvider, uiUtilityProvider, routerHelperProvider));
      this.componentProvider = InstanceFactory.create(self);
      // Builds the AcknowledgementRibInteractor from the cached interactor and member-injects the
      // view-as-presenter, analytics and remote config. The result is cached per component.
      this.presenterInjectionProvider = DoubleCheck.provider(AcknowledgementPresenter_Factory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // Comes last because it needs both componentProvider and presenterInjectionProvider. The
      // router therefore gets this component, the view and the one cached RIB interactor.
      this.routerProvider = DoubleCheck.provider(AcknowledgementRouter_Factory.create(componentProvider, viewProvider, presenterInjectionProvider));

    }

    /**
     * Used for an AcknowledgementRibInteractor created outside this component. It sets the same
     * three members the presenter factory sets and leaves the interactor passed to its constructor
     * as it is.
     */
    @Override
    public void inject(AcknowledgementRibInteractor presenter) {
      injectAcknowledgementRibInteractor(presenter);
    }

    private AcknowledgementRibInteractor injectAcknowledgementRibInteractor(
        AcknowledgementRibInteractor instance) {
      // Uses the cached view-as-presenter, so an injected instance and the instance behind the
      // router see the same presenter object.
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      // Reads the parent directly rather than through analyticsProvider. Both paths end at
      // parentComponent.analytics() and throw NullPointerException on null; remote config on the
      // next line works the same way.
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Every public accessor from here on forwards to the parent method of the same name and throws
     * NullPointerException if the parent returns null. The exceptions are
     * acknowledgementInteractorMP and acknowledgementRouter, which return this component's cached
     * objects. Forwarders cache nothing, so each call asks the parent again.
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
    public analytics.Analytics analyticsMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsMP());
    }

    @Override
    public app.network.logging.ApiLogger apiLogger() {
      return Preconditions.checkNotNullFromComponent(parentComponent.apiLogger());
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
    public app.deviceid.DeviceIdProvider getGetDeviceId() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getGetDeviceId());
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
    public Activity activity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activity());
    }

    @Override
    public ActivityResultSource activityResultStream() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream());
    }

    @Override
    public AnalyticsTracker analytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public analytics5.AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public AppCompatActivity appCompatActivity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appCompatActivity());
    }

    @Override
    public LocaleManager appLanguageRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
    }

    /**
     * Returns the DoubleCheck-cached interactor. If acknowledgementRouter() ran first, building
     * the router already created the interactor, and this call returns that same instance.
     */
    @Override
    public AcknowledgementInteractor acknowledgementInteractorMP() {
      return interactorProvider.get();
    }

    @Override
    public EventRecorder2 eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    /**
     * On the first call, AcknowledgementRouter_Factory.get() asks presenterInjectionProvider for
     * the RIB interactor, which asks interactorProvider, which pulls all seven interactor inputs.
     * A second call returns the cached router without touching any factory.
     */
    @Override
    public AcknowledgementRouter acknowledgementRouter() {
      return routerProvider.get();
    }

    @Override
    public MainApplication mainApplication() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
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

    /**
     * The six nested providers each adapt one parent getter into a Provider. Each calls the getter
     * again on every get(), caches nothing and throws NullPointerException on a null result.
     */
    private static final class MainApplicationProvider implements Provider<MainApplication> {
      private final AcknowledgementParentComponent parentComponent;

      MainApplicationProvider(AcknowledgementParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public MainApplication get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
      }
    }

    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final AcknowledgementParentComponent parentComponent;

      AnalyticsProvider(AcknowledgementParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class CoroutineScopeProvider implements Provider<CoroutineScope> {
      private final AcknowledgementParentComponent parentComponent;

      CoroutineScopeProvider(AcknowledgementParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public CoroutineScope get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.coroutineScope());
      }
    }

    private static final class AnalyticsManagerProvider implements Provider<analytics5.AnalyticsTracker> {
      private final AcknowledgementParentComponent parentComponent;

      AnalyticsManagerProvider(AcknowledgementParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public analytics5.AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }

    private static final class UiUtilityProvider implements Provider<UiActions> {
      private final AcknowledgementParentComponent parentComponent;

      UiUtilityProvider(AcknowledgementParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public UiActions get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
      }
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final AcknowledgementParentComponent parentComponent;

      RemoteConfigRepoProvider(AcknowledgementParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }

  /**
   * Collects the four inputs in any order. Each setter rejects null at once, and calling a setter
   * again overwrites the earlier value.
   */
  private static final class Builder implements AcknowledgementComponentBuilder {
    /**
     * All four fields stay null until their setter runs; build() treats null as not set.
     */
    private AcknowledgementView view;

    private AcknowledgementParams params;

    private AcknowledgementListener listener;

    private AcknowledgementParentComponent parentComponent;

    /**
     * Returns this Builder so calls can be chained; listener, params and view do the same.
     */
    @Override
    public Builder parentComponent(AcknowledgementParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder listener(AcknowledgementListener listener) {
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    @Override
    public Builder params(AcknowledgementParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder view(AcknowledgementView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Each call creates a separate component with its own cached interactor, RIB interactor and
     * router, even when called twice on the same Builder.
     */
    @Override
    public AcknowledgementComponent build() {
      // Checks run in the order view, params, listener, parent, and only the first missing input
      // is reported. For example, with view and listener both unset, the IllegalStateException
      // names AcknowledgementView.
      Preconditions.checkBuilderRequirement(view, AcknowledgementView.class);
      Preconditions.checkBuilderRequirement(params, AcknowledgementParams.class);
      Preconditions.checkBuilderRequirement(listener, AcknowledgementListener.class);
      Preconditions.checkBuilderRequirement(parentComponent, AcknowledgementParentComponent.class);
      // The constructor takes its arguments in the order parent, view, params, listener, which
      // differs from the order of the checks above.
      return new AcknowledgementComponentImpl(parentComponent, view, params, listener);
    }
  }
}
