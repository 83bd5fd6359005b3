package app.di.evbenia;

import rib.PresenterInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.usecases.AppEventRecorder;
import app.usecases.AuthFactory;
import app.usecases.ClientFactory;
import app.usecases.PhoneNumberProvider;

import root.config.ClickEventTracker;
import root.config.SuspendTokenSupplier;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.zenrevan.android.driverapp.data.auth.AuthRepository;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.evbenia.EvbeNiaView;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import com.zenrevan.android.driverapp.databinding.RibEvbeNiaBinding;

import analytics7.EventRecorder2;

import in.porter.driverapp.shared.root.loggedin.orderflow.evbenia.EvbeNiaInteractor;

import kotlinx.coroutines.CoroutineScope;

import androidx.work.WorkManager;

import app.orderflow.waypoint.EvbeNiaListener;
import app.orderflow.waypoint.EvbeNiaParams;
import app.orderflow.waypointmap.OrderMapView;

import app.analytics6.EventTracker;
import app.analytics6.EventTrackerImpl;
import tracking.EventTrackerImplFactory;

import app.navigation.InteractorDependenciesBuilder;
import app.navigation.NavigationLauncher;

import app.scheduleorder2.ScheduleOrderCart;

import audit2.AuditTokenProvider;

import attribution.AttributionEventTracker;

import analytics14.AnalyticsTracker;

import app.prefs4.AppState;

import language.LocaleManager;

import country.CountryRepo;

import analytics3.AppConfigProvider;
import analytics3.RemoteConfigRepo;

import app.assistant2.AssistantHelper;

import coroutine2.InteractorCoroutineExceptionHandler;

import app.localization2.LocalizationRepository;

import app.ui2.UiActions;

import app.permissions2.ResolvingPermissionChecker;

import app.adapters.AssistantAudioAdapter;
import app.adapters.AssistantAudioAdapterFactory;

import io.ktor.client.HttpClient;

/**
 * Entry point for the order-waypoint component. All six builder inputs must be supplied before
 * build(). The resulting component shares one interactor, presenter and router across all
 * requests.
 */
public final class DaggerEvbeNiaComponent {
    public static EvbeNiaBuilder.EvbeNiaComponent.EvbeNiaComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Setters may be called in any order, and a later call replaces an earlier value. Each setter
     * throws NullPointerException on null, so a field is either unset or non-null.
     */
    private static final class Builder implements EvbeNiaBuilder.EvbeNiaComponent.EvbeNiaComponentBuilder {
        private ViewGroup parentViewGroup;
        private EvbeNiaView view;
        private EvbeNiaParams params;
        private EvbeNiaListener listener;
        private RibEvbeNiaBinding bindView;
        private EvbeNiaBuilder.ParentComponent parentComponent;


        @Override
        public EvbeNiaBuilder.EvbeNiaComponent build() {
            // Any input left unset makes build() throw IllegalStateException naming the missing
            // type, before any provider is created.
            Preconditions.checkBuilderRequirement(parentViewGroup, ViewGroup.class);
            Preconditions.checkBuilderRequirement(view, EvbeNiaView.class);
            Preconditions.checkBuilderRequirement(params, EvbeNiaParams.class);
            Preconditions.checkBuilderRequirement(listener, EvbeNiaListener.class);
            Preconditions.checkBuilderRequirement(bindView, RibEvbeNiaBinding.class);
            Preconditions.checkBuilderRequirement(parentComponent, EvbeNiaBuilder.ParentComponent.class);
            return new ComponentImpl(parentComponent, parentViewGroup, view, params, listener, bindView);
        }

        @Override
        public Builder bindView(RibEvbeNiaBinding binding) {
            this.bindView = Preconditions.checkNotNull(binding);
            return this;
        }

        @Override
        public Builder listener(EvbeNiaListener listener) {
            this.listener = Preconditions.checkNotNull(listener);
            return this;
        }

        @Override
        public Builder parentComponent(EvbeNiaBuilder.ParentComponent component) {
            this.parentComponent = Preconditions.checkNotNull(component);
            return this;
        }

        @Override
        public Builder params(EvbeNiaParams params) {
            this.params = Preconditions.checkNotNull(params);
            return this;
        }

        @Override
        public Builder parentViewGroup(ViewGroup parentViewGroup) {
            this.parentViewGroup = Preconditions.checkNotNull(parentViewGroup);
            return this;
        }

        @Override
        public Builder view(EvbeNiaView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Holds the provider graph for one waypoint screen. Providers wrapped with DoubleCheck yield
     * one instance per component. The parent-backed providers ask the parent again on every get().
     */
    private static final class ComponentImpl implements EvbeNiaBuilder.EvbeNiaComponent {
        private final EvbeNiaBuilder.ParentComponent parentComponent;
        /**
         * The field initializer runs before the constructor body, so this is already non-null when
         * initialize() wraps it for the router.
         */
        private final ComponentImpl self = this;
        Provider<SuspendTokenSupplier> tokenProvider;
        Provider<AppConfigProvider> appConfigRepoProvider;
        Provider<EventTrackerImpl> evbeNiaDataSourceProvider;
        Provider<EventTracker> evbeNiaDataProvider;
        Provider<EvbeNiaInteractor> interactorProvider;
        Provider<EvbeNiaPresenter> evbeNiaPresenterProvider;
        Provider<EvbeNiaRouter> routerProvider;
        Provider<EvbeNiaView> evbeNiaView;
        Provider<OrderMapView> presenterDepProvider;
        Provider<EvbeNiaBuilder.EvbeNiaComponent> componentProvider;
        Provider<RibEvbeNiaBinding> bindViewProvider;
        Provider<EvbeNiaBuilder.ParentComponent> parentComponentProvider;
        Provider<EvbeNiaParams> paramsProvider;
        Provider<EvbeNiaListener> listenerProvider;
        Provider<Context> contextProvider;
        Provider<MainApplication> mainApplicationProvider;
        Provider<Activity> activityProvider;
        Provider<RemoteConfigRepo> remoteConfigRepoProvider;
        Provider<NavigationLauncher> interactorDependencyProvider;
        Provider<WorkManager> workManagerProvider;
        Provider<AppEventRecorder> workRequestProvider;
        Provider<ClickEventTracker> workRequestFactoryProvider;
        Provider<AssistantHelper> assistantHelperProvider;
        Provider<AssistantAudioAdapter> assistantProvider;
        Provider<devicecontrol.AudioPlayer> orderCartProvider;
        Provider<ScheduleOrderCart> scheduleOrderCartProvider;
        Provider<AuditTokenProvider> driverUuidProvider;
        Provider<AttributionEventTracker> attributionTrackerProvider;
        Provider<AnalyticsTracker> analyticsProvider;
        Provider<AuthRepository> authRepositoryProvider;
        Provider<PhoneNumberProvider> driverStatusProvider;

        ComponentImpl(EvbeNiaBuilder.ParentComponent parentComponent, ViewGroup parentViewGroup, EvbeNiaView view, EvbeNiaParams params, EvbeNiaListener listener, RibEvbeNiaBinding bindView) {
            this.parentComponent = parentComponent;

            // Order matters. initialize2() reads attributionTrackerProvider, analyticsProvider,
            // tokenProvider, evbeNiaView, paramsProvider and other fields set in
            // initialize(). Swapping the two calls would hand null providers to the factories.
            initialize(parentComponent, parentViewGroup, view, params, listener, bindView);
            initialize2(parentComponent, parentViewGroup, view, params, listener, bindView);
        }


        private void initialize(final EvbeNiaBuilder.ParentComponent parentComponent, final ViewGroup parentViewGroup, final EvbeNiaView view, final EvbeNiaParams params, final EvbeNiaListener listener, final RibEvbeNiaBinding bindView) {
            // The builder inputs become constant providers: every get() returns the same object
            // that was passed to the builder.
            this.evbeNiaView = InstanceFactory.create(view);
            this.presenterDepProvider = DoubleCheck.provider(this.evbeNiaView);
            this.componentProvider = InstanceFactory.create(this.self);
            this.bindViewProvider = InstanceFactory.create(bindView);
            this.parentComponentProvider = InstanceFactory.create(parentComponent);
            this.paramsProvider = InstanceFactory.create(params);
            this.listenerProvider = InstanceFactory.create(listener);
            // These providers keep only the parent reference and call it on each get(), so a
            // parent that later returns a different object is seen here.
            this.contextProvider = new ContextProvider(parentComponent);
            this.mainApplicationProvider = new MainApplicationProvider(parentComponent);
            this.activityProvider = new ActivityProvider(parentComponent);
            this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
            // Unscoped, so every get() builds a fresh NavigationLauncher from the four
            // parent-backed providers.
            this.interactorDependencyProvider = InteractorDependenciesBuilder.create(this.contextProvider, this.mainApplicationProvider, this.activityProvider, this.remoteConfigRepoProvider);
            this.workManagerProvider = new WorkManagerProvider(parentComponent);
            this.workRequestProvider = ClientFactory.create(this.workManagerProvider);
            // Wraps the unscoped ClientFactory provider so every user in this component shares one
            // instance, built on the first get().
            this.workRequestFactoryProvider = DoubleCheck.provider(this.workRequestProvider);
            this.assistantHelperProvider = new AssistantHelperProvider(parentComponent);
            this.assistantProvider = AssistantAudioAdapterFactory.create(this.assistantHelperProvider);
            // One AssistantAudioAdapter per component, built lazily on the first get().
            this.orderCartProvider = DoubleCheck.provider((Provider) this.assistantProvider);
            this.scheduleOrderCartProvider = new ScheduleOrderCartProvider(parentComponent);
            this.driverUuidProvider = new GetDriverUuidProvider(parentComponent);
            this.attributionTrackerProvider = new AttributionEventTrackerProvider(parentComponent);
            this.analyticsProvider = new AnalyticsProvider(parentComponent);
            this.authRepositoryProvider = new AuthRepositoryProvider(parentComponent);
            this.driverStatusProvider = AuthFactory.create(this.authRepositoryProvider);
            this.tokenProvider = DoubleCheck.provider((Provider) this.driverStatusProvider);
        }

        private void initialize2(final EvbeNiaBuilder.ParentComponent parentComponent, final ViewGroup parentViewGroup, final EvbeNiaView view, final EvbeNiaParams params, final EvbeNiaListener listener, final RibEvbeNiaBinding bindView) {
            this.appConfigRepoProvider = new AppConfigRepoProvider(parentComponent);
            // The raw factory builds a tracker on every get(). Only evbeNiaDataProvider is
            // handed on, so all users share one tracker.
            this.evbeNiaDataSourceProvider = EventTrackerImplFactory.create(this.attributionTrackerProvider, this.analyticsProvider, this.tokenProvider, this.appConfigRepoProvider);
            this.evbeNiaDataProvider = DoubleCheck.provider((Provider) this.evbeNiaDataSourceProvider);
            // Scoped, so evbeNiaInteractorMP() and the presenter receive the same
            // interactor. Nothing is built until the first get(); all eleven inputs are resolved
            // then.
            this.interactorProvider = DoubleCheck.provider(EvbeNiaInteractorFactory.create(this.parentComponentProvider, this.evbeNiaView, this.paramsProvider, this.listenerProvider, this.interactorDependencyProvider, this.workRequestFactoryProvider, this.orderCartProvider, this.scheduleOrderCartProvider, this.driverUuidProvider, this.attributionTrackerProvider, this.evbeNiaDataProvider));
            // The presenter factory injects the view, analytics and remote config after
            // construction. Because this provider is scoped, repeated router lookups never create
            // a second presenter.
            this.evbeNiaPresenterProvider = DoubleCheck.provider(EvbeNiaPresenterFactory.create(this.interactorProvider, this.presenterDepProvider, this.analyticsProvider, this.remoteConfigRepoProvider));
            // componentProvider returns this component itself. Building the router pulls in the
            // presenter, which in turn pulls in the interactor.
            this.routerProvider = DoubleCheck.provider(EvbeNiaRouterFactory.create(this.componentProvider, this.bindViewProvider, this.evbeNiaPresenterProvider));
        }

        /**
         * Member-injects a presenter created outside this component. Analytics and remote config
         * are fetched from the parent directly, and a null from the parent throws
         * NullPointerException.
         */
        private EvbeNiaPresenter injectEvbeNiaPresenter(EvbeNiaPresenter instance) {
            PresenterInjector.injectPresenter(instance, presenterDepProvider.get());
            RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
            return instance;
        }

        /**
         * The accessors below forward to the parent on every call without caching. A null from the
         * parent throws NullPointerException instead of being returned.
         */
        @Override
        public AnalyticsTracker analytics() {
            return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
        }

        @Override
        public androidx.appcompat.app.AppCompatActivity appCompatActivity() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appCompatActivity());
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
        public Context context() {
            return Preconditions.checkNotNullFromComponent(parentComponent.context());
        }

        @Override
        public CoroutineScope coroutineScope() {
            return Preconditions.checkNotNullFromComponent(parentComponent.coroutineScope());
        }

        @Override
        public CountryRepo countryRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
        }

        @Override
        public EventRecorder2 eventRecorder() {
            return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
        }

        @Override
        public AppConfigProvider getAppConfigRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getAppConfigRepo());
        }

        @Override
        public AssistantHelper getAssistantHelper() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getAssistantHelper());
        }

        @Override
        public RemoteConfigRepo getRemoteConfigRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
        }

        @Override
        public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
        }

        @Override
        public MainApplication mainApplication() {
            return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
        }

        @Override
        public HttpClient omsHttpClient() {
            return Preconditions.checkNotNullFromComponent(parentComponent.omsHttpClient());
        }

        /**
         * Returns the single scoped interactor, building it on the first call.
         */
        @Override
        public EvbeNiaInteractor evbeNiaInteractorMP() {
            return interactorProvider.get();
        }

        /**
         * Returns the single scoped router; the first call also builds the presenter and
         * interactor it depends on.
         */
        @Override
        public EvbeNiaRouter evbeNiaRouter() {
            return routerProvider.get();
        }

        @Override
        public ResolvingPermissionChecker resolvingPermissionChecker() {
            return Preconditions.checkNotNullFromComponent(parentComponent.resolvingPermissionChecker());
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
         * Only sets members. The passed presenter is not stored, so evbeNiaRouter() still
         * uses the component's own scoped presenter.
         */
        @Override
        public void inject(EvbeNiaPresenter presenter) {
            injectEvbeNiaPresenter(presenter);
        }

        /**
         * Parent-backed provider: it holds no value of its own and rejects a null from the parent
         * with NullPointerException. The other nested providers below follow the same rule.
         */
        private static final class ContextProvider implements Provider<Context> {
            private final EvbeNiaBuilder.ParentComponent parentComponent;

            ContextProvider(EvbeNiaBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public Context get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.context());
            }
        }

        private static final class MainApplicationProvider implements Provider<MainApplication> {
            private final EvbeNiaBuilder.ParentComponent parentComponent;

            MainApplicationProvider(EvbeNiaBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public MainApplication get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
            }
        }

        private static final class ActivityProvider implements Provider<Activity> {
            private final EvbeNiaBuilder.ParentComponent parentComponent;

            ActivityProvider(EvbeNiaBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public Activity get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.activity());
            }
        }

        private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
            private final EvbeNiaBuilder.ParentComponent parentComponent;

            RemoteConfigRepoProvider(EvbeNiaBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public RemoteConfigRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
            }
        }

        private static final class WorkManagerProvider implements Provider<WorkManager> {
            private final EvbeNiaBuilder.ParentComponent parentComponent;

            WorkManagerProvider(EvbeNiaBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public WorkManager get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.workManager());
            }
        }

        private static final class AssistantHelperProvider implements Provider<AssistantHelper> {
            private final EvbeNiaBuilder.ParentComponent parentComponent;

            AssistantHelperProvider(EvbeNiaBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AssistantHelper get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getAssistantHelper());
            }
        }

        private static final class ScheduleOrderCartProvider implements Provider<ScheduleOrderCart> {
            private final EvbeNiaBuilder.ParentComponent parentComponent;

            ScheduleOrderCartProvider(EvbeNiaBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public ScheduleOrderCart get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.scheduleOrderCart());
            }
        }

        /**
         * Supplies the interactor's driverUuidProvider input from the parent's getDriverUUID() on
         * every get().
         */
        private static final class GetDriverUuidProvider implements Provider<AuditTokenProvider> {
            private final EvbeNiaBuilder.ParentComponent parentComponent;

            GetDriverUuidProvider(EvbeNiaBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AuditTokenProvider get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getDriverUUID());
            }
        }

        private static final class AttributionEventTrackerProvider implements Provider<AttributionEventTracker> {
            private final EvbeNiaBuilder.ParentComponent parentComponent;

            AttributionEventTrackerProvider(EvbeNiaBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AttributionEventTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getAttributionEventTracker());
            }
        }

        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
            private final EvbeNiaBuilder.ParentComponent parentComponent;

            AnalyticsProvider(EvbeNiaBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
            }
        }

        private static final class AuthRepositoryProvider implements Provider<AuthRepository> {
            private final EvbeNiaBuilder.ParentComponent parentComponent;

            AuthRepositoryProvider(EvbeNiaBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AuthRepository get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.authRepository());
            }
        }

        private static final class AppConfigRepoProvider implements Provider<AppConfigProvider> {
            private final EvbeNiaBuilder.ParentComponent parentComponent;

            AppConfigRepoProvider(EvbeNiaBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AppConfigProvider get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getAppConfigRepo());
            }
        }
    }
}
