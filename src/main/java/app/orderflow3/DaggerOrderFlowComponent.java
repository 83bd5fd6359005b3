/*
 * Builds the dependency graph for the order flow with Dagger's runtime helpers. A builder collects
 * five required inputs (the view, params, listener, view binding and parent component), and the
 * component then wires a graph of providers in one fixed order. Most dependencies are fetched from
 * the parent component on each request. A few are memoized with DoubleCheck so one instance is
 * shared for the life of a component: the interactor, router, presenter view, feature switch,
 * pricing check, analytics tracker, file handlers and web-view listener. The interactor sits at
 * the centre: network clients, repositories and use-case factories feed it, and the back-press
 * handler, router and web-view listener are built from it.
 */
package app.orderflow3;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.work.WorkManager;

import app.activity4.ActivityResultSource;
import app.assistant2.AssistantHelper;
import app.attribution2.CanLogAttributionEvents;
import app.callbacks2.CustomMessageCallback;
import app.config2.AppConfigRepository;
import crashlytics.Crashlytics;
import app.data.order.OrderDetailsDao;
import app.dalvelia.ZallaTraFile;
import app.delivery.callbacks.BooleanTeldeNia;
import app.delivery.callbacks.DeliveryNoteCheck;
import app.deviceid.DeviceIdProvider;
import app.di.factories5.ApplicationComponentFactory;
import app.di.factories5.LaunchOnboardingStatus;
import app.factories.ResponsibleRinger;
import app.factory3.ListenerFactory;
import app.factory3.ListenerImpl;
import app.factory3.ServiceFactory;
import app.factory3.ServiceImpl;
import io.ktor.client.HttpClient;
import app.lifecycle4.AppEventReader;
import app.lifecycle4.EventStreamReader;
import app.localization2.LocalizationRepository;
import app.location7.LocationRepo;
import app.network3.LocaleStreamModule;
import app.network3.LocaleStreamProvider;
import app.network4.FailedRequestRetryFactory;
import ui.OmsNetworkFactory;
import app.orderflow.OrderFlowEventTracker;
import app.orderflow.OrderFlowListener;
import app.orderflow.OrderFlowParams;
import app.orderflow3.OrderFlowBuilder.OrderFlowBuildComponent;
import app.orderflow3.OrderFlowBuilder.ParentComponent;
import app.permission3.UserResultTracker;
import app.permissions2.ResolvingPermissionChecker;
import app.prefs4.AppState;
import app.products.DefaultProductsLoader;
import app.riskassessment.LoginDetailsFactory;
import app.riskassessment.StartRiskAssessment;
import riskservice.RiskAssessmentService;
import rib.PresenterInjector;
import rib.RibView;
import app.scheduleorder2.ScheduleOrderCart;
import app.session2.ChatInfoReader;
import app.session2.ChatInfoRepo;
import app.tripdetails.VelvaRexImpressionsRepo;
import app.training3.GetCurrentTrainingStep;
import app.training3.TrainingFlowFactory;
import app.training3.TrainingRepository;
import app.ui2.UiActions;
import app.ui6.FullScreenLoader;
import app.zallatra.bridge.PdfPathProvider;
import app.userprefs.UserPrefsWrapper;
import app.usecases.CoroutineRepoFactory;
import app.usecases.ResponsibleRingingOnAndroid;
import app.voiceassistant.factory.HttpClientFactory;
import app.voiceassistant.factory.InteractorFactory;
import app.webview.WebViewListener;
import app.webview3.KmpWebViewConfigurationProvider;
import analytics3.AppConfigProvider;
import analytics3.RemoteConfigRepo;
import analytics5.Cart;
import analytics5.ResourceProvider;
import analytics7.EventRecorder2;
import analytics14.AnalyticsTracker;
import audit2.AuditTokenProvider;
import activity.di.ActivityBridgeFactory;
import activity.di.ShowTorroTixOnAndroid;
import attribution.AttributionEventTracker;
import root.config.BuildConfigUtil;
import root.config.FeatureFlags2;
import chat.factories.LaunchChatFactory;
import chat.factories.StartSendbirdChannelActivityFactory;
import app.http.HttpClientProvider;
import com.zenrevan.android.driverapp.data.auth.AuthRepository;
import com.zenrevan.android.driverapp.integrations.workmanager.workers.failed_request_retry.FailedRequestRetryEnqueuer;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.OrderFlowView;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;
import coroutine2.InteractorCoroutineExceptionHandler;
import country.CountryRepo;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.binding.OrderFlowBinding;
import deliverynote.DeliveryNoteRepo;
import devicecontrol.SupportChat;
import encounter.EncounterTracker;
import in.porter.driverapp.shared.root.loggedin.orderflow.OrderFlowInteractor;
import in.porter.driverapp.shared.root.loggedin.orderflow.data.OrderCacheManager;
import in.porter.kmputils.commons.localization.Locale;
import fenlelix.AppCoroutineScope;
import language.LocaleManager;
import location.provider.GpsEnabler;
import location.provider.OneTimeLatLongFetcher;
import nudge3.PlatformNudgeManager;
import notification.SendbirdNotificationHandler;
import notification.SendbirdNotificationSource;
import app.orderflow.usecase.ClearOrderData;
import orders.notification.OrderNotificationSource;
import orderflow.CartReader;
import orderflow.ElviRexOrder;
import orderflow.data.DestinationDetailsRepository;
import partner.map.PartnerMapDataStore;
import pod.files.PodFileStore;
import role.RolesRepository;
import storage.files.FileOperations;
import time.DateTimeUtility;
import training.data.TrainingSyncAction;
import training.data.TrainingSyncCondition;
import dalberel.DalbeRelRepo;
import java.io.File;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import riskassessment.RiskAssessmentServiceFactory2;

/**
 * Holds no state of its own; builder() is the only public entry, so every component starts from a
 * fresh builder and no two components share wiring unless they are given the same input objects.
 */
public final class DaggerOrderFlowComponent {
  /**
   * Returns a new builder on each call. Calling a setter twice on one builder keeps the second
   * value, because each setter overwrites its field.
   */
  public static OrderFlowBuildComponent.Builder builder() {
    return new OrderFlowComponentBuilder();
  }

  /**
   * Keeps the five inputs until build(). Each field stays null until its setter runs, and build()
   * refuses to continue while any of them is still null.
   */
  private static final class OrderFlowComponentBuilder implements OrderFlowBuildComponent.Builder {
    /**
     * Set only through params(). Because the setter rejects null at once, a null here always means
     * the setter was never called.
     */
    private OrderFlowParams params;

    private OrderFlowBinding viewBinding;

    private OrderFlowListener listener;

    private OrderFlowView orderFlowView;

    private ParentComponent parentComponent;

    /**
     * Each requirement check throws IllegalStateException naming the missing type, and the checks
     * run in a fixed order, so the first unset input in that order is the one reported. For
     * example, if both the view and params are missing, the error names OrderFlowView. The builder
     * is not reset afterwards, so a second build() makes a separate component from the same
     * inputs.
     */
    @Override
    public OrderFlowBuildComponent build() {
      Preconditions.checkBuilderRequirement(orderFlowView, OrderFlowView.class);
      Preconditions.checkBuilderRequirement(params, OrderFlowParams.class);
      Preconditions.checkBuilderRequirement(listener, OrderFlowListener.class);
      Preconditions.checkBuilderRequirement(viewBinding, OrderFlowBinding.class);
      Preconditions.checkBuilderRequirement(parentComponent, ParentComponent.class);
      // A fresh LocaleStreamModule is created on every build, so each component has its own module
      // instance, which localeStream() later reads. The argument order must match the
      // constructor's parameter list.
      return new OrderFlowComponentImpl(new LocaleStreamModule(), parentComponent, orderFlowView, params, listener, viewBinding);
    }

    @Override
    public OrderFlowComponentBuilder params(OrderFlowParams params) {
      // checkNotNull throws NullPointerException as soon as null is passed. A null argument
      // therefore fails here, at the caller, while a setter that was skipped is only caught later
      // in build().
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public OrderFlowComponentBuilder bindView(OrderFlowBinding viewBinding) {
      // The binding stored here reaches the router through viewBindingProvider. Nothing else in
      // this component reads it.
      this.viewBinding = Preconditions.checkNotNull(viewBinding);
      return this;
    }

    @Override
    public OrderFlowComponentBuilder listener(OrderFlowListener listener) {
      // The listener stored here is passed only to the interactor factory, through
      // listenerProvider.
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    @Override
    public OrderFlowComponentBuilder view(OrderFlowView view) {
      // The builder method is named view, but the value ends up in orderFlowViewProvider, which
      // only the interactor factory receives.
      this.orderFlowView = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public OrderFlowComponentBuilder parentComponent(ParentComponent parentComponent) {
      // The parent component is the source for almost every dependency here. It is held by
      // reference and queried again on later requests, so its answers are not copied at build
      // time.
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }
  }

  /**
   * One instance exists per build() call. Every provider field is written once, during
   * initialize(), and is only read after that. Memoized providers therefore share their objects
   * only within this instance, never across components.
   */
  private static final class OrderFlowComponentImpl implements OrderFlowBuildComponent {
    /**
     * Kept only so localeStream() can pass it to LocaleStreamProvider on each call.
     */
    private final LocaleStreamModule localeStreamModule;

    /**
     * Used by the forwarding accessors and by member injection. The provider fields capture the
     * same object separately through their own wrapper classes.
     */
    private final ParentComponent parentComponent;

    /**
     * A self-reference, so initialize() can wrap this component in componentProvider and hand it
     * to the router factory as a dependency.
     */
    private final OrderFlowComponentImpl orderFlowComponentImpl = this;

    /**
     * Always returns this component itself. Its only reader is the router factory.
     */
    Provider<OrderFlowBuildComponent> componentProvider;

    /**
     * Wraps the caller's binding as a provider. Every get() returns that same object.
     */
    Provider<OrderFlowBinding> viewBindingProvider;

    Provider<OrderFlowParams> paramsProvider;

    Provider<OrderFlowListener> listenerProvider;

    Provider<OrderFlowView> orderFlowViewProvider;

    /**
     * Wraps the parent component as a provider. The interactor factory and the PDF path factory
     * take it as a whole instead of taking single lookups.
     */
    Provider<ParentComponent> parentComponentProvider;

    Provider<BuildConfigUtil> buildConfigUtilProvider;

    /**
     * This field and the three client fields below it cover two client families, OMS and gateway,
     * each with a plain and an Ok variant. All four are looked up from the parent on each get()
     * and together feed the connector factory.
     */
    Provider<HttpClient> omsHttpClientProvider;

    Provider<HttpClient> gatewayHttpClientProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<HttpClient> omsOkHttpClientProvider;

    Provider<HttpClient> gatewayOkHttpClientProvider;

    /**
     * Built by InteractorFactory from the four HTTP clients plus the remote config and build
     * config providers. It is not memoized, so this component keeps no instance of its own.
     */
    Provider<HttpClientFactory> connectorProvider;

    /**
     * Reads the parent's coroutineScope() on each get(). It is used only to build
     * schedulerProvider.
     */
    Provider<CoroutineScope> coroutineScopeProvider;

    Provider<ResponsibleRinger> responsibleRingerProvider;

    /**
     * Combines the coroutine scope and the ringer through CoroutineRepoFactory. The interactor
     * receives this provider.
     */
    Provider<ResponsibleRingingOnAndroid> schedulerProvider;

    Provider<DeliveryNoteRepo> deliveryNoteRepoProvider;

    Provider<FeatureFlags2> featureFlagManagerProvider;

    Provider<LaunchOnboardingStatus> dataSourceProvider;

    /**
     * The unmemoized ListenerImpl source, built from the feature flag manager. Consumers read
     * featureSwitchProvider instead, so they share one instance.
     */
    Provider<ListenerImpl> featureSwitchImplProvider;

    /**
     * Memoized view of featureSwitchImplProvider, typed as BooleanTeldeNia. The pricing check, the
     * interactor and ElviRexOrder all receive this one provider, so they all see the same
     * ListenerImpl.
     */
    Provider<BooleanTeldeNia> featureSwitchProvider;

    Provider<DestinationDetailsRepository> evbeNiaRepoProvider;

    /**
     * ServiceImpl source built from remote config and the shared feature switch. It is read only
     * through the memoized pricingProvider.
     */
    Provider<ServiceImpl> pricingImplProvider;

    /**
     * Memoized, so the interactor keeps one DeliveryNoteCheck per component however often it asks.
     */
    Provider<DeliveryNoteCheck> pricingProvider;

    Provider<WorkManager> workManagerProvider;

    /**
     * FailedRequestRetryEnqueuer built from the parent's WorkManager. It is passed to the
     * interactor through a raw cast.
     */
    Provider<FailedRequestRetryEnqueuer> retryWorkerProvider;

    /**
     * RiskAssessmentService built from the OMS Ok client. Its only consumer is
     * nudgeStrategyProvider.
     */
    Provider<RiskAssessmentService> dataCacheProvider;

    /**
     * Filled by DriverUuidProvider, which asks the parent's getDriverUUID(). That is why the type
     * and the field name differ.
     */
    Provider<AuditTokenProvider> auditTokenProvider;

    Provider<LocationRepo> locationRepoProvider;

    /**
     * StartRiskAssessment assembled by LoginDetailsFactory. The interactor receives it.
     */
    Provider<StartRiskAssessment> nudgeStrategyProvider;

    Provider<OrderCacheManager> orderCacheManagerProvider;

    Provider<ClearOrderData> clearOrderDataProvider;

    Provider<DalbeRelRepo> dalbeRelRepoProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<OrderFlowRouter> orderFlowRouterProvider;

    Provider<KmpWebViewConfigurationProvider> kmpWebViewConfigProvider;

    /**
     * Memoized RibView. The back-press handler factory and inject() both draw from it, so handlers
     * built either way receive the same view object.
     */
    Provider<RibView> presenterProvider;

    /**
     * Memoized, so one interactor exists per component. The back-press handler, the web-view
     * listener and orderFlowInteractorMP() all reach this same instance.
     */
    Provider<OrderFlowInteractor> orderFlowInteractorProvider;

    Provider<ElviRexOrder> elviRexOrderProvider;

    Provider<PlatformNudgeManager> platformNudgeManagerProvider;

    Provider<EventRecorder2> eventRecorderProvider;

    Provider<OrderFlowEventTracker> orderFlowAnalyticsProvider;

    Provider<ZallaTraFile> uploadDNFileProvider;

    Provider<PdfPathProvider> pdfPathProvider;

    Provider<FileOperations<File>> storageHelperProvider;

    Provider<PodFileStore> elviRexFilesHandlerProvider;

    Provider<MainApplication> mainApplicationProvider;

    Provider<WebViewListener> requireWebViewListenerProvider;

    /**
     * Despite its name, this produces OrderFlowBackPressHandler objects. It is not memoized; the
     * router reads it.
     */
    Provider<OrderFlowBackPressHandler> orderFlowPresenterProvider;

    Provider<CountryRepo> countryRepoProvider;

    Provider<Cart> cartProvider;

    Provider<OrderDetailsDao> orderRepoProvider;

    Provider<TrainingSyncCondition> dummyOrderRunningProvider;

    Provider<ChatInfoRepo> mutableChatInfoRepoProvider;

    Provider<TrainingSyncAction> outOfDummyOrderStateProvider;

    Provider<TrainingRepository> trainingRepositoryProvider;

    Provider<GetCurrentTrainingStep> trainingProvider;

    /**
     * OrderFlowPlatformDependency built by ApplicationFactory from ten providers. It reaches the
     * interactor through a raw cast.
     */
    Provider<OrderFlowPlatformDependency> presenterFactoryProvider;

    Provider<AppCompatActivity> appCompatActivityProvider;

    /**
     * ShowTorroTixOnAndroid built by ActivityBridgeFactory from the parent's AppCompatActivity.
     * The interactor receives it.
     */
    Provider<ShowTorroTixOnAndroid> pageAdapterProvider;

    /**
     * Only the module and the parent component are stored as fields. The other four inputs survive
     * only inside the instance providers that initialize() creates.
     */
    OrderFlowComponentImpl(LocaleStreamModule localeStreamModuleParam,
        ParentComponent parentComponentParam, OrderFlowView orderFlowViewParam,
        OrderFlowParams paramsParam, OrderFlowListener listenerParam,
        OrderFlowBinding viewBindingParam) {
      this.localeStreamModule = localeStreamModuleParam;
      this.parentComponent = parentComponentParam;

      // Runs inside the constructor, so every provider field is assigned before any accessor can
      // be called on the finished component.
      initialize(localeStreamModuleParam, parentComponentParam, orderFlowViewParam, paramsParam, listenerParam, viewBindingParam);

    }

    // Each factory below reads providers assigned above it, so the order matters.
    private void initialize(final LocaleStreamModule localeStreamModuleParam,
        final ParentComponent parentComponentParam, final OrderFlowView orderFlowViewParam,
        final OrderFlowParams paramsParam, final OrderFlowListener listenerParam,
        final OrderFlowBinding viewBindingParam) {
      // Set first because it depends on nothing else. It must come before the back-press handler
      // factory below, because each factory receives a field's value at create() time, and a field
      // still unassigned would be passed as null.
      this.presenterProvider = DoubleCheck.provider(OrderFlowPresenterFactory.create());
      // Wraps this component itself, so the router factory receives the very component that owns
      // the router.
      this.componentProvider = InstanceFactory.create(orderFlowComponentImpl);
      // This line and the four below it wrap the caller's inputs. The builder has already rejected
      // nulls, so each wrapper holds a real object.
      this.viewBindingProvider = InstanceFactory.create(viewBindingParam);
      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
      this.orderFlowViewProvider = InstanceFactory.create(orderFlowViewParam);
      this.paramsProvider = InstanceFactory.create(paramsParam);
      this.listenerProvider = InstanceFactory.create(listenerParam);
      // This line and the seven after it install live lookups into the parent. Each get() calls
      // the parent again and nothing is cached.
      this.mainApplicationProvider = new MainApplicationProvider(parentComponentParam);
      this.countryRepoProvider = new CountryRepoProvider(parentComponentParam);
      this.cartProvider = new CartProvider(parentComponentParam);
      this.orderRepoProvider = new OrderRepoProvider(parentComponentParam);
      this.dummyOrderRunningProvider = new DummyOrderRunningProvider(parentComponentParam);
      this.mutableChatInfoRepoProvider = new MutableChatInfoRepoProvider(parentComponentParam);
      this.outOfDummyOrderStateProvider = new OutOfDummyOrderStateProvider(parentComponentParam);
      this.trainingRepositoryProvider = new TrainingRepositoryProvider(parentComponentParam);
      // Depends on trainingRepositoryProvider, so the line above must run first. Swapping the two
      // lines would hand TrainingFlowFactory a null provider.
      this.trainingProvider = TrainingFlowFactory.create(trainingRepositoryProvider);
      // Derives LaunchOnboardingStatus from the main application provider assigned at the start of
      // this block.
      this.dataSourceProvider = ApplicationComponentFactory.create(mainApplicationProvider);
      // Uses every provider assigned since the main application lookup. Any reordering that moved
      // one of those ten providers below this line would pass null into ApplicationFactory.
      this.presenterFactoryProvider = ApplicationFactory.create(mainApplicationProvider, countryRepoProvider, cartProvider, orderRepoProvider, dummyOrderRunningProvider, mutableChatInfoRepoProvider, outOfDummyOrderStateProvider, trainingProvider, trainingRepositoryProvider, dataSourceProvider);
      this.appCompatActivityProvider = new AppCompatActivityProvider(parentComponentParam);
      // Needs the activity provider from the line above. The bridge receives a provider rather
      // than the activity itself, so the activity is looked up when the bridge asks for it, not
      // now.
      this.pageAdapterProvider = ActivityBridgeFactory.create(appCompatActivityProvider);
      this.omsHttpClientProvider = new OmsHttpClientProvider(parentComponentParam);
      this.omsOkHttpClientProvider = new OmsOkHttpClientProvider(parentComponentParam);
      this.gatewayHttpClientProvider = new GatewayHttpClientProvider(parentComponentParam);
      this.gatewayOkHttpClientProvider = new GatewayOkHttpClientProvider(parentComponentParam);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponentParam);
      this.buildConfigUtilProvider = new BuildConfigUtilProvider(parentComponentParam);
      // Consumes the six providers assigned on the lines just above. The OMS and gateway clients
      // are passed in both plain and Ok forms.
      this.connectorProvider = InteractorFactory.create(omsHttpClientProvider, omsOkHttpClientProvider, gatewayHttpClientProvider, gatewayOkHttpClientProvider, remoteConfigRepoProvider, buildConfigUtilProvider);
      this.deliveryNoteRepoProvider = new DeliveryNoteRepoProvider(parentComponentParam);
      this.coroutineScopeProvider = new CoroutineScopeProvider(parentComponentParam);
      this.responsibleRingerProvider = new ResponsibleRingerProvider(parentComponentParam);
      // Needs both the scope provider and the ringer provider, so both must be assigned before
      // this line.
      this.schedulerProvider = CoroutineRepoFactory.create(coroutineScopeProvider, responsibleRingerProvider);
      this.featureFlagManagerProvider = new FeatureFlagManagerProvider(parentComponentParam);
      this.featureSwitchImplProvider = ListenerFactory.create(featureFlagManagerProvider);
      // Wraps the unmemoized ListenerImpl source so it is built once. The raw cast lets the
      // ListenerImpl provider fill a slot typed as BooleanTeldeNia.
      this.featureSwitchProvider = DoubleCheck.provider((Provider) featureSwitchImplProvider);
      this.evbeNiaRepoProvider = new EvbeNiaRepoProvider(parentComponentParam);
      this.pricingImplProvider = ServiceFactory.create(remoteConfigRepoProvider, featureSwitchProvider);
      // The same wrap-and-cast pattern as the feature switch. The interactor receives this
      // memoized DeliveryNoteCheck.
      this.pricingProvider = DoubleCheck.provider((Provider) pricingImplProvider);
      this.workManagerProvider = new WorkManagerProvider(parentComponentParam);
      // Builds the retry enqueuer from the WorkManager lookup on the line above.
      this.retryWorkerProvider = FailedRequestRetryFactory.create(workManagerProvider);
      // Uses the OMS Ok client only. Neither the gateway clients nor the plain OMS client reach
      // the risk assessment service.
      this.dataCacheProvider = RiskAssessmentServiceFactory2.create(omsOkHttpClientProvider);
      this.auditTokenProvider = new DriverUuidProvider(parentComponentParam);
      this.locationRepoProvider = new LocationRepoProvider(parentComponentParam);
      // Takes five inputs. OmsNetworkFactory.create() is called here, once, when the component is
      // wired, and its provider is shared by every nudge strategy this provider produces.
      this.nudgeStrategyProvider = LoginDetailsFactory.create(dataCacheProvider, auditTokenProvider, locationRepoProvider, (Provider) OmsNetworkFactory.create(), remoteConfigRepoProvider);
      this.orderCacheManagerProvider = new OrderCacheManagerProvider(parentComponentParam);
      this.clearOrderDataProvider = new ClearOrderDataProvider(parentComponentParam);
      this.dalbeRelRepoProvider = new DalbeRelRepoProvider(parentComponentParam);
      // Receives seventeen providers, all assigned above. Because it is memoized, the first get()
      // builds the interactor, which may in turn ask the unmemoized providers it holds for fresh
      // objects from their factories.
      this.orderFlowInteractorProvider = DoubleCheck.provider(OrderFlowInteractorFactory.create(parentComponentProvider, orderFlowViewProvider, paramsProvider, listenerProvider, (Provider) presenterFactoryProvider, pageAdapterProvider, connectorProvider, deliveryNoteRepoProvider, schedulerProvider, featureSwitchProvider, evbeNiaRepoProvider, pricingProvider, (Provider) retryWorkerProvider, nudgeStrategyProvider, orderCacheManagerProvider, clearOrderDataProvider, dalbeRelRepoProvider));
      // Looks up the parent's analytics() on each get(). Only the back-press handler factory uses
      // it.
      this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
      // Each back-press handler is built from the shared interactor, the memoized presenter view,
      // analytics and remote config. The handlers themselves are not cached.
      this.orderFlowPresenterProvider = OrderFlowPresenterInjectorFactory.create(orderFlowInteractorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
      this.kmpWebViewConfigProvider = new KmpWebViewConfigProvider(parentComponentParam);
      // Must come after orderFlowPresenterProvider and componentProvider. Building the router asks
      // for a back-press handler, which in turn forces creation of the interactor.
      this.orderFlowRouterProvider = DoubleCheck.provider(OrderFlowRouterFactory.create(componentProvider, viewBindingProvider, orderFlowPresenterProvider, kmpWebViewConfigProvider));
      // ElviRexOrder depends only on the shared feature switch, so it can be built without
      // touching the interactor.
      this.elviRexOrderProvider = DoubleCheck.provider(ElviRexOrderFactory.create(featureSwitchProvider));
      this.platformNudgeManagerProvider = new PlatformNudgeManagerProvider(parentComponentParam);
      this.eventRecorderProvider = new EventRecorderProvider(parentComponentParam);
      // Order flow analytics combine the parent's nudge manager and event recorder. They are
      // memoized so every caller of orderFlowAnalytics() gets one tracker.
      this.orderFlowAnalyticsProvider = DoubleCheck.provider(OrderFlowAnalyticsFactory.create(platformNudgeManagerProvider, eventRecorderProvider));
      // The upload handler needs only the delivery note repository. It is memoized per component.
      this.uploadDNFileProvider = DoubleCheck.provider(UploadDnFileHandlerFactory.create(deliveryNoteRepoProvider));
      // Receives the whole parent component rather than a single lookup. It is memoized and also
      // feeds the files handler below.
      this.pdfPathProvider = DoubleCheck.provider(OrderFlowPdfPathFactory.create(parentComponentProvider));
      this.storageHelperProvider = new StorageHelperProvider(parentComponentParam);
      // Reuses the memoized PDF path provider, so the files handler and getPdfPath() share one
      // PdfPathProvider.
      this.elviRexFilesHandlerProvider = DoubleCheck.provider(ElviRexFilesHandlerFactory.create(pdfPathProvider, storageHelperProvider));
      // Built from the same memoized interactor, so the web-view listener drives the same
      // interactor instance as the router.
      this.requireWebViewListenerProvider = DoubleCheck.provider(OrderFlowWebViewListenerFactory.create(orderFlowInteractorProvider));
    }

    /**
     * Fills three members of an existing handler. The presenter comes from the memoized provider,
     * while analytics and remote config are asked of the parent directly. If the parent returns
     * null for analytics, a NullPointerException is thrown after the presenter was already set,
     * leaving the handler partly injected.
     */
    private OrderFlowBackPressHandler injectOrderFlowPresenter(
        OrderFlowBackPressHandler instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * This and the other plain accessors forward to the parent on every call and cache nothing.
     * checkNotNullFromComponent turns a null answer into a NullPointerException instead of
     * returning null to the caller.
     */
    @Override
    public app.abtest.ABTestManager abTestManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.abTestManager());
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
    public app.dependencies.AppDependencies appDependencies() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appDependencies());
    }

    @Override
    public app.security.DeviceSecurityChecks appSecurityHelper() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appSecurityHelper());
    }

    @Override
    public android.app.Application application() {
      return Preconditions.checkNotNullFromComponent(parentComponent.application());
    }

    /**
     * A separate client from the OMS and gateway clients wired above. This component only forwards
     * it.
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
    public app.retention.NetworkInterceptor chuckerInterceptor() {
      return Preconditions.checkNotNullFromComponent(parentComponent.chuckerInterceptor());
    }

    @Override
    public kotlinx.coroutines.CoroutineExceptionHandler coroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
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

    /**
     * Returns the parent's repository directly. It is the same source EvbeNiaRepoProvider feeds to
     * the interactor, but without any wrapper.
     */
    @Override
    public orderflow.data.DestinationDetailsRepository evbeNiaRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.evbeNiaRepo());
    }

    @Override
    public app.apprunning.TokenUpdater fcmTokenRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.fcmTokenRepository());
    }

    /**
     * Returns the raw FeatureFlags2 from the parent, not the memoized ListenerImpl built from it.
     */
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
    public app.permissions.location.LocationPermissionRequester genericLocationPermissionRequester() {
      return Preconditions.checkNotNullFromComponent(parentComponent.genericLocationPermissionRequester());
    }

    @Override
    public analytics3.AdIdRepo getAdIdRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAdIdRepo());
    }

    @Override
    public root.config.AuthenticatedUrlBuilder getAuthenticatedUrl() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAuthenticatedUrl());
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
    public app.battery.BatteryStatusProvider powerStats() {
      return Preconditions.checkNotNullFromComponent(parentComponent.powerStats());
    }

    @Override
    public chat.screen.QuariTraRepository quariTraRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.quariTraRepository());
    }

    /**
     * Gives callers the parent's ringer directly. The interactor instead receives it wrapped in
     * the scheduler built by CoroutineRepoFactory.
     */
    @Override
    public app.factories.ResponsibleRinger responsibleRinger() {
      return Preconditions.checkNotNullFromComponent(parentComponent.responsibleRinger());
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
    public app.wallet.notification.WalletNotificationRepository walletNotificationRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.walletNotificationRepository());
    }

    @Override
    public AppCoroutineScope appLevelCoroutineScope() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLevelCoroutineScope());
    }

    /**
     * Reads the parent's interactorCoroutineExceptionHandler(), not coroutineExceptionHandler().
     * It therefore answers the same as interactorCoroutineExceptionHandler() further down.
     */
    @Override
    public InteractorCoroutineExceptionHandler requireCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public Crashlytics porterCrashlytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.porterCrashlytics());
    }

    /**
     * Builds a new Flow on every call from this component's module and the parent's language
     * repository. Callers that need one shared stream must keep the result themselves.
     */
    @Override
    public Flow<Locale> localeStream() {
      return LocaleStreamProvider.provideLocaleStream(localeStreamModule, Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository()));
    }

    /**
     * Returns the memoized interactor. On the first call, from any path, this is what triggers
     * building it.
     */
    @Override
    public OrderFlowInteractor orderFlowInteractorMP() {
      return orderFlowInteractorProvider.get();
    }

    @Override
    public DateTimeUtility getDateTimeUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getDateTimeUtility());
    }

    @Override
    public AnalyticsTracker analytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public EventRecorder2 eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public EncounterTracker featureEncounterManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.featureEncounterManager());
    }

    @Override
    public LocalizationRepository stringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
    }

    @Override
    public ChatInfoReader chatInfoRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.chatInfoRepo());
    }

    @Override
    public GpsEnabler enableGPS() {
      return Preconditions.checkNotNullFromComponent(parentComponent.enableGPS());
    }

    @Override
    public OneTimeLatLongFetcher oneTimeLatLongFetcher() {
      return Preconditions.checkNotNullFromComponent(parentComponent.oneTimeLatLongFetcher());
    }

    @Override
    public LocationRepo porterLocationRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.porterLocationRepo());
    }

    @Override
    public Context context() {
      return Preconditions.checkNotNullFromComponent(parentComponent.context());
    }

    @Override
    public Activity activity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activity());
    }

    /**
     * This and the other HTTP client accessors below answer from the parent each time. They match
     * what the provider wrappers fed into the connector factory.
     */
    @Override
    public HttpClient omsOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.omsOkHttpClient());
    }

    @Override
    public HttpClient gatewayOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.gatewayOkHttpClient());
    }

    @Override
    public HttpClient omsHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.omsHttpClient());
    }

    @Override
    public HttpClient gatewayHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.gatewayHttpClient());
    }

    @Override
    public AuthRepository authRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.authRepository());
    }

    /**
     * The first call constructs the router, which also builds a back-press handler and the
     * interactor. Later calls return the cached router.
     */
    @Override
    public OrderFlowRouter orderFlowRouter() {
      return orderFlowRouterProvider.get();
    }

    @Override
    public CartReader cartReader() {
      return Preconditions.checkNotNullFromComponent(parentComponent.cartReader());
    }

    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    @Override
    public BuildConfigUtil buildConfigUtil() {
      return Preconditions.checkNotNullFromComponent(parentComponent.buildConfigUtil());
    }

    /**
     * Memoized, so repeated calls return the same ElviRexOrder, built from the shared feature
     * switch.
     */
    @Override
    public ElviRexOrder isElviRexOrder() {
      return elviRexOrderProvider.get();
    }

    @Override
    public FullScreenLoader fullScreenLoader() {
      return Preconditions.checkNotNullFromComponent(parentComponent.fullScreenLoader());
    }

    @Override
    public WorkManager workManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.workManager());
    }

    /**
     * Returns the one tracker cached for this component.
     */
    @Override
    public OrderFlowEventTracker orderFlowAnalytics() {
      return orderFlowAnalyticsProvider.get();
    }

    @Override
    public AttributionEventTracker getAttributionEventTracker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAttributionEventTracker());
    }

    /**
     * Returns the memoized upload handler, created on first use from the delivery note repository.
     */
    @Override
    public ZallaTraFile uploadDNFileViaPreSignedUrl() {
      return uploadDNFileProvider.get();
    }

    /**
     * Same cached instance the files handler was built with.
     */
    @Override
    public PdfPathProvider getPdfPath() {
      return pdfPathProvider.get();
    }

    /**
     * The parent's interactor exception handler, which requireCoroutineExceptionHandler() also
     * returns.
     */
    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public ResolvingPermissionChecker resolvingPermissionChecker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resolvingPermissionChecker());
    }

    @Override
    public SendbirdNotificationSource sendbirdNotificationRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.sendbirdNotificationRepo());
    }

    @Override
    public SendbirdNotificationHandler mutableSendbirdNotificationRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mutableSendbirdNotificationRepo());
    }

    @Override
    public OrderNotificationSource orderNotificationsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.orderNotificationsRepo());
    }

    @Override
    public VelvaRexImpressionsRepo velvaRexImpressionsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.velvaRexImpressionsRepo());
    }

    @Override
    public KmpWebViewConfigurationProvider kmpWebViewConfigurationProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.kmpWebViewConfigurationProvider());
    }

    /**
     * On first call this builds the files handler, and with it the PDF path provider if that does
     * not exist yet. Later calls reuse both.
     */
    @Override
    public PodFileStore elviRexFilesHandler() {
      return elviRexFilesHandlerProvider.get();
    }

    /**
     * Memoized. Asking for it creates the interactor if nothing has done so yet.
     */
    @Override
    public WebViewListener requireWebViewListener() {
      return requireWebViewListenerProvider.get();
    }

    @Override
    public CountryRepo countryRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
    }

    @Override
    public SupportChat contactCustomerSupport() {
      return Preconditions.checkNotNullFromComponent(parentComponent.contactCustomerSupport());
    }

    @Override
    public UiActions uiUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
    }

    @Override
    public ResourceProvider resourceProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resourceProvider());
    }

    @Override
    public RolesRepository rolesRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.rolesRepo());
    }

    @Override
    public UserPrefsWrapper rootPrefs() {
      return Preconditions.checkNotNullFromComponent(parentComponent.rootPrefs());
    }

    /**
     * The same parent method that StorageHelperProvider reads, so this accessor and the files
     * handler both see the parent's FileOperations.
     */
    @Override
    public FileOperations<File> storageHelper() {
      return Preconditions.checkNotNullFromComponent(parentComponent.storageHelper());
    }

    @Override
    public EventStreamReader activityLifeCycleStreams() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activityLifeCycleStreams());
    }

    @Override
    public ActivityResultSource activityResultStream() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream());
    }

    @Override
    public CanLogAttributionEvents canLogAttributionEvents() {
      return Preconditions.checkNotNullFromComponent(parentComponent.canLogAttributionEvents());
    }

    @Override
    public UserResultTracker userResultTracker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.userResultTracker());
    }

    @Override
    public AppCompatActivity appCompatActivity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appCompatActivity());
    }

    @Override
    public analytics5.AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public AppConfigProvider getAppConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAppConfigRepo());
    }

    @Override
    public ScheduleOrderCart scheduleOrderCart() {
      return Preconditions.checkNotNullFromComponent(parentComponent.scheduleOrderCart());
    }

    @Override
    public CoroutineScope coroutineScope() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineScope());
    }

    @Override
    public AssistantHelper getAssistantHelper() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAssistantHelper());
    }

    @Override
    public DefaultProductsLoader getDefaultProducts() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getDefaultProducts());
    }

    @Override
    public AppState appState() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appState());
    }

    /**
     * Forwarded directly, while the upload handler and interactor read the same parent method
     * through DeliveryNoteRepoProvider.
     */
    @Override
    public DeliveryNoteRepo deliveryNoteRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.deliveryNoteRepo());
    }

    /**
     * Builds a new chat-launch callback on each call. The four parent lookups run in argument
     * order, each null-checked, so a null activity stops the call before the chat info repository
     * is asked.
     */
    @Override
    public CustomMessageCallback launchChat() {
      return LaunchChatFactory.provideLaunchChat(Preconditions.checkNotNullFromComponent(parentComponent.appLevelCoroutineScope()), Preconditions.checkNotNullFromComponent(parentComponent.activity()), Preconditions.checkNotNullFromComponent(parentComponent.chatInfoRepo()), Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream()), StartSendbirdChannelActivityFactory.provideStartSendbirdChannelActivity());
    }

    @Override
    public AppConfigRepository appConfigApiRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appConfigApiRepo());
    }

    @Override
    public ChatInfoRepo mutableChatInfoRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mutableChatInfoRepo());
    }

    /**
     * Same parent method that DriverUuidProvider wraps for the risk assessment wiring.
     */
    @Override
    public AuditTokenProvider getDriverUUID() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getDriverUUID());
    }

    @Override
    public LocaleManager appLanguageRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
    }

    @Override
    public AppEventReader appLifeCycleEventStream() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLifeCycleEventStream());
    }

    @Override
    public HttpClientProvider gatewayOkHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.gatewayOkHttpClientProvider());
    }

    /**
     * Forwarded directly. MainApplicationProvider reads the same method for ApplicationFactory and
     * the onboarding status factory.
     */
    @Override
    public MainApplication mainApplication() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
    }

    @Override
    public PartnerMapDataStore partnerMapDataRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.partnerMapDataRepo());
    }

    @Override
    public DeviceIdProvider getGetDeviceId() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getGetDeviceId());
    }

    @Override
    public PlatformNudgeManager platformNudgeManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.platformNudgeManager());
    }

    /**
     * Changes the given handler in place and returns nothing. Callers use it for handlers that
     * were not created by orderFlowPresenterProvider.
     */
    @Override
    public void inject(OrderFlowBackPressHandler orderFlowBackPressHandler) {
      injectOrderFlowPresenter(orderFlowBackPressHandler);
    }

    /**
     * This and each wrapper class below keep only the parent reference and ask the parent again on
     * every get(). They add no caching; where sharing is needed, initialize() wraps them in
     * DoubleCheck.
     */
    private static final class MainApplicationProvider implements Provider<MainApplication> {
      private final ParentComponent parentComponent;

      MainApplicationProvider(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public MainApplication get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
      }
    }

    private static final class CountryRepoProvider implements Provider<CountryRepo> {
      private final ParentComponent parentComponent;

      CountryRepoProvider(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public CountryRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
      }
    }

    private static final class CartProvider implements Provider<Cart> {
      private final ParentComponent parentComponent;

      CartProvider(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public Cart get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.cart());
      }
    }

    private static final class OrderRepoProvider implements Provider<OrderDetailsDao> {
      private final ParentComponent parentComponent;

      OrderRepoProvider(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public OrderDetailsDao get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.orderRepo());
      }
    }

    /**
     * Adapts the parent's isDummyOrderRunning() to the TrainingSyncCondition slot that
     * ApplicationFactory expects.
     */
    private static final class DummyOrderRunningProvider implements Provider<TrainingSyncCondition> {
      private final ParentComponent parentComponent;

      DummyOrderRunningProvider(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public TrainingSyncCondition get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.isDummyOrderRunning());
      }
    }

    private static final class MutableChatInfoRepoProvider implements Provider<ChatInfoRepo> {
      private final ParentComponent parentComponent;

      MutableChatInfoRepoProvider(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ChatInfoRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.mutableChatInfoRepo());
      }
    }

    /**
     * Adapts the parent's getOutOfDummyOrderState() to the TrainingSyncAction slot that
     * ApplicationFactory expects.
     */
    private static final class OutOfDummyOrderStateProvider implements Provider<TrainingSyncAction> {
      private final ParentComponent parentComponent;

      OutOfDummyOrderStateProvider(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public TrainingSyncAction get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getOutOfDummyOrderState());
      }
    }

    private static final class TrainingRepositoryProvider implements Provider<TrainingRepository> {
      private final ParentComponent parentComponent;

      TrainingRepositoryProvider(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public TrainingRepository get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.trainingRepository());
      }
    }

    private static final class AppCompatActivityProvider implements Provider<AppCompatActivity> {
      private final ParentComponent parentComponent;

      AppCompatActivityProvider(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AppCompatActivity get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.appCompatActivity());
      }
    }

    private static final class BuildConfigUtilProvider implements Provider<BuildConfigUtil> {
      private final ParentComponent parentComponent;

      BuildConfigUtilProvider(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public BuildConfigUtil get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.buildConfigUtil());
      }
    }

    /**
     * This and the three client wrappers below differ only in which parent method they call.
     * Mixing them up would send the wrong client family into InteractorFactory.
     */
    private static final class OmsHttpClientProvider implements Provider<HttpClient> {
      private final ParentComponent parentComponent;

      OmsHttpClientProvider(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public HttpClient get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.omsHttpClient());
      }
    }

    private static final class GatewayHttpClientProvider implements Provider<HttpClient> {
      private final ParentComponent parentComponent;

      GatewayHttpClientProvider(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public HttpClient get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.gatewayHttpClient());
      }
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final ParentComponent parentComponent;

      RemoteConfigRepoProvider(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }

    /**
     * Feeds both the connector factory and the risk assessment service, so a change here affects
     * both.
     */
    private static final class OmsOkHttpClientProvider implements Provider<HttpClient> {
      private final ParentComponent parentComponent;

      OmsOkHttpClientProvider(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public HttpClient get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.omsOkHttpClient());
      }
    }

    private static final class GatewayOkHttpClientProvider implements Provider<HttpClient> {
      private final ParentComponent parentComponent;

      GatewayOkHttpClientProvider(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public HttpClient get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.gatewayOkHttpClient());
      }
    }

    private static final class CoroutineScopeProvider implements Provider<CoroutineScope> {
      private final ParentComponent parentComponent;

      CoroutineScopeProvider(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public CoroutineScope get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.coroutineScope());
      }
    }

    private static final class ResponsibleRingerProvider implements Provider<ResponsibleRinger> {
      private final ParentComponent parentComponent;

      ResponsibleRingerProvider(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ResponsibleRinger get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.responsibleRinger());
      }
    }

    private static final class DeliveryNoteRepoProvider implements Provider<DeliveryNoteRepo> {
      private final ParentComponent parentComponent;

      DeliveryNoteRepoProvider(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public DeliveryNoteRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.deliveryNoteRepo());
      }
    }

    private static final class FeatureFlagManagerProvider implements Provider<FeatureFlags2> {
      private final ParentComponent parentComponent;

      FeatureFlagManagerProvider(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public FeatureFlags2 get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.featureFlagManager());
      }
    }

    private static final class EvbeNiaRepoProvider implements Provider<DestinationDetailsRepository> {
      private final ParentComponent parentComponent;

      EvbeNiaRepoProvider(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public DestinationDetailsRepository get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.evbeNiaRepo());
      }
    }

    private static final class WorkManagerProvider implements Provider<WorkManager> {
      private final ParentComponent parentComponent;

      WorkManagerProvider(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public WorkManager get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.workManager());
      }
    }

    /**
     * Reads getDriverUUID() and exposes it as an AuditTokenProvider. The nudge strategy factory
     * receives it through auditTokenProvider.
     */
    private static final class DriverUuidProvider implements Provider<AuditTokenProvider> {
      private final ParentComponent parentComponent;

      DriverUuidProvider(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AuditTokenProvider get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getDriverUUID());
      }
    }

    /**
     * Reads porterLocationRepo(), the same method the porterLocationRepo() accessor forwards.
     */
    private static final class LocationRepoProvider implements Provider<LocationRepo> {
      private final ParentComponent parentComponent;

      LocationRepoProvider(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public LocationRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.porterLocationRepo());
      }
    }

    private static final class OrderCacheManagerProvider implements Provider<OrderCacheManager> {
      private final ParentComponent parentComponent;

      OrderCacheManagerProvider(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public OrderCacheManager get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.orderCacheManager());
      }
    }

    private static final class ClearOrderDataProvider implements Provider<ClearOrderData> {
      private final ParentComponent parentComponent;

      ClearOrderDataProvider(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ClearOrderData get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.clearOrderData());
      }
    }

    private static final class DalbeRelRepoProvider implements Provider<DalbeRelRepo> {
      private final ParentComponent parentComponent;

      DalbeRelRepoProvider(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public DalbeRelRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.dalbeRelRepo());
      }
    }

    /**
     * Feeds the back-press handler factory. Member injection instead calls the parent's
     * analytics() directly.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final ParentComponent parentComponent;

      AnalyticsProvider(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class KmpWebViewConfigProvider implements Provider<KmpWebViewConfigurationProvider> {
      private final ParentComponent parentComponent;

      KmpWebViewConfigProvider(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public KmpWebViewConfigurationProvider get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.kmpWebViewConfigurationProvider());
      }
    }

    private static final class PlatformNudgeManagerProvider implements Provider<PlatformNudgeManager> {
      private final ParentComponent parentComponent;

      PlatformNudgeManagerProvider(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public PlatformNudgeManager get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.platformNudgeManager());
      }
    }

    private static final class EventRecorderProvider implements Provider<EventRecorder2> {
      private final ParentComponent parentComponent;

      EventRecorderProvider(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public EventRecorder2 get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
      }
    }

    /**
     * Supplies the parent's FileOperations to the files handler factory. Each get() asks the
     * parent again, though the handler itself is memoized and so asks only once.
     */
    private static final class StorageHelperProvider implements Provider<FileOperations<File>> {
      private final ParentComponent parentComponent;

      StorageHelperProvider(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public FileOperations<File> get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.storageHelper());
      }
    }
  }
}
