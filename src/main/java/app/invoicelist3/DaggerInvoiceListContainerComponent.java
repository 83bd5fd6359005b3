/*
 * Assembles the object graph for the invoice list container from three inputs: a parent component,
 * a shared dependency and a view. The builder makes sure all three are set, then ComponentImpl
 * wires its providers once in initialize. Providers backed by the parent ask the parent lazily on
 * each get, and the factory classes in this package combine them into larger objects. The
 * interactor, presenter, interactor host, router and failure listener are memoized per component
 * through DoubleCheck, so every accessor and factory in one component sees the same object. Most
 * other accessors forward to the parent and turn a null reply into a NullPointerException.
 */
package app.invoicelist3;

import analytics3.RemoteConfigRepo;

import root.config.ErrorMessageResolverFactory;

import root.config.ErrorMessageResolver;

import root.config.TeldeNia;

import analytics14.AnalyticsTracker;


import analytics7.EventRecorder;

import app.prefs4.AppState;

import app.products.DefaultProductsLoader;

import app.deviceid.DeviceIdProvider;

import app.localization2.LocalizationRepository;

import app.ui2.UiActions;

import app.errors.AppSessionFactory;

import app.errors.EkDependency;

import app.errors.RootFactory;

import app.errors.NoArgFactory;

import app.errors.DefaultStateFactory;

import app.errors.ErrorWhitelist;

import app.errors.SessionStateFactory;

import app.errors.ErrorToaster;

import app.errors.CompositeFactory;

import app.errors.CoroutineErrorProcessor;

import app.errors.CoroutineExceptionHandlerProvider;

import app.errors.PresenterOwnerFactory;

import app.errors.EmptyStateFactory;

import coroutine2.InteractorCoroutineExceptionHandler;

import language.LocaleManager;

import failure.FailureListener;

import crash.CrashReporter;

import io.ktor.client.HttpClient;

import kotlinx.serialization.json.Json;

import dradator.DradaTorFeature;

import rib.PresenterInjector;

import invoicelist.container.InvoiceListContainerDependency;

import android.app.Activity;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.invoice.invoice_list_container.InvoiceListContainerView;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.invoice.invoice_list_container.InvoiceListContainerInteractor;

import analytics7.EventRecorder2;
import crashlytics.Crashlytics;
/**
 * Exposes only the static builder() and keeps no state of its own; separate builds give separate
 * components, each with its own memoized objects.
 */
public final class DaggerInvoiceListContainerComponent {
  /**
   * Returns a new, empty Builder on each call, so no builder state is shared between callers.
   */
  public static InvoiceListContainerBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the three required inputs. Setters may be called in any order, and calling one again
   * overwrites the earlier value.
   */
  private static final class Builder implements InvoiceListContainerBuilder.Component.Builder {
    /**
     * Null until sharedDependency() is called; build() refuses to proceed while it is still null.
     */
    private InvoiceListContainerDependency dependency;

    private InvoiceListContainerView viewInstance;

    private InvoiceListContainerBuilder.ParentComponent parentComponent;

    @Override
    public InvoiceListContainerBuilder.Component build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type. The checks
      // run in this order, so with nothing set the error names InvoiceListContainerDependency, not
      // the view or the parent.
      Preconditions.checkBuilderRequirement(dependency, InvoiceListContainerDependency.class);
      Preconditions.checkBuilderRequirement(viewInstance, InvoiceListContainerView.class);
      Preconditions.checkBuilderRequirement(parentComponent, InvoiceListContainerBuilder.ParentComponent.class);
      // Each build() creates a new ComponentImpl while the builder keeps its fields, so building
      // twice gives two independent graphs from the same inputs.
      return new ComponentImpl(parentComponent, dependency, viewInstance);
    }

    @Override
    public Builder parentComponent(InvoiceListContainerBuilder.ParentComponent parentComponent) {
      // A null is rejected here with a NullPointerException when the setter is called, not later
      // in build().
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder sharedDependency(InvoiceListContainerDependency dependency) {
      // The shared dependency is wrapped as sharedDependencyProvider and reaches only the
      // interactor factory.
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public Builder view(InvoiceListContainerView view) {
      // The view is wrapped once and handed to the presenter, interactor and router factories, so
      // all three receive this same view object.
      this.viewInstance = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Holds the wired providers for one component instance. Fields are assigned only in initialize,
   * and the memoized objects live as long as this instance.
   */
  private static final class ComponentImpl implements InvoiceListContainerBuilder.Component {
    /**
     * Refers to this instance; it is wrapped by componentProvider so the router factory can
     * receive the component itself.
     */
    private final ComponentImpl self;

    Provider<InvoiceListContainerView> viewProvider;

    Provider<InvoiceListContainerBuilder.Component> componentProvider;

    /**
     * Wraps the parent as a provider only for the interactor factory, which takes the parent
     * component itself as one of its inputs.
     */
    Provider<InvoiceListContainerBuilder.ParentComponent> parentComponentProvider;

    /**
     * Composite of the coroutine-error processor and the toaster chain built in initialize. It is
     * unscoped, but interactorProvider is its only reader.
     */
    Provider<CoroutineExceptionHandlerProvider> sessionManagerProvider;

    Provider<InvoiceListContainerDependency> sharedDependencyProvider;

    /**
     * Calls getAppUser() on the parent on each get.
     */
    Provider<TeldeNia> appUserProvider;

    /**
     * Memoized, so interactorMP(), the interactor host and the failure listener all receive the
     * same interactor.
     */
    Provider<InvoiceListContainerInteractor> interactorProvider;

    /**
     * Memoized presenter built from the view. Both the host factory and injectInteractor read it
     * from here, so they share one instance.
     */
    Provider<DradaTorFeature> presenterProvider;

    /**
     * This is analytics14.AnalyticsTracker from the parent's analytics(). analyticsManagerProvider
     * holds the different analytics5.AnalyticsTracker from analyticsManager().
     */
    Provider<AnalyticsTracker> analyticsProvider;

    /**
     * Memoized interactor host; the router is built around this instance.
     */
    Provider<InvoiceListContainerInteractorHost> injectableInteractorProvider;

    Provider<InvoiceListContainerRouter> routerProvider;

    /**
     * Shared by the root aggregate and the toaster factory; each get asks the parent again.
     */
    Provider<MainApplication> mainApplicationProvider;

    /**
     * Yields the parent's Crashlytics, cast to CrashReporter, for the root aggregate.
     */
    Provider<CrashReporter> porterCrashlyticsProvider;

    /**
     * Read by both the root aggregate and the host factory.
     */
    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<analytics5.AnalyticsTracker> analyticsManagerProvider;

    /**
     * Together with the device id and default products providers below, this is a parent-backed
     * input used only by the root aggregate.
     */
    Provider<AppState> appStateProvider;

    /**
     * Unscoped session-state chain that needs the analytics manager; dataSourceProvider consumes
     * it.
     */
    Provider<ErrorWhitelist> dependencyProvider;

    Provider<DeviceIdProvider> getDeviceIdProvider;

    Provider<DefaultProductsLoader> defaultProductsProvider;

    /**
     * Root aggregate of nine inputs, among them the crash reporter, remote config, app state and
     * device id providers. It is unscoped.
     */
    Provider<EkDependency> dataSourceProvider;

    /**
     * Processor built from the root aggregate; one half of sessionManagerProvider.
     */
    Provider<CoroutineErrorProcessor> dataSourceRepositoryProvider;

    Provider<LocalizationRepository> stringsRepoProvider;

    /**
     * Resolves error messages from the localization repo and feeds the toaster.
     */
    Provider<ErrorMessageResolver> userRepositoryProvider;

    /**
     * Toaster built from the application and the message resolver; the other half of
     * sessionManagerProvider.
     */
    Provider<ErrorToaster> sessionProvider;

    /**
     * Memoized listener derived from the same memoized interactor.
     */
    Provider<FailureListener> requestFailureListenerProvider;

    ComponentImpl(InvoiceListContainerBuilder.ParentComponent parentComponent,
        InvoiceListContainerDependency dependency, InvoiceListContainerView view) {
      // Must run before initialize, which wraps self into componentProvider; run later,
      // InstanceFactory.create would be handed null.
      this.self = this;
      // Set before initialize so the forwarding accessors can use it; initialize itself works from
      // the parameter.
      this.parentComponent = parentComponent;
      initialize(parentComponent, dependency, view);
    }

    /**
     * Backs every forwarding accessor and injectInteractor. Each read goes to the parent at call
     * time, with no caching.
     */
    private final InvoiceListContainerBuilder.ParentComponent parentComponent;

    // Wires every binding of this component; later providers depend on earlier ones.
    private void initialize(InvoiceListContainerBuilder.ParentComponent parentComponent,
        InvoiceListContainerDependency dependency, InvoiceListContainerView view) {
      // Each factory stores the provider references it gets at create time, so every provider
      // passed below must already be assigned. A field used before its own assignment line would
      // be captured as null and would fail on the first get.
      this.viewProvider = InstanceFactory.create(view);
      // With DoubleCheck, the first get builds the presenter and every later get returns that same
      // object.
      this.presenterProvider = DoubleCheck.provider(PresenterFactory.create(viewProvider));
      // Wraps this component itself; RouterFactory receives it as the router's component argument.
      this.componentProvider = InstanceFactory.create(self);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      // These parent-backed providers only keep the parent reference. The parent's accessor runs
      // on each get and not here, so wiring never calls the parent.
      this.mainApplicationProvider = new MainApplicationProvider(parentComponent);
      this.porterCrashlyticsProvider = new CrashlyticsProvider(parentComponent);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      this.analyticsManagerProvider = new ComponentImpl.AnalyticsManagerProvider(parentComponent);
      this.appStateProvider = new AppStateProvider(parentComponent);
      // Unscoped chain: each get builds new objects from two no-arg factories plus the analytics
      // manager.
      this.dependencyProvider = SessionStateFactory.create(NoArgFactory.create(),
          DefaultStateFactory.create(), analyticsManagerProvider);
      this.getDeviceIdProvider = new GetDeviceIdProvider(parentComponent);
      this.defaultProductsProvider = new DefaultProductsProvider(parentComponent);
      // Argument order must match RootFactory.create's parameters. All nine providers are built
      // above, with EmptyStateFactory created inline.
      this.dataSourceProvider = RootFactory.create(mainApplicationProvider, porterCrashlyticsProvider, remoteConfigRepoProvider, analyticsManagerProvider, EmptyStateFactory.create(), appStateProvider, dependencyProvider, getDeviceIdProvider, defaultProductsProvider);
      // Error-handling chain. The root aggregate feeds the processor, the strings repo feeds the
      // message resolver, and the resolver together with the application feeds the toaster.
      this.dataSourceRepositoryProvider = PresenterOwnerFactory.create(dataSourceProvider);
      this.stringsRepoProvider = new StringsRepoProvider(parentComponent);
      this.userRepositoryProvider = ErrorMessageResolverFactory.create(stringsRepoProvider);
      this.sessionProvider = AppSessionFactory.create(mainApplicationProvider, userRepositoryProvider);
      // CompositeFactory joins the processor and the toaster. Everything up to here is unscoped,
      // so a new chain is built on each get.
      this.sessionManagerProvider = CompositeFactory.create(dataSourceRepositoryProvider, sessionProvider);
      // Plain wrapper whose get returns the dependency given to the builder every time.
      this.sharedDependencyProvider = InstanceFactory.create(dependency);
      this.appUserProvider = new AppUserProvider(parentComponent);
      // Memoized, and it is the only reader of sessionManagerProvider, so the unscoped error chain
      // behind it is resolved only when this interactor is first built.
      this.interactorProvider = DoubleCheck.provider(InteractorFactory.create(parentComponentProvider, sessionManagerProvider, sharedDependencyProvider, viewProvider, appUserProvider));
      // Assigned after the interactor because only the host factory on the next line needs it.
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      // The host factory reads the interactor and presenter from memoized providers, so the host
      // wraps the same interactor that interactorMP() returns.
      this.injectableInteractorProvider = DoubleCheck.provider(InvoiceListContainerInteractorFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // The router depends on the host, so the first router() call builds the host, interactor and
      // presenter if they do not exist yet.
      this.routerProvider = DoubleCheck.provider(RouterFactory.create(componentProvider, viewProvider, injectableInteractorProvider));
      // Reads the same interactor, so asking for requestFailureListener() before interactorMP()
      // builds the interactor first.
      this.requestFailureListenerProvider = DoubleCheck.provider(FailureListenerFactory.create(interactorProvider));
    }

    /**
     * Fills the presenter, analytics and remote config into a host created outside this graph.
     * Analytics and remote config come straight from the parent rather than through
     * analyticsProvider or remoteConfigRepoProvider, with the same null check. Returns the
     * instance it was given.
     */
    private InvoiceListContainerInteractorHost injectInteractor(
        InvoiceListContainerInteractorHost instance) {
      // presenterProvider is memoized, so this is the same presenter the host factory uses.
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * This accessor and the forwarding ones after it call the parent each time, keep nothing, and
     * throw NullPointerException if the parent returns null.
     */
    @Override
    public Activity activity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activity());
    }

    @Override
    public AnalyticsTracker analytics() {
      // Returns analytics14.AnalyticsTracker, while analyticsManager() below returns the
      // analytics5 type; the two come from separate parent methods.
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

    @Override
    public AppState appState() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appState());
    }

    @Override
    public EventRecorder2 eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public DefaultProductsLoader getDefaultProducts() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getDefaultProducts());
    }

    @Override
    public DeviceIdProvider getGetDeviceId() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getGetDeviceId());
    }

    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      // Uses the same parent method as RemoteConfigRepoProvider; every caller gets whatever the
      // parent returns at that moment.
      return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      // Forwarded from the parent. It is not the CoroutineExceptionHandlerProvider composed in
      // initialize, which is given only to the interactor.
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    /**
     * Not forwarded: it comes from this component's memoized provider, so repeated calls return
     * one interactor per component.
     */
    @Override
    public InvoiceListContainerInteractor interactorMP() {
      return interactorProvider.get();
    }

    @Override
    public Json json() {
      return Preconditions.checkNotNullFromComponent(parentComponent.json());
    }

    @Override
    public MainApplication mainApplication() {
      // The same parent method backs mainApplicationProvider inside the graph.
      return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
    }

    @Override
    public HttpClient omsOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.omsOkHttpClient());
    }

    /**
     * Returns the parent's Crashlytics unchanged; the graph's CrashReporter comes through
     * CrashlyticsProvider's cast instead.
     */
    @Override
    public Crashlytics porterCrashlytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.porterCrashlytics());
    }

    /**
     * Memoized per component; the first call also builds the interactor if it does not exist yet.
     */
    @Override
    public FailureListener requestFailureListener() {
      return requestFailureListenerProvider.get();
    }

    /**
     * Memoized router; the first call builds the host, interactor and presenter chain.
     */
    @Override
    public InvoiceListContainerRouter router() {
      return routerProvider.get();
    }

    @Override
    public LocalizationRepository stringsRepo() {
      // stringsRepoProvider calls this same parent method to feed the error message resolver.
      return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
    }

    @Override
    public UiActions uiUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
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
     * Several accessors here return HttpClient: basic, dynamic strings, gateway and the oms ones.
     * Each maps to its own parent method, so callers choose a client by method name alone.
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
     * chatInfoRepo() and mutableChatInfoRepo() forward to separate parent methods with different
     * return types. This component does nothing to make them the same object.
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

    /**
     * Another handler from the parent, separate from interactorCoroutineExceptionHandler() and
     * from the composed chain; which one a caller gets depends only on the method it uses.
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
     * Hands back the parent's SuspendProvider wrapper as it is, without unwrapping it.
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

    /**
     * This and sendbirdNotificationRepo() come from two parent methods with different types;
     * nothing here links them.
     */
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
     * Entry point for a host built outside this graph; it delegates to injectInteractor and
     * discards the returned reference.
     */
    @Override
    public void inject(InvoiceListContainerInteractorHost instance) {
      injectInteractor(instance);
    }

    /**
     * Lazy bridge to the parent. It keeps only the reference, and each get queries the parent
     * again, so no value is cached here.
     */
    private static final class MainApplicationProvider implements Provider<MainApplication> {
      private final InvoiceListContainerBuilder.ParentComponent parentComponent;

      MainApplicationProvider(InvoiceListContainerBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public MainApplication get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
      }
    }

    /**
     * Same lazy bridge, but for the crash reporter that the root aggregate needs.
     */
    private static final class CrashlyticsProvider implements Provider<CrashReporter> {
      private final InvoiceListContainerBuilder.ParentComponent parentComponent;

      CrashlyticsProvider(InvoiceListContainerBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public CrashReporter get() {
        // The parent exposes Crashlytics. The cast narrows it to CrashReporter and throws
        // ClassCastException if the returned object does not implement that type.
        return (CrashReporter) Preconditions.checkNotNullFromComponent(parentComponent.porterCrashlytics());
      }
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final InvoiceListContainerBuilder.ParentComponent parentComponent;

      RemoteConfigRepoProvider(InvoiceListContainerBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }

    private static final class AnalyticsManagerProvider implements Provider<analytics5.AnalyticsTracker> {
      private final InvoiceListContainerBuilder.ParentComponent parentComponent;

      AnalyticsManagerProvider(InvoiceListContainerBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public analytics5.AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }

    private static final class AppStateProvider implements Provider<AppState> {
      private final InvoiceListContainerBuilder.ParentComponent parentComponent;

      AppStateProvider(InvoiceListContainerBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AppState get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.appState());
      }
    }

    private static final class GetDeviceIdProvider implements Provider<DeviceIdProvider> {
      private final InvoiceListContainerBuilder.ParentComponent parentComponent;

      GetDeviceIdProvider(InvoiceListContainerBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public DeviceIdProvider get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getGetDeviceId());
      }
    }

    private static final class DefaultProductsProvider implements Provider<DefaultProductsLoader> {
      private final InvoiceListContainerBuilder.ParentComponent parentComponent;

      DefaultProductsProvider(InvoiceListContainerBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public DefaultProductsLoader get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getDefaultProducts());
      }
    }

    /**
     * Feeds ErrorMessageResolverFactory; each get asks the parent's stringsRepo() again.
     */
    private static final class StringsRepoProvider implements Provider<LocalizationRepository> {
      private final InvoiceListContainerBuilder.ParentComponent parentComponent;

      StringsRepoProvider(InvoiceListContainerBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public LocalizationRepository get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
      }
    }

    /**
     * The only source of TeldeNia in this graph. It reads the parent's getAppUser(), which this
     * component has no accessor for.
     */
    private static final class AppUserProvider implements Provider<TeldeNia> {
      private final InvoiceListContainerBuilder.ParentComponent parentComponent;

      AppUserProvider(InvoiceListContainerBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public TeldeNia get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getAppUser());
      }
    }

    /**
     * Used only by the host factory; injectInteractor and analytics() call the parent directly
     * instead.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final InvoiceListContainerBuilder.ParentComponent parentComponent;

      AnalyticsProvider(InvoiceListContainerBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }
  }
}
