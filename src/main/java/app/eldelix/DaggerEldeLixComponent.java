/*
 * Assembles the object graph for an EldeLix view: the Builder collects the view, its container
 * ViewGroup, params, listener and parent component, and build() creates an EldeLixComponentImpl
 * from them. Its constructor wires providers in two passes, and later factories capture provider
 * objects made earlier, so assignment order matters. Most bindings come from the parent, either
 * through small Provider classes or through overrides that forward to a parent method on every
 * call. Objects owned by this component, such as the interactor, node and router, sit behind
 * DoubleCheck and are cached after the first build; eldeLixRouter() is the entry that pulls the
 * node in.
 */
package app.eldelix;

import analytics14.AnalyticsTracker;

import analytics3.AppConfigProvider;
import analytics3.RemoteConfigRepo;

import analytics5.DisplayDensityHelper;
import analytics5.DisplayDensityHelperFactory;
import analytics5.InventoryDetailsFactory;
import analytics5.ResourceProvider;

import app.activity4.ActivityResultSource;

import app.adapters.AssistantAudioAdapter;
import app.adapters.AssistantAudioAdapterFactory;
import app.adapters.DeviceInventoryMapper;
import app.adapters.DeviceInventoryMapperFactory;
import app.adapters.DeviceNetworkInfoFactory;
import app.adapters.DisplayDensityProvider;
import app.adapters.DisplayDensityProviderFactory;
import app.dialog2.DialogShower;
import app.goonline.EldeLixListener;
import app.goonline.EldeLixParams;
import app.eldelix.EldeLixBuilder.EldeLixComponent;
import app.eldelix.EldeLixBuilder.EldeLixComponent.EldeLixComponentBuilder;
import app.eldelix.EldeLixBuilder.EldeLixParentComponent;
import app.permission3.UserResultTracker;
import app.storage2.KeyValueStore;
import app.ui2.UiActions;
import app.usecases.ConfigHolderFactory;
import app.usecases.ExponentialThrottle;
import androidx.work.WorkManager;

import app.prefs4.AppState;
import app.assistant2.AssistantHelper;
import consent.ConsentPopupAction;
import consent.FgsConsentStatusTracker;
import consent.MaybeShowFGSConsentPopup;
import devicecontrol.AudioPlayer;
import devicecontrol.NetworkInfo2;
import audit2.AuditTokenProvider;
import analytics7.EventRecorder2;
import coroutine2.InteractorCoroutineExceptionHandler;
import app.permissions.FGSConsentStatusTrackerImpl;
import app.permissions.ElneRioModuleFactory;
import fenlelix.AppCoroutineScope;
import language.LocaleManager;
import app.ui6.FullScreenLoader;
import location.provider.OneTimeLatLongFetcher;
import io.ktor.client.HttpClient;
import nudge3.PlatformNudgeManager;
import app.permissions2.ResolvingPermissionChecker;
import app.dalrivik.EldeLixView2;
import app.network4.FailedRequestRetryFactory;
import rib.PresenterInjector;
import role.RolesRepository;
import root.config.DeviceInventoryProvider;
import root.config.TextProvider;
import storage.files.FileOperations;
import app.localization2.LocalizationRepository;
import app.remoteconfig.GetThrottleConfigFactory;
import app.remoteconfig.GetThrottleConfig;
import training.data.TrainingSyncStatusProvider;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrevan.android.driverapp.data.auth.AuthRepository;
import com.zenrevan.android.driverapp.integrations.workmanager.workers.failed_request_retry.FailedRequestRetryEnqueuer;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.go_online_card.view.EldeLixView;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;
import com.zenrevan.android.driverapp.util.InventoryDetails;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.home.go_online_card.EldeLixInteractor;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

/**
 * Callers only see builder(); the builder and implementation are private, so the component is
 * reachable solely through the EldeLixComponentBuilder and EldeLixComponent interfaces.
 */
public final class DaggerEldeLixComponent {
  /**
   * Each call returns a new Builder with all five inputs unset.
   */
  public static EldeLixComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Setters can be called in any order and more than once; the last value wins, and each returns
   * this for chaining.
   */
  private static final class Builder implements EldeLixComponentBuilder {
    private EldeLixView view;

    private ViewGroup screenViewGroup;

    private EldeLixParams params;

    private EldeLixListener listener;

    private EldeLixParentComponent parentComponent;

    @Override
    public Builder listener(EldeLixListener listener) {
      // checkNotNull throws NullPointerException on a null argument, so an unset field can only
      // mean the setter was never called.
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    @Override
    public Builder params(EldeLixParams params) {
      // Params are exposed through paramsProvider and read only when the interactor is built.
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder parentComponent(
        EldeLixParentComponent parentComponent) {
      // The parent is the source of most bindings here: every small Provider class and every
      // forwarding override queries it.
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder screenViewGroup(ViewGroup screenViewGroup) {
      // The container is used only by RouterFactory when the router is built.
      this.screenViewGroup = Preconditions.checkNotNull(screenViewGroup);
      return this;
    }

    @Override
    public Builder view(EldeLixView view) {
      // The view reaches the interactor, the router and, as the presenter, the node factory and
      // injectEldeLix.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public EldeLixComponent build() {
      // Each check throws IllegalStateException naming the missing type; they run in this order,
      // so if both view and listener are unset the message names EldeLixView.
      Preconditions.checkBuilderRequirement(view, EldeLixView.class);
      Preconditions.checkBuilderRequirement(screenViewGroup, ViewGroup.class);
      Preconditions.checkBuilderRequirement(params, EldeLixParams.class);
      Preconditions.checkBuilderRequirement(listener, EldeLixListener.class);
      Preconditions.checkBuilderRequirement(parentComponent, EldeLixParentComponent.class);
      // Every call makes a new component with its own DoubleCheck caches: two builds from one
      // Builder share the view and parent but get separate interactors, nodes and routers.
      return new EldeLixComponentImpl(parentComponent, view, screenViewGroup, params, listener);
    }
  }

  /**
   * Provider fields are package-private and non-final but are assigned only during construction,
   * in the two init passes.
   */
  private static final class EldeLixComponentImpl implements EldeLixComponent {
    /**
     * Refers to this object; selfProvider wraps it so RouterFactory can receive the component as
     * EldeLixComponent.
     */
    private final EldeLixComponentImpl self;

    /**
     * Used directly by the forwarding overrides and injectEldeLix, which query the parent on every
     * call rather than through a cached provider.
     */
    private final EldeLixParentComponent parentComponent;

    /**
     * Backed by InstanceFactory; hands the view to the interactor and router and underlies
     * presenterProvider.
     */
    Provider<EldeLixView> viewProvider;

    /**
     * Cached in DoubleCheck over viewProvider; feeds the node factory and injectEldeLix.
     */
    Provider<EldeLixView2> presenterProvider;

    Provider<EldeLixComponent> selfProvider;

    Provider<ViewGroup> screenViewGroupProvider;

    Provider<EldeLixParentComponent> parentComponentProvider;

    /**
     * This and listenerProvider are read only by the interactor factory.
     */
    Provider<EldeLixParams> paramsProvider;

    Provider<EldeLixListener> listenerProvider;

    Provider<OneTimeLatLongFetcher> oneTimeLatLongFetcherProvider;

    /**
     * Parent-backed and uncached; both the inventory chain and the network info chain start here.
     */
    Provider<Context> contextProvider;

    Provider<InventoryDetails> inventoryDetailsProvider;

    /**
     * Not cached itself; it is only read through tripLocationProvider's DoubleCheck, so one mapper
     * is built per component.
     */
    Provider<DeviceInventoryMapper> orderRepoProvider;

    Provider<DeviceInventoryProvider> tripLocationProvider;

    Provider<MainApplication> mainApplicationProvider;

    /**
     * Uncached helper built from MainApplication; reached only inside driverLocationProvider's
     * DoubleCheck.
     */
    Provider<DisplayDensityHelper> displayDensityHelperProvider;

    /**
     * Likewise read only through driverLocationProvider's DoubleCheck.
     */
    Provider<DisplayDensityProvider> appRepoProvider;

    Provider<TextProvider> driverLocationProvider;

    /**
     * Parent-backed and uncached; passed unwrapped to the interactor.
     */
    Provider<AppCoroutineScope> appLevelCoroutineScopeProvider;

    /**
     * Parent-backed; shared by the throttle config chain and the node factory.
     */
    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<GetThrottleConfig> ratingProvider;

    /**
     * Not cached; its only consumer is the interactor factory, which sits behind DoubleCheck, so
     * the throttle is fetched when the interactor is built.
     */
    Provider<ExponentialThrottle> nudgeProvider;

    /**
     * Cached consent action from the module's battery optimization method; passed to the
     * interactor.
     */
    Provider<ConsentPopupAction> batteryOptimizationProvider;

    /**
     * Parent-backed AppState, used only to build the consent tracker implementation.
     */
    Provider<AppState> appStateProvider;

    Provider<FGSConsentStatusTrackerImpl> routeProvider;

    Provider<FgsConsentStatusTracker> fgsConsentProvider;

    /**
     * Parent-backed; used only to build failedRequestRetryWorkerFactory.
     */
    Provider<WorkManager> workManagerProvider;

    /**
     * Cached, and read only by the FGS consent popup factory.
     */
    Provider<DialogShower> alertDialogWrapperProvider;

    /**
     * Cached popup helper combining the parent, the consent tracker and the dialog shower; passed
     * to the interactor.
     */
    Provider<MaybeShowFGSConsentPopup> maybeShowFgsConsentPopupProvider;

    /**
     * Not wrapped in DoubleCheck; passed to the interactor factory through a raw cast, where it
     * fills the RequestLogger parameter.
     */
    Provider<FailedRequestRetryEnqueuer> failedRequestRetryWorkerFactory;

    Provider<TrainingSyncStatusProvider> isDummyOrderRunningStreamProvider;

    /**
     * Parent-backed; read only inside the cached audio adapter chain.
     */
    Provider<AssistantHelper> assistantHelperProvider;

    Provider<AssistantAudioAdapter> orderHelperProvider;

    Provider<AudioPlayer> rideStatusRepoProvider;

    Provider<UiActions> uiUtilityProvider;

    /**
     * Cached network info built from context and exposed as NetworkInfo2.
     */
    Provider<NetworkInfo2> rideStatusStreamProvider;

    Provider<KeyValueStore> sharedAppStateProvider;

    /**
     * Cached interactor; both interactorMP() and the node factory draw from this provider.
     */
    Provider<EldeLixInteractor> eldeLixInteractorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    /**
     * Despite its name, holds the cached EldeLixNode, which RouterFactory takes as its last
     * argument.
     */
    Provider<EldeLixNode> routerBuilderProvider;

    Provider<EldeLixRouter> routerProvider;

    /**
     * self is set before the init passes because selfProvider wraps its value when created; the
     * core pass must precede the router pass since later factories capture provider objects
     * assigned in the first one.
     */
    EldeLixComponentImpl(EldeLixParentComponent parentComponent,
        EldeLixView viewArg, ViewGroup screenViewGroupArg, EldeLixParams paramsArg,
        EldeLixListener listenerArg) {
      this.self = this;
      this.parentComponent = parentComponent;
      initializeCoreBindings(parentComponent, viewArg, screenViewGroupArg, paramsArg, listenerArg);
      initializeRouterBindings(parentComponent, viewArg, screenViewGroupArg, paramsArg, listenerArg);
    }

    // Raw casts bind an implementation provider to the interface type it is exposed as.
    private void initializeCoreBindings(EldeLixParentComponent parentComponent,
        EldeLixView viewArg, ViewGroup screenViewGroupArg, EldeLixParams paramsArg,
        EldeLixListener listenerArg) {
      // Returns the same builder-supplied view on every get().
      this.viewProvider = InstanceFactory.create(viewArg);
      // The presenter is the view object itself, seen through the EldeLixView2 type, so both
      // providers yield the same instance.
      this.presenterProvider = DoubleCheck.provider((Provider) this.viewProvider);
      // The explicit type argument types the provider as the EldeLixComponent interface, which is
      // what RouterFactory expects.
      this.selfProvider = InstanceFactory.<EldeLixComponent>create(self);
      this.screenViewGroupProvider = InstanceFactory.create(screenViewGroupArg);
      // Must be assigned before the factories below that take it: create() stores the provider
      // reference as it is now, so a still-null field would be captured as null and fail only at
      // the first get().
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.paramsProvider = InstanceFactory.create(paramsArg);
      this.listenerProvider = InstanceFactory.create(listenerArg);
      // From here on, parent-backed Provider classes re-query the parent on each get(); caching,
      // where present, comes from the DoubleCheck wrappers around their consumers.
      this.oneTimeLatLongFetcherProvider = new OneTimeLatLongFetcherProvider(parentComponent);
      this.contextProvider = new ContextProvider(parentComponent);
      // Not wrapped in DoubleCheck; the cache that follows limits how often it is reached.
      this.inventoryDetailsProvider = InventoryDetailsFactory.create(contextProvider);
      this.orderRepoProvider = DeviceInventoryMapperFactory.create(inventoryDetailsProvider);
      // Example: the first tripLocationProvider.get() goes to orderRepoProvider, whose factory was
      // given inventoryDetailsProvider, which was given contextProvider; a second get() returns
      // the cached mapper without invoking that chain.
      this.tripLocationProvider = DoubleCheck.provider((Provider) orderRepoProvider);
      this.mainApplicationProvider = new MainApplicationProvider(parentComponent);
      this.displayDensityHelperProvider = DisplayDensityHelperFactory.create(mainApplicationProvider);
      this.appRepoProvider = DisplayDensityProviderFactory.create(displayDensityHelperProvider);
      // Same pattern: the parent's MainApplication flows through the density helper into
      // DisplayDensityProvider, cached and exposed as TextProvider.
      this.driverLocationProvider = DoubleCheck.provider((Provider) appRepoProvider);
      // Passed to the interactor as is; each get() asks the parent.
      this.appLevelCoroutineScopeProvider = new AppLevelCoroutineScopeProvider(parentComponent);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      // Builds throttle config from the parent's remote config repo, which the node factory also
      // reads through remoteConfigRepoProvider.
      this.ratingProvider = GetThrottleConfigFactory.create(remoteConfigRepoProvider);
      this.nudgeProvider = ConfigHolderFactory.create(ratingProvider);
      // Relies on parentComponentProvider being set earlier in this pass.
      this.batteryOptimizationProvider = DoubleCheck.provider(RequestBatteryOptimizationFactory.create(parentComponentProvider));
      this.appStateProvider = new AppStateProvider(parentComponent);
      this.routeProvider = ElneRioModuleFactory.create(appStateProvider);
      // Exposes the consent tracker implementation, built from AppState, as
      // FgsConsentStatusTracker, cached so the popup factory always gets the same tracker.
      this.fgsConsentProvider = DoubleCheck.provider((Provider) routeProvider);
      // Cached: one dialog shower per component.
      this.alertDialogWrapperProvider = DoubleCheck.provider(AlertDialogWrapperFactory.create(parentComponentProvider));
    }

    private void initializeRouterBindings(EldeLixParentComponent parentComponent,
        EldeLixView viewArg, ViewGroup screenViewGroupArg, EldeLixParams paramsArg,
        EldeLixListener listenerArg) {
      // Reads fgsConsentProvider and alertDialogWrapperProvider from the core pass; had this pass
      // run first, both would be captured as null and the first get() would throw
      // NullPointerException.
      this.maybeShowFgsConsentPopupProvider = DoubleCheck.provider(MaybeShowFgsConsentPopupFactory.create(parentComponentProvider, fgsConsentProvider, alertDialogWrapperProvider));
      this.workManagerProvider = new WorkManagerProvider(parentComponent);
      // Built from the parent's WorkManager and not wrapped in DoubleCheck here.
      this.failedRequestRetryWorkerFactory = FailedRequestRetryFactory.create(workManagerProvider);
      // Passed to the interactor without a cache; the parent's stream object is fetched when the
      // interactor is built.
      this.isDummyOrderRunningStreamProvider = new IsDummyOrderRunningStreamProvider(parentComponent);
      this.assistantHelperProvider = new AssistantHelperProvider(parentComponent);
      // Uncached adapter from the parent's assistant helper; the DoubleCheck wrapper that follows
      // caches it.
      this.orderHelperProvider = AssistantAudioAdapterFactory.create(assistantHelperProvider);
      // The assistant audio adapter is cached and exposed as AudioPlayer.
      this.rideStatusRepoProvider = DoubleCheck.provider((Provider) orderHelperProvider);
      this.uiUtilityProvider = new UiUtilityProvider(parentComponent);
      // A second consumer of contextProvider; this DoubleCheck caches network info separately, so
      // the parent's context() is reached once through each cached chain.
      this.rideStatusStreamProvider = DoubleCheck.provider((Provider) DeviceNetworkInfoFactory.create(contextProvider));
      // Passed to the interactor uncached, like the other parent-backed values without a
      // DoubleCheck.
      this.sharedAppStateProvider = new SharedAppStateProvider(parentComponent);
      // Arguments are matched by position to InteractorFactory's parameters, several of which
      // carry other names there: tripLocationProvider fills the DeviceInventoryProvider slot,
      // driverLocationProvider the TextProvider slot, nudgeProvider the ExponentialThrottle slot,
      // maybeShowFgsConsentPopupProvider the popup slot, and the raw cast lets the
      // FailedRequestRetryEnqueuer provider fill the RequestLogger slot. The DoubleCheck around
      // the whole factory keeps one interactor per component.
      this.eldeLixInteractorProvider = DoubleCheck.provider(InteractorFactory.create(parentComponentProvider, paramsProvider, listenerProvider, viewProvider, oneTimeLatLongFetcherProvider, tripLocationProvider, driverLocationProvider, appLevelCoroutineScopeProvider, nudgeProvider, batteryOptimizationProvider, maybeShowFgsConsentPopupProvider, (Provider) failedRequestRetryWorkerFactory, isDummyOrderRunningStreamProvider, rideStatusRepoProvider, uiUtilityProvider, rideStatusStreamProvider, sharedAppStateProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      // The node takes the cached interactor provider, the presenter, the parent's analytics and
      // the remote config repo; it is cached, one per component.
      this.routerBuilderProvider = DoubleCheck.provider(EldeLixFactory.create(eldeLixInteractorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // Built last because it needs routerBuilderProvider; the component itself comes through
      // selfProvider.
      this.routerProvider = DoubleCheck.provider(RouterFactory.create(selfProvider, viewProvider, screenViewGroupProvider, routerBuilderProvider));
    }

    /**
     * Fills members of a node created elsewhere: the presenter comes from the cached view-backed
     * provider, while analytics and remote config are read straight from the parent, not through
     * analyticsProvider. A null from the parent throws NullPointerException; the same node is
     * returned.
     */
    private EldeLixNode injectEldeLix(EldeLixNode instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * This and the other overrides that call a parent method of the same name forward without
     * caching: every call re-queries the parent, and checkNotNullFromComponent turns a null into a
     * NullPointerException.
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
      // Calls the same parent method as AppLevelCoroutineScopeProvider, so both return whatever
      // the parent gives at that moment.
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
      // Same parent call that AppStateProvider makes for the consent tracker chain.
      return Preconditions.checkNotNullFromComponent(parentComponent.appState());
    }

    @Override
    public android.app.Application application() {
      // Returns the platform Application type; mainApplication() returns MainApplication from a
      // separate parent method.
      return Preconditions.checkNotNullFromComponent(parentComponent.application());
    }

    @Override
    public io.ktor.client.HttpClient basicHttpClient() {
      // One of six methods typed io.ktor HttpClient (basic, dynamic strings, gateway, gateway
      // OkHttp, oms, oms OkHttp); the type alone cannot tell them apart, so callers must pick by
      // method name.
      return Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClient());
    }

    @Override
    public app.http.HttpClientProvider basicHttpClientProvider() {
      // Two methods return HttpClientProvider, this one and gatewayOkHttpClientProvider, told
      // apart only by name.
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
      // Returns ChatInfoReader, while mutableChatInfoRepo() returns ChatInfoRepo; both are
      // separate parent calls.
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
      // Same parent call that ContextProvider makes for the inventory and network info chains.
      return Preconditions.checkNotNullFromComponent(parentComponent.context());
    }

    @Override
    public kotlinx.coroutines.CoroutineExceptionHandler coroutineExceptionHandler() {
      // A plain CoroutineExceptionHandler; interactorCoroutineExceptionHandler() is a separate
      // parent method with its own type.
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
      // Three distinct AnalyticsTracker types are exposed here, from analytics10, analytics5 and
      // analytics14; only the package qualifier separates them.
      return Preconditions.checkNotNullFromComponent(parentComponent.firebaseAnalyticsManager());
    }

    @Override
    public locationupload.ResolveAndUploadLocations forceCaptureAndUploadToTrackingService() {
      return Preconditions.checkNotNullFromComponent(parentComponent.forceCaptureAndUploadToTrackingService());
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
    public app.assistant2.AssistantHelper getAssistantHelper() {
      // Same parent call as AssistantHelperProvider, whose value feeds the cached audio adapter.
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
    public app.deviceid.DeviceIdProvider getGetDeviceId() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getGetDeviceId());
    }

    @Override
    public analytics3.AppConfigStore getMutableAppConfigRepo() {
      // AppConfigStore from this method and AppConfigProvider from getAppConfigRepo() are separate
      // parent methods with different types.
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
      // Returns the parent's fetcher directly; the interactor gets it through
      // OneTimeLatLongFetcherProvider from the same parent method.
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
      // Typed SendbirdNotificationSource, unlike mutableSendbirdNotificationRepo(), which returns
      // SendbirdNotificationHandler.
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
    public analytics5.AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public AnalyticsTracker analytics() {
      // The analytics14 tracker; it is also what injectEldeLix puts into the node and what
      // AnalyticsProvider gives the node factory.
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public Activity activity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activity());
    }

    @Override
    public AppCompatActivity appCompatActivity() {
      // Separate parent call from activity(); nothing here checks that the two return the same
      // object.
      return Preconditions.checkNotNullFromComponent(parentComponent.appCompatActivity());
    }

    @Override
    public LocaleManager appLanguageRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
    }

    @Override
    public AuditTokenProvider getDriverUUID() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getDriverUUID());
    }

    @Override
    public RolesRepository rolesRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.rolesRepo());
    }

    @Override
    public ActivityResultSource activityResultStream() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream());
    }

    @Override
    public AppConfigProvider getAppConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAppConfigRepo());
    }

    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      // The same repo reaches the node factory through remoteConfigRepoProvider and the node's
      // members through injectEldeLix.
      return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    @Override
    public AuthRepository authRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.authRepository());
    }

    @Override
    public ResourceProvider resourceProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resourceProvider());
    }

    @Override
    public CoroutineScope coroutineScope() {
      // A plain CoroutineScope from the parent, separate from appLevelCoroutineScope(), which
      // returns AppCoroutineScope.
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineScope());
    }

    @Override
    public EventRecorder2 eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public FileOperations<File> storageHelper() {
      return Preconditions.checkNotNullFromComponent(parentComponent.storageHelper());
    }

    @Override
    public LocalizationRepository stringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
    }

    @Override
    public MainApplication mainApplication() {
      // Same parent call that feeds the display density chain via MainApplicationProvider.
      return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
    }

    @Override
    public FullScreenLoader fullScreenLoader() {
      return Preconditions.checkNotNullFromComponent(parentComponent.fullScreenLoader());
    }

    @Override
    public ResolvingPermissionChecker resolvingPermissionChecker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resolvingPermissionChecker());
    }

    @Override
    public PlatformNudgeManager platformNudgeManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.platformNudgeManager());
    }

    @Override
    public WorkManager workManager() {
      // Same parent call WorkManagerProvider makes for the failed request retry binding.
      return Preconditions.checkNotNullFromComponent(parentComponent.workManager());
    }

    @Override
    public UiActions uiUtility() {
      // Same parent call as UiUtilityProvider, which the interactor receives.
      return Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
    }

    @Override
    public HttpClient omsOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.omsOkHttpClient());
    }

    @Override
    public UserResultTracker userResultTracker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.userResultTracker());
    }

    @Override
    public EldeLixRouter eldeLixRouter() {
      // Served by this component rather than the parent: the first call builds the router, pulling
      // the node and its dependencies; later calls return the same router.
      return routerProvider.get();
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public EldeLixInteractor interactorMP() {
      // Returns the interactor cached in DoubleCheck; calling this before or after the router is
      // built yields the same instance.
      return eldeLixInteractorProvider.get();
    }

    @Override
    public void inject(EldeLixNode node) {
      // The node is updated in place; the returned reference is not needed.
      injectEldeLix(node);
    }

    /**
     * Adapts one parent method to Provider so factories can accept it; it keeps only the parent
     * reference and caches nothing. The classes below follow the same shape.
     */
    private static final class OneTimeLatLongFetcherProvider implements Provider<OneTimeLatLongFetcher> {
      private final EldeLixParentComponent parentComponent;

      OneTimeLatLongFetcherProvider(EldeLixParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public OneTimeLatLongFetcher get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.oneTimeLatLongFetcher());
      }
    }

    private static final class ContextProvider implements Provider<Context> {
      private final EldeLixParentComponent parentComponent;

      ContextProvider(EldeLixParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.context());
      }
    }

    /**
     * Typed as MainApplication rather than android.app.Application; feeds the display density
     * helper.
     */
    private static final class MainApplicationProvider implements Provider<MainApplication> {
      private final EldeLixParentComponent parentComponent;

      MainApplicationProvider(EldeLixParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public MainApplication get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
      }
    }

    /**
     * Passed to the interactor through appLevelCoroutineScopeProvider.
     */
    private static final class AppLevelCoroutineScopeProvider implements Provider<AppCoroutineScope> {
      private final EldeLixParentComponent parentComponent;

      AppLevelCoroutineScopeProvider(EldeLixParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AppCoroutineScope get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.appLevelCoroutineScope());
      }
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final EldeLixParentComponent parentComponent;

      RemoteConfigRepoProvider(EldeLixParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }

    private static final class AppStateProvider implements Provider<AppState> {
      private final EldeLixParentComponent parentComponent;

      AppStateProvider(EldeLixParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AppState get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.appState());
      }
    }

    /**
     * Its only consumer is the retry enqueuer factory.
     */
    private static final class WorkManagerProvider implements Provider<WorkManager> {
      private final EldeLixParentComponent parentComponent;

      WorkManagerProvider(EldeLixParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public WorkManager get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.workManager());
      }
    }

    /**
     * Reads the parent's getIsDummyOrderRunningStream, typed TrainingSyncStatusProvider; the
     * interactor receives it unwrapped.
     */
    private static final class IsDummyOrderRunningStreamProvider implements Provider<TrainingSyncStatusProvider> {
      private final EldeLixParentComponent parentComponent;

      IsDummyOrderRunningStreamProvider(EldeLixParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public TrainingSyncStatusProvider get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getIsDummyOrderRunningStream());
      }
    }

    /**
     * Reached only through the cached audio adapter, so after that adapter is built this provider
     * is not asked again.
     */
    private static final class AssistantHelperProvider implements Provider<AssistantHelper> {
      private final EldeLixParentComponent parentComponent;

      AssistantHelperProvider(EldeLixParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AssistantHelper get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getAssistantHelper());
      }
    }

    /**
     * Handed to the interactor uncached.
     */
    private static final class UiUtilityProvider implements Provider<UiActions> {
      private final EldeLixParentComponent parentComponent;

      UiUtilityProvider(EldeLixParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public UiActions get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
      }
    }

    /**
     * Reads the parent's sharedAppState as a KeyValueStore; only the interactor uses it.
     */
    private static final class SharedAppStateProvider implements Provider<KeyValueStore> {
      private final EldeLixParentComponent parentComponent;

      SharedAppStateProvider(EldeLixParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public KeyValueStore get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.sharedAppState());
      }
    }

    /**
     * Its only consumer is the node factory; injectEldeLix and analytics() call the parent
     * directly instead.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final EldeLixParentComponent parentComponent;

      AnalyticsProvider(EldeLixParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }
  }
}
