/*
 * Assembles the object graph for one JalvoLio card. The Builder gathers four required inputs: a
 * parent component, the card view, a listener and params. build() checks them and creates a
 * JalvoLioComponentImpl, whose constructor wires every provider at once. The view doubles as the
 * model, and a dependency provider, interactor, rib interactor and router are each built lazily
 * and then cached for the life of that component. Most other methods forward to the parent
 * component with a null check, and inject fills the fields of a rib interactor built elsewhere.
 */
package app.valrinor;

import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.data.auth.AuthRepository;
import com.zenrevan.android.driverapp.data.auth.GetLoggedInDriverRole;
import com.zenrevan.android.driverapp.data.auth.LocalAuthStoreFactory;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.delay_punishment.JalvoLioCardView;

import app.jalvolio.JalvoLioModel;

import app.driver.tracker.StateTracker;

import analytics14.AnalyticsTracker;

import coroutine2.InteractorCoroutineExceptionHandler;

import language.LocaleManager;

import app.localization2.LocalizationRepository;

import app.garlalin.SyriLiaRepository;

import valrinor.JalvoLioListener;
import valrinor.JalvoLioParams;
import valrinor.JalvoLioPlatformDependency;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.home.delay_punishment.JalvoLioInteractor;

/**
 * Holder only: the private constructor prevents instances, so builder() is the single way in.
 */
public final class JalvoLioComponent {
  private JalvoLioComponent() {
  }

  /**
   * Each call returns a fresh, empty Builder; builders share no state.
   */
  public static JalvoLioBuilder.JalvoLioComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Mutable and not synchronized: set all four inputs, then call build(). Each build() makes a new
   * component from whatever values are set at that moment.
   */
  private static final class Builder implements JalvoLioBuilder.JalvoLioComponent.Builder {
    private JalvoLioBuilder.ParentComponent parentComponent;

    private JalvoLioCardView view;

    private JalvoLioParams params;

    private JalvoLioListener listener;

    private Builder() {
    }

    @Override
    public Builder listener(JalvoLioListener listener) {
      // A null listener is rejected here with a NullPointerException, so the error points at the
      // setter instead of build(); calling again replaces the earlier value.
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    @Override
    public Builder params(JalvoLioParams params) {
      // Same immediate null rejection as listener; the params object is later handed unchanged to
      // InteractorFactory.
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder parentComponent(JalvoLioBuilder.ParentComponent parentComponent) {
      // The parent ends up both as a plain field and behind an InstanceFactory in the component;
      // every pass-through accessor and the four lazy providers read it.
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(JalvoLioCardView view) {
      // This one object later fills three roles: the view, the JalvoLioModel given to both
      // interactors, and an argument to the router.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public JalvoLioBuilder.JalvoLioComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class. Checks run
      // view, listener, params, parent, so if the view and the listener are both unset, only the
      // view is reported.
      Preconditions.checkBuilderRequirement(view, JalvoLioCardView.class);
      Preconditions.checkBuilderRequirement(listener, JalvoLioListener.class);
      Preconditions.checkBuilderRequirement(params, JalvoLioParams.class);
      Preconditions.checkBuilderRequirement(parentComponent, JalvoLioBuilder.ParentComponent.class);
      // The argument order (parent, view, listener, params) differs from the check order above and
      // must match the constructor's parameter order.
      return new JalvoLioComponentImpl(parentComponent, view, listener, params);
    }
  }

  /**
   * One instance per build(); the DoubleCheck-wrapped providers make their objects single per
   * component, not per application.
   */
  private static final class JalvoLioComponentImpl implements JalvoLioBuilder.JalvoLioComponent {
    /**
     * Lets initialize hand this component to the router through an InstanceFactory, so the router
     * receives the same object that build() returned.
     */
    private final JalvoLioComponentImpl self = this;

    /**
     * Cached rib interactor; its only consumer here is the router factory, so the router and this
     * field refer to one instance.
     */
    private Provider<JalvoLioRibInteractor> jalvoLioRibInteractorProvider;

    /**
     * Kept as a direct reference because the accessors and injectJalvoLioRibInteractor call the
     * parent on every use instead of going through a provider.
     */
    private final JalvoLioBuilder.ParentComponent parentComponent;

    private Provider<JalvoLioCardView> viewProvider;

    private Provider<JalvoLioBuilder.ParentComponent> parentComponentProvider;

    private Provider<JalvoLioListener> listenerProvider;

    private Provider<JalvoLioParams> paramsProvider;

    private Provider<StateTracker> stateTrackerProvider;

    private Provider<AuthRepository> authRepositoryProvider;

    /**
     * Built by LocalAuthStoreFactory from authRepositoryProvider and not wrapped in DoubleCheck
     * here, so caching, if any, is up to that factory.
     */
    private Provider<GetLoggedInDriverRole> relationshipWithProvider;

    /**
     * Read only to build authStateHolderProvider. Since AuthStateFactory makes a new object per
     * get(), reading this field directly would yield a separate JalvoLioDependencyProvider each
     * time.
     */
    private Provider<JalvoLioDependencyProvider> jalvoLioDependencyProvider;

    private Provider<JalvoLioPlatformDependency> authStateHolderProvider;

    private Provider<JalvoLioInteractor> interactorMPProvider;

    private Provider<AnalyticsTracker> analyticsProvider;

    private Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    /**
     * Returns the card view, wrapped in DoubleCheck, so every consumer of the model gets that one
     * view object.
     */
    private Provider<JalvoLioModel> presenterProvider;

    private Provider<JalvoLioBuilder.JalvoLioComponent> componentProvider;

    private Provider<JalvoLioRouter> routerProvider;

    private JalvoLioComponentImpl(JalvoLioBuilder.ParentComponent parentComponentParam,
        JalvoLioCardView viewParam, JalvoLioListener listenerParam,
        JalvoLioParams paramsParam) {

      this.parentComponent = parentComponentParam;
      // initialize runs inside the constructor, so every provider field is set before build()
      // returns the component.
      initialize(parentComponentParam, viewParam, listenerParam, paramsParam);

    }

    /**
     * The raw Provider casts need this suppression. They let a provider serve under another type,
     * such as the JalvoLioCardView provider as a JalvoLioModel provider. That only holds if the
     * runtime object implements the target type; otherwise a ClassCastException appears where the
     * value is first used.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final JalvoLioBuilder.ParentComponent parentComponentParam,
        final JalvoLioCardView viewParam, final JalvoLioListener listenerParam,
        final JalvoLioParams paramsParam) {

      // Each factory stores the provider reference it is given, so a provider must be assigned
      // before it is passed to the next factory. Reordering these lines would hand a null field to
      // a factory, which would fail only on its first get().
      this.viewProvider = InstanceFactory.create(viewParam);
      // The card view itself serves as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
      this.listenerProvider = InstanceFactory.create(listenerParam);
      this.paramsProvider = InstanceFactory.create(paramsParam);
      // The four helper providers call the parent lazily, on each get(). No parent method runs
      // during initialize; a call happens only when a dependent object is first built.
      this.stateTrackerProvider = JalvoLioComponent_JalvoLioComponentImpl_stateTrackerProvider(parentComponentParam);
      this.authRepositoryProvider = JalvoLioComponent_JalvoLioComponentImpl_authRepositoryProvider(parentComponentParam);
      this.relationshipWithProvider = LocalAuthStoreFactory.create(authRepositoryProvider);
      // AuthStateFactory draws a StateTracker and a GetLoggedInDriverRole on each get(). Behind
      // the DoubleCheck wrapper that happens once per component.
      this.jalvoLioDependencyProvider = AuthStateFactory.create(this.stateTrackerProvider, relationshipWithProvider);
      // Cached so the interactor and any other consumer share one
      // JalvoLioDependencyProvider.
      this.authStateHolderProvider = DoubleCheck.provider((Provider) jalvoLioDependencyProvider);
      // Cached: jalvoLioInteractorMP() and the rib interactor built below receive the same
      // instance.
      this.interactorMPProvider = DoubleCheck.provider((Provider) InteractorFactory.create(parentComponentProvider, presenterProvider, listenerProvider, paramsProvider, authStateHolderProvider));
      // Unlike the interactorMPProvider built above, the analytics and remote-config providers are
      // not cached, so each read asks the parent again.
      this.analyticsProvider = JalvoLioComponent_JalvoLioComponentImpl_analyticsProvider(parentComponentParam);
      this.remoteConfigRepoProvider = JalvoLioComponent_JalvoLioComponentImpl_remoteConfigRepoProvider(parentComponentParam);
      // The first get() builds the rib interactor from the cached JalvoLioInteractor and the
      // view-as-presenter, and reads analytics and remote config from the parent once. Later calls
      // reuse that object.
      this.jalvoLioRibInteractorProvider = DoubleCheck.provider((Provider) PresenterFactory.create(interactorMPProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // Both the cast and the InstanceFactory wrap the very component being initialized, so the
      // router can reach the component's accessors.
      this.componentProvider = InstanceFactory.create((JalvoLioBuilder.JalvoLioComponent) self);
      // The end of the chain. The first get() builds the rib interactor, which builds the
      // JalvoLioInteractor, which builds the dependency provider; for example, the first
      // jalvoLioRouter() call runs AuthStateFactory, InteractorFactory, PresenterFactory and
      // RouterFactory once each, and a second call runs none of them.
      this.routerProvider = DoubleCheck.provider((Provider) RouterFactory.create(jalvoLioRibInteractorProvider, viewProvider, componentProvider));
    }

    /**
     * Every accessor from here through stringsRepo is a pass-through. Each call reaches the
     * parent's method of the same name, nothing is cached, and a null result becomes a
     * NullPointerException via checkNotNullFromComponent.
     */
    @Override
    public app.abtest.ABTestManager abTestManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.abTestManager());
    }

    @Override
    public android.app.Activity activity() {
      // No Activity reference is stored in this component; each call returns whatever the parent
      // returns at that moment.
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

    /**
     * analyticsMP, analyticsManager, firebaseAnalyticsManager and analytics return four different
     * types. Only the analytics14 AnalyticsTracker from analytics() reaches the rib interactor.
     */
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

    /**
     * basicHttpClient, dynamicStringsOkHttpClient, gatewayHttpClient, gatewayOkHttpClient,
     * omsHttpClient and omsOkHttpClient all return io.ktor HttpClient. They differ only in which
     * parent method is called, so swapping two of them would still compile.
     */
    @Override
    public io.ktor.client.HttpClient basicHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClient());
    }

    /**
     * Returns the parent's HttpClientProvider, a separate call from basicHttpClient; nothing here
     * ties the two results together.
     */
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
     * chatInfoRepo returns a ChatInfoReader and mutableChatInfoRepo a ChatInfoRepo. They are two
     * separate parent calls; this component does not make them the same object.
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

    /**
     * context, application, mainApplication, activity and appCompatActivity each make their own
     * parent call, so any relation between the objects is decided by the parent.
     */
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

    /**
     * getAppConfigRepo and getMutableAppConfigRepo return different types from two parent calls;
     * this class adds no link between them.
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
    public app.scheduleorder2.ScheduleOrderCart scheduleOrderCart() {
      return Preconditions.checkNotNullFromComponent(parentComponent.scheduleOrderCart());
    }

    /**
     * sendbirdNotificationRepo and mutableSendbirdNotificationRepo are likewise separate parent
     * calls with different return types.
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
    public app.ui2.UiActions uiUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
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

    /**
     * Returns the parent's LocaleManager under this name; the return type, not the name, decides
     * what callers get.
     */
    @Override
    public LocaleManager appLanguageRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    /**
     * Calls the parent directly and is separate from stateTrackerProvider. Both reach the same
     * parent method, so they agree only if the parent returns one object each time.
     */
    @Override
    public StateTracker stateTracker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stateTracker());
    }

    @Override
    public SyriLiaRepository syriLiaRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.syriLiaRepository());
    }

    /**
     * Same parent method that seeds authRepositoryProvider and, through LocalAuthStoreFactory, the
     * GetLoggedInDriverRole given to AuthStateFactory.
     */
    @Override
    public AuthRepository authRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.authRepository());
    }

    /**
     * Same parent method that analyticsProvider and injectJalvoLioRibInteractor call.
     */
    @Override
    public AnalyticsTracker analytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    /**
     * Same parent method behind remoteConfigRepoProvider and the remote-config injection in
     * injectJalvoLioRibInteractor.
     */
    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    /**
     * Last pass-through; the methods after this one are the component's own.
     */
    @Override
    public LocalizationRepository stringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
    }

    /**
     * For a JalvoLioRibInteractor made outside this component. It does not touch
     * jalvoLioRibInteractorProvider, so the injected object and the cached one are different
     * instances that share the same presenter.
     */
    @Override
    public void inject(JalvoLioRibInteractor interactor) {
      injectJalvoLioRibInteractor(interactor);
    }

    /**
     * Sets the presenter, then analytics, then remote config, in the same order as
     * PresenterFactory.get(). Analytics and remote config come straight from the parent on each
     * call rather than through the providers, with the same null check.
     */
    private JalvoLioRibInteractor injectJalvoLioRibInteractor(JalvoLioRibInteractor instance) {
      // presenterProvider is cached, so every injected interactor gets the same card view as its
      // presenter.
      com.uber.rib.core.Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      // The return value lets the call be chained; inject ignores it.
      return instance;
    }

    @Override
    public JalvoLioInteractor jalvoLioInteractorMP() {
      // Repeated calls return one object. The first call may build the dependency provider and
      // read StateTracker and GetLoggedInDriverRole from the parent.
      return interactorMPProvider.get();
    }

    @Override
    public JalvoLioRouter jalvoLioRouter() {
      // Triggers the whole lazy chain on first use; later calls return the cached router.
      return routerProvider.get();
    }
    /**
     * Each of these four helpers wraps one parent method in an anonymous Provider that captures
     * the parent argument. Every get() calls the parent anew and checks for null, and none of the
     * four is cached.
     */
    private static Provider<StateTracker> JalvoLioComponent_JalvoLioComponentImpl_stateTrackerProvider(
          final JalvoLioBuilder.ParentComponent parentComponentParam) {
      return new Provider<StateTracker>() {
          @Override
        public StateTracker get() {
            return Preconditions.checkNotNullFromComponent(parentComponentParam.stateTracker());
          }
        };
    }

    /**
     * Its only consumer here is LocalAuthStoreFactory.create in initialize.
     */
    private static Provider<AuthRepository> JalvoLioComponent_JalvoLioComponentImpl_authRepositoryProvider(
          final JalvoLioBuilder.ParentComponent parentComponentParam) {
      return new Provider<AuthRepository>() {
          @Override
        public AuthRepository get() {
            return Preconditions.checkNotNullFromComponent(parentComponentParam.authRepository());
          }
        };
    }

    /**
     * Consumed by PresenterFactory; it reads the same parent analytics() method as the analytics()
     * accessor.
     */
    private static Provider<AnalyticsTracker> JalvoLioComponent_JalvoLioComponentImpl_analyticsProvider(
          final JalvoLioBuilder.ParentComponent parentComponentParam) {
      return new Provider<AnalyticsTracker>() {
          @Override
        public AnalyticsTracker get() {
            return Preconditions.checkNotNullFromComponent(parentComponentParam.analytics());
          }
        };
    }

    /**
     * Consumed by PresenterFactory alongside analyticsProvider; it reads parent
     * getRemoteConfigRepo() on each get().
     */
    private static Provider<RemoteConfigRepo> JalvoLioComponent_JalvoLioComponentImpl_remoteConfigRepoProvider(
          final JalvoLioBuilder.ParentComponent parentComponentParam) {
      return new Provider<RemoteConfigRepo>() {
          @Override
        public RemoteConfigRepo get() {
            return Preconditions.checkNotNullFromComponent(parentComponentParam.getRemoteConfigRepo());
          }
        };
    }
  }
}
