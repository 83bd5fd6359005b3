/*
 * Builds the object graph for the create-lead screen. A builder collects the parent component,
 * view, params and listener, and the component then wires providers that create the shared
 * CreateLeadInteractor, the RIB interactor around it and the router. initialize() has to create
 * providers in dependency order, because each factory keeps the provider references it is handed.
 * DoubleCheck-scoped providers give one presenter, one lead storage, one interactor, one RIB
 * interactor and one router per component instance. Apart from inject, createLeadRouter and
 * interactorMP, each component accessor forwards to the parent component and throws if the parent
 * returns null.
 */
package app.createlead;

import rib.PresenterInjector;
import rib.RibView;

import analytics3.RemoteConfigRepo;

import analytics3.AppConfigProvider;

import analytics3.AdIdRepo;

import analytics14.AnalyticsTracker;

import com.zenrevan.android.driverapp.data.auth.OwnerLocalRepoImpl;
import com.zenrevan.android.driverapp.data.auth.AuthPreferencesFactory;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.create_lead.CreateLeadView;

import analytics7.EventRecorder2;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.create_lead.CreateLeadInteractor;
import in.porter.driverapp.shared.root.loggedin.create_lead.CreateLeadParams;

import phoneCall.GetCustomerCareNumber;
import phoneCall.GetCustomerCareNumberFactory;

import app.owner.OwnerRepository;

import lead.LeadStorage;

import app.createlead2.CreateLeadListener;

import app.activity4.ActivityResultSource;

import androidx.appcompat.app.AppCompatActivity;

import language.LocaleManager;

import devicecontrol.SupportChat;

import country.CountryRepo;

import app.deviceid.DeviceIdProvider;

import coroutine2.InteractorCoroutineExceptionHandler;

import io.ktor.client.HttpClient;

import app.permissions2.ResolvingPermissionChecker;

import app.localization2.LocalizationRepository;

import app.ui2.UiActions;

public final class DaggerCreateLeadComponent {
  /**
   * Returns a fresh builder on each call, and nothing is shared between builders. Two components
   * built from two builders therefore hold separate scoped instances.
   */
  public static CreateLeadBuilder.CreateLeadComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the four required inputs in any order. Each setter throws NullPointerException on
   * null straight away, and build() rejects any input that was never set.
   */
  private static final class Builder implements CreateLeadBuilder.CreateLeadComponent.Builder {
    private CreateLeadBuilder.CreateLeadParentComponent parentComponent;

    private CreateLeadView view;

    private CreateLeadParams params;

    private CreateLeadListener listener;

    /**
     * Returns this same builder so the setter calls can be chained.
     */
    @Override
    public Builder parentComponent(
        CreateLeadBuilder.CreateLeadParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(CreateLeadView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder params(CreateLeadParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder listener(CreateLeadListener listener) {
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    /**
     * Checks all four inputs before constructing, in the order view, params, listener, parent. The
     * first missing one throws IllegalStateException naming its type. Calling build() twice gives
     * two independent components over the same inputs, each with its own cached interactor and
     * router.
     */
    @Override
    public CreateLeadBuilder.CreateLeadComponent build() {
      Preconditions.checkBuilderRequirement(view, CreateLeadView.class);
      Preconditions.checkBuilderRequirement(params, CreateLeadParams.class);
      Preconditions.checkBuilderRequirement(listener, CreateLeadListener.class);
      Preconditions.checkBuilderRequirement(parentComponent, CreateLeadBuilder.CreateLeadParentComponent.class);
      return new ComponentImpl(parentComponent, view, params, listener);
    }
  }

  /**
   * Keeps the parent for the pass-through accessors. After initialize() runs, it also holds the
   * provider graph that creates the create-lead objects on first request.
   */
  private static final class ComponentImpl implements CreateLeadBuilder.CreateLeadComponent {
    private final CreateLeadBuilder.CreateLeadParentComponent parentComponent;

    /**
     * Self reference that lets the router factory receive this component. Field initializers run
     * before the constructor body, so it is already set when initialize() wraps it.
     */
    private final ComponentImpl createLeadComponent = this;

    /**
     * Wraps this component so that RouterFactory passes the component itself to the router.
     */
    Provider<CreateLeadBuilder.CreateLeadComponent> createLeadComponentProvider;

    /**
     * Scoped, so the same presenter object goes to the RIB interactor built by injectableProvider
     * and to any interactor passed to inject().
     */
    Provider<RibView> presenterProvider;

    Provider<CreateLeadView> viewProvider;

    Provider<CreateLeadBuilder.CreateLeadParentComponent> parentComponentProvider;

    Provider<CreateLeadParams> paramsProvider;

    Provider<CreateLeadListener> listenerProvider;

    /**
     * Supplies LeadStorage backed by the OwnerLocalRepoImpl from userProvider, and caches it after
     * the first call.
     */
    Provider<LeadStorage> interactorDepsProvider;

    /**
     * Cached, so interactorMP() and the RIB interactor see this one instance.
     */
    Provider<CreateLeadInteractor> interactorProvider;

    /**
     * Cached RIB interactor that wraps interactorProvider's result. The router receives this exact
     * instance.
     */
    Provider<CreateLeadRibInteractor> injectableProvider;

    /**
     * Cached, so every createLeadRouter() call on this component returns the same router.
     */
    Provider<CreateLeadRouter> routerProvider;

    Provider<OwnerRepository> leadsRepoProvider;

    /**
     * Not cached on its own. The only consumer is interactorDepsProvider, and that provider does
     * the caching.
     */
    Provider<OwnerLocalRepoImpl> userProvider;

    Provider<AppConfigProvider> appConfigRepoProvider;

    Provider<GetCustomerCareNumber> nodeProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigProvider;

    /**
     * Stores the parent before building the graph, because the pass-through accessors and the
     * adapter providers read it. The interactor, RIB interactor and router are created only when
     * first requested, not here.
     */
    ComponentImpl(CreateLeadBuilder.CreateLeadParentComponent parentComponent,
        CreateLeadView viewArg, CreateLeadParams paramsArg, CreateLeadListener listenerArg) {
      this.parentComponent = parentComponent;
      initialize(parentComponent, viewArg, paramsArg, listenerArg);
    }

    /**
     * Each assignment must come after the providers it passes on, because factories keep the
     * references they are given. Moving a line above its inputs would hand a null provider to the
     * factory. For example, userProvider needs leadsRepoProvider, interactorDepsProvider needs
     * userProvider, and interactorProvider needs both interactorDepsProvider and nodeProvider.
     */
    private void initialize(final CreateLeadBuilder.CreateLeadParentComponent parentComponent,
        final CreateLeadView viewArg, final CreateLeadParams paramsArg,
        final CreateLeadListener listenerArg) {
      // PresenterFactory asks the module on every call. DoubleCheck keeps the first result, so one
      // presenter serves the whole component.
      this.presenterProvider = DoubleCheck.provider(PresenterFactory.create());
      // These four wrappers return the exact object they were given, and InstanceFactory rejects
      // null. build() has already guaranteed all four are set, and the self reference is set by
      // its field initializer.
      this.createLeadComponentProvider = InstanceFactory.create(createLeadComponent);
      this.viewProvider = InstanceFactory.create(viewArg);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.paramsProvider = InstanceFactory.create(paramsArg);
      this.listenerProvider = InstanceFactory.create(listenerArg);
      // Reads parent.leadsRepository() on every get(), with no caching at this level.
      this.leadsRepoProvider = new LeadsRepoProvider(parentComponent);
      // Builds the OwnerLocalRepoImpl from the owner repository that LeadsRepoProvider yields.
      this.userProvider = AuthPreferencesFactory.create(leadsRepoProvider);
      // The local repo implementation is bound as the lead storage.
      this.interactorDepsProvider = DoubleCheck.provider((Provider) userProvider);
      // App config source for GetCustomerCareNumber, read from the parent on every get().
      this.appConfigRepoProvider = new AppConfigRepoProvider(parentComponent);
      this.nodeProvider = GetCustomerCareNumberFactory.create(appConfigRepoProvider);
      // Argument order matches InteractorFactory.create: parent, params, listener, lead storage,
      // customer-care number, view. Every provider type differs, so a misordered call fails to
      // compile rather than wiring the wrong value.
      this.interactorProvider = DoubleCheck.provider(InteractorFactory.create(parentComponentProvider, paramsProvider, listenerProvider, interactorDepsProvider, nodeProvider, viewProvider));
      // This provider and remoteConfigProvider read the parent on each call. InteractorInjector
      // resolves them once per RIB interactor it builds, and since injectableProvider caches, that
      // is once per component.
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.remoteConfigProvider = new RemoteConfigRepoProvider(parentComponent);
      // Cached, so the router gets a RIB interactor that already carries its presenter, analytics
      // tracker and remote config repo.
      this.injectableProvider = DoubleCheck.provider(InteractorInjector.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigProvider));
      // The router depends on the cached RIB interactor. The first createLeadRouter() call
      // therefore creates the chain in this order: lead storage, customer-care number,
      // CreateLeadInteractor, RIB interactor, router.
      this.routerProvider = DoubleCheck.provider(RouterFactory.create(createLeadComponentProvider, viewProvider, injectableProvider));
    }

    /**
     * Sets the members of a RIB interactor created outside this component. It does not replace the
     * cached one held by injectableProvider, so the injected instance and the cached one are
     * distinct objects unless the caller passes that same instance.
     */
    @Override
    public void inject(CreateLeadRibInteractor interactor) {
      injectCreateLeadRibInteractor(interactor);
    }

    /**
     * Returns the same router on every call for this component.
     */
    @Override
    public CreateLeadRouter createLeadRouter() {
      return routerProvider.get();
    }

    /**
     * Returns the same CreateLeadInteractor that the RIB interactor wraps. Calling this before
     * createLeadRouter() creates the interactor without creating the router.
     */
    @Override
    public CreateLeadInteractor interactorMP() {
      return interactorProvider.get();
    }

    /**
     * Each pass-through from here on calls the parent on every use and throws NullPointerException
     * if the parent returns null. Nothing is cached here, so the parent's own scoping decides
     * whether callers share one object.
     */
    @Override
    public ActivityResultSource activityResultStream() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream());
    }

    @Override
    public app.abtest.ABTestManager abTestManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.abTestManager());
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
    public alertdialog.AlertDialogShower alertDialog() {
      return Preconditions.checkNotNullFromComponent(parentComponent.alertDialog());
    }

    @Override
    public analytics.Analytics analyticsMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsMP());
    }

    /**
     * The return type is analytics5.AnalyticsTracker. That is a different type from the
     * analytics14 tracker returned by analytics() and from the analytics10 one in
     * firebaseAnalyticsManager(), even though all three share a simple name.
     */
    @Override
    public analytics5.AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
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
     * Several accessors return io.ktor.client.HttpClient and differ only by method name. The
     * client each one yields is whatever its matching parent method returns.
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

    @Override
    public app.session2.ChatInfoReader chatInfoRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.chatInfoRepo());
    }

    @Override
    public app.retention.NetworkInterceptor chuckerInterceptor() {
      return Preconditions.checkNotNullFromComponent(parentComponent.chuckerInterceptor());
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

    /**
     * Same parent method that AppConfigRepoProvider calls to feed GetCustomerCareNumber. Here the
     * value is returned directly instead of through the provider graph.
     */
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
      return Preconditions.checkNotNullFromComponent(parentComponent.languageRepository());
    }

    /**
     * Same parent method that LeadsRepoProvider reads when building the lead storage. The lead
     * storage is cached, but this accessor is not.
     */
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
    public AppCompatActivity appCompatActivity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appCompatActivity());
    }

    @Override
    public LocaleManager appLanguageRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
    }

    /**
     * Returns the analytics14 tracker. This is the type set on RIB interactors both by inject()
     * and by injectableProvider.
     */
    @Override
    public AnalyticsTracker analytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public AdIdRepo getAdIdRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAdIdRepo());
    }

    @Override
    public DeviceIdProvider getGetDeviceId() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getGetDeviceId());
    }

    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      // Same source that RemoteConfigRepoProvider and inject() use for the RIB interactor's remote
      // config.
      return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    @Override
    public CountryRepo countryRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public EventRecorder2 eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public HttpClient omsOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.omsOkHttpClient());
    }

    @Override
    public ResolvingPermissionChecker resolvingPermissionChecker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resolvingPermissionChecker());
    }

    @Override
    public SupportChat contactCustomerSupport() {
      return Preconditions.checkNotNullFromComponent(parentComponent.contactCustomerSupport());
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
     * Sets members in the same order as InteractorInjector.get(): presenter, then analytics, then
     * remote config. Here analytics and remote config come straight from the parent rather than
     * through the provider fields, but both paths reach the same parent methods.
     */
    private CreateLeadRibInteractor injectCreateLeadRibInteractor(
        CreateLeadRibInteractor instance) {
      // Uses the cached presenter, so externally created and component-built RIB interactors share
      // it.
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Adapts a parent accessor to the Provider interface so factories can accept it. Each get()
     * calls the parent again and throws NullPointerException if the parent returns null.
     */
    private static final class LeadsRepoProvider implements Provider<OwnerRepository> {
      private final CreateLeadBuilder.CreateLeadParentComponent parentComponent;

      LeadsRepoProvider(CreateLeadBuilder.CreateLeadParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public OwnerRepository get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.leadsRepository());
      }
    }

    /**
     * Same adapter pattern for app config. Its only consumer is nodeProvider.
     */
    private static final class AppConfigRepoProvider implements Provider<AppConfigProvider> {
      private final CreateLeadBuilder.CreateLeadParentComponent parentComponent;

      AppConfigRepoProvider(CreateLeadBuilder.CreateLeadParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AppConfigProvider get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getAppConfigRepo());
      }
    }

    /**
     * Same adapter pattern for the analytics14 tracker. Its only consumer is injectableProvider.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final CreateLeadBuilder.CreateLeadParentComponent parentComponent;

      AnalyticsProvider(CreateLeadBuilder.CreateLeadParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * Same adapter pattern for remote config. Its only consumer is injectableProvider.
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final CreateLeadBuilder.CreateLeadParentComponent parentComponent;

      RemoteConfigRepoProvider(CreateLeadBuilder.CreateLeadParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
