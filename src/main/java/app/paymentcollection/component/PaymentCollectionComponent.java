/*
 * Assembles the objects behind the payment collection screen from four inputs: a parent component,
 * a shared dependency, a Compose container view and an upstream bridge. The Builder null-checks
 * and collects the inputs. PaymentCollectionComponentImpl then wires its providers. The parent's
 * assistant helper feeds an audio adapter that serves as the audio player. The audio player and
 * the bridge, acting as presenter, feed the interactor, then the rib interactor, then the router
 * together with the container. The implementation also answers a long list of accessors by
 * forwarding each to the same-named parent method and rejecting a null result.
 */
package app.paymentcollection.component;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import app.adapters.AssistantAudioAdapter;
import app.adapters.AssistantAudioAdapterFactory;
import app.assistant2.AssistantHelper;
import app.localization2.LocalizationRepository;
import app.payment.collect.PaymentCollectionComposeBridge;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;
import coroutine2.InteractorCoroutineExceptionHandler;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import devicecontrol.AudioPlayer;
import in.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.collect.PaymentCollectionDependency;
import in.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.collect.PaymentCollectionInteractor;
import language.LocaleManager;
import paymentcollection2.PaymentCollectionEvents;
import rib.PresenterInjector;

/**
 * Each call yields a new Builder, so separate components never share inputs or the objects they
 * cache.
 */
public final class PaymentCollectionComponent {
  public static PaymentCollectionBuilder.PaymentCollectionComponent.PaymentCollectionComponentBuilder builder(
      ) {
    return new Builder();
  }

  /**
   * All four inputs are required. The view setter stores the container, and composeUpstreamBridge
   * stores the bridge that later serves as the presenter.
   */
  private static final class Builder implements PaymentCollectionBuilder.PaymentCollectionComponent.PaymentCollectionComponentBuilder {
    private PaymentCollectionDependency dependency;

    private ComposeFrameLayoutContainer container;

    private PaymentCollectionComposeBridge bridge;

    private PaymentCollectionBuilder.PaymentCollectionParentComponent parent;

    @Override
    public PaymentCollectionBuilder.PaymentCollectionComponent build() {
      // Any input left unset fails here with an IllegalStateException naming its type, before a
      // single provider is built.
      Preconditions.checkBuilderRequirement(dependency, PaymentCollectionDependency.class);
      Preconditions.checkBuilderRequirement(container, ComposeFrameLayoutContainer.class);
      Preconditions.checkBuilderRequirement(bridge, PaymentCollectionComposeBridge.class);
      Preconditions.checkBuilderRequirement(parent, PaymentCollectionBuilder.PaymentCollectionParentComponent.class);
      return new PaymentCollectionComponentImpl(parent, dependency, container, bridge);
    }

    @Override
    public Builder composeUpstreamBridge(PaymentCollectionComposeBridge upstreamBridge) {
      // Each setter rejects null with a NullPointerException on the spot and returns the same
      // builder, so the calls can be chained in any order.
      this.bridge = Preconditions.checkNotNull(upstreamBridge);
      return this;
    }

    @Override
    public Builder parentComponent(
        PaymentCollectionBuilder.PaymentCollectionParentComponent parentComponent) {
      this.parent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder sharedDependency(PaymentCollectionDependency sharedDependency) {
      this.dependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public Builder view(ComposeFrameLayoutContainer view) {
      this.container = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * One instance exists per build() call. The DoubleCheck-wrapped providers in its fields cache
   * the bridge-as-presenter, the audio player, the interactor, the rib interactor and the router
   * for the life of this instance.
   */
  private static final class PaymentCollectionComponentImpl implements PaymentCollectionBuilder.PaymentCollectionComponent {
    /**
     * Kept so that componentProvider can give this component to the router.
     */
    private final PaymentCollectionComponentImpl self = this;

    private final PaymentCollectionBuilder.PaymentCollectionParentComponent parent;

    Provider<ComposeFrameLayoutContainer> containerProvider;

    /**
     * Despite its name, this holds the upstream bridge, not an AssistantHelper. The assistant
     * helper comes from the parent through helperProvider.
     */
    Provider<PaymentCollectionComposeBridge> assistantHelperProvider;

    /**
     * The bridge seen as PaymentCollectionEvents. The interactor, the rib interactor and the
     * inject method all receive this same object.
     */
    Provider<PaymentCollectionEvents> presenterProvider;

    Provider<PaymentCollectionBuilder.PaymentCollectionComponent> componentProvider;

    Provider<PaymentCollectionBuilder.PaymentCollectionParentComponent> parentProvider;

    Provider<PaymentCollectionDependency> dependencyProvider;

    Provider<AssistantHelper> helperProvider;

    Provider<AssistantAudioAdapter> assistantAudioAdapterProvider;

    /**
     * Caches the audio player, so the interactor and anything else built here share one adapter
     * instance.
     */
    Provider<AudioPlayer> audioPlayerProvider;

    Provider<PaymentCollectionInteractor> interactorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<PaymentCollectionRibInteractor> ribInteractorProvider;

    Provider<PaymentCollectionRouter> routerProvider;

    PaymentCollectionComponentImpl(
        PaymentCollectionBuilder.PaymentCollectionParentComponent parentComponent,
        PaymentCollectionDependency dependencyParam,
        ComposeFrameLayoutContainer containerParam,
        PaymentCollectionComposeBridge upstreamBridge) {
      this.parent = parentComponent;
      // Called from the constructor, so every provider field is set before any accessor, router()
      // or inject() can run.
      initialize(parentComponent, dependencyParam, containerParam, upstreamBridge);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final PaymentCollectionBuilder.PaymentCollectionParentComponent parentComponent,
        final PaymentCollectionDependency dependencyParam,
        final ComposeFrameLayoutContainer containerParam, final PaymentCollectionComposeBridge upstreamBridge) {
      // Keep this order. Each factory captures provider fields as they are at that moment, so
      // moving a line above the field it reads would store a null provider that fails only on its
      // first get().
      this.containerProvider = InstanceFactory.create(containerParam);
      this.assistantHelperProvider = InstanceFactory.create(upstreamBridge);
      // The upstream bridge doubles as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) assistantHelperProvider);
      this.componentProvider = InstanceFactory.create(self);
      this.parentProvider = InstanceFactory.create(parentComponent);
      this.dependencyProvider = InstanceFactory.create(dependencyParam);
      // Asks the parent for the assistant helper on every get(). This is the same parent method
      // that getAssistantHelper() uses, with the same null check.
      this.helperProvider = new AssistantHelperProvider(parentComponent);
      this.assistantAudioAdapterProvider = AssistantAudioAdapterFactory.create(helperProvider);
      // The AssistantAudioAdapter built from that helper is reused as the AudioPlayer through a
      // raw cast and made once per component. A type mismatch would go unchecked until the value
      // is used.
      this.audioPlayerProvider = DoubleCheck.provider((Provider) assistantAudioAdapterProvider);
      // Created once and shared, so interactorMP() and the rib interactor hold the same instance.
      // The arguments are the parent component, the bridge as presenter, the shared dependency and
      // the audio player.
      this.interactorProvider = DoubleCheck.provider(PaymentCollectionInteractorFactory.create(parentProvider, presenterProvider, dependencyProvider, audioPlayerProvider));
      // Neither this nor the remote config provider caches anything; each get() calls the parent
      // again.
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      // The rib interactor is made once, around the shared interactor, with the bridge, analytics
      // and remote config then set on it.
      this.ribInteractorProvider = DoubleCheck.provider(PaymentCollectionPresenterFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // The router receives this component, the container and the cached rib interactor. The first
      // router() call therefore builds the audio player, the interactor and the rib interactor
      // before the router itself.
      this.routerProvider = DoubleCheck.provider(PaymentCollectionRouterFactory.create(componentProvider, containerProvider, ribInteractorProvider));
    }

    /**
     * Each accessor from here through workManager, and also analytics, appLanguageRepository,
     * getRemoteConfigRepo, interactorCoroutineExceptionHandler and stringsRepo, forwards to the
     * parent method of the same name. Each throws NullPointerException if the parent returns null.
     * Nothing is cached here, so every call reaches the parent again, and whether it gets the same
     * object back is up to the parent.
     */
    @Override
    public app.abtest.ABTestManager abTestManager() {
      return Preconditions.checkNotNullFromComponent(parent.abTestManager());
    }

    @Override
    public android.app.Activity activity() {
      return Preconditions.checkNotNullFromComponent(parent.activity());
    }

    @Override
    public app.lifecycle4.EventStreamReader activityLifeCycleStreams() {
      return Preconditions.checkNotNullFromComponent(parent.activityLifeCycleStreams());
    }

    @Override
    public app.activity4.ActivityResultSource activityResultStream() {
      return Preconditions.checkNotNullFromComponent(parent.activityResultStream());
    }

    @Override
    public alertdialog.AlertDialogShower alertDialog() {
      return Preconditions.checkNotNullFromComponent(parent.alertDialog());
    }

    /**
     * Returns analytics.Analytics, a different type from the three AnalyticsTracker classes this
     * component also exposes.
     */
    @Override
    public analytics.Analytics analyticsMP() {
      return Preconditions.checkNotNullFromComponent(parent.analyticsMP());
    }

    /**
     * Returns analytics5.AnalyticsTracker, which is not the analytics14 tracker from analytics()
     * nor the analytics10 tracker from firebaseAnalyticsManager(). The simple names match, but the
     * types are separate and cannot be swapped.
     */
    @Override
    public analytics5.AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(parent.analyticsManager());
    }

    @Override
    public app.network.logging.ApiLogger apiLogger() {
      return Preconditions.checkNotNullFromComponent(parent.apiLogger());
    }

    /**
     * Has its own parent method, separate from activity(). The two return different declared
     * types, and the parent alone decides whether they are the same object.
     */
    @Override
    public androidx.appcompat.app.AppCompatActivity appCompatActivity() {
      return Preconditions.checkNotNullFromComponent(parent.appCompatActivity());
    }

    /**
     * One of three configuration accessors, each returning a different type: AppConfigRepository
     * here, AppConfigProvider from getAppConfigRepo() and AppConfigStore from
     * getMutableAppConfigRepo().
     */
    @Override
    public app.config2.AppConfigRepository appConfigApiRepo() {
      return Preconditions.checkNotNullFromComponent(parent.appConfigApiRepo());
    }

    @Override
    public app.dependencies.AppDependencies appDependencies() {
      return Preconditions.checkNotNullFromComponent(parent.appDependencies());
    }

    /**
     * Returns fenlelix.AppCoroutineScope, a different type from the kotlinx CoroutineScope
     * returned by coroutineScope().
     */
    @Override
    public fenlelix.AppCoroutineScope appLevelCoroutineScope() {
      return Preconditions.checkNotNullFromComponent(parent.appLevelCoroutineScope());
    }

    @Override
    public app.lifecycle4.AppEventReader appLifeCycleEventStream() {
      return Preconditions.checkNotNullFromComponent(parent.appLifeCycleEventStream());
    }

    @Override
    public app.security.DeviceSecurityChecks appSecurityHelper() {
      return Preconditions.checkNotNullFromComponent(parent.appSecurityHelper());
    }

    @Override
    public app.prefs4.AppState appState() {
      return Preconditions.checkNotNullFromComponent(parent.appState());
    }

    @Override
    public android.app.Application application() {
      return Preconditions.checkNotNullFromComponent(parent.application());
    }

    @Override
    public com.zenrevan.android.driverapp.data.auth.AuthRepository authRepository() {
      return Preconditions.checkNotNullFromComponent(parent.authRepository());
    }

    /**
     * Six accessors return io.ktor.client.HttpClient: this one, dynamicStringsOkHttpClient,
     * gatewayHttpClient, gatewayOkHttpClient, omsHttpClient and omsOkHttpClient. Because they
     * share a type, only the method name picks the client, and calling the wrong one still
     * compiles.
     */
    @Override
    public io.ktor.client.HttpClient basicHttpClient() {
      return Preconditions.checkNotNullFromComponent(parent.basicHttpClient());
    }

    /**
     * One of two HttpClientProvider accessors; the other is gatewayOkHttpClientProvider. They are
     * told apart by name only.
     */
    @Override
    public app.http.HttpClientProvider basicHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(parent.basicHttpClientProvider());
    }

    @Override
    public root.config.BuildConfigUtil buildConfigUtil() {
      return Preconditions.checkNotNullFromComponent(parent.buildConfigUtil());
    }

    @Override
    public app.attribution2.CanLogAttributionEvents canLogAttributionEvents() {
      return Preconditions.checkNotNullFromComponent(parent.canLogAttributionEvents());
    }

    @Override
    public orderflow.CartReader cartReader() {
      return Preconditions.checkNotNullFromComponent(parent.cartReader());
    }

    /**
     * Returns the ChatInfoReader type, while mutableChatInfoRepo() returns ChatInfoRepo. Each goes
     * to its own parent method.
     */
    @Override
    public app.session2.ChatInfoReader chatInfoRepo() {
      return Preconditions.checkNotNullFromComponent(parent.chatInfoRepo());
    }

    @Override
    public app.retention.NetworkInterceptor chuckerInterceptor() {
      return Preconditions.checkNotNullFromComponent(parent.chuckerInterceptor());
    }

    @Override
    public devicecontrol.SupportChat contactCustomerSupport() {
      return Preconditions.checkNotNullFromComponent(parent.contactCustomerSupport());
    }

    @Override
    public android.content.Context context() {
      return Preconditions.checkNotNullFromComponent(parent.context());
    }

    /**
     * Returns the kotlinx CoroutineExceptionHandler, which differs from the
     * InteractorCoroutineExceptionHandler returned by interactorCoroutineExceptionHandler().
     */
    @Override
    public kotlinx.coroutines.CoroutineExceptionHandler coroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parent.coroutineExceptionHandler());
    }

    @Override
    public kotlinx.coroutines.CoroutineScope coroutineScope() {
      return Preconditions.checkNotNullFromComponent(parent.coroutineScope());
    }

    @Override
    public country.CountryRepo countryRepo() {
      return Preconditions.checkNotNullFromComponent(parent.countryRepo());
    }

    @Override
    public app.earnings.ui.CalendarController datePickerDialog() {
      return Preconditions.checkNotNullFromComponent(parent.datePickerDialog());
    }

    /**
     * The generic wrapper is passed through untouched. Only the wrapper itself is null-checked,
     * not anything it supplies later.
     */
    @Override
    public initializer.SuspendProvider<location.provider.BooleanCheck> deferredIsGpsEnabled() {
      return Preconditions.checkNotNullFromComponent(parent.deferredIsGpsEnabled());
    }

    @Override
    public app.model.s3.DocumentRepository documentRepository() {
      return Preconditions.checkNotNullFromComponent(parent.documentRepository());
    }

    @Override
    public io.ktor.client.HttpClient dynamicStringsOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(parent.dynamicStringsOkHttpClient());
    }

    @Override
    public location.provider.GpsEnabler enableGPS() {
      return Preconditions.checkNotNullFromComponent(parent.enableGPS());
    }

    /**
     * The method name and its return type, orderflow.data.DestinationDetailsRepository, do not
     * match. Callers get that repository type.
     */
    @Override
    public orderflow.data.DestinationDetailsRepository evbeNiaRepo() {
      return Preconditions.checkNotNullFromComponent(parent.evbeNiaRepo());
    }

    @Override
    public analytics7.EventRecorder2 eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parent.eventRecorder());
    }

    @Override
    public app.apprunning.TokenUpdater fcmTokenRepository() {
      return Preconditions.checkNotNullFromComponent(parent.fcmTokenRepository());
    }

    @Override
    public encounter.EncounterTracker featureEncounterManager() {
      return Preconditions.checkNotNullFromComponent(parent.featureEncounterManager());
    }

    @Override
    public root.config.FeatureFlags2 featureFlagManager() {
      return Preconditions.checkNotNullFromComponent(parent.featureFlagManager());
    }

    @Override
    public app.di5.VideoDownloaderHolder fetchVideoDownloader() {
      return Preconditions.checkNotNullFromComponent(parent.fetchVideoDownloader());
    }

    @Override
    public analytics10.AnalyticsTracker firebaseAnalyticsManager() {
      return Preconditions.checkNotNullFromComponent(parent.firebaseAnalyticsManager());
    }

    @Override
    public locationupload.ResolveAndUploadLocations forceCaptureAndUploadToTrackingService() {
      return Preconditions.checkNotNullFromComponent(parent.forceCaptureAndUploadToTrackingService());
    }

    @Override
    public app.ui6.FullScreenLoader fullScreenLoader() {
      return Preconditions.checkNotNullFromComponent(parent.fullScreenLoader());
    }

    @Override
    public io.ktor.client.HttpClient gatewayHttpClient() {
      return Preconditions.checkNotNullFromComponent(parent.gatewayHttpClient());
    }

    @Override
    public io.ktor.client.HttpClient gatewayOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(parent.gatewayOkHttpClient());
    }

    @Override
    public app.http.HttpClientProvider gatewayOkHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(parent.gatewayOkHttpClientProvider());
    }

    @Override
    public app.permissions.location.LocationPermissionRequester genericLocationPermissionRequester() {
      return Preconditions.checkNotNullFromComponent(parent.genericLocationPermissionRequester());
    }

    @Override
    public analytics3.AdIdRepo getAdIdRepo() {
      return Preconditions.checkNotNullFromComponent(parent.getAdIdRepo());
    }

    @Override
    public analytics3.AppConfigProvider getAppConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parent.getAppConfigRepo());
    }

    /**
     * Uses the same parent call as AssistantHelperProvider, which feeds the audio adapter. Since
     * neither caches, each use starts from whatever helper the parent returns at that moment.
     */
    @Override
    public app.assistant2.AssistantHelper getAssistantHelper() {
      return Preconditions.checkNotNullFromComponent(parent.getAssistantHelper());
    }

    @Override
    public attribution.AttributionEventTracker getAttributionEventTracker() {
      return Preconditions.checkNotNullFromComponent(parent.getAttributionEventTracker());
    }

    @Override
    public root.config.AuthenticatedUrlBuilder getAuthenticatedUrl() {
      return Preconditions.checkNotNullFromComponent(parent.getAuthenticatedUrl());
    }

    @Override
    public time.DateTimeUtility getDateTimeUtility() {
      return Preconditions.checkNotNullFromComponent(parent.getDateTimeUtility());
    }

    @Override
    public app.products.DefaultProductsLoader getDefaultProducts() {
      return Preconditions.checkNotNullFromComponent(parent.getDefaultProducts());
    }

    @Override
    public audit2.AuditTokenProvider getDriverUUID() {
      return Preconditions.checkNotNullFromComponent(parent.getDriverUUID());
    }

    @Override
    public app.deviceid.DeviceIdProvider getGetDeviceId() {
      return Preconditions.checkNotNullFromComponent(parent.getGetDeviceId());
    }

    @Override
    public analytics3.AppConfigStore getMutableAppConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parent.getMutableAppConfigRepo());
    }

    @Override
    public app.training6.TrainingStatusStore getTrainingPrefStore() {
      return Preconditions.checkNotNullFromComponent(parent.getTrainingPrefStore());
    }

    @Override
    public app.remoteconfig.UrlConfigProvider getUrlConfig() {
      return Preconditions.checkNotNullFromComponent(parent.getUrlConfig());
    }

    @Override
    public app.jaltaren.DeveloperOptionChecker isDeveloperOptionEnabled() {
      return Preconditions.checkNotNullFromComponent(parent.isDeveloperOptionEnabled());
    }

    @Override
    public app.training6.IsTorbeTorConsumed isTorbeTorConsumed() {
      return Preconditions.checkNotNullFromComponent(parent.isTorbeTorConsumed());
    }

    @Override
    public app.jaltaren.JaltaRenUsecase jaltaRenUseCase() {
      return Preconditions.checkNotNullFromComponent(parent.jaltaRenUseCase());
    }

    @Override
    public kotlinx.serialization.json.Json json() {
      return Preconditions.checkNotNullFromComponent(parent.json());
    }

    @Override
    public app.webview3.KmpWebViewConfigurationProvider kmpWebViewConfigurationProvider() {
      return Preconditions.checkNotNullFromComponent(parent.kmpWebViewConfigurationProvider());
    }

    /**
     * Returns app.language.LanguageRepository, which is separate from the LocaleManager returned
     * by appLanguageRepository().
     */
    @Override
    public app.language.LanguageRepository languageRepository() {
      return Preconditions.checkNotNullFromComponent(parent.languageRepository());
    }

    @Override
    public app.owner.OwnerRepository leadsRepository() {
      return Preconditions.checkNotNullFromComponent(parent.leadsRepository());
    }

    @Override
    public app.location.tracking.DriverLocationSource locationService() {
      return Preconditions.checkNotNullFromComponent(parent.locationService());
    }

    @Override
    public app.di2.LocationTracker locationTracker() {
      return Preconditions.checkNotNullFromComponent(parent.locationTracker());
    }

    @Override
    public com.zenrevan.android.driverapp.ui.main_application.MainApplication mainApplication() {
      return Preconditions.checkNotNullFromComponent(parent.mainApplication());
    }

    @Override
    public app.shared.model.CustomerCareListener makeCCPhoneCall() {
      return Preconditions.checkNotNullFromComponent(parent.makeCCPhoneCall());
    }

    @Override
    public app.data.UtmParamsStore marketingRepositoryMP() {
      return Preconditions.checkNotNullFromComponent(parent.marketingRepositoryMP());
    }

    @Override
    public app.session2.ChatInfoRepo mutableChatInfoRepo() {
      return Preconditions.checkNotNullFromComponent(parent.mutableChatInfoRepo());
    }

    @Override
    public notification.SendbirdNotificationHandler mutableSendbirdNotificationRepo() {
      return Preconditions.checkNotNullFromComponent(parent.mutableSendbirdNotificationRepo());
    }

    @Override
    public io.ktor.client.HttpClient omsHttpClient() {
      return Preconditions.checkNotNullFromComponent(parent.omsHttpClient());
    }

    @Override
    public io.ktor.client.HttpClient omsOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(parent.omsOkHttpClient());
    }

    @Override
    public analytics3.OnboardeeReader onboardeeRepo() {
      return Preconditions.checkNotNullFromComponent(parent.onboardeeRepo());
    }

    @Override
    public customersupport.CustomerSupportLauncher onboardingCustomerSupport() {
      return Preconditions.checkNotNullFromComponent(parent.onboardingCustomerSupport());
    }

    @Override
    public driver.onboarding.OnboardingStatusRepository onboardingRepository() {
      return Preconditions.checkNotNullFromComponent(parent.onboardingRepository());
    }

    @Override
    public location.provider.OneTimeLatLongFetcher oneTimeLatLongFetcher() {
      return Preconditions.checkNotNullFromComponent(parent.oneTimeLatLongFetcher());
    }

    @Override
    public orders.notification.OrderNotificationSource orderNotificationsRepo() {
      return Preconditions.checkNotNullFromComponent(parent.orderNotificationsRepo());
    }

    @Override
    public partner.map.PartnerMapDataStore partnerMapDataRepo() {
      return Preconditions.checkNotNullFromComponent(parent.partnerMapDataRepo());
    }

    @Override
    public app.payment3.PaymentSdkBridge paymentManager() {
      return Preconditions.checkNotNullFromComponent(parent.paymentManager());
    }

    @Override
    public app.permissions2.PermissionChecker permissionChecker() {
      return Preconditions.checkNotNullFromComponent(parent.permissionChecker());
    }

    @Override
    public nudge3.PlatformNudgeManager platformNudgeManager() {
      return Preconditions.checkNotNullFromComponent(parent.platformNudgeManager());
    }

    @Override
    public tracking.OrderEventLogger porterAlvotiaEventManager() {
      return Preconditions.checkNotNullFromComponent(parent.porterAlvotiaEventManager());
    }

    @Override
    public crashlytics.Crashlytics porterCrashlytics() {
      return Preconditions.checkNotNullFromComponent(parent.porterCrashlytics());
    }

    @Override
    public app.location7.LocationRepo porterLocationRepo() {
      return Preconditions.checkNotNullFromComponent(parent.porterLocationRepo());
    }

    @Override
    public app.battery.BatteryStatusProvider powerStats() {
      return Preconditions.checkNotNullFromComponent(parent.powerStats());
    }

    /**
     * Same forwarding as the rest. Each call reaches parent.quariTraRepository() again.
     */
    @Override
    public chat.screen.QuariTraRepository quariTraRepository() {
      return Preconditions.checkNotNullFromComponent(parent.quariTraRepository());
    }

    @Override
    public app.permissions2.ResolvingPermissionChecker resolvingPermissionChecker() {
      return Preconditions.checkNotNullFromComponent(parent.resolvingPermissionChecker());
    }

    @Override
    public analytics5.ResourceProvider resourceProvider() {
      return Preconditions.checkNotNullFromComponent(parent.resourceProvider());
    }

    @Override
    public app.factories.ResponsibleRinger responsibleRinger() {
      return Preconditions.checkNotNullFromComponent(parent.responsibleRinger());
    }

    @Override
    public role.RolesRepository rolesRepo() {
      return Preconditions.checkNotNullFromComponent(parent.rolesRepo());
    }

    @Override
    public app.userprefs.UserPrefsWrapper rootPrefs() {
      return Preconditions.checkNotNullFromComponent(parent.rootPrefs());
    }

    @Override
    public app.scheduleorder2.ScheduleOrderCart scheduleOrderCart() {
      return Preconditions.checkNotNullFromComponent(parent.scheduleOrderCart());
    }

    @Override
    public notification.SendbirdNotificationSource sendbirdNotificationRepo() {
      return Preconditions.checkNotNullFromComponent(parent.sendbirdNotificationRepo());
    }

    @Override
    public chat.sendbird.SendbirdSdkInitializer sendbirdSDKInitializer() {
      return Preconditions.checkNotNullFromComponent(parent.sendbirdSDKInitializer());
    }

    @Override
    public app.provider.StateProvider sendbirdStringsProvider() {
      return Preconditions.checkNotNullFromComponent(parent.sendbirdStringsProvider());
    }

    @Override
    public android.content.SharedPreferences sharedPreference() {
      return Preconditions.checkNotNullFromComponent(parent.sharedPreference());
    }

    @Override
    public flashinfo.FlashValuesStore stagingFlashIdRepo() {
      return Preconditions.checkNotNullFromComponent(parent.stagingFlashIdRepo());
    }

    @Override
    public app.driver.tracker.StateTracker stateTracker() {
      return Preconditions.checkNotNullFromComponent(parent.stateTracker());
    }

    /**
     * The File type argument is passed through with the object. The null check covers only the
     * returned FileOperations instance.
     */
    @Override
    public storage.files.FileOperations<java.io.File> storageHelper() {
      return Preconditions.checkNotNullFromComponent(parent.storageHelper());
    }

    /**
     * Returns HasStringProvider, a different type from the LocalizationRepository returned by
     * stringsRepo().
     */
    @Override
    public localization2.HasStringProvider stringMapper() {
      return Preconditions.checkNotNullFromComponent(parent.stringMapper());
    }

    @Override
    public app.suspension.SuspensionNotificationRepo suspensionNotificationRepository() {
      return Preconditions.checkNotNullFromComponent(parent.suspensionNotificationRepository());
    }

    @Override
    public app.suspension.SuspensionRepository suspensionRepository() {
      return Preconditions.checkNotNullFromComponent(parent.suspensionRepository());
    }

    @Override
    public training.data.TorbeTorSyncer syncTorbeTorProgressTrackers() {
      return Preconditions.checkNotNullFromComponent(parent.syncTorbeTorProgressTrackers());
    }

    @Override
    public inbox.ContentRepository trackedTorbeTorRepo() {
      return Preconditions.checkNotNullFromComponent(parent.trackedTorbeTorRepo());
    }

    @Override
    public content.file.TrainingContentRepository trainingDownloadRepo() {
      return Preconditions.checkNotNullFromComponent(parent.trainingDownloadRepo());
    }

    @Override
    public app.training3.TrainingRepository trainingRepository() {
      return Preconditions.checkNotNullFromComponent(parent.trainingRepository());
    }

    @Override
    public app.ui2.UiActions uiUtility() {
      return Preconditions.checkNotNullFromComponent(parent.uiUtility());
    }

    @Override
    public app.permission3.UserResultTracker userResultTracker() {
      return Preconditions.checkNotNullFromComponent(parent.userResultTracker());
    }

    @Override
    public app.tripdetails.VelvaRexImpressionsRepo velvaRexImpressionsRepo() {
      return Preconditions.checkNotNullFromComponent(parent.velvaRexImpressionsRepo());
    }

    @Override
    public app.wallet.notification.WalletNotificationRepository walletNotificationRepository() {
      return Preconditions.checkNotNullFromComponent(parent.walletNotificationRepository());
    }

    @Override
    public androidx.work.WorkManager workManager() {
      return Preconditions.checkNotNullFromComponent(parent.workManager());
    }

    /**
     * Uses the same parent call as AnalyticsProvider and the inject method, so this is the tracker
     * type that gets set on rib interactors.
     */
    @Override
    public AnalyticsTracker analytics() {
      return Preconditions.checkNotNullFromComponent(parent.analytics());
    }

    @Override
    public LocaleManager appLanguageRepository() {
      return Preconditions.checkNotNullFromComponent(parent.appLanguageRepository());
    }

    /**
     * The same remote config source that RemoteConfigRepoProvider and the inject method read.
     */
    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parent.getRemoteConfigRepo());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parent.interactorCoroutineExceptionHandler());
    }

    /**
     * Unlike the forwarding accessors, this returns the cached interactor built in initialize,
     * creating it together with the audio player on the first call.
     */
    @Override
    public PaymentCollectionInteractor interactorMP() {
      return interactorProvider.get();
    }

    /**
     * Returns the single router for this component, building the chain beneath it on the first
     * call.
     */
    @Override
    public PaymentCollectionRouter router() {
      return routerProvider.get();
    }

    @Override
    public LocalizationRepository stringsRepo() {
      return Preconditions.checkNotNullFromComponent(parent.stringsRepo());
    }

    /**
     * For a rib interactor made outside this component. The one held by ribInteractorProvider
     * already has these members set by its factory.
     */
    @Override
    public void inject(PaymentCollectionRibInteractor interactor) {
      injectPaymentCollectionRibInteractor(interactor);
    }

    private PaymentCollectionRibInteractor injectPaymentCollectionRibInteractor(
        PaymentCollectionRibInteractor instance) {
      // The presenter set is the cached bridge. Analytics and remote config come straight from the
      // parent, bypassing the provider fields, with the same null checks.
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Adapts parent.getAssistantHelper() to the Provider form that AssistantAudioAdapterFactory
     * takes.
     */
    private static final class AssistantHelperProvider implements Provider<AssistantHelper> {
      private final PaymentCollectionBuilder.PaymentCollectionParentComponent parent;

      AssistantHelperProvider(PaymentCollectionBuilder.PaymentCollectionParentComponent parent) {
        this.parent = parent;
      }

      @Override
      public AssistantHelper get() {
        AssistantHelper _value = parent.getAssistantHelper();
        return Preconditions.checkNotNullFromComponent(_value);
      }
    }

    /**
     * Adapts parent.analytics() to a Provider for the rib interactor factory, fetching it again on
     * every get().
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final PaymentCollectionBuilder.PaymentCollectionParentComponent parent;

      AnalyticsProvider(PaymentCollectionBuilder.PaymentCollectionParentComponent parent) {
        this.parent = parent;
      }

      @Override
      public AnalyticsTracker get() {
        AnalyticsTracker _value = parent.analytics();
        return Preconditions.checkNotNullFromComponent(_value);
      }
    }

    /**
     * Adapts parent.getRemoteConfigRepo() to a Provider, checking each returned value for null.
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final PaymentCollectionBuilder.PaymentCollectionParentComponent parent;

      RemoteConfigRepoProvider(
          PaymentCollectionBuilder.PaymentCollectionParentComponent parent) {
        this.parent = parent;
      }

      @Override
      public RemoteConfigRepo get() {
        RemoteConfigRepo _value = parent.getRemoteConfigRepo();
        return Preconditions.checkNotNullFromComponent(_value);
      }
    }
  }
}
