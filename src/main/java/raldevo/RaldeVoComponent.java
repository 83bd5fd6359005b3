/*
 * Assembles the object graph for one RaldeVo screen from three inputs: a parent component, params
 * and the view. Builder null-checks the inputs and build() passes them to ComponentImpl, whose
 * initialize wires providers without creating anything. Either interactorMP() or raldeVoRouter()
 * starts the chain: RaldeVoModule.provideInteractorMP builds the RaldeVoInteractor from the
 * parent, params, the parent's UiActions and the view as presenter, and the router path wraps it
 * in a RaldeVoRibInteractor before RaldeVoModule.router builds the router. Every other accessor
 * forwards to the parent and rejects null.
 */
package raldevo;

import analytics3.RemoteConfigRepo;


import android.app.Activity;
import android.content.Context;

import com.zenrevan.android.driverapp.data.auth.AuthRepository;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.payment_demo.RaldeVoView;

import app.dependencies.AppDependencies;

import analytics7.EventRecorder2;

import in.porter.driverapp.shared.root.payment_demo.RaldeVoInteractor;

import analytics14.AnalyticsTracker;

import payment.demo.RaldeVoParams;

import app.raldevo.RaldeVoPresenter;

import app.ui2.UiActions;

import app.prefs4.AppState;

import app.network.logging.ApiLogger;

import language.LocaleManager;

import root.config.BuildConfigUtil;

import app.retention.NetworkInterceptor;

import country.CountryRepo;

import role.RolesRepository;

import flashinfo.FlashValuesStore;

import app.localization2.LocalizationRepository;

import app.payment3.PaymentSdkBridge;

import app.deviceid.DeviceIdProvider;

import coroutine2.InteractorCoroutineExceptionHandler;

/**
 * Holds no state; builder() is the only entry point.
 */
public final class RaldeVoComponent {
  /**
   * Returns a new Builder on each call, so separately built components cache separate interactors
   * and routers.
   */
  public static RaldeVoBuilder.RaldeVoComponent.RaldeVoComponentBuilder builder(
      ) {
    return new Builder();
  }

  /**
   * Takes three inputs and no listener; setters go in any order, a repeated call overwrites, and
   * there is no synchronization.
   */
  private static final class Builder implements RaldeVoBuilder.RaldeVoComponent.RaldeVoComponentBuilder {
    private RaldeVoBuilder.RaldeVoParentComponent parentComponent;

    private RaldeVoParams params;

    private RaldeVoView view;

    @Override
    public Builder params(RaldeVoParams params) {
      // Null is rejected here with NullPointerException, before build() runs.
      this.params = dagger.internal.Preconditions.<RaldeVoParams>checkNotNull(params);
      return this;
    }

    @Override
    public Builder parentComponent(RaldeVoBuilder.RaldeVoParentComponent parentComponent) {
      this.parentComponent = dagger.internal.Preconditions.<RaldeVoBuilder.RaldeVoParentComponent>checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(RaldeVoView view) {
      // This view ends up behind viewProvider and, cast, behind the presenter provider.
      this.view = dagger.internal.Preconditions.<RaldeVoView>checkNotNull(view);
      return this;
    }

    @Override
    public RaldeVoBuilder.RaldeVoComponent build() {
      // Checks run params, view, parentComponent; the first one left unset throws
      // IllegalStateException naming its class, and no component is created.
      dagger.internal.Preconditions.checkBuilderRequirement(params, RaldeVoParams.class);
      dagger.internal.Preconditions.checkBuilderRequirement(view, RaldeVoView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(parentComponent, RaldeVoBuilder.RaldeVoParentComponent.class);
      // Argument order is parent, params, view, matching ComponentImpl's constructor; fields are
      // not cleared, so calling build() twice gives two independent components.
      return new ComponentImpl(parentComponent, params, view);
    }
  }

  /**
   * Holds the provider graph for one payment demo screen. interactorProvider holds the view used
   * as RaldeVoPresenter. interactorProviderProvider holds the RaldeVoInteractor.
   */
  private static final class ComponentImpl implements RaldeVoBuilder.RaldeVoComponent {
    /**
     * Read by inject() and every forwarder directly, not through parentComponentProvider.
     */
    private final RaldeVoBuilder.RaldeVoParentComponent parentComponent;

    /**
     * Set before the constructor body runs, so initialize can already wrap it in
     * componentProvider.
     */
    private final ComponentImpl self = this;

    /**
     * InstanceFactory returns the same view on every get().
     */
    dagger.internal.Provider<RaldeVoView> viewProvider;

    /**
     * The raw cast in initialize means a view that is not a RaldeVoPresenter is only caught where
     * the value is first used as one.
     */
    dagger.internal.Provider<RaldeVoPresenter> interactorProvider;

    /**
     * Supplies this component to the router factory.
     */
    dagger.internal.Provider<RaldeVoBuilder.RaldeVoComponent> componentProvider;

    dagger.internal.Provider<RaldeVoBuilder.RaldeVoParentComponent> parentComponentProvider;

    dagger.internal.Provider<RaldeVoParams> paramsProvider;

    /**
     * Not cached; each get() calls parentComponent.uiUtility(), the same call the public
     * uiUtility() makes.
     */
    dagger.internal.Provider<UiActions> uiUtilityProvider;

    /**
     * Cached, so RaldeVoModule.provideInteractorMP runs at most once per component, whether
     * reached through interactorMP() or through the router.
     */
    dagger.internal.Provider<RaldeVoInteractor> interactorProviderProvider;

    /**
     * Not cached; the parent is asked on each get().
     */
    dagger.internal.Provider<AnalyticsTracker> analyticsProvider;

    dagger.internal.Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    /**
     * Cached RaldeVoRibInteractor built by RaldeVoInteractorInjectFactory.
     */
    dagger.internal.Provider<RaldeVoRibInteractor> interactorInjectorProvider;

    /**
     * Cached router, read by raldeVoRouter().
     */
    dagger.internal.Provider<RaldeVoRouter> routerProvider;

    /**
     * Stores the parent, then wires providers; nothing beyond provider objects is created until
     * interactorMP() or raldeVoRouter() is called.
     */
    ComponentImpl(RaldeVoBuilder.RaldeVoParentComponent parentComponentParam,
        RaldeVoParams paramsParam, RaldeVoView viewParam) {
      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, paramsParam, viewParam);
    }

    /**
     * Each factory captures the provider fields as they are when create(...) runs, so every field
     * must be set before a later line passes it on; if uiUtilityProvider were assigned after the
     * interactor factory line, that factory would hold null and fail on its first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final RaldeVoBuilder.RaldeVoParentComponent parentComponentParam,
        final RaldeVoParams paramsParam, final RaldeVoView viewParam) {
      // InstanceFactory.create rejects null too, already ruled out by build().
      this.viewProvider = (dagger.internal.Provider) dagger.internal.InstanceFactory.create(viewParam);
      // The view also serves as the presenter.
      this.interactorProvider = (dagger.internal.Provider) dagger.internal.DoubleCheck.provider((dagger.internal.Provider) viewProvider);
      // Gives the router the component that builds it, and with it every accessor below.
      this.componentProvider = ((dagger.internal.Provider) dagger.internal.InstanceFactory.create(self));
      this.parentComponentProvider = (dagger.internal.Provider) dagger.internal.InstanceFactory.create(parentComponentParam);
      this.paramsProvider = (dagger.internal.Provider) dagger.internal.InstanceFactory.create(paramsParam);
      // Created before the interactor factory line, which captures it.
      this.uiUtilityProvider = new UiUtilityProvider(parentComponentParam);
      // Arguments follow RaldeVoInteractorFactory's order: parent, params, UiActions, presenter
      // (the view).
      this.interactorProviderProvider = (dagger.internal.Provider) dagger.internal.DoubleCheck.provider(RaldeVoInteractorFactory.create((dagger.internal.Provider) parentComponentProvider, (dagger.internal.Provider) paramsProvider, (dagger.internal.Provider) uiUtilityProvider, (dagger.internal.Provider) interactorProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponentParam);
      // Draws on the cached interactor, so the rib interactor and interactorMP() share one
      // RaldeVoInteractor.
      this.interactorInjectorProvider = (dagger.internal.Provider) dagger.internal.DoubleCheck.provider(RaldeVoInteractorInjectFactory.create((dagger.internal.Provider) interactorProviderProvider, (dagger.internal.Provider) interactorProvider, (dagger.internal.Provider) analyticsProvider, (dagger.internal.Provider) remoteConfigRepoProvider));
      // The first get() here triggers the rib interactor and, if interactorMP() has not run yet,
      // the interactor as well.
      this.routerProvider = (dagger.internal.Provider) dagger.internal.DoubleCheck.provider(RaldeVoRouterFactory.create((dagger.internal.Provider) componentProvider, (dagger.internal.Provider) viewProvider, (dagger.internal.Provider) interactorInjectorProvider));
    }

    /**
     * Fills a rib interactor created outside this component. It reads the parent directly, not
     * through the provider fields. The view must implement RaldeVoPresenter, or this cast
     * throws ClassCastException.
     */
    private RaldeVoRibInteractor injectRaldeVoRibInteractor(
        RaldeVoRibInteractor instance) {
      // Presenter first, then analytics, then remote config, as in
      // RaldeVoInteractorInjectFactory.get.
      rib.PresenterInjector.injectPresenter(instance, (RaldeVoPresenter) interactorProvider.get());
      // A null from the parent throws NullPointerException, leaving the instance with only its
      // presenter set.
      RibMembersInjector.injectAnalytics(instance, dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    @Override
    public app.abtest.ABTestManager abTestManager() {
      // Every forwarder from here down calls the parent method of the same name, caches nothing,
      // and throws NullPointerException through checkNotNullFromComponent when the parent returns
      // null; interactorMP() and raldeVoRouter() instead read local providers.
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.abTestManager());
    }

    @Override
    public app.lifecycle4.EventStreamReader activityLifeCycleStreams() {
      // EventStreamReader here, AppEventReader from appLifeCycleEventStream(); the two come from
      // separate parent calls.
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.activityLifeCycleStreams());
    }

    @Override
    public app.activity4.ActivityResultSource activityResultStream() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream());
    }

    @Override
    public alertdialog.AlertDialogShower alertDialog() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.alertDialog());
    }

    @Override
    public analytics.Analytics analyticsMP() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.analyticsMP());
    }

    @Override
    public androidx.appcompat.app.AppCompatActivity appCompatActivity() {
      // A separate parent call from activity() further down; nothing here ties the two objects
      // together.
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.appCompatActivity());
    }

    @Override
    public app.config2.AppConfigRepository appConfigApiRepo() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.appConfigApiRepo());
    }

    @Override
    public fenlelix.AppCoroutineScope appLevelCoroutineScope() {
      // Returns the AppCoroutineScope type, separate from the kotlinx CoroutineScope that
      // coroutineScope() forwards.
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.appLevelCoroutineScope());
    }

    @Override
    public app.lifecycle4.AppEventReader appLifeCycleEventStream() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.appLifeCycleEventStream());
    }

    @Override
    public app.security.DeviceSecurityChecks appSecurityHelper() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.appSecurityHelper());
    }

    @Override
    public android.app.Application application() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.application());
    }

    @Override
    public io.ktor.client.HttpClient basicHttpClient() {
      // Six accessors here return io.ktor.client.HttpClient (basic, dynamicStringsOkHttp,
      // gatewayHttp, gatewayOkHttp, omsHttp, omsOkHttp); which client a caller gets depends only
      // on the method, since each forwards to a different parent method.
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClient());
    }

    @Override
    public app.http.HttpClientProvider basicHttpClientProvider() {
      // Returns an HttpClientProvider, not a client; gatewayOkHttpClientProvider is the only other
      // accessor of this type.
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClientProvider());
    }

    @Override
    public app.attribution2.CanLogAttributionEvents canLogAttributionEvents() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.canLogAttributionEvents());
    }

    @Override
    public orderflow.CartReader cartReader() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.cartReader());
    }

    @Override
    public app.session2.ChatInfoReader chatInfoRepo() {
      // Typed as ChatInfoReader; mutableChatInfoRepo returns a ChatInfoRepo from its own parent
      // call.
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.chatInfoRepo());
    }

    @Override
    public devicecontrol.SupportChat contactCustomerSupport() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.contactCustomerSupport());
    }

    @Override
    public kotlinx.coroutines.CoroutineExceptionHandler coroutineExceptionHandler() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
    }

    @Override
    public kotlinx.coroutines.CoroutineScope coroutineScope() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.coroutineScope());
    }

    @Override
    public app.earnings.ui.CalendarController datePickerDialog() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.datePickerDialog());
    }

    @Override
    public initializer.SuspendProvider<location.provider.BooleanCheck> deferredIsGpsEnabled() {
      // Returns the SuspendProvider itself; the BooleanCheck it wraps is not resolved here.
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.deferredIsGpsEnabled());
    }

    @Override
    public app.model.s3.DocumentRepository documentRepository() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.documentRepository());
    }

    @Override
    public io.ktor.client.HttpClient dynamicStringsOkHttpClient() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.dynamicStringsOkHttpClient());
    }

    @Override
    public location.provider.GpsEnabler enableGPS() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.enableGPS());
    }

    @Override
    public orderflow.data.DestinationDetailsRepository evbeNiaRepo() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.evbeNiaRepo());
    }

    @Override
    public app.apprunning.TokenUpdater fcmTokenRepository() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.fcmTokenRepository());
    }

    @Override
    public encounter.EncounterTracker featureEncounterManager() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.featureEncounterManager());
    }

    @Override
    public root.config.FeatureFlags2 featureFlagManager() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.featureFlagManager());
    }

    @Override
    public app.di5.VideoDownloaderHolder fetchVideoDownloader() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.fetchVideoDownloader());
    }

    @Override
    public locationupload.ResolveAndUploadLocations forceCaptureAndUploadToTrackingService() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.forceCaptureAndUploadToTrackingService());
    }

    @Override
    public app.ui6.FullScreenLoader fullScreenLoader() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.fullScreenLoader());
    }

    @Override
    public io.ktor.client.HttpClient gatewayHttpClient() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.gatewayHttpClient());
    }

    @Override
    public io.ktor.client.HttpClient gatewayOkHttpClient() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.gatewayOkHttpClient());
    }

    @Override
    public app.http.HttpClientProvider gatewayOkHttpClientProvider() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.gatewayOkHttpClientProvider());
    }

    @Override
    public app.permissions.location.LocationPermissionRequester genericLocationPermissionRequester() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.genericLocationPermissionRequester());
    }

    @Override
    public analytics3.AdIdRepo getAdIdRepo() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getAdIdRepo());
    }

    @Override
    public analytics3.AppConfigProvider getAppConfigRepo() {
      // AppConfigProvider here, AppConfigStore from getMutableAppConfigRepo and
      // AppConfigRepository from appConfigApiRepo; three types, three parent calls.
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getAppConfigRepo());
    }

    @Override
    public app.assistant2.AssistantHelper getAssistantHelper() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getAssistantHelper());
    }

    @Override
    public attribution.AttributionEventTracker getAttributionEventTracker() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getAttributionEventTracker());
    }

    @Override
    public root.config.AuthenticatedUrlBuilder getAuthenticatedUrl() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getAuthenticatedUrl());
    }

    @Override
    public time.DateTimeUtility getDateTimeUtility() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getDateTimeUtility());
    }

    @Override
    public app.products.DefaultProductsLoader getDefaultProducts() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getDefaultProducts());
    }

    @Override
    public audit2.AuditTokenProvider getDriverUUID() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getDriverUUID());
    }

    @Override
    public analytics3.AppConfigStore getMutableAppConfigRepo() {
      // Forwarded unchanged, independently of getAppConfigRepo().
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getMutableAppConfigRepo());
    }

    @Override
    public app.training6.TrainingStatusStore getTrainingPrefStore() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getTrainingPrefStore());
    }

    @Override
    public app.remoteconfig.UrlConfigProvider getUrlConfig() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getUrlConfig());
    }

    @Override
    public app.jaltaren.DeveloperOptionChecker isDeveloperOptionEnabled() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.isDeveloperOptionEnabled());
    }

    @Override
    public app.training6.IsTorbeTorConsumed isTorbeTorConsumed() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.isTorbeTorConsumed());
    }

    @Override
    public app.jaltaren.JaltaRenUsecase jaltaRenUseCase() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.jaltaRenUseCase());
    }

    @Override
    public kotlinx.serialization.json.Json json() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.json());
    }

    @Override
    public app.webview3.KmpWebViewConfigurationProvider kmpWebViewConfigurationProvider() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.kmpWebViewConfigurationProvider());
    }

    @Override
    public app.language.LanguageRepository languageRepository() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.languageRepository());
    }

    @Override
    public app.owner.OwnerRepository leadsRepository() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.leadsRepository());
    }

    @Override
    public app.location.tracking.DriverLocationSource locationService() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.locationService());
    }

    @Override
    public app.di2.LocationTracker locationTracker() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.locationTracker());
    }

    @Override
    public com.zenrevan.android.driverapp.ui.main_application.MainApplication mainApplication() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
    }

    @Override
    public app.shared.model.CustomerCareListener makeCCPhoneCall() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.makeCCPhoneCall());
    }

    @Override
    public app.data.UtmParamsStore marketingRepositoryMP() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.marketingRepositoryMP());
    }

    @Override
    public app.session2.ChatInfoRepo mutableChatInfoRepo() {
      // The ChatInfoRepo counterpart of chatInfoRepo(), fetched by its own parent call.
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.mutableChatInfoRepo());
    }

    @Override
    public notification.SendbirdNotificationHandler mutableSendbirdNotificationRepo() {
      // Returns a SendbirdNotificationHandler; sendbirdNotificationRepo returns a
      // SendbirdNotificationSource from a separate parent method.
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.mutableSendbirdNotificationRepo());
    }

    @Override
    public io.ktor.client.HttpClient omsHttpClient() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.omsHttpClient());
    }

    @Override
    public io.ktor.client.HttpClient omsOkHttpClient() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.omsOkHttpClient());
    }

    @Override
    public analytics3.OnboardeeReader onboardeeRepo() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.onboardeeRepo());
    }

    @Override
    public customersupport.CustomerSupportLauncher onboardingCustomerSupport() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.onboardingCustomerSupport());
    }

    @Override
    public driver.onboarding.OnboardingStatusRepository onboardingRepository() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.onboardingRepository());
    }

    @Override
    public location.provider.OneTimeLatLongFetcher oneTimeLatLongFetcher() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.oneTimeLatLongFetcher());
    }

    @Override
    public orders.notification.OrderNotificationSource orderNotificationsRepo() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.orderNotificationsRepo());
    }

    @Override
    public partner.map.PartnerMapDataStore partnerMapDataRepo() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.partnerMapDataRepo());
    }

    @Override
    public app.permissions2.PermissionChecker permissionChecker() {
      // PermissionChecker here; resolvingPermissionChecker returns a different type through its
      // own parent call.
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.permissionChecker());
    }

    @Override
    public nudge3.PlatformNudgeManager platformNudgeManager() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.platformNudgeManager());
    }

    @Override
    public tracking.OrderEventLogger porterAlvotiaEventManager() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.porterAlvotiaEventManager());
    }

    @Override
    public crashlytics.Crashlytics porterCrashlytics() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.porterCrashlytics());
    }

    @Override
    public app.location7.LocationRepo porterLocationRepo() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.porterLocationRepo());
    }

    @Override
    public app.battery.BatteryStatusProvider powerStats() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.powerStats());
    }

    @Override
    public chat.screen.QuariTraRepository quariTraRepository() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.quariTraRepository());
    }

    @Override
    public app.permissions2.ResolvingPermissionChecker resolvingPermissionChecker() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.resolvingPermissionChecker());
    }

    @Override
    public analytics5.ResourceProvider resourceProvider() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.resourceProvider());
    }

    @Override
    public app.factories.ResponsibleRinger responsibleRinger() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.responsibleRinger());
    }

    @Override
    public app.userprefs.UserPrefsWrapper rootPrefs() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.rootPrefs());
    }

    @Override
    public app.scheduleorder2.ScheduleOrderCart scheduleOrderCart() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.scheduleOrderCart());
    }

    @Override
    public notification.SendbirdNotificationSource sendbirdNotificationRepo() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.sendbirdNotificationRepo());
    }

    @Override
    public chat.sendbird.SendbirdSdkInitializer sendbirdSDKInitializer() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.sendbirdSDKInitializer());
    }

    @Override
    public app.provider.StateProvider sendbirdStringsProvider() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.sendbirdStringsProvider());
    }

    @Override
    public android.content.SharedPreferences sharedPreference() {
      // Hands out the parent's SharedPreferences as is; this component itself reads and writes
      // none of it.
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.sharedPreference());
    }

    @Override
    public app.driver.tracker.StateTracker stateTracker() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.stateTracker());
    }

    @Override
    public storage.files.FileOperations<java.io.File> storageHelper() {
      // Generic over java.io.File; only the helper itself is null-checked.
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.storageHelper());
    }

    @Override
    public localization2.HasStringProvider stringMapper() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.stringMapper());
    }

    @Override
    public app.suspension.SuspensionNotificationRepo suspensionNotificationRepository() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.suspensionNotificationRepository());
    }

    @Override
    public app.suspension.SuspensionRepository suspensionRepository() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.suspensionRepository());
    }

    @Override
    public training.data.TorbeTorSyncer syncTorbeTorProgressTrackers() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.syncTorbeTorProgressTrackers());
    }

    @Override
    public inbox.ContentRepository trackedTorbeTorRepo() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.trackedTorbeTorRepo());
    }

    @Override
    public content.file.TrainingContentRepository trainingDownloadRepo() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.trainingDownloadRepo());
    }

    @Override
    public app.training3.TrainingRepository trainingRepository() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.trainingRepository());
    }

    @Override
    public app.permission3.UserResultTracker userResultTracker() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.userResultTracker());
    }

    @Override
    public app.tripdetails.VelvaRexImpressionsRepo velvaRexImpressionsRepo() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.velvaRexImpressionsRepo());
    }

    @Override
    public app.wallet.notification.WalletNotificationRepository walletNotificationRepository() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.walletNotificationRepository());
    }

    @Override
    public androidx.work.WorkManager workManager() {
      // More forwarders follow below with the same pattern, interleaved with interactorMP() and
      // raldeVoRouter().
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.workManager());
    }

    @Override
    public Activity activity() {
      // A separate parent call from appCompatActivity(); nothing here checks they return the same
      // object.
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.activity());
    }

    @Override
    public AnalyticsTracker analytics() {
      // This analytics14 tracker is the one injected into the rib interactor, through
      // AnalyticsProvider and through inject().
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public analytics5.AnalyticsTracker analyticsManager() {
      // Shares the simple name AnalyticsTracker with analytics() but comes from analytics5, so the
      // two are not interchangeable.
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public ApiLogger apiLogger() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.apiLogger());
    }

    @Override
    public AppDependencies appDependencies() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.appDependencies());
    }

    @Override
    public LocaleManager appLanguageRepository() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
    }

    @Override
    public AppState appState() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.appState());
    }

    @Override
    public AuthRepository authRepository() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.authRepository());
    }

    @Override
    public BuildConfigUtil buildConfigUtil() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.buildConfigUtil());
    }

    @Override
    public NetworkInterceptor chuckerInterceptor() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.chuckerInterceptor());
    }

    @Override
    public Context context() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.context());
    }

    @Override
    public CountryRepo countryRepo() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
    }

    @Override
    public EventRecorder2 eventRecorder() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public analytics10.AnalyticsTracker firebaseAnalyticsManager() {
      // A third AnalyticsTracker type, from analytics10.
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.firebaseAnalyticsManager());
    }

    @Override
    public DeviceIdProvider getGetDeviceId() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getGetDeviceId());
    }

    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      // Same parent call RemoteConfigRepoProvider makes, so callers and the rib interactor see
      // whatever the parent returns at each call.
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      // InteractorCoroutineExceptionHandler is a separate type and parent call from
      // coroutineExceptionHandler().
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public RaldeVoInteractor interactorMP() {
      // No null check here: the value comes from RaldeVoInteractorFactory, which already rejects
      // null. Calling this before raldeVoRouter() creates the interactor early, and the router
      // path then reuses that same instance.
      return interactorProviderProvider.get();
    }

    @Override
    public RaldeVoRouter raldeVoRouter() {
      // The first call builds the rib interactor and router, plus the interactor if interactorMP()
      // has not run; later calls return the cached router.
      return routerProvider.get();
    }

    @Override
    public PaymentSdkBridge paymentManager() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.paymentManager());
    }

    @Override
    public RolesRepository rolesRepo() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.rolesRepo());
    }

    @Override
    public FlashValuesStore stagingFlashIdRepo() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.stagingFlashIdRepo());
    }

    @Override
    public LocalizationRepository stringsRepo() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
    }

    @Override
    public UiActions uiUtility() {
      // Same parent call as UiUtilityProvider, so the interactor and outside callers each get
      // whatever the parent returns at their call.
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
    }

    @Override
    public void inject(RaldeVoRibInteractor rib) {
      // Only fills the given rib; it does not create the interactor or reach routerProvider, whose
      // rib interactor comes from interactorInjectorProvider.
      injectRaldeVoRibInteractor(rib);
    }

    /**
     * Static nested, holding only the parent; get() asks it each time, but the interactor that
     * uses it is cached, so it normally runs once per component.
     */
    private static final class UiUtilityProvider implements dagger.internal.Provider<UiActions> {
      private final RaldeVoBuilder.RaldeVoParentComponent parentComponent;

      UiUtilityProvider(RaldeVoBuilder.RaldeVoParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public UiActions get() {
        // A null UiActions throws NullPointerException from inside RaldeVoInteractorFactory.get,
        // so it surfaces on the first interactorMP() or raldeVoRouter() call.
        return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
      }
    }

    /**
     * Same pattern as UiUtilityProvider, for the tracker injected into the rib interactor.
     */
    private static final class AnalyticsProvider implements dagger.internal.Provider<AnalyticsTracker> {
      private final RaldeVoBuilder.RaldeVoParentComponent parentComponent;

      AnalyticsProvider(RaldeVoBuilder.RaldeVoParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        // Called after the presenter is set on the new rib, so a null leaves that rib with just
        // its presenter.
        return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * Same pattern again, for the remote config repository.
     */
    private static final class RemoteConfigRepoProvider implements dagger.internal.Provider<RemoteConfigRepo> {
      private final RaldeVoBuilder.RaldeVoParentComponent parentComponent;

      RemoteConfigRepoProvider(RaldeVoBuilder.RaldeVoParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        // The last value injected into the rib; a null here fails after presenter and analytics
        // are already set.
        return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
