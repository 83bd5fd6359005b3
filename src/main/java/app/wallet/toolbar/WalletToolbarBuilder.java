/*
 * Assembles the wallet toolbar's Dagger component: a builder collects four required inputs (shared
 * dependency, toolbar view, screen view group, parent component), and build() passes them to
 * ComponentImpl. ComponentImpl wires its providers in initialize(). There the view doubles as the
 * presenter, the shared interactor is memoized and feeds the memoized rib interactor, and that in
 * turn feeds the memoized router. Almost every other accessor forwards straight to the parent
 * component and fails with a NullPointerException if the parent hands back null. Only
 * interactorMP(), router() and inject() use the local wiring, so repeated calls on one component
 * see the same interactor, router and view.
 */
package app.wallet.toolbar;

import analytics14.AnalyticsTracker;

import analytics3.RemoteConfigRepo;

import analytics7.EventRecorder2;

import app.deviceid.DeviceIdProvider;

import app.prefs4.AppState;

import app.products.DefaultProductsLoader;

import android.app.Activity;

import android.view.ViewGroup;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.wallet_toolbar.WalletToolbarView;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import coroutine2.InteractorCoroutineExceptionHandler;

import crashlytics.Crashlytics;

import dagger.internal.DoubleCheck;

import dagger.internal.InstanceFactory;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.wallet.wallet_toolbar.WalletToolbarInteractor;

import app.analytics.earnings.EarningsAnalytics;

import language.LocaleManager;


import io.ktor.client.HttpClient;

import rib.PresenterInjector;

import kotlinx.serialization.json.Json;

import app.localization2.LocalizationRepository;

import app.ui2.UiActions;

import app.data.AppUser;

import wallet.invoices.InvoiceRepository;

import wallet.toolbar.WalletInvoiceClicksRepository;

import wallet.toolbar.WalletToolbarDependency;

import wallet.toolbar3.WalletToolbarView2;

import root.config.TeldeNia;
public final class WalletToolbarBuilder {
  /**
   * Returns a new, empty builder on each call. Components built from separate builders share
   * nothing local, and each gets its own memoized interactor, rib interactor and router.
   */
  public static WalletToolbarBuilder2.Component.ComponentBuilder builder() {
    return new ComponentBuilder();
  }

  /**
   * Mutable holder for the four inputs. Setters may be called in any order and repeated, with the
   * last value winning, and nothing is checked for completeness until build().
   */
  private static final class ComponentBuilder implements WalletToolbarBuilder2.Component.ComponentBuilder {
    /**
     * Each of these four fields stays null until its setter runs; build() relies on that null to
     * spot a missing input.
     */
    private WalletToolbarDependency sharedDependency;

    private WalletToolbarView view;

    private ViewGroup screenView;

    private WalletToolbarBuilder2.ParentComponent parentComponent;

    @Override
    public WalletToolbarBuilder2.Component build() {
      // Checks run in this fixed order and stop at the first gap. A builder given only a view
      // therefore reports the missing WalletToolbarDependency first, via IllegalStateException,
      // even though screenView and parentComponent are also unset.
      Preconditions.checkBuilderRequirement(sharedDependency, WalletToolbarDependency.class);
      Preconditions.checkBuilderRequirement(view, WalletToolbarView.class);
      Preconditions.checkBuilderRequirement(screenView, ViewGroup.class);
      Preconditions.checkBuilderRequirement(parentComponent, WalletToolbarBuilder2.ParentComponent.class);
      // Each build() call makes a fresh ComponentImpl, so calling build() twice on one builder
      // yields two components with the same inputs but separate memoized instances.
      return new ComponentImpl(parentComponent, sharedDependency, view, screenView);
    }

    @Override
    public ComponentBuilder parentComponent(WalletToolbarBuilder2.ParentComponent parentComponent) {
      // Rejects null at once with a NullPointerException, so a null never reaches build();
      // returning this lets the setters chain.
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public ComponentBuilder screenView(ViewGroup screenView) {
      // The view group stored here reaches the router factory through screenViewProvider and is
      // used nowhere else in the component.
      this.screenView = Preconditions.checkNotNull(screenView);
      return this;
    }

    @Override
    public ComponentBuilder sharedDependency(WalletToolbarDependency sharedDependency) {
      // Stored as given; ComponentImpl passes it only to the interactor factory.
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public ComponentBuilder view(WalletToolbarView view) {
      // This one object reaches the router factory directly, and reaches the interactor and
      // rib-interactor factories through presenterProvider.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Holds the wiring for one toolbar. Its provider fields are package-visible but are assigned
   * only in initialize(), and are read by the factories and the few accessors that do not forward
   * to the parent.
   */
  private static final class ComponentImpl implements WalletToolbarBuilder2.Component {
    Provider<WalletToolbarView> viewProvider;

    /**
     * Typed as the presenter interface but backed by the view provider through a raw cast, so
     * get() always yields the view passed to the builder.
     */
    Provider<WalletToolbarView2> presenterProvider;

    /**
     * Yields this very component, so the router factory receives the ComponentImpl that owns it.
     */
    Provider<WalletToolbarBuilder2.Component> componentProvider;

    Provider<ViewGroup> screenViewProvider;

    Provider<WalletToolbarBuilder2.ParentComponent> parentComponentProvider;

    Provider<WalletToolbarDependency> sharedDependencyProvider;

    /**
     * Unscoped: each get() asks the parent again, and no caching happens at this level.
     */
    Provider<AppState> appStateProvider;

    Provider<WalletInvoiceClicksRepository> invoiceClicksDataRepositoryProvider;

    /**
     * Memoized by DoubleCheck: the first get() builds the interactor, and every later get() on
     * this component returns that same object.
     */
    Provider<WalletToolbarInteractor> interactorMPProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    /**
     * Memoized rib interactor. It wraps the instance from interactorMPProvider, so both refer to
     * one WalletToolbarInteractor.
     */
    Provider<WalletToolbarRibInteractor> ribInteractorProvider;

    /**
     * Memoized router. Its first get() pulls in the rib interactor and, through it, the
     * interactor, creating both if they are not yet built.
     */
    Provider<WalletToolbarRouter> routerProvider;

    /**
     * Field initializers run before the constructor body, so this self-reference is already set
     * when initialize() wraps it in componentProvider.
     */
    private final ComponentImpl componentImpl = this;

    /**
     * Used for direct delegation by the accessors and by member injection; the four small provider
     * classes hold their own reference to the same parent.
     */
    private final WalletToolbarBuilder2.ParentComponent parentComponent;

    ComponentImpl(WalletToolbarBuilder2.ParentComponent parentComponent,
        WalletToolbarDependency sharedDependency, WalletToolbarView view, ViewGroup screenView) {
      this.parentComponent = parentComponent;
      // All providers are created here, but no dependency object is built until some provider's
      // get() is first called.
      initialize(parentComponent, sharedDependency, view, screenView);
    }

    /**
     * The raw cast on presenterProvider is what needs the unchecked and rawtypes suppression.
     * Assignment order matters: each factory's create() stores the provider references it receives
     * at that moment. If the interactorMPProvider line moved below the ribInteractorProvider line,
     * that factory would capture a null provider and fail on its first get().
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(WalletToolbarBuilder2.ParentComponent parentComponent,
        WalletToolbarDependency sharedDependency, WalletToolbarView view, ViewGroup screenView) {
      // InstanceFactory returns the given object on each get(), with no lazy creation.
      this.viewProvider = InstanceFactory.create(view);
      // The toolbar view also serves as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      // Wraps the component itself; only the router factory receives it.
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.screenViewProvider = InstanceFactory.create(screenView);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependency);
      // These four providers forward to the parent on every call and are not wrapped. Caching
      // happens only in the DoubleCheck providers that consume them: the interactor factory uses
      // the first two, and the rib-interactor factory uses the other two.
      this.appStateProvider = new AppStateProvider(parentComponent);
      this.invoiceClicksDataRepositoryProvider = new InvoiceClicksDataRepositoryProvider(parentComponent);
      // The interactor factory captures five providers, all assigned above. Because it is wrapped
      // in DoubleCheck, its get(), and with it the five lookups, runs once per component.
      this.interactorMPProvider = DoubleCheck.provider(WalletToolbarInteractorFactory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider, appStateProvider, invoiceClicksDataRepositoryProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      // Captures four providers. The interactor provider among them is itself memoized, so the
      // interactor inside the rib interactor is the same one interactorMP() returns.
      this.ribInteractorProvider = DoubleCheck.provider(WalletToolbarPresenterFactory.create(interactorMPProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // Trace of a first router() call: routerProvider builds the router, asking
      // ribInteractorProvider, which asks interactorMPProvider. All three results are then cached,
      // so a later interactorMP() returns the interactor already created.
      this.routerProvider = DoubleCheck.provider(WalletToolbarRouterFactory.create(componentProvider, screenViewProvider, viewProvider, ribInteractorProvider));
    }

    /**
     * Member-injects a rib interactor supplied from outside with the presenter view, analytics and
     * remote config. Analytics and remote config come straight from the parent instead of through
     * the local providers; the result is the same, since those providers also just ask the parent.
     * The wrapped WalletToolbarInteractor is not touched, because it is a constructor argument.
     */
    private WalletToolbarRibInteractor injectWalletToolbarRibInteractor(WalletToolbarRibInteractor instance) {
      // presenterProvider always yields the builder's view, so injected instances share the
      // toolbar view with the router.
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      // If the parent returns null for analytics, this throws NullPointerException after the
      // presenter has already been set.
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * From here on, each accessor forwards one call to the parent and throws NullPointerException
     * if the parent gives null. Nothing is cached, so repeated calls return whatever the parent
     * returns each time.
     */
    @Override
    public Activity activity() {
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
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsMP());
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
    public android.app.Application application() {
      return Preconditions.checkNotNullFromComponent(parentComponent.application());
    }

    @Override
    public com.zenrevan.android.driverapp.data.auth.AuthRepository authRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.authRepository());
    }

    /**
     * Several accessors return HttpClient. Only the method name picks which parent client comes
     * back, so a caller gets the client it needs only by calling the matching method.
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
     * Three accessors return types named AnalyticsTracker from different packages: this one,
     * analyticsManager and firebaseAnalyticsManager. The import covers only this one, so the
     * others are written with full names.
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
    public LocaleManager appLanguageRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
    }

    /**
     * This is the same parent call that AppStateProvider makes, so the object given to the
     * interactor factory matches the one returned here whenever the parent returns a stable
     * instance.
     */
    @Override
    public AppState appState() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appState());
    }

    @Override
    public EventRecorder2 eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    /**
     * The declared type is TeldeNia; the value is passed through unchanged from the parent's
     * getAppUser().
     */
    @Override
    public TeldeNia getAppUser() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAppUser());
    }

    @Override
    public DefaultProductsLoader getDefaultProducts() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getDefaultProducts());
    }

    @Override
    public DeviceIdProvider getGetDeviceId() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getGetDeviceId());
    }

    /**
     * Same parent call as RemoteConfigRepoProvider and the member injection above, so all three
     * paths reach one parent source.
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
     * Unlike the forwarding accessors, this returns the component's memoized interactor and
     * creates it on the first call. It comes from the local factory, which receives the parent as
     * only one of its five inputs.
     */
    @Override
    public WalletToolbarInteractor interactorMP() {
      return interactorMPProvider.get();
    }

    @Override
    public InvoiceRepository invoiceRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.invoiceRepo());
    }

    @Override
    public EarningsAnalytics invoicesAnalytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.invoicesAnalytics());
    }

    @Override
    public Json json() {
      return Preconditions.checkNotNullFromComponent(parentComponent.json());
    }

    @Override
    public MainApplication mainApplication() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
    }

    @Override
    public HttpClient omsOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.omsOkHttpClient());
    }

    @Override
    public Crashlytics porterCrashlytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.porterCrashlytics());
    }

    /**
     * Returns the memoized router. The first call also creates the rib interactor and the
     * interactor if they do not yet exist.
     */
    @Override
    public WalletToolbarRouter router() {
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

    /**
     * The rib interactor from ribInteractorProvider already gets these members from its factory.
     * Calling this on that same instance sets them again.
     */
    @Override
    public void inject(WalletToolbarRibInteractor interactor) {
      injectWalletToolbarRibInteractor(interactor);
    }

    /**
     * Defers the parent lookup until get(), so providers can be wired in initialize() before any
     * dependency is needed. Each get() repeats the lookup.
     */
    private static final class AppStateProvider implements Provider<AppState> {
      private final WalletToolbarBuilder2.ParentComponent parentComponent;

      AppStateProvider(WalletToolbarBuilder2.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AppState get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.appState());
      }
    }

    /**
     * Supplies the invoice-clicks repository only to the interactor factory; the component has no
     * accessor for it.
     */
    private static final class InvoiceClicksDataRepositoryProvider implements Provider<WalletInvoiceClicksRepository> {
      private final WalletToolbarBuilder2.ParentComponent parentComponent;

      InvoiceClicksDataRepositoryProvider(WalletToolbarBuilder2.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public WalletInvoiceClicksRepository get() {
        // A null from the parent surfaces here only when the interactor is first built, not when
        // the component is created.
        return Preconditions.checkNotNullFromComponent(parentComponent.invoiceClicksDataRepository());
      }
    }

    /**
     * Feeds the rib-interactor factory with the same tracker type that analytics() returns.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final WalletToolbarBuilder2.ParentComponent parentComponent;

      AnalyticsProvider(WalletToolbarBuilder2.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * Feeds the rib-interactor factory the parent's remote config repository, null-checked on
     * every get().
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final WalletToolbarBuilder2.ParentComponent parentComponent;

      RemoteConfigRepoProvider(WalletToolbarBuilder2.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
