/*
 * Implements the audit-start subcomponent. A builder collects a parent component, a shared
 * dependency and a view, and build checks all three before creating ComponentImpl, whose
 * initialize wires a provider graph once. Values flow from parent-component methods through small
 * adapter providers and a chain of factories into a captured-image handler, and then into the
 * TwoWPribeTecStartInteractor, the AuditStartRibInteractor and the AuditStartRouter. Those three
 * are memoized, so one component hands out one of each. Every other exposed method forwards
 * straight to the parent component with a null check.
 */
package app.calsatro;

import analytics3.RemoteConfigRepo;

import analytics14.AnalyticsTracker;

import app.usecases.AnalyticsConsumerFactory;
import app.usecases.SaveBitmap;

import app.application2.ExternalStorageBaseDirectoryImpl;
import app.application2.GetFileFormatImpl;
import app.application2.LocalRepositoryFactory;
import app.application2.MainApplicationComponentFactory;
import app.application2.MainApplicationSingletonFactory;
import app.application2.PrefixedFileFactory;

import analytics5.ResourceProvider;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.merch_audit_2wheeler.audit_start.TwoWPribeTecStartView;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import analytics7.EventRecorder2;

import in.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_start.TwoWPribeTecStartInteractor;

import kotlinx.coroutines.CoroutineScope;

import androidx.work.WorkManager;

import app.permission3.UserResultTracker;

import zalriro.start.TwoWPribeTecStartDependency;

import auditstart.AuditStartActions;

import app.activity4.ActivityResultSource;

import language.LocaleManager;

import nudge3.PlatformNudgeManager;

import app.permissions2.ResolvingPermissionChecker;

import role.RolesRepository;

import app.localization2.LocalizationRepository;

import app.ui2.UiActions;

import coroutine2.InteractorCoroutineExceptionHandler;

import app.service.inject.ServiceModuleFactory;

import app.scoped.CoordinatorFactory;
import app.scoped.ImageCompressorImpl;
import app.scoped.ScopedServiceFactory;
import app.scoped.SubSampler;

import app.compress.CompressFileImpl;
import app.compress.EarningsRequestFactory;

import app.factory.ledger.HandleCapturedImageImpl;
import app.factory.ledger.LedgerInteractorFactory;
import app.factory.ledger.LedgerPresenterFactory;

import app.calsatro.AuditStartBuilder.AuditStartParentComponent;
import app.calsatro.AuditStartBuilder.AuditStartSubcomponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import rib.PresenterInjector;

/**
 * Holds only the static entry point. The graph lives in the private nested classes, which callers
 * reach through builder() and the AuditStartSubcomponent interface.
 */
public final class ZalriRoComponent {
  /**
   * Each call returns a fresh, empty Builder, so no input carries over from one builder to
   * another.
   */
  public static AuditStartSubcomponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the three inputs in any order. Fields stay null until their setter runs, and calling
   * a setter again replaces the earlier value. build can be called more than once, and each call
   * produces an independent component with its own memoized interactor, rib interactor and router.
   */
  private static final class Builder implements AuditStartSubcomponent.Builder {
    private AuditStartParentComponent parentComponent;

    private TwoWPribeTecStartDependency sharedDependency;

    private TwoWPribeTecStartView view;

    /**
     * The checks run in the order sharedDependency, view, parentComponent. When several inputs are
     * missing, the IllegalStateException names the first missing one in that order, and nothing is
     * created unless all three are set.
     */
    @Override
    public AuditStartSubcomponent build() {
      Preconditions.checkBuilderRequirement(sharedDependency,
          TwoWPribeTecStartDependency.class);
      Preconditions.checkBuilderRequirement(view, TwoWPribeTecStartView.class);
      Preconditions.checkBuilderRequirement(parentComponent, AuditStartParentComponent.class);
      // Passes the inputs in the order ComponentImpl's constructor declares them, which differs
      // from the checking order above.
      return new ComponentImpl(parentComponent, sharedDependency, view);
    }

    /**
     * Each setter returns the builder itself, so calls can be chained before build.
     */
    @Override
    public Builder parentComponent(AuditStartParentComponent parentComponent) {
      // checkNotNull rejects null at the setter with a NullPointerException, so build only has to
      // catch inputs that were never set.
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder sharedDependency(TwoWPribeTecStartDependency sharedDependency) {
      // The shared dependency is later exposed through an InstanceFactory and reaches only the
      // interactor factory.
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public Builder view(TwoWPribeTecStartView view) {
      // The view is used twice in the graph: as itself for the router, and, through
      // presenterProvider, as the AuditStartActions presenter for both the interactor and the rib
      // interactor.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Owns one wired graph per build call. The provider fields are assigned once, in initialize, and
   * afterwards are only read, by the exposed methods and by the factories that captured them
   * during wiring.
   */
  private static final class ComponentImpl implements AuditStartSubcomponent {
    /**
     * Field initializers run before the constructor body, so this is already set when initialize
     * wraps it for the router's component provider.
     */
    private final ComponentImpl selfReference = this;

    /**
     * Every forwarding method and inject read this on each call. The nested adapter providers hold
     * their own reference to the same parent.
     */
    private final AuditStartParentComponent parentComponent;

    /**
     * This and the provider fields below are package-private and non-final. Factories capture
     * their values during initialize, so assigning a field later would not reach a factory already
     * built.
     */
    Provider<TwoWPribeTecStartView> viewProvider;

    Provider<AuditStartActions> presenterProvider;

    Provider<AuditStartSubcomponent> componentProvider;

    Provider<AuditStartParentComponent> parentComponentProvider;

    Provider<TwoWPribeTecStartDependency> sharedDependencyProvider;

    Provider<MainApplication> mainApplicationProvider;

    Provider<GetFileFormatImpl> sessionProvider;

    /**
     * analyticsProvider and analyticsManagerProvider hold two different tracker types,
     * analytics14.AnalyticsTracker and analytics5.AnalyticsTracker. They are read from the
     * parent's analytics and analyticsManager methods respectively.
     */
    Provider<AnalyticsTracker> analyticsProvider;

    Provider<CoroutineScope> coroutineScopeProvider;

    Provider<SubSampler> eventProcessorProvider;

    Provider<analytics5.AnalyticsTracker> analyticsManagerProvider;

    Provider<SaveBitmap> analyticsManagerWrapper;

    Provider<ExternalStorageBaseDirectoryImpl> mainApplicationWrapper;

    Provider<PrefixedFileFactory> lazyProvider;

    Provider<ImageCompressorImpl> eventHandlerProvider;

    Provider<CompressFileImpl> routingProvider;

    Provider<HandleCapturedImageImpl> stateProvider;

    /**
     * This is one of the four DoubleCheck-wrapped providers in this component, together with
     * presenterProvider, presenterFactoryProvider and routerProvider. None of the other fields is
     * memoized here.
     */
    Provider<TwoWPribeTecStartInteractor> interactorProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<AuditStartRibInteractor> presenterFactoryProvider;

    Provider<AuditStartRouter> routerProvider;

    ComponentImpl(AuditStartParentComponent parentComponentParam,
        TwoWPribeTecStartDependency sharedDependencyParam,
        TwoWPribeTecStartView viewParam) {
      this.parentComponent = parentComponentParam;
      // initialize reads only its parameters and fields it has already assigned, not the
      // parentComponent field set just above.
      initialize(parentComponentParam, sharedDependencyParam, viewParam);

    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final AuditStartParentComponent parentComponentParam,
        final TwoWPribeTecStartDependency sharedDependencyParam,
        final TwoWPribeTecStartView viewParam) {

      // Wraps the given view so that every get returns that same object.
      this.viewProvider = InstanceFactory.create(viewParam);
      // the view itself is bound as the presenter
      this.presenterProvider = DoubleCheck.provider((Provider) this.viewProvider);
      // Exposes this component itself as a provider, which RouterFactory passes on to
      // AuditStartModule.router.
      this.componentProvider = InstanceFactory.create(selfReference);
      // The parent component and the shared dependency are bound as fixed instances because
      // InteractorFactory takes providers, not plain values.
      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);
      // From here on, each assignment reads only fields set on earlier lines, so the order is
      // required. Moving a line above one it depends on would hand its factory a still-null field.
      // For example, stateProvider needs routingProvider, which in turn needs sessionProvider and
      // eventHandlerProvider.
      this.mainApplicationProvider = new MainApplicationProvider(parentComponentParam);
      // sessionProvider and mainApplicationWrapper both derive from mainApplicationProvider, which
      // asks the parent for mainApplication on each get.
      this.sessionProvider = MainApplicationSingletonFactory.create(mainApplicationProvider);
      this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
      this.coroutineScopeProvider = new CoroutineScopeProvider(parentComponentParam);
      // eventProcessorProvider combines the analytics14 tracker with the parent's coroutine scope,
      // and feeds eventHandlerProvider below.
      this.eventProcessorProvider = ScopedServiceFactory.create(analyticsProvider, coroutineScopeProvider);
      this.analyticsManagerProvider = new AnalyticsManagerProvider(parentComponentParam);
      // analyticsManagerWrapper and eventHandlerProvider both read the analytics5 tracker through
      // analyticsManagerProvider.
      this.analyticsManagerWrapper = AnalyticsConsumerFactory.create(analyticsManagerProvider);
      this.mainApplicationWrapper = MainApplicationComponentFactory.create(mainApplicationProvider);
      // The raw cast passes the ExternalStorageBaseDirectoryImpl provider to
      // LocalRepositoryFactory without a compile-time type check. Similar raw casts recur on the
      // lines below.
      this.lazyProvider = LocalRepositoryFactory.create((Provider) mainApplicationWrapper);
      // eventHandlerProvider gathers six inputs: the event processor, analyticsManagerWrapper,
      // lazyProvider, the analytics5 tracker, the coroutine scope, and a provider from
      // ServiceModuleFactory.create(), which takes nothing from this component.
      this.eventHandlerProvider = CoordinatorFactory.create(eventProcessorProvider, analyticsManagerWrapper, (Provider) lazyProvider, analyticsManagerProvider, coroutineScopeProvider, (Provider) ServiceModuleFactory.create());
      // routingProvider depends on sessionProvider and eventHandlerProvider, so through them it
      // reaches the main application, both trackers and the coroutine scope.
      this.routingProvider = EarningsRequestFactory.create(sessionProvider, (Provider) eventHandlerProvider);
      // stateProvider supplies the HandleCapturedImageImpl that the interactor receives as its
      // CapturedImageHandler. It also takes the analytics14 tracker and a LedgerInteractorFactory
      // provider created here with no inputs.
      this.stateProvider = LedgerPresenterFactory.create(LedgerInteractorFactory.create(), (Provider) routingProvider, analyticsProvider);
      // Memoized, so the first get builds the interactor and every later get returns that same
      // object, whether it comes from PresenterFactory or from interactorMP. As a result, the
      // image chain above is resolved only once for the interactor.
      this.interactorProvider = DoubleCheck.provider(InteractorFactory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider, (Provider) stateProvider));
      // Only PresenterFactory reads this provider; inject asks the parent directly instead.
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponentParam);
      // Memoized rib interactor, built around the memoized interactor with the view as its
      // presenter, then handed to the router factory.
      this.presenterFactoryProvider = DoubleCheck.provider(PresenterFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // Assigned last because it depends on presenterFactoryProvider.
      this.routerProvider = DoubleCheck.provider(RouterFactory.create(componentProvider, viewProvider, presenterFactoryProvider));
    }

    /**
     * Serves an AuditStartRibInteractor created elsewhere. It sets the presenter, analytics and
     * remote config, but not the TwoWPribeTecStartInteractor, which only the constructor accepts.
     */
    @Override
    public void inject(AuditStartRibInteractor interactor) {
      injectMembers(interactor);
    }

    /**
     * Here analytics and remote config are read straight from the parent, while PresenterFactory
     * gets them through AnalyticsProvider and RemoteConfigRepoProvider, which call the same parent
     * methods. If either parent method returns null, the NullPointerException is thrown after the
     * presenter is already set and before the later fields are.
     */
    private AuditStartRibInteractor injectMembers(AuditStartRibInteractor instance) {
      PresenterInjector.injectPresenter(instance, this.presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * This method and every forwarding method after it call the same-named parent method on each
     * call, with no caching, and turn a null result into a NullPointerException. Only interactorMP
     * and router are served from this component's own graph.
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

    /**
     * Six forwarders here return io.ktor HttpClient: basicHttpClient, dynamicStringsOkHttpClient,
     * gatewayHttpClient, gatewayOkHttpClient, omsHttpClient and omsOkHttpClient. Each returns
     * whatever its own parent method returns, so which client a caller gets depends only on the
     * method it calls.
     */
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

    /**
     * chatInfoRepo and mutableChatInfoRepo below return different types, ChatInfoReader and
     * ChatInfoRepo, each from its own parent call.
     */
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
    public country.CountryRepo countryRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
    }

    @Override
    public app.earnings.ui.CalendarController datePickerDialog() {
      return Preconditions.checkNotNullFromComponent(parentComponent.datePickerDialog());
    }

    /**
     * The SuspendProvider wrapper itself is forwarded, not a value taken from it.
     */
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

    /**
     * This is a third tracker type, analytics10.AnalyticsTracker, separate from the two trackers
     * wired into the graph.
     */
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

    /**
     * sendbirdNotificationRepo and mutableSendbirdNotificationRepo above return different types,
     * SendbirdNotificationSource and SendbirdNotificationHandler.
     */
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
    public Activity activity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activity());
    }

    @Override
    public ActivityResultSource activityResultStream() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream());
    }

    /**
     * This is the same parent call that AnalyticsProvider.get and inject make, so all three paths
     * return whatever the parent returns at that moment.
     */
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
     * This is the same parent call that CoroutineScopeProvider makes for eventProcessorProvider
     * and eventHandlerProvider.
     */
    @Override
    public CoroutineScope coroutineScope() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineScope());
    }

    @Override
    public EventRecorder2 eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    /**
     * This is the same parent call that RemoteConfigRepoProvider and inject make.
     */
    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler(
        ) {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    /**
     * Served from the memoized interactorProvider, so it returns the very instance held by the rib
     * interactor. If it is called before router(), this first call builds the image chain and the
     * interactor.
     */
    @Override
    public TwoWPribeTecStartInteractor interactorMP() {
      return interactorProvider.get();
    }

    /**
     * MainApplicationProvider makes the same parent call for sessionProvider and
     * mainApplicationWrapper.
     */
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

    /**
     * The first call runs RouterFactory.get, which resolves this component, the view and
     * presenterFactoryProvider. That triggers PresenterFactory.get, which gets interactorProvider,
     * and its InteractorFactory.get resolves stateProvider and the whole image chain. So the
     * interactor is built first, the rib interactor second and the router last. Later calls return
     * the cached router.
     */
    @Override
    public AuditStartRouter router() {
      return routerProvider.get();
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
    public WorkManager workManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.workManager());
    }

    /**
     * Adapts the parent's mainApplication method into a Provider, so factories can capture it
     * during wiring and call it later. Every get calls the parent again. As a static nested class
     * it keeps its own parent reference.
     */
    private static final class MainApplicationProvider implements Provider<MainApplication> {
      private final AuditStartParentComponent parentComponent;

      MainApplicationProvider(AuditStartParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public MainApplication get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
      }
    }

    /**
     * Feeds eventProcessorProvider, stateProvider and PresenterFactory. Each get makes a fresh
     * parent call.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final AuditStartParentComponent parentComponent;

      AnalyticsProvider(AuditStartParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * Feeds eventProcessorProvider and eventHandlerProvider with the parent's coroutine scope on
     * each get.
     */
    private static final class CoroutineScopeProvider implements Provider<CoroutineScope> {
      private final AuditStartParentComponent parentComponent;

      CoroutineScopeProvider(AuditStartParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public CoroutineScope get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.coroutineScope());
      }
    }

    /**
     * Feeds analyticsManagerWrapper and eventHandlerProvider with the analytics5 tracker, not the
     * analytics14 one.
     */
    private static final class AnalyticsManagerProvider implements Provider<analytics5.AnalyticsTracker> {
      private final AuditStartParentComponent parentComponent;

      AnalyticsManagerProvider(AuditStartParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public analytics5.AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }

    /**
     * PresenterFactory is its only consumer. Each get makes a fresh parent call and rejects a null
     * result.
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final AuditStartParentComponent parentComponent;

      RemoteConfigRepoProvider(AuditStartParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
