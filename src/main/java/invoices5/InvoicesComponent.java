/*
 * Wires one invoices screen together with Dagger's runtime helpers. A caller fills the Builder
 * with a shared dependency, a container view, an upstream bridge and a parent component, and
 * build() checks that all four are set before it creates InvoicesComponentImpl. The impl's
 * constructor links providers in dependency order. The bridge serves as the presenter. The
 * interactor is made from the parent, the presenter and the shared dependency. The interactor node
 * is made from the interactor, the presenter, analytics and remote config. The router is made from
 * this component, the container and the node. The interactor, node and router are each cached once
 * per component, and the remaining accessors forward to the parent on every call, rejecting a null
 * result.
 */
package invoices5;

import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;

import in.porter.driverapp.shared.root.loggedin.wallet.invoices.InvoicesInteractor;

import analytics14.AnalyticsTracker;

import language.LocaleManager;

import coroutine2.InteractorCoroutineExceptionHandler;

import wallet.invoices.InvoiceRepository;

import app.analytics.earnings.EarningsAnalytics;

import invoices4.InvoicesView;

import invoices6.InvoicesDependency;

import app.invoices.ui.InvoicesComposeUpstreamBridge;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import rib.PresenterInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds only the static entry point and the two private nested classes and keeps no state of its
 * own, so every usable component comes from builder().
 */
public final class InvoicesComponent {
  /**
   * Returns a fresh Builder on each call. Builders share nothing, so two components built from
   * separate builders keep separate cached interactors, nodes and routers.
   */
  public static InvoicesBuilder.InvoicesComponent.InvoicesComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Collects the four required inputs. Each setter rejects null at once with a
   * NullPointerException and returns this for chaining. Calling a setter twice keeps the last
   * value, and nothing is checked for completeness until build().
   */
  private static final class Builder implements InvoicesBuilder.InvoicesComponent.InvoicesComponentBuilder {
    private InvoicesDependency sharedDependency;

    private ComposeFrameLayoutContainer view;

    private InvoicesComposeUpstreamBridge composeUpstreamBridge;

    /**
     * Supplies every pass-through binding of the impl, plus the analytics and remote config that
     * get injected into the interactor node.
     */
    private InvoicesBuilder.InvoicesParentComponent parentComponent;

    @Override
    public Builder sharedDependency(InvoicesDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public Builder view(ComposeFrameLayoutContainer view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder composeUpstreamBridge(InvoicesComposeUpstreamBridge composeUpstreamBridge) {
      this.composeUpstreamBridge = Preconditions.checkNotNull(composeUpstreamBridge);
      return this;
    }

    @Override
    public Builder parentComponent(InvoicesBuilder.InvoicesParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public InvoicesBuilder.InvoicesComponent build() {
      // The checks run in this order and stop at the first missing input. For example, with both
      // view and bridge unset, the IllegalStateException names ComposeFrameLayoutContainer and the
      // bridge check is never reached.
      Preconditions.checkBuilderRequirement(sharedDependency, InvoicesDependency.class);
      Preconditions.checkBuilderRequirement(view, ComposeFrameLayoutContainer.class);
      Preconditions.checkBuilderRequirement(composeUpstreamBridge, InvoicesComposeUpstreamBridge.class);
      Preconditions.checkBuilderRequirement(parentComponent, InvoicesBuilder.InvoicesParentComponent.class);
      // Each call makes a new impl with its own provider graph, so calling build() twice on one
      // builder yields two components that share the inputs but not the cached interactor, node or
      // router.
      return new InvoicesComponentImpl(parentComponent, sharedDependency, view, composeUpstreamBridge);
    }
  }

  /**
   * Owns the provider graph for one invoices screen. The provider fields are package-private and
   * not final, and they are assigned only in the constructor, so every assignment has to stay
   * there, ahead of any accessor call.
   */
  private static final class InvoicesComponentImpl implements InvoicesBuilder.InvoicesComponent {
    /**
     * Kept so that the pass-through accessors and inject() can call the parent directly instead of
     * going through a provider.
     */
    private final InvoicesBuilder.InvoicesParentComponent parentComponent;

    Provider<InvoicesDependency> sharedDependencyProvider;

    Provider<ComposeFrameLayoutContainer> containerProvider;

    Provider<InvoicesBuilder.InvoicesParentComponent> parentComponentProvider;

    Provider<InvoicesBuilder.InvoicesComponent> componentProvider;

    /**
     * Wrapped in DoubleCheck, so the first get() creates the interactor and each later get()
     * returns that same object. Both interactorMP() and the node factory draw from it, so the node
     * and outside callers see one interactor.
     */
    Provider<InvoicesInteractor> interactorProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    /**
     * Not cached: each get() asks the parent again, so the node receives whatever the parent
     * returns at the moment the node is built.
     */
    Provider<AnalyticsTracker> analyticsProvider;

    /**
     * Typed as InvoicesView but filled with the bridge instance through an unchecked cast in the
     * constructor.
     */
    Provider<InvoicesView> presenterProvider;

    Provider<InvoicesComposeUpstreamBridge> bridgeProvider;

    /**
     * Yields the InvoicesInteractorNode built by InvoicesPresenterFactory. The DoubleCheck wrapper
     * makes repeated get() calls return one node, which is the node handed to the router.
     */
    Provider<InvoicesInteractorNode> presenterFactoryProvider;

    /**
     * Cached. The router is built on the first router() call from this component, the container
     * view and the cached node.
     */
    Provider<InvoicesRouter> routerProvider;

    /**
     * Assigned by a field initializer, which runs before the constructor body, so it already
     * refers to this object when componentProvider wraps it below.
     */
    private final InvoicesComponentImpl componentImpl = this;

    /**
     * Assignment order matters. Each factory's create() stores the provider references it is given
     * at that moment, so a provider must be assigned before any factory that takes it. Moving the
     * interactor line above presenterProvider, for instance, would store a null provider in the
     * factory, and the first get() would then fail with a NullPointerException.
     */
    InvoicesComponentImpl(InvoicesBuilder.InvoicesParentComponent parentComponent,
        InvoicesDependency sharedDependency, ComposeFrameLayoutContainer view,
        InvoicesComposeUpstreamBridge bridge) {
      this.parentComponent = parentComponent;

      // Wraps the already-built bridge. The raw cast in the next statement lets this provider
      // stand in for Provider<InvoicesView> with no compile-time check. If the bridge did not
      // implement InvoicesView, the ClassCastException would surface where an InvoicesView is
      // used, not here.
      bridgeProvider = InstanceFactory.create(bridge);
      // the compose upstream bridge is bound as the presenter
      presenterProvider = DoubleCheck.provider((Provider) bridgeProvider);
      // Lets the router factory receive this very component, the same object whose router()
      // returns that router.
      componentProvider = InstanceFactory.create(componentImpl);
      containerProvider = InstanceFactory.create(view);
      parentComponentProvider = InstanceFactory.create(parentComponent);
      sharedDependencyProvider = InstanceFactory.create(sharedDependency);
      // The interactor factory takes the parent, the presenter and the shared dependency in that
      // order. DoubleCheck limits creation to one interactor per component.
      interactorProvider = DoubleCheck.provider(InvoicesInteractorFactory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider));
      // These two wrappers read the parent on every get() and cache nothing, unlike the
      // DoubleCheck providers around them.
      analyticsProvider = new InvoicesAnalyticsProvider(parentComponent);
      remoteConfigRepoProvider = new InvoicesRemoteConfigProvider(parentComponent);
      // The node factory builds a new node and injects presenter, analytics and remote config into
      // it. The DoubleCheck wrapper limits that to one node per component.
      presenterFactoryProvider = DoubleCheck.provider(InvoicesPresenterFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // Built last because it depends on the cached node. The first routerProvider.get() triggers
      // node creation in turn, and interactor creation too if no interactor exists yet.
      routerProvider = DoubleCheck.provider(InvoicesRouterFactory.create(componentProvider, containerProvider, presenterFactoryProvider));
    }

    /**
     * Returns the parent's analytics14 tracker. checkNotNullFromComponent throws a
     * NullPointerException if the parent returns null. Each parent pass-through below uses the
     * same check and caches nothing, so every call reaches the parent again.
     */
    @Override
    public AnalyticsTracker analytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public app.abtest.ABTestManager abTestManager() {
      // abTestManager comes straight from the parent with no wrapping, so any state it holds is
      // the parent's, not this screen's.
      return Preconditions.checkNotNullFromComponent(parentComponent.abTestManager());
    }

    @Override
    public android.app.Activity activity() {
      // activity(), appCompatActivity(), application() and context() are four separate parent
      // bindings, and nothing in this component ties them to one another.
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
      // analyticsMP() returns analytics.Analytics, a type distinct from the tracker returned by
      // analytics().
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsMP());
    }

    @Override
    public analytics5.AnalyticsTracker analyticsManager() {
      // analyticsManager() and firebaseAnalyticsManager() return AnalyticsTracker types from
      // analytics5 and analytics10. Both share the simple name with analytics()'s analytics14
      // type, so the package, not the name, decides which tracker a caller gets.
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
      // Three config accessors return distinct types. This one returns AppConfigRepository,
      // getAppConfigRepo returns AppConfigProvider, and getMutableAppConfigRepo returns
      // AppConfigStore.
      return Preconditions.checkNotNullFromComponent(parentComponent.appConfigApiRepo());
    }

    @Override
    public app.dependencies.AppDependencies appDependencies() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appDependencies());
    }

    @Override
    public fenlelix.AppCoroutineScope appLevelCoroutineScope() {
      // appLevelCoroutineScope returns the AppCoroutineScope type, separate from the kotlinx
      // CoroutineScope returned by coroutineScope().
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
      // Six accessors return io.ktor.client.HttpClient: basic, dynamicStrings, gateway, gatewayOk,
      // oms and omsOk. Because the type is the same, only the method name selects the client, and
      // mixing two of them up still compiles.
      return Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClient());
    }

    @Override
    public app.http.HttpClientProvider basicHttpClientProvider() {
      // basicHttpClientProvider and gatewayOkHttpClientProvider return the HttpClientProvider
      // type, not an HttpClient, and they are bound apart from the client accessors.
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
      // chatInfoRepo returns ChatInfoReader, while mutableChatInfoRepo returns ChatInfoRepo. The
      // parent alone decides whether both are backed by one object.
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
      // coroutineExceptionHandler returns the kotlinx handler type, while
      // interactorCoroutineExceptionHandler further down returns
      // InteractorCoroutineExceptionHandler. The two are separate bindings.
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
      // Returns a SuspendProvider of BooleanCheck rather than a BooleanCheck itself.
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
      // Location permission requesting, permissionChecker and resolvingPermissionChecker each have
      // their own type and binding in the parent.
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
      // languageRepository returns LanguageRepository, while appLanguageRepository further down
      // returns LocaleManager. Both are separate parent bindings.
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
      // The mutable notification accessor returns a Handler type, while the plain one further down
      // returns a Source type. They are separate bindings.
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
      // Typed as FileOperations over java.io.File, so callers work with File values directly.
      return Preconditions.checkNotNullFromComponent(parentComponent.storageHelper());
    }

    @Override
    public localization2.HasStringProvider stringMapper() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringMapper());
    }

    @Override
    public app.localization2.LocalizationRepository stringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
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
      // Returns the parent's androidx WorkManager unchanged.
      return Preconditions.checkNotNullFromComponent(parentComponent.workManager());
    }

    @Override
    public LocaleManager appLanguageRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
    }

    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      // The node's remote config comes from this same parent method, both through
      // remoteConfigRepoProvider and through inject(), so all three paths share one source.
      return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public InvoicesInteractor interactorMP() {
      // Unlike the parent pass-throughs, this returns the interactor cached in this component. The
      // first call creates it, which also reads the presenter, the parent and the shared
      // dependency.
      return interactorProvider.get();
    }

    @Override
    public InvoiceRepository invoiceRepo() {
      // invoiceRepo and invoicesAnalytics come from the parent, not from the shared dependency
      // passed to the builder.
      return Preconditions.checkNotNullFromComponent(parentComponent.invoiceRepo());
    }

    @Override
    public EarningsAnalytics invoicesAnalytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.invoicesAnalytics());
    }

    @Override
    public InvoicesRouter router() {
      // Returns the one cached router. The first call builds the node and, if needed, the
      // interactor before the router.
      return routerProvider.get();
    }

    /**
     * Sets presenter, analytics and remote config on a node that was constructed elsewhere. The
     * interactor it was constructed with is left untouched.
     */
    @Override
    public void inject(InvoicesInteractorNode node) {
      injectInvoicesInteractorNode(node);
    }

    /**
     * Performs the same three injections in the same order as InvoicesPresenterFactory.get(), and
     * the two have to stay in step. Analytics and remote config are fetched from the parent here
     * instead of through the provider fields, but both paths end at the same parent methods and
     * null checks.
     */
    private InvoicesInteractorNode injectInvoicesInteractorNode(
        InvoicesInteractorNode instance) {
      // presenterProvider.get() returns the bridge, so externally injected nodes and the cached
      // node share one presenter.
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Adapts the parent's analytics() to the Provider interface so the node factory can take it.
     * Each get() re-reads the parent and null-checks the result.
     */
    private static final class InvoicesAnalyticsProvider implements Provider<AnalyticsTracker> {
      private final InvoicesBuilder.InvoicesParentComponent parentComponent;

      InvoicesAnalyticsProvider(InvoicesBuilder.InvoicesParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * Does the same for getRemoteConfigRepo(), again without caching.
     */
    private static final class InvoicesRemoteConfigProvider implements Provider<RemoteConfigRepo> {
      private final InvoicesBuilder.InvoicesParentComponent parentComponent;

      InvoicesRemoteConfigProvider(InvoicesBuilder.InvoicesParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
