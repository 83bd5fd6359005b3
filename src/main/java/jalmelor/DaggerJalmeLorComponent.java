/*
 * Builds and holds the object graph for one JalmeLor container. A builder collects the parent
 * component, a shared dependency and a FrameLayout. The component then links providers so that
 * router() lazily creates the JalmeLorContainerRouter, its JalmeLorInteractor and the
 * JalmeLorContainerInteractor beneath it. Most inputs are fetched from the parent on each request,
 * while repositories, cart-based views and both interactors are cached once per component through
 * DoubleCheck. The constructor must run initialize before initialize2, and an interactor gets its
 * members either inside JalmeLorInteractorFactory or through inject(). The remaining methods
 * expose parent objects unchanged.
 */
package jalmelor;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import analytics14.AnalyticsTracker;
import app.data.order.OrderDetailsDao;
import app.factories.ResponsibleRinger;
import app.factory.telephony.CallPhoneFactory;
import app.factory.telephony.PhoneCallLauncher;
import app.localization2.LocalizationRepository;
import app.location7.LocationRepo;
import app.navigation.InteractorDependenciesBuilder;
import app.navigation.NavigationLauncher;
import app.orderflow.usecase.DriverFareSource;
import app.permissions2.ResolvingPermissionChecker;
import app.prefs4.AppState;
import app.scheduleorder2.ClearScheduleOrderCart;
import app.scheduleorder2.InteractorFactory;
import app.scheduleorder2.ScheduleOrderAccessor;
import app.scheduleorder2.ScheduleOrderCart;
import app.scheduleorder2.ScheduleOrderIdSetter;
import app.scheduleorder2.ViewFactory;
import app.jalmelor.JalmeLorContainerDependency;
import app.jalmelor.ScheduleOrderShowingSetter;
import app.session2.ChatInfoRepo;
import app.ui2.UiActions;
import app.usecases.CoroutineRepoFactory;
import app.usecases.ResponsibleRingingOnAndroid;
import app.voiceassistant.factory.GetOrderDetailsUseCase;
import com.zenrevan.android.driverapp.data.auth.AuthRepository;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;
import analytics3.AppConfigProvider;
import analytics3.RemoteConfigRepo;
import coroutine2.InteractorCoroutineExceptionHandler;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import analytics7.EventRecorder2;
import io.ktor.client.HttpClient;
import in.porter.driverapp.shared.root.loggedin.jalmelor.JalmeLorContainerInteractor;
import kotlinx.serialization.json.Json;
import kotlinx.coroutines.CoroutineScope;
import language.LocaleManager;
import rib.PresenterInjector;
import com.uber.rib.core.EmptyPresenter;
import scheduleorder2.ScheduleOrderRepository;
import scheduleorder.gateway.OrderByIdFetcher;
import scheduleorder.gateway.ResultProvider;
import scheduleorder.gateway.ScheduleOrderGateway;
import scheduleorder3.OrderListRepo;
import scheduleorder.repo.AcceptedScheduleOrderRepo;
import telephony.CallPhone;

/**
 * Holds no state of its own. builder() returns a new Builder on every call, so each built
 * component has its own cached instances and its own PhoneCallLauncher.
 */
public final class DaggerJalmeLorComponent {
    public static JalmeLorBuilder.JalmeLorComponent.JalmeLorComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Collects the three required inputs. Each setter rejects null at once with
     * NullPointerException and overwrites any earlier value, so calling view() twice keeps the
     * second FrameLayout. Setters return this, so calls can be chained in any order.
     */
    private static final class Builder implements JalmeLorBuilder.JalmeLorComponent.JalmeLorComponentBuilder {
        private JalmeLorContainerDependency sharedDependency;

        private FrameLayout view;

        private JalmeLorBuilder.JalmeLorParentComponent parentComponent;

        @Override
        public Builder sharedDependency(
                JalmeLorContainerDependency sharedDependency) {
            this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
            return this;
        }

        @Override
        public Builder view(FrameLayout view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder parentComponent(
                JalmeLorBuilder.JalmeLorParentComponent parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        /**
         * Checks the inputs in the order sharedDependency, view, parentComponent, and throws
         * IllegalStateException naming the first one still unset. The Builder is not reset
         * afterwards, so calling build() again yields a second, independent component over the
         * same inputs, with a new PhoneCallLauncher and separate caches.
         */
        @Override
        public JalmeLorBuilder.JalmeLorComponent build() {
            Preconditions.checkBuilderRequirement(sharedDependency, JalmeLorContainerDependency.class);
            Preconditions.checkBuilderRequirement(view, FrameLayout.class);
            Preconditions.checkBuilderRequirement(parentComponent, JalmeLorBuilder.JalmeLorParentComponent.class);
            // The PhoneCallLauncher is created here with no arguments and reaches only
            // CallPhoneFactory; nothing else in this component receives it.
            return new JalmeLorComponentImpl(new PhoneCallLauncher(), parentComponent, sharedDependency, view);
        }
    }

    /**
     * Holds one provider per dependency. A provider wrapped in DoubleCheck builds its value on the
     * first get() and returns that same object afterwards. The small nested providers at the end
     * call the parent on every get(). The constructor only links providers together, and values
     * are requested from the factories when a get() runs, for example on the first interactorMP()
     * or router() call.
     */
    private static final class JalmeLorComponentImpl implements JalmeLorBuilder.JalmeLorComponent {
        /**
         * Cached per component. routerProvider is built from this provider, so the router and this
         * provider hand out the same JalmeLorInteractor, already member-injected by
         * JalmeLorInteractorFactory.
         */
        Provider<JalmeLorInteractor> interactorProvider;

        Provider<EmptyPresenter> presenterProvider;

        /**
         * Wraps this component itself. RouterFactory is its only consumer here, which gives the
         * router access to every method of this component.
         */
        Provider<JalmeLorBuilder.JalmeLorComponent> componentProvider;

        /**
         * Wraps the builder's FrameLayout; every get() returns that same view, and only the router
         * receives it.
         */
        Provider<FrameLayout> viewProvider;

        /**
         * Cached container interactor. Both interactorMP() and JalmeLorInteractorFactory read it,
         * so the JalmeLorInteractor wraps exactly the object that interactorMP() returns.
         */
        Provider<JalmeLorContainerInteractor> interactorMPProvider;

        /**
         * Wraps the builder's parent component; it is the container interactor's first argument,
         * next to sharedDependencyProvider.
         */
        Provider<JalmeLorBuilder.JalmeLorParentComponent> parentComponentProvider;

        /**
         * Wraps the builder's shared dependency; used only as the container interactor's second
         * argument.
         */
        Provider<JalmeLorContainerDependency> sharedDependencyProvider;

        /**
         * Uncached: each get() calls parent.appState() again. Its only consumer is the platform
         * adapter factory.
         */
        Provider<AppState> appStateProvider;

        /**
         * Uncached provider of the concrete JalmeLorPlatformAdapter. In this class it is read only
         * through scheduleOrderShowingSetterProvider, which caches one adapter.
         */
        Provider<JalmeLorPlatformAdapter> scheduleOrderShowingSetterImplProvider;

        /**
         * Cached adapter typed as ScheduleOrderShowingSetter; this is the value the container
         * interactor receives as its third argument.
         */
        Provider<ScheduleOrderShowingSetter> scheduleOrderShowingSetterProvider;

        /**
         * Uncached parent lookup that feeds both the OrderListRepo and the
         * AcceptedScheduleOrderRepo. Because both repos are cached, each reads it once, when that
         * repo is built.
         */
        Provider<AuthRepository> authRepositoryProvider;

        /**
         * Uncached parent lookup of the gateway client; it goes into the ScheduleOrderRepository
         * and also straight into the container interactor.
         */
        Provider<HttpClient> gatewayHttpClientProvider;

        /**
         * Uncached parent Json; used only to build the ScheduleOrderRepository.
         */
        Provider<Json> jsonProvider;

        /**
         * Cached, so the OrderListRepo and the AcceptedScheduleOrderRepo are built on one shared
         * ScheduleOrderRepository instead of two separate ones.
         */
        Provider<ScheduleOrderRepository> orderRepositoryProvider;

        /**
         * Cached OrderListRepo from ScheduleOrderRepoFactory; fills the container interactor's
         * fourth argument.
         */
        Provider<OrderListRepo> scheduleOrderRepoProvider;

        /**
         * This and the next three are uncached parent lookups that together build the
         * NavigationLauncher; the activity also goes to CallPhone.
         */
        Provider<Context> contextProvider;

        Provider<MainApplication> mainApplicationProvider;

        Provider<Activity> activityProvider;

        /**
         * Also given to JalmeLorInteractorFactory, so the factory path and inject() both set the
         * remote config from the same parent method.
         */
        Provider<RemoteConfigRepo> remoteConfigRepoProvider;

        /**
         * Cached router; assigned last in initialize2 because it needs componentProvider,
         * viewProvider and interactorProvider to exist.
         */
        Provider<JalmeLorContainerRouter> routerProvider;

        /**
         * Cached ScheduleOrderAccessor exposed as ScheduleOrderGateway, built from the parent's
         * ScheduleOrderCart.
         */
        Provider<ScheduleOrderGateway> scheduleOrderGatewayProvider;

        /**
         * Cached ClearScheduleOrderCart exposed as ResultProvider, built from the same
         * ScheduleOrderCart.
         */
        Provider<ResultProvider> orderStateProvider;

        /**
         * Cached ScheduleOrderIdSetter exposed as OrderByIdFetcher. Together with the two above,
         * it makes three cached views over one parent cart provider.
         */
        Provider<OrderByIdFetcher> cartStateProvider;

        /**
         * Cached AcceptedScheduleOrderRepo and the container interactor's last argument. It is
         * distinct from acceptedScheduleOrderRepoProvider2, which holds a DriverFareSource.
         */
        Provider<AcceptedScheduleOrderRepo> acceptedScheduleOrderRepoProvider;

        /**
         * Uncached; read only through cartStateProvider.
         */
        Provider<ScheduleOrderIdSetter> scheduleOrderIdSetterProvider;

        /**
         * Uncached. It reads parent.mutableChatInfoRepo(), not chatInfoRepo(), so the container
         * interactor gets the ChatInfoRepo type.
         */
        Provider<ChatInfoRepo> chatInfoRepoProvider;

        /**
         * Uncached; used only to build CallPhone.
         */
        Provider<ResolvingPermissionChecker> resolvingPermissionCheckerProvider;

        /**
         * Not wrapped in DoubleCheck, so this component keeps no CallPhone of its own. The
         * container interactor takes whatever a single get() returns at the moment that interactor
         * is built.
         */
        Provider<CallPhone> callPhoneProvider;

        /**
         * NavigationLauncher from InteractorDependenciesBuilder; not cached here, and read only by
         * the container interactor.
         */
        Provider<NavigationLauncher> interactorDependenciesProvider;

        /**
         * Uncached parent lookup; the one source behind scheduleOrderGatewayProvider,
         * orderStateProvider and cartStateProvider.
         */
        Provider<ScheduleOrderCart> scheduleOrderCartProvider;

        /**
         * Uncached; read only through scheduleOrderGatewayProvider.
         */
        Provider<ScheduleOrderAccessor> scheduleOrderAccessorProvider;

        /**
         * Uncached; read only through orderStateProvider.
         */
        Provider<ClearScheduleOrderCart> clearScheduleOrderCartProvider;

        /**
         * Uncached; reads parent.orderRepository(), which returns OrderDetailsDao.
         */
        Provider<OrderDetailsDao> orderDetailsProvider;

        /**
         * Uncached GetOrderDetailsUseCase; read only through acceptedScheduleOrderRepoProvider2.
         */
        Provider<GetOrderDetailsUseCase> presenterFactoryProvider;

        /**
         * Cached GetOrderDetailsUseCase exposed as DriverFareSource. It fills the container
         * interactor's twelfth argument, the slot that factory names
         * acceptedScheduleOrderRepoProvider.
         */
        Provider<DriverFareSource> acceptedScheduleOrderRepoProvider2;

        /**
         * This and responsibleRingerProvider are uncached parent lookups, used only to build the
         * ringing use case.
         */
        Provider<CoroutineScope> coroutineScopeProvider;

        Provider<ResponsibleRinger> responsibleRingerProvider;

        /**
         * Not wrapped in DoubleCheck; its only reader is the container interactor.
         */
        Provider<ResponsibleRingingOnAndroid> usecaseProvider;

        /**
         * This and the next two are uncached parent lookups passed straight to the container
         * interactor.
         */
        Provider<EventRecorder2> eventRecorderProvider;

        Provider<LocationRepo> porterLocationRepoProvider;

        Provider<AppConfigProvider> appConfigRepoProvider;

        /**
         * Uncached; supplies the analytics14 AnalyticsTracker that JalmeLorInteractorFactory
         * injects.
         */
        Provider<AnalyticsTracker> analyticsProvider;

        /**
         * Assigned by a field initializer, which runs before the constructor body, so initialize()
         * can already wrap the component through this alias. It is the same object as this.
         */
        private final JalmeLorComponentImpl componentImpl = this;

        /**
         * Read by inject() and by every parent-backed method below; initialize() and initialize2()
         * use the constructor parameter instead.
         */
        private final JalmeLorBuilder.JalmeLorParentComponent parentComponent;

        /**
         * initialize2 reuses providers assigned in initialize, such as scheduleOrderCartProvider,
         * orderRepositoryProvider, authRepositoryProvider and parentComponentProvider. Reversing
         * the two calls would pass null providers into the factories built there. The wiring
         * simply continues from the end of initialize into initialize2.
         */
        JalmeLorComponentImpl(PhoneCallLauncher phoneCallLauncherParam,
                JalmeLorBuilder.JalmeLorParentComponent parentComponentParam, JalmeLorContainerDependency sharedDependencyParam,
                FrameLayout viewParam) {
            this.parentComponent = parentComponentParam;
            initialize(phoneCallLauncherParam, parentComponentParam, sharedDependencyParam, viewParam);
            initialize2(phoneCallLauncherParam, parentComponentParam, sharedDependencyParam, viewParam);
        }

        // Raw casts bind the implementation providers to their interface types.
        private void initialize(final PhoneCallLauncher phoneCallLauncherParam,
                final JalmeLorBuilder.JalmeLorParentComponent parentComponentParam,
                final JalmeLorContainerDependency sharedDependencyParam,
                final FrameLayout viewParam) {
            // One EmptyPresenter per component. The interactor filled by inject() and the one handed to
            // the router get the same presenter.
            this.presenterProvider = DoubleCheck.provider(PresenterFactory.create());
            // InstanceFactory rejects a null instance, but the builder's checks and the alias
            // already make all four wrapped values non-null.
            this.componentProvider = InstanceFactory.create(componentImpl);
            this.viewProvider = InstanceFactory.create(viewParam);
            this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
            this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);
            this.appStateProvider = new AppStateProvider(parentComponentParam);
            // Inputs are passed as provider objects, so each one must already be assigned when its
            // consumer is created, as appStateProvider is on the line above.
            this.scheduleOrderShowingSetterImplProvider = JalmeLorPlatformAdapterFactory.create(appStateProvider);
            this.scheduleOrderShowingSetterProvider = DoubleCheck.provider((Provider) scheduleOrderShowingSetterImplProvider);
            this.authRepositoryProvider = new AuthRepositoryProvider(parentComponentParam);
            this.gatewayHttpClientProvider = new GatewayHttpClientProvider(parentComponentParam);
            this.jsonProvider = new JsonProvider(parentComponentParam);
            // One ScheduleOrderRepository per component, built from the gateway client and Json on
            // its first get().
            this.orderRepositoryProvider = DoubleCheck.provider(ScheduleOrderRepositoryFactory.create(gatewayHttpClientProvider, jsonProvider));
            // Takes auth first and the cached order repository second, matching
            // ScheduleOrderRepoFactory.create.
            this.scheduleOrderRepoProvider = DoubleCheck.provider(ScheduleOrderRepoFactory.create(authRepositoryProvider, orderRepositoryProvider));
            this.contextProvider = new ContextProvider(parentComponentParam);
            this.mainApplicationProvider = new MainApplicationProvider(parentComponentParam);
            this.activityProvider = new ActivityProvider(parentComponentParam);
            this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponentParam);
            this.interactorDependenciesProvider = InteractorDependenciesBuilder.create(contextProvider, mainApplicationProvider, activityProvider, remoteConfigRepoProvider);
            this.resolvingPermissionCheckerProvider = new ResolvingPermissionCheckerProvider(parentComponentParam);
            // The launcher here is the one that build() created for this component.
            this.callPhoneProvider = CallPhoneFactory.create(phoneCallLauncherParam, activityProvider, resolvingPermissionCheckerProvider);
            this.scheduleOrderCartProvider = new ScheduleOrderCartProvider(parentComponentParam);
            // Fully qualified because this package has its own PresenterFactory; this one builds
            // the ScheduleOrderAccessor from the cart.
            this.scheduleOrderAccessorProvider = app.scheduleorder2.PresenterFactory.create(scheduleOrderCartProvider);
            this.scheduleOrderGatewayProvider = DoubleCheck.provider((Provider) scheduleOrderAccessorProvider);
            this.clearScheduleOrderCartProvider = InteractorFactory.create(scheduleOrderCartProvider);
            this.orderStateProvider = DoubleCheck.provider((Provider) clearScheduleOrderCartProvider);
        }

        private void initialize2(final PhoneCallLauncher phoneCallLauncherParam,
                final JalmeLorBuilder.JalmeLorParentComponent parentComponentParam,
                final JalmeLorContainerDependency sharedDependencyParam,
                final FrameLayout viewParam) {
            this.scheduleOrderIdSetterProvider = ViewFactory.create(scheduleOrderCartProvider);
            this.cartStateProvider = DoubleCheck.provider((Provider) scheduleOrderIdSetterProvider);
            this.chatInfoRepoProvider = new MutableChatInfoRepoProvider(parentComponentParam);
            this.orderDetailsProvider = new OrderRepositoryProvider(parentComponentParam);
            // Fully qualified for the same name clash; this PresenterFactory builds the
            // GetOrderDetailsUseCase from the order details DAO.
            this.presenterFactoryProvider = app.voiceassistant.factory.PresenterFactory.create(orderDetailsProvider);
            this.acceptedScheduleOrderRepoProvider2 = DoubleCheck.provider((Provider) presenterFactoryProvider);
            this.coroutineScopeProvider = new CoroutineScopeProvider(parentComponentParam);
            this.responsibleRingerProvider = new ResponsibleRingerProvider(parentComponentParam);
            // Builds the ResponsibleRingingOnAndroid use case from the parent's coroutine scope
            // and ringer, both fetched through uncached providers.
            this.usecaseProvider = CoroutineRepoFactory.create(coroutineScopeProvider, responsibleRingerProvider);
            this.eventRecorderProvider = new EventRecorderProvider(parentComponentParam);
            this.porterLocationRepoProvider = new PorterLocationRepoProvider(parentComponentParam);
            this.appConfigRepoProvider = new AppConfigRepoProvider(parentComponentParam);
            // Built from the cached orderRepositoryProvider set up in initialize. It is assigned
            // before the next line, which passes it as the last argument.
            this.acceptedScheduleOrderRepoProvider = DoubleCheck.provider(AcceptedScheduleOrderRepoFactory.create(orderRepositoryProvider, authRepositoryProvider));
            // Arguments must follow JalmeLorContainerInteractorFactory.create by position, not by
            // name. This class's acceptedScheduleOrderRepoProvider2 fills the factory's
            // acceptedScheduleOrderRepoProvider, and the reverse. scheduleOrderGatewayProvider
            // fills the slot the factory names appStateProvider.
            this.interactorMPProvider = DoubleCheck.provider(JalmeLorContainerInteractorFactory.create(parentComponentProvider, sharedDependencyProvider, scheduleOrderShowingSetterProvider, scheduleOrderRepoProvider, interactorDependenciesProvider, callPhoneProvider, gatewayHttpClientProvider, scheduleOrderGatewayProvider, orderStateProvider, cartStateProvider, chatInfoRepoProvider, acceptedScheduleOrderRepoProvider2, usecaseProvider, eventRecorderProvider, porterLocationRepoProvider, appConfigRepoProvider, acceptedScheduleOrderRepoProvider));
            this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
            // Needs interactorMPProvider and presenterProvider, both assigned earlier. The
            // DoubleCheck makes the member-injected JalmeLorInteractor a single instance per
            // component.
            this.interactorProvider = DoubleCheck.provider(JalmeLorInteractorFactory.create(interactorMPProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
            // Assigned last because it reads interactorProvider. The first router() call runs as
            // follows: RouterFactory gets this component and the view, then interactorProvider
            // builds the JalmeLorInteractor. That factory in turn gets interactorMPProvider, which
            // calls all seventeen container inputs once.
            this.routerProvider = DoubleCheck.provider(RouterFactory.create(componentProvider, viewProvider, interactorProvider));
        }

        /**
         * Fills the three members of an interactor constructed elsewhere and returns that same
         * object. The path in JalmeLorInteractorFactory sets the same three members.
         */
        private JalmeLorInteractor injectJalmeLorInteractor(
                JalmeLorInteractor instance) {
            // Uses the cached presenter, so repeated injection never creates a second EmptyPresenter.
            PresenterInjector.injectPresenter(instance, presenterProvider.get());
            // Analytics and remote config come from parent methods directly, not from
            // analyticsProvider or remoteConfigRepoProvider, though both read the same methods. A
            // null analytics throws NullPointerException after the presenter is set and before the
            // remote config is.
            RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
            // Returns the argument itself, so callers lose nothing by ignoring the result.
            return instance;
        }

        /**
         * From here up to inject(), each method except interactorMP() and router() calls its
         * parent method on every call, caches nothing, and throws NullPointerException if the
         * parent returns null. For example, two appState() calls make two parent.appState() calls.
         */
        @Override
        public app.abtest.ABTestManager abTestManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.abTestManager());
        }

        /**
         * Same parent method as ActivityProvider, which CallPhone and the navigation launcher
         * read.
         */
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

        /**
         * Returns the analytics5 AnalyticsTracker, one of three AnalyticsTracker types here.
         * analytics() returns the analytics14 one that the interactor receives, and another method
         * returns an analytics10 one.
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
         * A separate parent method from activity(); nothing in this class ties the two results
         * together.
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
         * Returns AppCoroutineScope, a different type from coroutineScope()'s CoroutineScope; the
         * ringing use case uses the latter.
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

        /**
         * Same parent method as AppStateProvider, which feeds the platform adapter.
         */
        @Override
        public app.prefs4.AppState appState() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appState());
        }

        /**
         * application(), context() and mainApplication() read three separate parent methods; the
         * navigation launcher uses only the context and MainApplication ones.
         */
        @Override
        public android.app.Application application() {
            return Preconditions.checkNotNullFromComponent(parentComponent.application());
        }

        /**
         * One of six methods returning HttpClient, each reading its own parent method. Which
         * client a caller gets depends on the method called, not on the type. This component's own
         * repositories use only the source behind gatewayHttpClient().
         */
        @Override
        public io.ktor.client.HttpClient basicHttpClient() {
            return Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClient());
        }

        /**
         * Returns HttpClientProvider rather than HttpClient; gatewayOkHttpClientProvider() is the
         * other method of this type.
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

        /**
         * Returns orderflow.CartReader, which plays no part here in the ScheduleOrderCart behind
         * the cart-based providers.
         */
        @Override
        public orderflow.CartReader cartReader() {
            return Preconditions.checkNotNullFromComponent(parentComponent.cartReader());
        }

        /**
         * Returns ChatInfoReader from parent.chatInfoRepo(); the container interactor instead
         * receives the ChatInfoRepo from mutableChatInfoRepo().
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
         * Same parent method as ContextProvider.
         */
        @Override
        public android.content.Context context() {
            return Preconditions.checkNotNullFromComponent(parentComponent.context());
        }

        /**
         * A different type and parent method from interactorCoroutineExceptionHandler().
         */
        @Override
        public kotlinx.coroutines.CoroutineExceptionHandler coroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
        }

        /**
         * Same parent scope that CoroutineScopeProvider hands to the ringing use case;
         * responsibleRinger() likewise matches ResponsibleRingerProvider.
         */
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

        /**
         * Same parent method as EventRecorderProvider.
         */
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

        /**
         * A different parent method from gatewayHttpClient(); the ScheduleOrderRepository is built
         * from the latter.
         */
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
         * Same parent method as AppConfigRepoProvider; getMutableAppConfigRepo() returns the
         * different AppConfigStore type.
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
         * Same parent method as MainApplicationProvider.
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

        /**
         * Same parent method that MutableChatInfoRepoProvider reads for the container interactor.
         */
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

        /**
         * Same parent method as ResolvingPermissionCheckerProvider, which CallPhone uses;
         * permissionChecker() returns the separate PermissionChecker type.
         */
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
         * Same parent method read by AnalyticsProvider and by inject(), so both injection paths
         * set this tracker.
         */
        @Override
        public AnalyticsTracker analytics() {
            return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
        }

        @Override
        public LocaleManager appLanguageRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
        }

        /**
         * Same parent method as AuthRepositoryProvider, the auth source of both repositories built
         * here.
         */
        @Override
        public AuthRepository authRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.authRepository());
        }

        /**
         * Same parent method as GatewayHttpClientProvider. This is the client behind the
         * ScheduleOrderRepository and the container interactor's seventh argument.
         */
        @Override
        public HttpClient gatewayHttpClient() {
            return Preconditions.checkNotNullFromComponent(parentComponent.gatewayHttpClient());
        }

        /**
         * Same parent method as RemoteConfigRepoProvider and inject().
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
         * Returns this component's cached container interactor. The first call builds it and pulls
         * all seventeen inputs; later calls return the same object.
         */
        @Override
        public JalmeLorContainerInteractor interactorMP() {
            return interactorMPProvider.get();
        }

        /**
         * Same parent Json that JsonProvider feeds into the ScheduleOrderRepository.
         */
        @Override
        public Json json() {
            return Preconditions.checkNotNullFromComponent(parentComponent.json());
        }

        /**
         * The first call builds the router and, through it, the JalmeLorInteractor and the
         * container interactor; later calls return the same router.
         */
        @Override
        public JalmeLorContainerRouter router() {
            return routerProvider.get();
        }

        /**
         * Same parent method behind ScheduleOrderCartProvider and its three cached views.
         */
        @Override
        public ScheduleOrderCart scheduleOrderCart() {
            return Preconditions.checkNotNullFromComponent(parentComponent.scheduleOrderCart());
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
         * Injects members into an interactor supplied by the caller. It neither constructs one nor
         * reads interactorProvider, so the interactor passed here can be a different object from
         * the one the router holds.
         */
        @Override
        public void inject(JalmeLorInteractor interactor) {
            // The returned reference is discarded; the caller's object is changed in place.
            injectJalmeLorInteractor(interactor);
        }

        /**
         * Each nested provider below keeps only the parent reference and forwards every get() to
         * one parent method. None caches anything, and each throws NullPointerException if that
         * method returns null.
         */
        private static final class ActivityProvider implements Provider<Activity> {
            private final JalmeLorBuilder.JalmeLorParentComponent parentComponent;

            ActivityProvider(JalmeLorBuilder.JalmeLorParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public Activity get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.activity());
            }
        }

        private static final class AppStateProvider implements Provider<AppState> {
            private final JalmeLorBuilder.JalmeLorParentComponent parentComponent;

            AppStateProvider(JalmeLorBuilder.JalmeLorParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AppState get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.appState());
            }
        }

        private static final class AuthRepositoryProvider implements Provider<AuthRepository> {
            private final JalmeLorBuilder.JalmeLorParentComponent parentComponent;

            AuthRepositoryProvider(JalmeLorBuilder.JalmeLorParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AuthRepository get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.authRepository());
            }
        }

        private static final class GatewayHttpClientProvider implements Provider<HttpClient> {
            private final JalmeLorBuilder.JalmeLorParentComponent parentComponent;

            GatewayHttpClientProvider(JalmeLorBuilder.JalmeLorParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public HttpClient get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.gatewayHttpClient());
            }
        }

        private static final class JsonProvider implements Provider<Json> {
            private final JalmeLorBuilder.JalmeLorParentComponent parentComponent;

            JsonProvider(JalmeLorBuilder.JalmeLorParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public Json get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.json());
            }
        }

        private static final class ContextProvider implements Provider<Context> {
            private final JalmeLorBuilder.JalmeLorParentComponent parentComponent;

            ContextProvider(JalmeLorBuilder.JalmeLorParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public Context get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.context());
            }
        }

        private static final class MainApplicationProvider implements Provider<MainApplication> {
            private final JalmeLorBuilder.JalmeLorParentComponent parentComponent;

            MainApplicationProvider(JalmeLorBuilder.JalmeLorParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public MainApplication get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
            }
        }

        /**
         * Read both by the navigation launcher and by JalmeLorInteractorFactory.
         */
        private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
            private final JalmeLorBuilder.JalmeLorParentComponent parentComponent;

            RemoteConfigRepoProvider(JalmeLorBuilder.JalmeLorParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public RemoteConfigRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
            }
        }

        private static final class ResolvingPermissionCheckerProvider implements Provider<ResolvingPermissionChecker> {
            private final JalmeLorBuilder.JalmeLorParentComponent parentComponent;

            ResolvingPermissionCheckerProvider(JalmeLorBuilder.JalmeLorParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public ResolvingPermissionChecker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.resolvingPermissionChecker());
            }
        }

        private static final class ScheduleOrderCartProvider implements Provider<ScheduleOrderCart> {
            private final JalmeLorBuilder.JalmeLorParentComponent parentComponent;

            ScheduleOrderCartProvider(JalmeLorBuilder.JalmeLorParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public ScheduleOrderCart get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.scheduleOrderCart());
            }
        }

        /**
         * Named for the parent method it reads, mutableChatInfoRepo(), not for chatInfoRepo().
         */
        private static final class MutableChatInfoRepoProvider implements Provider<ChatInfoRepo> {
            private final JalmeLorBuilder.JalmeLorParentComponent parentComponent;

            MutableChatInfoRepoProvider(JalmeLorBuilder.JalmeLorParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public ChatInfoRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.mutableChatInfoRepo());
            }
        }

        /**
         * Reads parent.orderRepository(), whose type here is OrderDetailsDao.
         */
        private static final class OrderRepositoryProvider implements Provider<OrderDetailsDao> {
            private final JalmeLorBuilder.JalmeLorParentComponent parentComponent;

            OrderRepositoryProvider(JalmeLorBuilder.JalmeLorParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public OrderDetailsDao get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.orderRepository());
            }
        }

        private static final class CoroutineScopeProvider implements Provider<CoroutineScope> {
            private final JalmeLorBuilder.JalmeLorParentComponent parentComponent;

            CoroutineScopeProvider(JalmeLorBuilder.JalmeLorParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public CoroutineScope get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.coroutineScope());
            }
        }

        private static final class ResponsibleRingerProvider implements Provider<ResponsibleRinger> {
            private final JalmeLorBuilder.JalmeLorParentComponent parentComponent;

            ResponsibleRingerProvider(JalmeLorBuilder.JalmeLorParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public ResponsibleRinger get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.responsibleRinger());
            }
        }

        private static final class EventRecorderProvider implements Provider<EventRecorder2> {
            private final JalmeLorBuilder.JalmeLorParentComponent parentComponent;

            EventRecorderProvider(JalmeLorBuilder.JalmeLorParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public EventRecorder2 get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
            }
        }

        private static final class PorterLocationRepoProvider implements Provider<LocationRepo> {
            private final JalmeLorBuilder.JalmeLorParentComponent parentComponent;

            PorterLocationRepoProvider(JalmeLorBuilder.JalmeLorParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public LocationRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.porterLocationRepo());
            }
        }

        /**
         * Reads getAppConfigRepo(), not getMutableAppConfigRepo().
         */
        private static final class AppConfigRepoProvider implements Provider<AppConfigProvider> {
            private final JalmeLorBuilder.JalmeLorParentComponent parentComponent;

            AppConfigRepoProvider(JalmeLorBuilder.JalmeLorParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AppConfigProvider get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getAppConfigRepo());
            }
        }

        /**
         * Supplies the analytics14 tracker from parent.analytics(), the same source inject() uses.
         */
        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
            private final JalmeLorBuilder.JalmeLorParentComponent parentComponent;

            AnalyticsProvider(JalmeLorBuilder.JalmeLorParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
            }
        }
    }
}
