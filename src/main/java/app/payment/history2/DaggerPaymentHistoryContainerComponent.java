/*
 * Assembles the payment history container's object graph from three inputs: the params, the parent
 * component and the view. The builder checks that all three are set and then creates a component,
 * whose initialize step links the providers in dependency order. The view also serves as the
 * presenter, and one memoized PaymentHistoryContainerInteractor per component is shared by the rib
 * interactor, the failure listener, the view listener and interactorMP. Four accessors
 * (interactorMP, the router and the two request listeners) come from these local providers. Every
 * other accessor forwards to the parent component and rejects a null result.
 */
package app.payment.history2;

import analytics3.RemoteConfigRepo;

import app.payment.history2.PaymentHistoryContainerBuilder.PaymentHistoryContainerComponent;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_history.container.PaymentHistoryContainerView;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import analytics7.EventRecorder2;

import in.porter.driverapp.shared.root.payment_platform.payment_history.container.PaymentHistoryContainerInteractor;

import rib.PresenterInjector;

import app.payment.history.PaymentHistoryContainerParams;

import app.payment.history.PaymentHistoryContainerListener;

import weekly.summary.state.WeeklySummaryViewState;

import root.config.TeldeNia;

import analytics14.AnalyticsTracker;

import language.LocaleManager;

import coroutine2.InteractorCoroutineExceptionHandler;

import app.localization2.LocalizationRepository;

import io.ktor.client.HttpClient;

import failure.FailureListener;

import paymenthistory2.PaymentHistoryListener;

/**
 * Entry point that only hands out builders; the class holds no state of its own.
 */
public final class DaggerPaymentHistoryContainerComponent {

  /**
   * Returns a new builder on each call, so separate callers never share half-filled state.
   */
  public static PaymentHistoryContainerComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the three inputs. The setters may be called in any order, and calling one again
   * replaces the earlier value. Nothing is wired until build.
   */
  private static final class Builder implements PaymentHistoryContainerComponent.Builder {
    /**
     * Stays null until params() is called; build() rejects it while it is still null.
     */
    private PaymentHistoryContainerParams params;
    private PaymentHistoryContainerBuilder.ParentComponent parentComponent;
    private PaymentHistoryContainerView view;

    @Override
    public Builder params(PaymentHistoryContainerParams params) {
      // Preconditions.checkNotNull throws NullPointerException here, so a null input fails at the
      // setter rather than later inside the graph.
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder parentComponent(PaymentHistoryContainerBuilder.ParentComponent parentComponent) {
      // Same early null rejection as the params setter.
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(PaymentHistoryContainerView view) {
      // Same early null rejection; this instance later backs both the view and the presenter
      // bindings.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PaymentHistoryContainerComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class. The checks
      // run params, then view, then parent, so the first unset one in that order is the one
      // reported.
      Preconditions.checkBuilderRequirement(params, PaymentHistoryContainerParams.class);
      Preconditions.checkBuilderRequirement(view, PaymentHistoryContainerView.class);
      Preconditions.checkBuilderRequirement(parentComponent, PaymentHistoryContainerBuilder.ParentComponent.class);
      // Each build() call creates a new component with its own memoized instances, so building
      // twice from one builder gives two independent graphs.
      return new PaymentHistoryContainerComponentImpl(parentComponent, params, view);
    }
  }

  /**
   * The component itself. Providers are assigned once in initialize, and the DoubleCheck-wrapped
   * ones create at most one instance each for the life of this component.
   */
  private static final class PaymentHistoryContainerComponentImpl implements PaymentHistoryContainerComponent {
    /**
     * Self-reference used in initialize to register this component as an injectable value, which
     * the router factory needs.
     */
    private final PaymentHistoryContainerComponentImpl componentImpl = this;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<TeldeNia> appUserProvider;

    Provider<FailureListener> failureListenerProvider;

    /**
     * Memoized, so the same container interactor reaches the rib interactor, the failure listener,
     * the view listener and interactorMP.
     */
    Provider<PaymentHistoryContainerInteractor> containerInteractorProvider;

    /**
     * Builds the rib interactor through PaymentHistoryContainerPresenterFactory and keeps that
     * single instance.
     */
    Provider<PaymentHistoryContainerRibInteractor> interactorProvider;

    Provider<PaymentHistoryContainerListener> listenerProvider;

    /**
     * Kept for the forwarding accessors and injectInteractor, which read the parent directly on
     * each call instead of going through a provider.
     */
    private final PaymentHistoryContainerBuilder.ParentComponent parentComponent;

    /**
     * Wraps this component so RouterFactory can receive it as a dependency.
     */
    Provider<PaymentHistoryContainerComponent> componentProvider;

    Provider<PaymentHistoryContainerParams> paramsProvider;

    Provider<PaymentHistoryContainerBuilder.ParentComponent> parentComponentProvider;

    Provider<PaymentHistoryListener> viewListenerProvider;

    /**
     * Typed as WeeklySummaryViewState but filled from the view provider, so it hands out the view
     * instance.
     */
    Provider<WeeklySummaryViewState> presenterProvider;

    Provider<PaymentHistoryContainerView> viewProvider;

    Provider<PaymentHistoryContainerRouter> routerProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    PaymentHistoryContainerComponentImpl(PaymentHistoryContainerBuilder.ParentComponent parentComponentParam,
        PaymentHistoryContainerParams paramsParam, PaymentHistoryContainerView viewParam) {
      // The field is set before initialize runs. initialize itself uses the parameter, but the
      // accessors depend on the field.
      this.parentComponent = parentComponentParam;

      initialize(parentComponentParam, paramsParam, viewParam);
    }

    /**
     * Assignment order matters: each factory's create() stores the provider fields it is given, so
     * a dependency must be assigned before the line that passes it on, or a null provider would be
     * captured.
     */
    private void initialize(final PaymentHistoryContainerBuilder.ParentComponent parentComponentParam,
        final PaymentHistoryContainerParams paramsParam, final PaymentHistoryContainerView viewParam) {

      // InstanceFactory returns the same given instance on every get().
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view instance also serves as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) this.viewProvider);
      // Makes the component injectable as its own dependency; this works because componentImpl
      // already refers to this object.
      this.componentProvider = InstanceFactory.create((PaymentHistoryContainerComponent) this.componentImpl);
      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
      // Not memoized: each get() reads requestPaymentHistoryContainerListener from the parent
      // again and throws if it returns null.
      this.listenerProvider = new PaymentHistoryContainerListenerProvider(parentComponentParam);
      this.paramsProvider = InstanceFactory.create(paramsParam);
      // Reads getAppUser from the parent on each get(), with the same null rejection.
      this.appUserProvider = new AppUserProvider(parentComponentParam);
      // Needs the parent, presenter, listener, params and app user providers, all assigned above.
      // DoubleCheck limits creation to one interactor per component, so the listener and app user
      // are read only once on this path.
      this.containerInteractorProvider = DoubleCheck.provider((Provider) PaymentHistoryContainerInteractorFactory.create(this.parentComponentProvider, this.presenterProvider, this.listenerProvider, this.paramsProvider, this.appUserProvider));
      // Analytics and remote config are read from the parent on each get(); the rib interactor
      // path below pulls them once, when it is first created.
      this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponentParam);
      // Has to come after containerInteractorProvider, which it captures. Memoized, so the router
      // and any later lookup see one rib interactor.
      this.interactorProvider = DoubleCheck.provider((Provider) PaymentHistoryContainerPresenterFactory.create(this.containerInteractorProvider, this.presenterProvider, this.analyticsProvider, this.remoteConfigRepoProvider));
      // Assigned after interactorProvider because RouterFactory captures it. The first router
      // lookup can therefore trigger creation of the rib interactor and the container interactor.
      this.routerProvider = DoubleCheck.provider((Provider) RouterFactory.create(this.componentProvider, this.viewProvider, this.interactorProvider));
      // Derived from the shared container interactor, so failures are reported to the same
      // instance that interactorMP returns.
      this.failureListenerProvider = DoubleCheck.provider((Provider) FailureListenerFactory.create(this.containerInteractorProvider));
      // Also derived from the shared container interactor and memoized, so repeated requests
      // return one listener.
      this.viewListenerProvider = DoubleCheck.provider((Provider) ViewListenerFactory.create(this.containerInteractorProvider));
    }

    /**
     * Fills members on an instance created elsewhere and returns that same instance. Analytics and
     * remote config are fetched fresh from the parent here, not through the local providers, and a
     * null from the parent throws NullPointerException.
     */
    private PaymentHistoryContainerRibInteractor injectInteractor(
        PaymentHistoryContainerRibInteractor instance) {
      // The presenter set here is the view, because presenterProvider is backed by viewProvider.
      PresenterInjector.injectPresenter(instance, this.presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * This accessor and every parent-backed one after it call the parent on each invocation with
     * no caching. checkNotNullFromComponent throws NullPointerException if the parent returns
     * null.
     */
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
    public app.activity4.ActivityResultSource activityResultStream() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream());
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

    @Override
    public AnalyticsTracker analytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public LocaleManager appLanguageRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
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
     * Returns the memoized container interactor and creates it on the first call; later calls get
     * the same object used by the listeners.
     */
    @Override
    public PaymentHistoryContainerInteractor interactorMP() {
      return containerInteractorProvider.get();
    }

    @Override
    public HttpClient omsOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.omsOkHttpClient());
    }

    @Override
    public PaymentHistoryContainerRouter paymentHistoryContainerRouter() {
      // Memoized router; the first call may build the container interactor, the rib interactor and
      // then the router, in that order.
      return routerProvider.get();
    }

    @Override
    public FailureListener requestFailureListener() {
      // Memoized failure listener built from the shared container interactor.
      return failureListenerProvider.get();
    }

    @Override
    public PaymentHistoryListener requestPaymentHistoryViewListener() {
      // Memoized view listener built from the shared container interactor.
      return viewListenerProvider.get();
    }

    @Override
    public LocalizationRepository stringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
    }

    /**
     * Injects into the instance the caller passes in. It does not consult interactorProvider, so
     * it does not replace or reuse the instance that provider creates.
     */
    @Override
    public void inject(PaymentHistoryContainerRibInteractor interactor) {
      injectInteractor(interactor);
    }

    /**
     * Reads getAppUser from the parent on every get() and caches nothing. Memoization happens only
     * where a DoubleCheck wraps this provider.
     */
    private static final class AppUserProvider implements Provider<TeldeNia> {
      private final PaymentHistoryContainerBuilder.ParentComponent parentComponent;

      AppUserProvider(PaymentHistoryContainerBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public TeldeNia get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getAppUser());
      }
    }

    /**
     * Reads the container listener from the parent on every get(); the value is kept only through
     * the memoized container interactor that consumes it.
     */
    private static final class PaymentHistoryContainerListenerProvider implements Provider<PaymentHistoryContainerListener> {
      private final PaymentHistoryContainerBuilder.ParentComponent parentComponent;

      PaymentHistoryContainerListenerProvider(PaymentHistoryContainerBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public PaymentHistoryContainerListener get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.requestPaymentHistoryContainerListener());
      }
    }

    /**
     * Delegates to the parent's analytics on each get(). It exists so the analytics can be passed
     * around as a Provider.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final PaymentHistoryContainerBuilder.ParentComponent parentComponent;

      AnalyticsProvider(PaymentHistoryContainerBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * Delegates to the parent's getRemoteConfigRepo on each get(), rejecting null like the other
     * delegating providers.
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final PaymentHistoryContainerBuilder.ParentComponent parentComponent;

      RemoteConfigRepoProvider(PaymentHistoryContainerBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
