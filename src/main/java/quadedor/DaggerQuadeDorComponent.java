/*
 * Wires the QuadeDor screen's objects together with Dagger's runtime helpers. A caller gets a
 * builder from builder() and supplies five inputs, and build() turns them into a component. That
 * component creates the router, the controller and the interactor on first request and keeps one
 * of each. The interactor receives the upstream bridge as its presenter, the controller wraps that
 * interactor, and the router wraps this component, the view binding and the controller. Apart from
 * router(), interactorMP() and inject(), each component method forwards to the parent component
 * and rejects a null result.
 */
package quadedor;

import analytics3.RemoteConfigRepo;

import android.app.Activity;
import android.content.Context;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.quadedor.QuadeDorView;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import app.binding.QuadeDorBinding;

import in.porter.driverapp.shared.root.loggedin.home.deliverynote.quadedor.QuadeDorInteractor;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


import presenter.PendingNoteActions;

import rib.PresenterInjector;

import app.delivery.ui.QuadeDorBridge;

import app.navigation.NavigationLauncher;
import app.navigation.InteractorDependenciesBuilder;

import analytics14.AnalyticsTracker;

import deliverynote2.DeliveryNoteActions;

import deliverynote.DeliveryNoteRepo;

import language.LocaleManager;

import coroutine2.InteractorCoroutineExceptionHandler;

import app.location7.LocationRepo;

import app.localization2.LocalizationRepository;

import app.ui2.UiActions;

/**
 * The suppressed warnings cover the raw Provider cast in initialize, which would otherwise be
 * reported as unchecked and rawtypes.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerQuadeDorComponent {
  // Returns a new builder on each call, so builders are never shared between components; all five
  // setters must be called before build().
  public static QuadeDorBuilder.QuadeDorComponent.QuadeDorComponentBuilder builder() {
    return new ComponentBuilder();
  }

  // Every setter null-checks its argument, so passing null throws NullPointerException at once
  // rather than at build(). Calling a setter twice keeps the last value. Setters may be called in
  // any order because only build() reads the fields.
  private static final class ComponentBuilder implements QuadeDorBuilder.QuadeDorComponent.QuadeDorComponentBuilder {
    private QuadeDorDependency sharedDependency;

    private QuadeDorView view;

    private QuadeDorBridge upstreamBridge;

    /**
     * Goes to viewProvider and from there to the router; view() stores a separate QuadeDorView
     * object.
     */
    private QuadeDorBinding bindedView;

    /**
     * The parent is the source of every pass-through binding and of the context, application,
     * activity, remote config and analytics providers.
     */
    private QuadeDorBuilder.QuadeDorParentComponent parent;

    @Override
    public ComponentBuilder parentComponent(
        QuadeDorBuilder.QuadeDorParentComponent parentComponent) {
      this.parent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public ComponentBuilder sharedDependency(QuadeDorDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public ComponentBuilder view(QuadeDorView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ComponentBuilder composeUpstreamBridge(QuadeDorBridge upstreamBridge) {
      this.upstreamBridge = Preconditions.checkNotNull(upstreamBridge);
      return this;
    }

    @Override
    public ComponentBuilder bindView(QuadeDorBinding bindedView) {
      this.bindedView = Preconditions.checkNotNull(bindedView);
      return this;
    }

    @Override
    public QuadeDorBuilder.QuadeDorComponent build() {
      // Each check throws IllegalStateException naming the missing type, so a forgotten setter
      // fails here rather than later inside a provider; the order of the checks only decides which
      // missing input is reported first.
      Preconditions.checkBuilderRequirement(sharedDependency, QuadeDorDependency.class);
      Preconditions.checkBuilderRequirement(view, QuadeDorView.class);
      Preconditions.checkBuilderRequirement(upstreamBridge, QuadeDorBridge.class);
      Preconditions.checkBuilderRequirement(bindedView, QuadeDorBinding.class);
      Preconditions.checkBuilderRequirement(parent, QuadeDorBuilder.QuadeDorParentComponent.class);
      // The argument order differs from the field order and must match the ComponentImpl
      // constructor, which takes the parent first.
      return new ComponentImpl(parent, sharedDependency, view, upstreamBridge, bindedView);
    }
  }

  // One instance is made per build(). The DoubleCheck providers set up in initialize belong to
  // that instance, so two components built from the same inputs still hold separate routers,
  // controllers and interactors.
  private static final class ComponentImpl implements QuadeDorBuilder.QuadeDorComponent {
    /**
     * This self-reference is handed to componentProvider so the router receives this component.
     * Field initializers run before the constructor body, so the field is already set when
     * initialize reads it.
     */
    private final ComponentImpl component = this;

    /**
     * Kept for the pass-through methods and for inject(), which read the parent directly on every
     * call instead of going through a provider.
     */
    private final QuadeDorBuilder.QuadeDorParentComponent parentComponent;

    /**
     * The provider fields are assigned only in initialize, which the constructor always calls, and
     * are read afterwards.
     */
    Provider<NavigationLauncher> presenterDependenciesProvider;

    /**
     * Scoped: the first get() builds the interactor, and later calls, including the one made by
     * the controller factory, return that same object.
     */
    Provider<QuadeDorInteractor> interactorMPProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    /**
     * Typed as PendingNoteActions but backed by the upstream bridge instance.
     */
    Provider<PendingNoteActions> presenterProvider;

    /**
     * Despite its name, this yields the QuadeDorController, built once and then reused.
     */
    Provider<QuadeDorController> presenterFactoryProvider;

    Provider<QuadeDorRouter> routerProvider;

    Provider<QuadeDorBuilder.QuadeDorComponent> componentProvider;

    /**
     * Holds the upstream bridge, not the interactor; the interactor comes from
     * interactorMPProvider.
     */
    Provider<QuadeDorBridge> interactorProvider;

    Provider<QuadeDorBinding> viewProvider;

    Provider<QuadeDorBuilder.QuadeDorParentComponent> parentComponentProvider;

    Provider<QuadeDorDependency> sharedDependencyProvider;

    /**
     * These four providers and analyticsProvider are unscoped adapters over the parent, so each
     * get() asks the parent again.
     */
    Provider<Context> contextProvider;

    Provider<MainApplication> mainApplicationProvider;

    Provider<Activity> activityProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    ComponentImpl(
        QuadeDorBuilder.QuadeDorParentComponent parentComponent,
        QuadeDorDependency sharedDependencyParam, QuadeDorView viewParam,
        QuadeDorBridge upstreamBridgeParam, QuadeDorBinding bindedViewParam) {
      // Stored before initialize runs so the pass-through methods use the parent independently of
      // the provider graph.
      this.parentComponent = parentComponent;

      initialize(parentComponent, sharedDependencyParam, viewParam, upstreamBridgeParam, bindedViewParam);
    }

    private void initialize(
        final QuadeDorBuilder.QuadeDorParentComponent parentComponent,
        final QuadeDorDependency sharedDependencyParam,
        final QuadeDorView viewParam, final QuadeDorBridge upstreamBridgeParam,
        final QuadeDorBinding bindedViewParam) {
      // Order matters from here on: each factory below stores the provider references it is given,
      // so every provider must be assigned before the line that passes it on. A factory created
      // above its inputs would capture a null provider and fail on its first get(). The bridge is
      // then exposed through a raw cast as PendingNoteActions, so that type is checked only where
      // the value is used.
      this.interactorProvider = InstanceFactory.create(upstreamBridgeParam);
      // the upstream bridge also serves as the presenter
      this.presenterProvider = DoubleCheck.provider((Provider) interactorProvider);
      // InstanceFactory returns the exact object it was given, so the router receives this
      // component.
      this.componentProvider = InstanceFactory.create(component);
      // The router receives the binding, not the QuadeDorView.
      this.viewProvider = InstanceFactory.create(bindedViewParam);
      // Wraps the parent itself so the interactor factory can take it as a Provider.
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      // The shared dependency is consumed only by the interactor factory.
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);
      // These adapters read the parent lazily, so nothing is fetched during construction. A null
      // from the parent surfaces as NullPointerException only when a dependent object is first
      // built.
      this.contextProvider = new ContextProvider(parentComponent);
      this.mainApplicationProvider = new MainApplicationProvider(parentComponent);
      this.activityProvider = new ActivityProvider(parentComponent);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      // No DoubleCheck wraps this provider, so any reuse across get() calls depends on
      // InteractorDependenciesBuilder. The scoped interactor below asks it only once per
      // component.
      this.presenterDependenciesProvider = InteractorDependenciesBuilder.create(contextProvider, mainApplicationProvider, activityProvider, remoteConfigRepoProvider);
      // Wrapped in DoubleCheck so the interactor is created once, by whichever of interactorMP()
      // or router() runs first, and is then shared by both.
      this.interactorMPProvider = DoubleCheck.provider(InteractorFactory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider, presenterDependenciesProvider));
      // Assigned after the interactor and before the controller factory, which is its only
      // consumer.
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      // Caching the controller keeps one QuadeDorController per component, shared by the router
      // and by any other caller of this provider. Controllers passed to inject() are separate
      // objects and never go through this cache.
      this.presenterFactoryProvider = DoubleCheck.provider(PresenterFactory.create(interactorMPProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // Assigned last because it depends on the controller provider. Its first get() pulls the
      // whole chain: the router needs the controller, and the controller needs the interactor,
      // which needs the bridge, the shared dependency, the parent and the navigation launcher.
      this.routerProvider = DoubleCheck.provider(RouterFactory.create(componentProvider, viewProvider, presenterFactoryProvider));
    }

    /**
     * Fills the members of a controller created elsewhere. It does not set the interactor; only
     * the constructor call in PresenterFactory supplies that.
     */
    @Override
    public void inject(QuadeDorController controller) {
      injectQuadeDorController(controller);
    }

    @Override
    public QuadeDorRouter router() {
      // Repeated calls return the same router because the provider is scoped.
      return routerProvider.get();
    }

    @Override
    public QuadeDorInteractor interactorMP() {
      // Returns the same interactor that the router's controller was built with.
      return interactorMPProvider.get();
    }

    /**
     * This method and every one after it up to interactorCoroutineExceptionHandler() forward
     * straight to the parent on each call without caching. checkNotNullFromComponent throws
     * NullPointerException if the parent returns null, so a missing parent value fails at this
     * call site.
     */
    @Override
    public app.abtest.ABTestManager abTestManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.abTestManager());
    }

    /**
     * ActivityProvider calls the same parent method, so the navigation launcher sees the activity
     * the parent returns at the moment it is built.
     */
    @Override
    public android.app.Activity activity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activity());
    }

    @Override
    public app.lifecycle4.EventStreamReader activityLifeCycleStreams() {
      // Returns an EventStreamReader; appLifeCycleEventStream() returns the AppEventReader type
      // through its own parent call.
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

    /**
     * Returns the analytics5 tracker type, which is distinct from the imported analytics14
     * AnalyticsTracker that analytics() returns and the controller receives.
     */
    @Override
    public analytics5.AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public app.network.logging.ApiLogger apiLogger() {
      return Preconditions.checkNotNullFromComponent(parentComponent.apiLogger());
    }

    /**
     * Read independently of activity(); whether both return one object is up to the parent.
     */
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

    /**
     * Returns an AppCoroutineScope; coroutineScope() returns a plain kotlinx CoroutineScope
     * through a separate parent call.
     */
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

    /**
     * Typed as the platform Application; mainApplication() returns the MainApplication type
     * through a different parent method.
     */
    @Override
    public android.app.Application application() {
      return Preconditions.checkNotNullFromComponent(parentComponent.application());
    }

    @Override
    public com.zenrevan.android.driverapp.data.auth.AuthRepository authRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.authRepository());
    }

    /**
     * Six methods in this class return the same HttpClient type, and each maps to its own parent
     * method, so the client a caller gets depends only on which method it calls.
     */
    @Override
    public io.ktor.client.HttpClient basicHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClient());
    }

    /**
     * Returns the HttpClientProvider type rather than a client; gatewayOkHttpClientProvider() is
     * the only other method with this return type.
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
     * Typed as ChatInfoReader; mutableChatInfoRepo() returns ChatInfoRepo through a separate
     * parent call.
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
     * ContextProvider makes this same parent call for the navigation launcher.
     */
    @Override
    public android.content.Context context() {
      return Preconditions.checkNotNullFromComponent(parentComponent.context());
    }

    /**
     * Returns the kotlinx handler; interactorCoroutineExceptionHandler() returns a different type
     * from its own parent method.
     */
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

    /**
     * Returns the SuspendProvider wrapper itself; forwarding it does not invoke it, so no
     * BooleanCheck is produced here.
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

    /**
     * A third tracker type, from analytics10, separate from those returned by analyticsManager()
     * and analytics().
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

    /**
     * Typed as AppConfigProvider; getMutableAppConfigRepo() returns AppConfigStore through its own
     * parent call.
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

    /**
     * MainApplicationProvider makes this same parent call.
     */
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

    /**
     * The File type argument is fixed by the parent method's signature.
     */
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
    public LocalizationRepository stringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
    }

    /**
     * The remote config repo also reaches the controller through RemoteConfigRepoProvider and
     * through inject(); all three paths call this same parent method.
     */
    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    @Override
    public DeliveryNoteRepo deliveryNoteRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.deliveryNoteRepo());
    }

    @Override
    public DeliveryNoteActions deliveryNoteAnalytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.deliveryNoteAnalytics());
    }

    @Override
    public LocationRepo porterLocationRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.porterLocationRepo());
    }

    @Override
    public LocaleManager appLanguageRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
    }

    @Override
    public UiActions uiUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
    }

    /**
     * inject() and AnalyticsProvider both call this same parent method, so the controller gets the
     * parent's tracker whichever way it is built.
     */
    @Override
    public AnalyticsTracker analytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    /**
     * Typed InteractorCoroutineExceptionHandler, unlike coroutineExceptionHandler() above.
     */
    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    /**
     * Follows the same member steps as PresenterFactory.get(): presenter first, then analytics,
     * then remote config. The presenter comes through the scoped provider, so it is the same
     * bridge the interactor received, while analytics and remote config are read straight from the
     * parent.
     */
    private QuadeDorController injectQuadeDorController(
        QuadeDorController instance) {
      // presenterProvider.get() returns the upstream bridge passed to the builder.
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      com.zenrevan.android.driverapp.ribs.base.RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      com.zenrevan.android.driverapp.ribs.base.RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      // Returns the instance it was given; inject() discards the return value.
      return instance;
    }

    /**
     * Adapts a parent method into a Provider so it can be handed to factories before anything is
     * fetched; get() asks the parent on every call and caches nothing.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final QuadeDorBuilder.QuadeDorParentComponent parentComponent;

      ContextProvider(
          QuadeDorBuilder.QuadeDorParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public Context get() {
        // Throws NullPointerException when the parent returns null, at the moment a dependent
        // object is being built.
        return Preconditions.checkNotNullFromComponent(parentComponent.context());
      }
    }

    /**
     * Follows the same lazy, uncached pattern as ContextProvider, for the application object.
     */
    private static final class MainApplicationProvider implements Provider<MainApplication> {
      private final QuadeDorBuilder.QuadeDorParentComponent parentComponent;

      MainApplicationProvider(
          QuadeDorBuilder.QuadeDorParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public MainApplication get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
      }
    }

    /**
     * Follows the same lazy pattern for the activity, which the navigation launcher needs.
     */
    private static final class ActivityProvider implements Provider<Activity> {
      private final QuadeDorBuilder.QuadeDorParentComponent parentComponent;

      ActivityProvider(
          QuadeDorBuilder.QuadeDorParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public Activity get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.activity());
      }
    }

    /**
     * Shared by the navigation launcher and the controller factory; each get() re-reads the
     * parent.
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final QuadeDorBuilder.QuadeDorParentComponent parentComponent;

      RemoteConfigRepoProvider(
          QuadeDorBuilder.QuadeDorParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }

    /**
     * Only the controller factory consumes this provider; inject() bypasses it and calls the
     * parent directly.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final QuadeDorBuilder.QuadeDorParentComponent parentComponent;

      AnalyticsProvider(
          QuadeDorBuilder.QuadeDorParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }
  }
}
