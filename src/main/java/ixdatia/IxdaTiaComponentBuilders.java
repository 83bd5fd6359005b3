/*
 * Assembles the object graph for one IxdaTia screen from four inputs: a parent component, a shared
 * dependency, the view and a binding. builder() hands out a fresh builder, and build() refuses to
 * proceed until all four inputs are set. It then creates a component whose constructor wires every
 * provider in two fixed passes. Most exposed methods forward to the parent component and reject a
 * null result, while the interactor, the rib interactor, the router and the ElviRex order value
 * are each created once per component and then reused. The router depends on the rib interactor,
 * which depends on the interactor, which in turn depends on an Android dependency bundle assembled
 * from twenty providers.
 */
package ixdatia;

import app.abtest.ABTestManager;

import accept.analytics.AcceptOrderAnalytics;
import accept.analytics.RewardsFactory;

import app.prefs4.AppState;

import analytics14.AnalyticsTracker;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import analytics3.AppConfigProvider;
import analytics3.InOrderStateStore;
import analytics3.RemoteConfigRepo;

import app.assistant.ViewEventHandler;

import app.delivery.callbacks.BooleanTeldeNia;

import analytics5.Cart;

import app.session2.ChatInfoRepo;

import com.zenrevan.android.driverapp.assistant.dummy_order.DummyOrderAssistant;
import com.zenrevan.android.driverapp.data.auth.AuthRepository;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.IxdaTiaView;
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import app.connectivity3.ConnectivityMonitor;

import coroutine2.InteractorCoroutineExceptionHandler;

import country.CountryRepo;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.jaltaren.JaltaRenUsecase;
import app.jaltaren.DeveloperOptionChecker;

import app.binding.IxdaTiaBinding;

import analytics7.EventRecorder2;

import root.config.BuildConfigUtil;
import root.config.FeatureFlags2;

import home.HomeDrawerHost;

import io.ktor.client.HttpClient;

import app.voiceassistant.factory.HttpClientFactory;
import app.voiceassistant.factory.InteractorFactory;

import in.porter.driverapp.shared.root.loggedin.ixdatia.IxdaTiaInteractor;

import rib.PresenterInjector;

import kotlinx.coroutines.CoroutineScope;

import language.LocaleManager;

import app.factory3.ListenerFactory;
import app.factory3.ListenerImpl;

import app.ui6.FullScreenLoader;

import app.location7.LocationRepo;

import app.assistant.normalorder.OrderEvent;

import driver.onboarding.OnboardingStatusRepository;

import app.di.factories5.CanLaunchOnboardingStatus;
import app.di.factories5.DriverSessionFactory;
import app.di.factories5.LaunchOnboardingStatus;

import orderflow.CartReader;
import orderflow.ElviRexOrder;

import app.data.order.OrderDetailsDao;

import acceptorder3.OrderDisplayTrackingApi;

import app.permissions2.ResolvingPermissionChecker;

import pelralix.IxdaTiaInteractor2;

import app.factories.ResponsibleRinger;

import minetec.IxdaTiaDependency;

import app.localization2.LocalizationRepository;

import time.DateTimeUtility;

import app.di2.LocationTracker;

import training.data.TrainingSyncAction;
import training.data.TrainingSyncCondition;
import training.data.TrainingSyncStatusProvider;

import app.ui2.UiActions;

import app.usecases.CoroutineRepoFactory;
import app.usecases.ResponsibleRingingOnAndroid;

import orderflow.data.DestinationDetailsRepository;

/**
 * Holds no state of its own; the private builder and component classes below are reachable only
 * through builder().
 */
public final class IxdaTiaComponentBuilders {
    /**
     * Returns a new, empty builder on every call, so separate callers never share builder state;
     * each builder must receive all four inputs before build().
     */
    public static IxdaTiaBuilder.IxdaTiaSubcomponent.Builder builder() {
        return new ComponentBuilderImpl();
    }

    /**
     * Collects the four inputs through fluent setters that may be called in any order, and a later
     * call to the same setter replaces the earlier value. The fields are not cleared by build(),
     * so calling build() again yields a second, independent component over the same inputs.
     */
    private static final class ComponentBuilderImpl implements IxdaTiaBuilder.IxdaTiaSubcomponent.Builder {
        /**
         * Each of the four input fields stays null until its setter runs; build() treats a null
         * field as a missing requirement rather than substituting any default.
         */
        private IxdaTiaDependency sharedDependencyValue;

        private IxdaTiaView viewValue;

        private IxdaTiaBinding bindingValue;

        private IxdaTiaBuilder.ParentComponent parentComponentValue;

        /**
         * Rejects null at once with a NullPointerException, so the failure points at the caller
         * that passed null instead of surfacing later in build().
         */
        @Override
        public ComponentBuilderImpl binding(IxdaTiaBinding binding) {
            this.bindingValue = Preconditions.checkNotNull(binding);
            return this;
        }

        /**
         * Only returns once every input is present, so a component never exists with a missing
         * parent, view, binding or shared dependency.
         */
        @Override
        public IxdaTiaBuilder.IxdaTiaSubcomponent build() {
            // The checks run in this order, so when several inputs are missing the
            // IllegalStateException names the shared dependency first, then the view, the binding
            // and finally the parent component.
            Preconditions.checkBuilderRequirement(sharedDependencyValue, IxdaTiaDependency.class);
            Preconditions.checkBuilderRequirement(viewValue, IxdaTiaView.class);
            Preconditions.checkBuilderRequirement(bindingValue, IxdaTiaBinding.class);
            Preconditions.checkBuilderRequirement(parentComponentValue, IxdaTiaBuilder.ParentComponent.class);
            // The constructor takes the parent first, then the shared dependency, view and
            // binding, which is not the order of the checks above; keep this argument order in
            // step with the constructor signature.
            return new IxdaTiaComponentBuilders.ComponentImpl(parentComponentValue, sharedDependencyValue, viewValue, bindingValue);
        }

        /**
         * Same immediate null rejection as binding(); the parent supplies most objects this
         * component exposes, including everything behind the nested provider classes.
         */
        @Override
        public ComponentBuilderImpl parentComponent(
                IxdaTiaBuilder.ParentComponent parentComponent) {
            this.parentComponentValue = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        /**
         * Stored as given; the component later wraps it in an instance provider that the
         * interactor factory receives as its second argument.
         */
        @Override
        public ComponentBuilderImpl sharedDependency(IxdaTiaDependency sharedDependency) {
            this.sharedDependencyValue = Preconditions.checkNotNull(sharedDependency);
            return this;
        }

        /**
         * The view ends up in two roles inside the component: it is the router's view and also the
         * object served as the presenter to the interactor, the rib interactor factory and member
         * injection.
         */
        @Override
        public ComponentBuilderImpl view(IxdaTiaView view) {
            this.viewValue = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Holds the wired providers for one screen. The provider fields are package-private and not
     * final, and are filled only by the constructor's two initialization passes, so nothing but
     * that constructor order guarantees they are set; every provider get() must come after
     * construction has finished.
     */
    private static final class ComponentImpl implements IxdaTiaBuilder.IxdaTiaSubcomponent {
        /**
         * Alias for this, kept so the component can bind itself as an instance value; the router
         * factory receives it through interactorInputProvider.
         */
        private final IxdaTiaComponentBuilders.ComponentImpl self = this;

        /**
         * Every delegating accessor and every nested provider reads from this parent; the nested
         * providers capture this field rather than the constructor parameter, so it has to be
         * assigned before they are created.
         */
        private final IxdaTiaBuilder.ParentComponent selfParentComponent;

        /**
         * Memoized provider declared as IxdaTiaInteractor2 but backed by the view instance; it
         * feeds the interactor factory, the rib interactor factory and injectIxdaTiaRibInteractor.
         */
        Provider<IxdaTiaInteractor2> presenterProvider;

        /**
         * Parent-backed feature flag provider whose only consumer in this component is the
         * listener factory.
         */
        Provider<FeatureFlags2> featureFlagManagerProvider;

        /**
         * Not memoized here; the single cached listener comes from buttonTextProvider, which wraps
         * this provider.
         */
        Provider<ListenerImpl> flowSourceProvider;

        /**
         * Caches one listener and serves it under the BooleanTeldeNia type through a raw cast, so
         * the ElviRex order factory sees the same listener on every access.
         */
        Provider<BooleanTeldeNia> buttonTextProvider;

        Provider<ElviRexOrder> isElviRexProvider;

        /**
         * Returns this component itself; the router factory takes it as its first input.
         */
        Provider<IxdaTiaBuilder.IxdaTiaSubcomponent> interactorInputProvider;

        /**
         * Plain instance provider for the view; it is assigned inside the presenterProvider
         * initialization, so it is set once initializeProviders returns and the router uses it
         * unwrapped.
         */
        Provider<IxdaTiaView> view;

        /**
         * Instance providers for the binding, the parent and the shared dependency; each returns
         * the exact object the builder received, which the builder has already checked for null.
         */
        Provider<IxdaTiaBinding> childBindingProvider;

        Provider<IxdaTiaBuilder.ParentComponent> parentComponentProvider;

        Provider<IxdaTiaDependency> sharedDependencyProvider;

        /**
         * Memoized: the first get() builds the interactor, and every later get(), from
         * interactorMP() or from the rib interactor factory, returns that same object.
         */
        Provider<IxdaTiaInteractor> interactorProvider;

        /**
         * Memoized router; the first router() call triggers creation of the rib interactor and
         * interactor chain if they were not built yet.
         */
        Provider<IxdaTiaRouter2> routerProvider;

        /**
         * Like the other parent-backed accessors, this calls the parent on each invocation and
         * throws NullPointerException if the parent returns null; this component adds no caching
         * of its own.
         */
        @Override
        public ABTestManager abTestManager() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.abTestManager());
        }

        @Override
        public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.interactorCoroutineExceptionHandler());
        }

        @Override
        public AppCompatActivity appCompatActivity() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.appCompatActivity());
        }

        /**
         * Only the builder calls this, after verifying that every argument is non-null.
         */
        ComponentImpl(IxdaTiaBuilder.ParentComponent parentComponentParam,
                      IxdaTiaDependency sharedDependencyParam,
                      IxdaTiaView viewParam,
                      IxdaTiaBinding bindingParam) {
            // Must come first: both initialization passes construct nested providers from
            // selfParentComponent, and a null here would let construction succeed while making
            // each later get() fail.
            this.selfParentComponent = parentComponentParam;
            // Runs before initializeDependencies because that pass reads providers created here,
            // such as the auth, dummy-order, cart, view and instance providers; reversing the two
            // would hand null providers to the factories.
            initializeProviders(parentComponentParam, sharedDependencyParam, viewParam, bindingParam);
            // Every provider this pass creates consumes earlier fields, so a new provider has to
            // be added after all the providers it takes as inputs.
            initializeDependencies(parentComponentParam, sharedDependencyParam, viewParam, bindingParam);
        }

        /**
         * Built from the auth, dummy-order-running and onboarding providers in
         * initializeDependencies; not memoized, so each consumer get() goes through
         * DriverSessionFactory again.
         */
        Provider<CanLaunchOnboardingStatus> onboardingFlowProvider;

        /**
         * Shared by two consumers: RewardsFactory and, as its last argument, the Android
         * dependency bundle.
         */
        Provider<EventRecorder2> eventRecorderProvider;

        Provider<LocationRepo> porterLocationRepoProvider;

        Provider<AppConfigProvider> appConfigRepoProvider;

        /**
         * Typed AcceptOrderAnalytics even though the field name mentions an HTTP client;
         * RewardsFactory builds it from the event recorder, location repo and app config
         * providers.
         */
        Provider<AcceptOrderAnalytics> httpClientProvider;

        /**
         * Parent-backed connectivity provider; the Android dependency bundle is its only consumer
         * in this component.
         */
        Provider<ConnectivityMonitor> connectivityListenerProvider;

        /**
         * Fully qualified because the imported AnalyticsTracker is a different type from another
         * package; this one feeds the Android dependency bundle, while the imported type feeds the
         * rib interactor factory.
         */
        Provider<analytics5.AnalyticsTracker> analyticsManagerProvider;

        /**
         * These four HttpClient providers share one type, so InteractorFactory tells them apart by
         * argument position alone and swapping two would still compile.
         */
        Provider<HttpClient> omsHttpClientProvider;

        Provider<HttpClient> omsOkHttpClientProvider;

        Provider<HttpClient> gatewayHttpClientProvider;

        Provider<HttpClient> gatewayOkHttpClientProvider;

        /**
         * Shared by InteractorFactory and the rib interactor factory; neither consumer receives a
         * cached value from this component.
         */
        Provider<RemoteConfigRepo> remoteConfigRepoProvider;

        Provider<BuildConfigUtil> buildConfigUtilProvider;

        /**
         * Typed HttpClientFactory and built by InteractorFactory from the four HTTP clients,
         * remote config and build config util; one of the twenty inputs to the Android dependency
         * bundle.
         */
        Provider<HttpClientFactory> orderDisplayDepsProvider;

        Provider<OrderDisplayTrackingApi> orderDisplayTrackingServiceProvider;

        /**
         * From here through acceptOrderIsDummyOrderRunningProvider, each field is a parent-backed
         * provider created in initializeProviders; none caches, so each get() asks the parent
         * again.
         */
        Provider<MainApplication> mainApplicationProvider;

        Provider<MainActivity> mainActivityProvider;

        Provider<InOrderStateStore> acceptOrderStateRepoProvider;

        /**
         * Backed by the parent's dummy-order-running stream, which is a different parent method
         * from the dummy-order-running flag used further down.
         */
        Provider<TrainingSyncStatusProvider> dummyOrderRunningStreamProvider;

        /**
         * The cart provider has two consumers: the Android dependency bundle and the interactor
         * factory, which both receive the same provider object.
         */
        Provider<Cart> acceptOrderCartProvider;

        Provider<ChatInfoRepo> mutableChatInfoRepoProvider;

        Provider<FullScreenLoader> fullScreenLoaderProvider;

        Provider<LocationTracker> locationTrackerProvider;

        Provider<HomeDrawerHost> drawerInitializerProvider;

        Provider<AppState> appStateProvider;

        Provider<OrderDetailsDao> acceptOrderOrderRepositoryProvider;

        Provider<TrainingSyncAction> outOfDummyOrderStateProvider;

        Provider<LaunchOnboardingStatus> launchZalvaTixProvider;

        Provider<AuthRepository> authRepositoryProvider;

        /**
         * Consumed by DriverSessionFactory for the onboarding flow, not by the Android dependency
         * bundle directly.
         */
        Provider<TrainingSyncCondition> acceptOrderIsDummyOrderRunningProvider;

        /**
         * The coroutine scope and responsible ringer providers exist here to feed
         * CoroutineRepoFactory for interactorScopeFactoryProvider.
         */
        Provider<CoroutineScope> coroutineScopeProvider;

        Provider<ResponsibleRinger> responsibleRingerProvider;

        /**
         * Typed ResponsibleRingingOnAndroid and not memoized in this component; its only consumer
         * here is the interactor factory.
         */
        Provider<ResponsibleRingingOnAndroid> interactorScopeFactoryProvider;

        /**
         * Provider of the imported AnalyticsTracker type; only the rib interactor factory consumes
         * it, while member injection reads analytics from the parent directly.
         */
        Provider<AnalyticsTracker> analyticsProvider;

        /**
         * Memoized rib interactor, built from the interactor, presenter, analytics and remote
         * config providers; the router factory is its only consumer in this component.
         */
        Provider<IxdaTiaRibInteractor> interactionPresenterProvider;

        @Override
        public EventRecorder2 eventRecorder() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.eventRecorder());
        }

        @Override
        public FeatureFlags2 featureFlagManager() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.featureFlagManager());
        }

        @Override
        public JaltaRenUsecase jaltaRenUseCase() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.jaltaRenUseCase());
        }

        @Override
        public UiActions uiUtility() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.uiUtility());
        }

        @Override
        public Context context() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.context());
        }

        @Override
        public HttpClient gatewayOkHttpClient() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.gatewayOkHttpClient());
        }

        @Override
        public ResolvingPermissionChecker resolvingPermissionChecker() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.resolvingPermissionChecker());
        }

        @Override
        public FullScreenLoader fullScreenLoader() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.fullScreenLoader());
        }

        @Override
        public LocalizationRepository stringsRepo() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.stringsRepo());
        }

        @Override
        public LocaleManager appLanguageRepository() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.appLanguageRepository());
        }

        @Override
        public DeveloperOptionChecker isDeveloperOptionEnabled() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.isDeveloperOptionEnabled());
        }

        @Override
        public CoroutineScope coroutineScope() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.coroutineScope());
        }

        @Override
        public DateTimeUtility getDateTimeUtility() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.getDateTimeUtility());
        }

        @Override
        public CountryRepo countryRepo() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.countryRepo());
        }

        @Override
        public HttpClient omsHttpClient() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.omsHttpClient());
        }

        @Override
        public ChatInfoRepo mutableChatInfoRepo() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.mutableChatInfoRepo());
        }

        @Override
        public CartReader cartReader() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.cartReader());
        }

        @Override
        public AppState appState() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.appState());
        }

        @Override
        public DestinationDetailsRepository evbeNiaRepo() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.evbeNiaRepo());
        }

        @Override
        public ViewEventHandler<DummyOrderAssistant.Event2> dummyOrderAssistant() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.dummyOrderAssistant());
        }

        /**
         * Unlike its neighbours, this builds a value on every call by passing the parent's feature
         * encounter manager and dummy-order-running flag to NormalOrderAssistantProvider; nothing
         * is cached, and a null from either parent method throws before that factory method runs.
         */
        @Override
        public ViewEventHandler<OrderEvent> normalOrderAssistant() {
            return NormalOrderAssistantProvider.providesNormalOrderAssistant(Preconditions.checkNotNullFromComponent(selfParentComponent.featureEncounterManager()), Preconditions.checkNotNullFromComponent(selfParentComponent.isDummyOrderRunning()));
        }

        @Override
        public RemoteConfigRepo getRemoteConfigRepo() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.getRemoteConfigRepo());
        }

        @Override
        public AnalyticsTracker analytics() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.analytics());
        }

        @Override
        public MainApplication mainApplication() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.mainApplication());
        }

        @Override
        public AppConfigProvider getAppConfigRepo() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.getAppConfigRepo());
        }

        /**
         * Delegates to injectIxdaTiaRibInteractor and discards its return value; the caller keeps
         * its own reference to the instance it passed in.
         */
        @Override
        public void inject(IxdaTiaRibInteractor interactor) {
            injectIxdaTiaRibInteractor(interactor);
        }

        /**
         * Created at the start of initializeDependencies, just before the onboarding flow provider
         * that consumes it.
         */
        Provider<OnboardingStatusRepository> onboardingRepositoryProvider;

        /**
         * Android dependency bundle provider; not memoized itself, and handed to the memoized
         * interactor factory through a raw cast.
         */
        Provider<IxdaTiaDependencyAndroid> ixdaTiaDependencyAndroidProvider;

        // Instance bindings plus the parent-component providers needed by the Android dependency factory.
        private void initializeProviders(final IxdaTiaBuilder.ParentComponent parentComponentParam,
                                  final IxdaTiaDependency sharedDependencyParam,
                                  final IxdaTiaView viewParam,
                                  final IxdaTiaBinding bindingParam) {
            // Wraps the view's instance provider in DoubleCheck and stores the unwrapped one in
            // view, so presenter and view requests both resolve to the viewParam object; the raw
            // cast is what lets that object be served as IxdaTiaInteractor2.
            this.presenterProvider = DoubleCheck.provider((Provider) (this.view = InstanceFactory.create(viewParam)));
            // Feature flags come from the parent on every get(); the listener factory on the next
            // line is the only consumer here.
            this.featureFlagManagerProvider = new FeatureFlagManagerProvider(selfParentComponent);
            this.flowSourceProvider = ListenerFactory.create(featureFlagManagerProvider);
            // The first get() fixes one ListenerImpl for the lifetime of this component, and the
            // raw cast serves it under the BooleanTeldeNia type that ElviRexOrderProvider expects.
            this.buttonTextProvider = DoubleCheck.provider((Provider) flowSourceProvider);
            // Built once from the shared listener above, and reused by isElviRexOrder().
            this.isElviRexProvider = DoubleCheck.provider(ElviRexOrderProvider.create(buttonTextProvider));
            // Binds the component by reference while it is still being constructed; the router
            // reads it only later, through routerProvider, after construction has finished.
            this.interactorInputProvider = InstanceFactory.create(self);
            // Instance providers just return the given object; the builder's null checks guarantee
            // none of these three arguments is null.
            this.childBindingProvider = InstanceFactory.create(bindingParam);
            this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
            this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);
            // Each parent-backed provider from here on stores selfParentComponent and asks it
            // again on every get().
            this.mainApplicationProvider = new MainApplicationProvider(selfParentComponent);
            this.mainActivityProvider = new MainActivityProvider(selfParentComponent);
            this.acceptOrderStateRepoProvider = new AcceptOrderStateRepoProvider(selfParentComponent);
            this.dummyOrderRunningStreamProvider = new DummyOrderRunningStreamProvider(selfParentComponent);
            this.acceptOrderCartProvider = new AcceptOrderCartProvider(selfParentComponent);
            this.mutableChatInfoRepoProvider = new MutableChatInfoRepoProvider(selfParentComponent);
            this.fullScreenLoaderProvider = new FullScreenLoaderProvider(selfParentComponent);
            this.locationTrackerProvider = new LocationTrackerProvider(selfParentComponent);
            this.drawerInitializerProvider = new DrawerInitializerProvider(selfParentComponent);
            this.appStateProvider = new AppStateProvider(selfParentComponent);
            this.acceptOrderOrderRepositoryProvider = new AcceptOrderOrderRepositoryProvider(selfParentComponent);
            this.outOfDummyOrderStateProvider = new OutOfDummyOrderStateProvider(selfParentComponent);
            this.launchZalvaTixProvider = new LaunchZalvaTixProvider(selfParentComponent);
            this.authRepositoryProvider = new AuthRepositoryProvider(selfParentComponent);
            // The auth and dummy-order providers created last in this pass are the first ones
            // DriverSessionFactory consumes in initializeDependencies.
            this.acceptOrderIsDummyOrderRunningProvider = new AcceptOrderIsDummyOrderRunningProvider(selfParentComponent);
        }

        // Remaining parent-component providers, then the interactor, rib interactor and router.
        private void initializeDependencies(final IxdaTiaBuilder.ParentComponent parentComponentParam,
                                     final IxdaTiaDependency sharedDependencyParam,
                                     final IxdaTiaView viewParam,
                                     final IxdaTiaBinding bindingParam) {
            // Created before the onboarding flow so DriverSessionFactory receives a non-null
            // onboarding provider.
            this.onboardingRepositoryProvider = new OnboardingRepositoryProvider(selfParentComponent);
            // Argument order is auth repository, dummy-order-running flag, onboarding repository;
            // the result is not memoized, and it later fills the bundle's fourteenth slot.
            this.onboardingFlowProvider = DriverSessionFactory.create(authRepositoryProvider, acceptOrderIsDummyOrderRunningProvider, onboardingRepositoryProvider);
            // The event recorder provider is shared: RewardsFactory takes it here and the Android
            // dependency bundle takes it again as its last argument.
            this.eventRecorderProvider = new EventRecorderProvider(selfParentComponent);
            this.porterLocationRepoProvider = new PorterLocationRepoProvider(selfParentComponent);
            // Despite the class name, this provider returns the parent's app config repo and is
            // used only by RewardsFactory.
            this.appConfigRepoProvider = new IxdaTiaFeatureDependencyProvider(selfParentComponent);
            // Not memoized; stored in a field named for an HTTP client although it yields
            // AcceptOrderAnalytics.
            this.httpClientProvider = RewardsFactory.create(eventRecorderProvider, porterLocationRepoProvider, appConfigRepoProvider);
            this.connectivityListenerProvider = new ConnectivityListenerProvider(selfParentComponent);
            this.analyticsManagerProvider = new AnalyticsManagerProvider(selfParentComponent);
            this.omsHttpClientProvider = new OmsHttpClientProvider(selfParentComponent);
            this.omsOkHttpClientProvider = new OmsOkHttpClientProvider(selfParentComponent);
            this.gatewayHttpClientProvider = new GatewayHttpClientProvider(selfParentComponent);
            this.gatewayOkHttpClientProvider = new GatewayOkHttpClientProvider(selfParentComponent);
            this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(selfParentComponent);
            this.buildConfigUtilProvider = new BuildConfigUtilProvider(selfParentComponent);
            // All four clients share the HttpClient type, so their positions (OMS, OMS OkHttp,
            // gateway, gateway OkHttp) are the only thing distinguishing them, and the compiler
            // would not flag a swap.
            this.orderDisplayDepsProvider = InteractorFactory.create(omsHttpClientProvider, omsOkHttpClientProvider, gatewayHttpClientProvider, gatewayOkHttpClientProvider, remoteConfigRepoProvider, buildConfigUtilProvider);
            // Created just before use; it is the nineteenth argument to the Android dependency
            // bundle.
            this.orderDisplayTrackingServiceProvider = new OrderDisplayTrackingServiceProvider(selfParentComponent);
            // Twenty providers go in by position, so reordering must keep each in its slot. Each
            // one was assigned earlier in this pass or in initializeProviders; a provider assigned
            // only after this line would be passed as null.
            this.ixdaTiaDependencyAndroidProvider = AppInteractorFactory.create(mainApplicationProvider, mainActivityProvider, acceptOrderStateRepoProvider, dummyOrderRunningStreamProvider, acceptOrderCartProvider, mutableChatInfoRepoProvider, fullScreenLoaderProvider, locationTrackerProvider, drawerInitializerProvider, appStateProvider, acceptOrderOrderRepositoryProvider, outOfDummyOrderStateProvider, launchZalvaTixProvider, onboardingFlowProvider, httpClientProvider, connectivityListenerProvider, analyticsManagerProvider, orderDisplayDepsProvider, orderDisplayTrackingServiceProvider, eventRecorderProvider);
            this.coroutineScopeProvider = new CoroutineScopeProvider(selfParentComponent);
            this.responsibleRingerProvider = new ResponsibleRingerProvider(selfParentComponent);
            // Combines the parent's coroutine scope and responsible ringer into the scope factory
            // that the interactor receives.
            this.interactorScopeFactoryProvider = CoroutineRepoFactory.create(coroutineScopeProvider, responsibleRingerProvider);
            // The raw cast passes the Android dependency bundle provider under whatever provider
            // type the interactor factory declares; wrapping in DoubleCheck means one interactor
            // per component, shared by interactorMP() and the rib interactor.
            this.interactorProvider = DoubleCheck.provider(IxdaTiaInteractorProvider.create(parentComponentProvider, sharedDependencyProvider, (Provider) ixdaTiaDependencyAndroidProvider, interactorScopeFactoryProvider, presenterProvider, acceptOrderCartProvider));
            // Created after the interactor but before the rib interactor factory, its only
            // consumer here.
            this.analyticsProvider = new AnalyticsProvider(selfParentComponent);
            // Memoized, so the router receives the same rib interactor on every access; getting it
            // forces the interactor to be built first.
            this.interactionPresenterProvider = DoubleCheck.provider(IxdaTiaFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
            // Last step of wiring: the router needs the component itself, the view, the binding
            // and the rib interactor, all of which are assigned by now.
            this.routerProvider = DoubleCheck.provider(RouterProvider.create(interactorInputProvider, view, childBindingProvider, interactionPresenterProvider));
        }

        /**
         * Sets the presenter from the memoized presenter provider, then analytics and remote
         * config straight from the parent, bypassing analyticsProvider and
         * remoteConfigRepoProvider; returns the same instance it was given.
         */
        private IxdaTiaRibInteractor injectIxdaTiaRibInteractor(IxdaTiaRibInteractor instance) {
            // Because presenterProvider is backed by the view, the injected presenter is the view
            // object given to the builder.
            PresenterInjector.injectPresenter(instance, presenterProvider.get());
            // A null from the parent throws here, after the presenter is set but before remote
            // config is injected, leaving the instance partly filled.
            RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(selfParentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(selfParentComponent.getRemoteConfigRepo()));
            return instance;
        }

        /**
         * Returns the single interactor for this component, building it and its Android dependency
         * bundle on the first call.
         */
        @Override
        public IxdaTiaInteractor interactorMP() {
            return this.interactorProvider.get();
        }

        /**
         * The first call also fixes the cached listener this value is built from, so later calls
         * return the same ElviRex order value.
         */
        @Override
        public ElviRexOrder isElviRexOrder() {
            return this.isElviRexProvider.get();
        }

        /**
         * Every call returns the same router; the first call builds the router, the rib interactor
         * and the interactor in dependency order if none exists yet.
         */
        @Override
        public IxdaTiaRouter2 router() {
            return this.routerProvider.get();
        }

        /**
         * From here on each accessor forwards one parent method, adding only the non-null check;
         * none is backed by a field in this component.
         */
        @Override
        public android.app.Activity activity() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.activity());
        }

        @Override
        public app.lifecycle4.EventStreamReader activityLifeCycleStreams() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.activityLifeCycleStreams());
        }

        @Override
        public app.activity4.ActivityResultSource activityResultStream() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.activityResultStream());
        }

        @Override
        public alertdialog.AlertDialogShower alertDialog() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.alertDialog());
        }

        /**
         * analyticsMP, analyticsManager and the earlier analytics() return three different types,
         * each from its own parent method.
         */
        @Override
        public analytics.Analytics analyticsMP() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.analyticsMP());
        }

        /**
         * Same parent method as AnalyticsManagerProvider, which feeds the Android dependency
         * bundle; the two paths share no cached instance here.
         */
        @Override
        public analytics5.AnalyticsTracker analyticsManager() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.analyticsManager());
        }

        @Override
        public app.network.logging.ApiLogger apiLogger() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.apiLogger());
        }

        @Override
        public app.config2.AppConfigRepository appConfigApiRepo() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.appConfigApiRepo());
        }

        @Override
        public app.dependencies.AppDependencies appDependencies() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.appDependencies());
        }

        @Override
        public fenlelix.AppCoroutineScope appLevelCoroutineScope() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.appLevelCoroutineScope());
        }

        @Override
        public app.lifecycle4.AppEventReader appLifeCycleEventStream() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.appLifeCycleEventStream());
        }

        @Override
        public app.security.DeviceSecurityChecks appSecurityHelper() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.appSecurityHelper());
        }

        @Override
        public android.app.Application application() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.application());
        }

        /**
         * Same parent method as AuthRepositoryProvider; both call the parent each time rather than
         * sharing a value.
         */
        @Override
        public com.zenrevan.android.driverapp.data.auth.AuthRepository authRepository() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.authRepository());
        }

        /**
         * basicHttpClient and dynamicStringsOkHttpClient are further HttpClient accessors; neither
         * feeds a provider in this component.
         */
        @Override
        public io.ktor.client.HttpClient basicHttpClient() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.basicHttpClient());
        }

        /**
         * Returns a client provider object rather than a client; the gateway OkHttp client
         * provider accessor further down does the same.
         */
        @Override
        public app.http.HttpClientProvider basicHttpClientProvider() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.basicHttpClientProvider());
        }

        @Override
        public root.config.BuildConfigUtil buildConfigUtil() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.buildConfigUtil());
        }

        @Override
        public app.attribution2.CanLogAttributionEvents canLogAttributionEvents() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.canLogAttributionEvents());
        }

        @Override
        public app.session2.ChatInfoReader chatInfoRepo() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.chatInfoRepo());
        }

        @Override
        public app.retention.NetworkInterceptor chuckerInterceptor() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.chuckerInterceptor());
        }

        @Override
        public devicecontrol.SupportChat contactCustomerSupport() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.contactCustomerSupport());
        }

        @Override
        public kotlinx.coroutines.CoroutineExceptionHandler coroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.coroutineExceptionHandler());
        }

        @Override
        public app.earnings.ui.CalendarController datePickerDialog() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.datePickerDialog());
        }

        /**
         * Hands back the parent's suspend provider as it is; this component resolves nothing from
         * it.
         */
        @Override
        public initializer.SuspendProvider<location.provider.BooleanCheck> deferredIsGpsEnabled() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.deferredIsGpsEnabled());
        }

        @Override
        public app.model.s3.DocumentRepository documentRepository() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.documentRepository());
        }

        @Override
        public io.ktor.client.HttpClient dynamicStringsOkHttpClient() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.dynamicStringsOkHttpClient());
        }

        @Override
        public location.provider.GpsEnabler enableGPS() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.enableGPS());
        }

        @Override
        public app.apprunning.TokenUpdater fcmTokenRepository() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.fcmTokenRepository());
        }

        /**
         * normalOrderAssistant() reads the same parent method directly instead of going through
         * this accessor.
         */
        @Override
        public encounter.EncounterTracker featureEncounterManager() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.featureEncounterManager());
        }

        @Override
        public app.di5.VideoDownloaderHolder fetchVideoDownloader() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.fetchVideoDownloader());
        }

        @Override
        public analytics10.AnalyticsTracker firebaseAnalyticsManager() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.firebaseAnalyticsManager());
        }

        @Override
        public locationupload.ResolveAndUploadLocations forceCaptureAndUploadToTrackingService() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.forceCaptureAndUploadToTrackingService());
        }

        /**
         * GatewayHttpClientProvider reaches the same parent method to supply InteractorFactory's
         * third client.
         */
        @Override
        public io.ktor.client.HttpClient gatewayHttpClient() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.gatewayHttpClient());
        }

        @Override
        public app.http.HttpClientProvider gatewayOkHttpClientProvider() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.gatewayOkHttpClientProvider());
        }

        @Override
        public app.permissions.location.LocationPermissionRequester genericLocationPermissionRequester() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.genericLocationPermissionRequester());
        }

        @Override
        public analytics3.AdIdRepo getAdIdRepo() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.getAdIdRepo());
        }

        @Override
        public app.assistant2.AssistantHelper getAssistantHelper() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.getAssistantHelper());
        }

        @Override
        public attribution.AttributionEventTracker getAttributionEventTracker() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.getAttributionEventTracker());
        }

        @Override
        public root.config.AuthenticatedUrlBuilder getAuthenticatedUrl() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.getAuthenticatedUrl());
        }

        @Override
        public app.products.DefaultProductsLoader getDefaultProducts() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.getDefaultProducts());
        }

        @Override
        public audit2.AuditTokenProvider getDriverUUID() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.getDriverUUID());
        }

        @Override
        public app.deviceid.DeviceIdProvider getGetDeviceId() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.getGetDeviceId());
        }

        @Override
        public analytics3.AppConfigStore getMutableAppConfigRepo() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.getMutableAppConfigRepo());
        }

        @Override
        public app.training6.TrainingStatusStore getTrainingPrefStore() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.getTrainingPrefStore());
        }

        @Override
        public app.remoteconfig.UrlConfigProvider getUrlConfig() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.getUrlConfig());
        }

        @Override
        public app.training6.IsTorbeTorConsumed isTorbeTorConsumed() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.isTorbeTorConsumed());
        }

        @Override
        public kotlinx.serialization.json.Json json() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.json());
        }

        @Override
        public app.webview3.KmpWebViewConfigurationProvider kmpWebViewConfigurationProvider() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.kmpWebViewConfigurationProvider());
        }

        @Override
        public app.language.LanguageRepository languageRepository() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.languageRepository());
        }

        @Override
        public app.owner.OwnerRepository leadsRepository() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.leadsRepository());
        }

        @Override
        public app.location.tracking.DriverLocationSource locationService() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.locationService());
        }

        /**
         * Same parent call as LocationTrackerProvider, which the Android dependency bundle
         * receives in its eighth slot.
         */
        @Override
        public app.di2.LocationTracker locationTracker() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.locationTracker());
        }

        @Override
        public app.shared.model.CustomerCareListener makeCCPhoneCall() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.makeCCPhoneCall());
        }

        @Override
        public app.data.UtmParamsStore marketingRepositoryMP() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.marketingRepositoryMP());
        }

        @Override
        public notification.SendbirdNotificationHandler mutableSendbirdNotificationRepo() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.mutableSendbirdNotificationRepo());
        }

        @Override
        public io.ktor.client.HttpClient omsOkHttpClient() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.omsOkHttpClient());
        }

        @Override
        public analytics3.OnboardeeReader onboardeeRepo() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.onboardeeRepo());
        }

        @Override
        public customersupport.CustomerSupportLauncher onboardingCustomerSupport() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.onboardingCustomerSupport());
        }

        /**
         * Parent method also read by OnboardingRepositoryProvider, which feeds the onboarding
         * flow.
         */
        @Override
        public driver.onboarding.OnboardingStatusRepository onboardingRepository() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.onboardingRepository());
        }

        @Override
        public location.provider.OneTimeLatLongFetcher oneTimeLatLongFetcher() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.oneTimeLatLongFetcher());
        }

        @Override
        public orders.notification.OrderNotificationSource orderNotificationsRepo() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.orderNotificationsRepo());
        }

        @Override
        public partner.map.PartnerMapDataStore partnerMapDataRepo() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.partnerMapDataRepo());
        }

        @Override
        public app.payment3.PaymentSdkBridge paymentManager() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.paymentManager());
        }

        @Override
        public app.permissions2.PermissionChecker permissionChecker() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.permissionChecker());
        }

        @Override
        public nudge3.PlatformNudgeManager platformNudgeManager() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.platformNudgeManager());
        }

        @Override
        public tracking.OrderEventLogger porterAlvotiaEventManager() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.porterAlvotiaEventManager());
        }

        @Override
        public crashlytics.Crashlytics porterCrashlytics() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.porterCrashlytics());
        }

        /**
         * Same parent method that the location repo provider supplies to RewardsFactory.
         */
        @Override
        public app.location7.LocationRepo porterLocationRepo() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.porterLocationRepo());
        }

        @Override
        public app.battery.BatteryStatusProvider powerStats() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.powerStats());
        }

        @Override
        public chat.screen.QuariTraRepository quariTraRepository() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.quariTraRepository());
        }

        @Override
        public analytics5.ResourceProvider resourceProvider() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.resourceProvider());
        }

        /**
         * Same parent method as ResponsibleRingerProvider, which feeds the interactor scope
         * factory.
         */
        @Override
        public app.factories.ResponsibleRinger responsibleRinger() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.responsibleRinger());
        }

        @Override
        public role.RolesRepository rolesRepo() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.rolesRepo());
        }

        @Override
        public app.userprefs.UserPrefsWrapper rootPrefs() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.rootPrefs());
        }

        @Override
        public app.scheduleorder2.ScheduleOrderCart scheduleOrderCart() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.scheduleOrderCart());
        }

        @Override
        public notification.SendbirdNotificationSource sendbirdNotificationRepo() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.sendbirdNotificationRepo());
        }

        @Override
        public chat.sendbird.SendbirdSdkInitializer sendbirdSDKInitializer() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.sendbirdSDKInitializer());
        }

        @Override
        public app.provider.StateProvider sendbirdStringsProvider() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.sendbirdStringsProvider());
        }

        /**
         * Returns the parent's Android SharedPreferences; this component neither reads nor writes
         * them.
         */
        @Override
        public android.content.SharedPreferences sharedPreference() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.sharedPreference());
        }

        @Override
        public flashinfo.FlashValuesStore stagingFlashIdRepo() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.stagingFlashIdRepo());
        }

        @Override
        public app.driver.tracker.StateTracker stateTracker() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.stateTracker());
        }

        /**
         * Typed as FileOperations over java.io.File and returned exactly as the parent supplies
         * it.
         */
        @Override
        public storage.files.FileOperations<java.io.File> storageHelper() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.storageHelper());
        }

        @Override
        public localization2.HasStringProvider stringMapper() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.stringMapper());
        }

        @Override
        public app.suspension.SuspensionNotificationRepo suspensionNotificationRepository() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.suspensionNotificationRepository());
        }

        @Override
        public app.suspension.SuspensionRepository suspensionRepository() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.suspensionRepository());
        }

        @Override
        public training.data.TorbeTorSyncer syncTorbeTorProgressTrackers() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.syncTorbeTorProgressTrackers());
        }

        @Override
        public inbox.ContentRepository trackedTorbeTorRepo() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.trackedTorbeTorRepo());
        }

        @Override
        public content.file.TrainingContentRepository trainingDownloadRepo() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.trainingDownloadRepo());
        }

        @Override
        public app.training3.TrainingRepository trainingRepository() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.trainingRepository());
        }

        @Override
        public app.permission3.UserResultTracker userResultTracker() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.userResultTracker());
        }

        @Override
        public app.tripdetails.VelvaRexImpressionsRepo velvaRexImpressionsRepo() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.velvaRexImpressionsRepo());
        }

        @Override
        public app.wallet.notification.WalletNotificationRepository walletNotificationRepository() {
            return Preconditions.checkNotNullFromComponent(selfParentComponent.walletNotificationRepository());
        }

        @Override
        public androidx.work.WorkManager workManager() {
            // Returns the AndroidX WorkManager held by the parent; this component schedules no
            // work itself.
            return Preconditions.checkNotNullFromComponent(selfParentComponent.workManager());
        }

        /**
         * Every nested provider follows this shape: it holds the parent reference, and its get()
         * asks the parent again and rejects null, with no caching, so memoization happens only
         * where DoubleCheck wraps a consumer.
         */
        private static final class FeatureFlagManagerProvider implements Provider<FeatureFlags2> {
            private final IxdaTiaBuilder.ParentComponent parentComponent;

            FeatureFlagManagerProvider(IxdaTiaBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public FeatureFlags2 get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.featureFlagManager());
            }
        }

        /**
         * Consumed twice, by RewardsFactory and as the last input to the Android dependency
         * bundle.
         */
        private static final class EventRecorderProvider implements Provider<EventRecorder2> {
            private final IxdaTiaBuilder.ParentComponent parentComponent;

            EventRecorderProvider(IxdaTiaBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public EventRecorder2 get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
            }
        }

        /**
         * Returns getAppConfigRepo() from the parent; its only consumer is RewardsFactory, as the
         * third argument.
         */
        private static final class IxdaTiaFeatureDependencyProvider implements Provider<AppConfigProvider> {
            private final IxdaTiaBuilder.ParentComponent parentComponent;

            IxdaTiaFeatureDependencyProvider(IxdaTiaBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AppConfigProvider get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getAppConfigRepo());
            }
        }

        /**
         * Supplies the location repo as RewardsFactory's second argument.
         */
        private static final class PorterLocationRepoProvider implements Provider<LocationRepo> {
            private final IxdaTiaBuilder.ParentComponent parentComponent;

            PorterLocationRepoProvider(IxdaTiaBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public LocationRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.porterLocationRepo());
            }
        }

        /**
         * First argument to the Android dependency bundle.
         */
        private static final class MainApplicationProvider implements Provider<MainApplication> {
            private final IxdaTiaBuilder.ParentComponent parentComponent;

            MainApplicationProvider(IxdaTiaBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public MainApplication get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
            }
        }

        /**
         * Calls connectivityListener() on the parent, a method this component does not expose as
         * an accessor; feeds the bundle.
         */
        private static final class ConnectivityListenerProvider implements Provider<ConnectivityMonitor> {
            private final IxdaTiaBuilder.ParentComponent parentComponent;

            ConnectivityListenerProvider(IxdaTiaBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public ConnectivityMonitor get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.connectivityListener());
            }
        }

        /**
         * Fully qualified analytics5 type; feeds the bundle, not the rib interactor factory.
         */
        private static final class AnalyticsManagerProvider implements Provider<analytics5.AnalyticsTracker> {
            private final IxdaTiaBuilder.ParentComponent parentComponent;

            AnalyticsManagerProvider(IxdaTiaBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public analytics5.AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
            }
        }

        /**
         * First of the four HttpClient inputs to InteractorFactory.
         */
        private static final class OmsHttpClientProvider implements Provider<HttpClient> {
            private final IxdaTiaBuilder.ParentComponent parentComponent;

            OmsHttpClientProvider(IxdaTiaBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public HttpClient get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.omsHttpClient());
            }
        }

        /**
         * Second HttpClient input to InteractorFactory.
         */
        private static final class OmsOkHttpClientProvider implements Provider<HttpClient> {
            private final IxdaTiaBuilder.ParentComponent parentComponent;

            OmsOkHttpClientProvider(IxdaTiaBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public HttpClient get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.omsOkHttpClient());
            }
        }

        /**
         * Third HttpClient input to InteractorFactory.
         */
        private static final class GatewayHttpClientProvider implements Provider<HttpClient> {
            private final IxdaTiaBuilder.ParentComponent parentComponent;

            GatewayHttpClientProvider(IxdaTiaBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public HttpClient get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.gatewayHttpClient());
            }
        }

        /**
         * Fourth HttpClient input to InteractorFactory.
         */
        private static final class GatewayOkHttpClientProvider implements Provider<HttpClient> {
            private final IxdaTiaBuilder.ParentComponent parentComponent;

            GatewayOkHttpClientProvider(IxdaTiaBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public HttpClient get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.gatewayOkHttpClient());
            }
        }

        /**
         * Shared by InteractorFactory and the rib interactor factory; each get() goes back to the
         * parent.
         */
        private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
            private final IxdaTiaBuilder.ParentComponent parentComponent;

            RemoteConfigRepoProvider(IxdaTiaBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public RemoteConfigRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
            }
        }

        /**
         * Last input to InteractorFactory.
         */
        private static final class BuildConfigUtilProvider implements Provider<BuildConfigUtil> {
            private final IxdaTiaBuilder.ParentComponent parentComponent;

            BuildConfigUtilProvider(IxdaTiaBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public BuildConfigUtil get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.buildConfigUtil());
            }
        }

        /**
         * Calls orderDisplayTrackingService() on the parent, which this component does not expose
         * as its own accessor.
         */
        private static final class OrderDisplayTrackingServiceProvider implements Provider<OrderDisplayTrackingApi> {
            private final IxdaTiaBuilder.ParentComponent parentComponent;

            OrderDisplayTrackingServiceProvider(IxdaTiaBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public OrderDisplayTrackingApi get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.orderDisplayTrackingService());
            }
        }

        /**
         * Calls mainActivity() on the parent, which is separate from the activity() and
         * appCompatActivity() accessors this component exposes.
         */
        private static final class MainActivityProvider implements Provider<MainActivity> {
            private final IxdaTiaBuilder.ParentComponent parentComponent;

            MainActivityProvider(IxdaTiaBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public MainActivity get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.mainActivity());
            }
        }

        /**
         * Reads acceptOrderStateRepo() from the parent for the bundle's third slot.
         */
        private static final class AcceptOrderStateRepoProvider implements Provider<InOrderStateStore> {
            private final IxdaTiaBuilder.ParentComponent parentComponent;

            AcceptOrderStateRepoProvider(IxdaTiaBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public InOrderStateStore get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.acceptOrderStateRepo());
            }
        }

        /**
         * Maps to getIsDummyOrderRunningStream(), which is a different parent method from the
         * isDummyOrderRunning() used by AcceptOrderIsDummyOrderRunningProvider.
         */
        private static final class DummyOrderRunningStreamProvider implements Provider<TrainingSyncStatusProvider> {
            private final IxdaTiaBuilder.ParentComponent parentComponent;

            DummyOrderRunningStreamProvider(IxdaTiaBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public TrainingSyncStatusProvider get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getIsDummyOrderRunningStream());
            }
        }

        /**
         * The parent method is cart(); the result goes to both the bundle and the interactor
         * factory.
         */
        private static final class AcceptOrderCartProvider implements Provider<Cart> {
            private final IxdaTiaBuilder.ParentComponent parentComponent;

            AcceptOrderCartProvider(IxdaTiaBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public Cart get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.cart());
            }
        }

        /**
         * Same parent method as the mutableChatInfoRepo() accessor; feeds the bundle's sixth slot.
         */
        private static final class MutableChatInfoRepoProvider implements Provider<ChatInfoRepo> {
            private final IxdaTiaBuilder.ParentComponent parentComponent;

            MutableChatInfoRepoProvider(IxdaTiaBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public ChatInfoRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.mutableChatInfoRepo());
            }
        }

        /**
         * Same parent method as the fullScreenLoader() accessor; feeds the bundle's seventh slot.
         */
        private static final class FullScreenLoaderProvider implements Provider<FullScreenLoader> {
            private final IxdaTiaBuilder.ParentComponent parentComponent;

            FullScreenLoaderProvider(IxdaTiaBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public FullScreenLoader get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.fullScreenLoader());
            }
        }

        /**
         * Same parent method as the locationTracker() accessor; feeds the bundle's eighth slot.
         */
        private static final class LocationTrackerProvider implements Provider<LocationTracker> {
            private final IxdaTiaBuilder.ParentComponent parentComponent;

            LocationTrackerProvider(IxdaTiaBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public LocationTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.locationTracker());
            }
        }

        /**
         * Reads drawerInitializer() from the parent, which has no matching accessor on this
         * component.
         */
        private static final class DrawerInitializerProvider implements Provider<HomeDrawerHost> {
            private final IxdaTiaBuilder.ParentComponent parentComponent;

            DrawerInitializerProvider(IxdaTiaBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public HomeDrawerHost get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.drawerInitializer());
            }
        }

        /**
         * Same parent method as the appState() accessor; feeds the bundle's tenth slot.
         */
        private static final class AppStateProvider implements Provider<AppState> {
            private final IxdaTiaBuilder.ParentComponent parentComponent;

            AppStateProvider(IxdaTiaBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AppState get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.appState());
            }
        }

        /**
         * Backed by orderRepository() on the parent, whose result is typed OrderDetailsDao.
         */
        private static final class AcceptOrderOrderRepositoryProvider implements Provider<OrderDetailsDao> {
            private final IxdaTiaBuilder.ParentComponent parentComponent;

            AcceptOrderOrderRepositoryProvider(IxdaTiaBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public OrderDetailsDao get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.orderRepository());
            }
        }

        /**
         * Reads getOutOfDummyOrderState() from the parent for the bundle's twelfth slot.
         */
        private static final class OutOfDummyOrderStateProvider implements Provider<TrainingSyncAction> {
            private final IxdaTiaBuilder.ParentComponent parentComponent;

            OutOfDummyOrderStateProvider(IxdaTiaBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public TrainingSyncAction get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getOutOfDummyOrderState());
            }
        }

        /**
         * Reads launchZalvaTix() from the parent for the bundle's thirteenth slot.
         */
        private static final class LaunchZalvaTixProvider implements Provider<LaunchOnboardingStatus> {
            private final IxdaTiaBuilder.ParentComponent parentComponent;

            LaunchZalvaTixProvider(IxdaTiaBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public LaunchOnboardingStatus get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.launchZalvaTix());
            }
        }

        /**
         * First input to DriverSessionFactory.
         */
        private static final class AuthRepositoryProvider implements Provider<AuthRepository> {
            private final IxdaTiaBuilder.ParentComponent parentComponent;

            AuthRepositoryProvider(IxdaTiaBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AuthRepository get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.authRepository());
            }
        }

        /**
         * Reads isDummyOrderRunning(), the same parent method normalOrderAssistant() uses; here it
         * feeds DriverSessionFactory.
         */
        private static final class AcceptOrderIsDummyOrderRunningProvider implements Provider<TrainingSyncCondition> {
            private final IxdaTiaBuilder.ParentComponent parentComponent;

            AcceptOrderIsDummyOrderRunningProvider(
                    IxdaTiaBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public TrainingSyncCondition get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.isDummyOrderRunning());
            }
        }

        /**
         * Third input to DriverSessionFactory.
         */
        private static final class OnboardingRepositoryProvider implements Provider<OnboardingStatusRepository> {
            private final IxdaTiaBuilder.ParentComponent parentComponent;

            OnboardingRepositoryProvider(IxdaTiaBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public OnboardingStatusRepository get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.onboardingRepository());
            }
        }

        /**
         * First input to CoroutineRepoFactory.
         */
        private static final class CoroutineScopeProvider implements Provider<CoroutineScope> {
            private final IxdaTiaBuilder.ParentComponent parentComponent;

            CoroutineScopeProvider(IxdaTiaBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public CoroutineScope get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.coroutineScope());
            }
        }

        /**
         * Second input to CoroutineRepoFactory.
         */
        private static final class ResponsibleRingerProvider implements Provider<ResponsibleRinger> {
            private final IxdaTiaBuilder.ParentComponent parentComponent;

            ResponsibleRingerProvider(IxdaTiaBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public ResponsibleRinger get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.responsibleRinger());
            }
        }

        /**
         * Backs the rib interactor factory's analytics input; member injection does not use it.
         */
        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
            private final IxdaTiaBuilder.ParentComponent parentComponent;

            AnalyticsProvider(IxdaTiaBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
            }
        }
    }
}
