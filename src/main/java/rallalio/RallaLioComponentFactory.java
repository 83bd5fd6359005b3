package rallalio;

import analytics3.AppConfigProvider;

import analytics3.RemoteConfigRepo;

import analytics5.ResourceProvider;

import analytics7.EventRecorder2;

import analytics14.AnalyticsTracker;

import app.activity4.ActivityResultSource;

import app.deviceid.DeviceIdProvider;

import app.location7.LocationRepo;

import app.permission3.UserResultTracker;

import app.permissions2.ResolvingPermissionChecker;

import app.prefs4.AppState;

import app.products.DefaultProductsLoader;

import app.shared.model.CustomerCareListener;

import app.ui2.UiActions;

import app.userprefs.UserPrefsWrapper;

import app.localization2.LocalizationRepository;

import app.rallalio.RallaLioComposeBridge;

import coroutine2.InteractorCoroutineExceptionHandler;

import crash.CrashReporter;

import deliverynote.DeliveryNoteRepo;

import deliverynote2.DeliveryNoteActions;

import deliverynote2.DeliveryNotesAnalyticsImpl;

import devicecontrol.SupportChat;

import rib.PresenterInjector;

import language.LocaleManager;

import nudge3.PlatformNudgeManager;

import role.RolesRepository;

import rallalio.wiring.SharedDependency;

import storage.files.FileOperations;


import android.app.Activity;

import android.content.Context;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.rallalio.RallaLioView;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import dagger.internal.DoubleCheck;

import dagger.internal.InstanceFactory;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.home.deliverynote.rallalio.RallaLioInteractor;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

public final class RallaLioComponentFactory {
    /**
     * Each call returns a fresh builder. Nothing is shared between builders or the components they
     * build.
     */
    public static RallaLioBuilder.RallaLioComponent.Builder builder() {
        return new RallaLioComponentBuilder();
    }

    /**
     * Collects the five inputs that build() requires. Calling a setter again replaces the earlier
     * value.
     */
    private static final class RallaLioComponentBuilder implements RallaLioBuilder.RallaLioComponent.Builder {
        private RallaLioBuilder.ParentComponent parentComponent;

        private SharedDependency sharedDependency;

        private ViewGroup parentView;

        private RallaLioView view;

        private RallaLioComposeBridge upstreamBridge;

        @Override
        public RallaLioComponentBuilder parentComponent(RallaLioBuilder.ParentComponent parentComponent) {
            // Null is rejected here, when the value is set, rather than later in build().
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public RallaLioComponentBuilder sharedDependency(SharedDependency sharedDependency) {
            this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
            return this;
        }

        @Override
        public RallaLioComponentBuilder parentView(ViewGroup parentView) {
            this.parentView = Preconditions.checkNotNull(parentView);
            return this;
        }

        @Override
        public RallaLioComponentBuilder view(RallaLioView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public RallaLioComponentBuilder composeUpstreamBridge(RallaLioComposeBridge upstreamBridge) {
            this.upstreamBridge = Preconditions.checkNotNull(upstreamBridge);
            return this;
        }

        @Override
        public RallaLioBuilder.RallaLioComponent build() {
            // Each missing input fails with an IllegalStateException that names its type. The
            // order of these checks decides which missing input is reported first.
            Preconditions.checkBuilderRequirement(sharedDependency, SharedDependency.class);
            Preconditions.checkBuilderRequirement(parentView, ViewGroup.class);
            Preconditions.checkBuilderRequirement(view, RallaLioView.class);
            Preconditions.checkBuilderRequirement(upstreamBridge, RallaLioComposeBridge.class);
            Preconditions.checkBuilderRequirement(parentComponent, RallaLioBuilder.ParentComponent.class);
            // Every build() makes a new component, so each scoped instance below exists once per
            // component, not once per process.
            return new RallaLioComponentImpl(parentComponent, sharedDependency, parentView, view, upstreamBridge);
        }
    }

    private static final class RallaLioComponentImpl implements RallaLioBuilder.RallaLioComponent {
        /**
         * Field initialisers run before the constructor body, so this is already set when
         * initialize() wraps it in componentProvider.
         */
        private final RallaLioComponentImpl self = this;

        private final RallaLioBuilder.ParentComponent parentComponent;

        Provider<RallaLioInteractorImpl> rallaLioPresenterProvider;

        Provider<RallaLioRouter> routerProvider;

        Provider<RallaLioComposeBridge> upstreamBridgeProvider;

        Provider<zalvilia.RallaLioInteractor> presenterProvider;

        Provider<ViewGroup> parentViewProvider;

        Provider<RallaLioBuilder.RallaLioComponent> componentProvider;

        Provider<RallaLioView> viewProvider;

        Provider<RallaLioBuilder.ParentComponent> parentComponentProvider;

        Provider<SharedDependency> sharedDependencyProvider;

        Provider<DeliveryNoteRepo> deliveryNoteRepoProvider;

        Provider<DeliveryNotesAnalyticsImpl> deliveryNoteAnalyticsProvider;

        Provider<RallaLioInteractor> interactorProvider;

        Provider<AnalyticsTracker> analyticsProvider;

        Provider<RemoteConfigRepo> remoteConfigRepoProvider;

        RallaLioComponentImpl(
            RallaLioBuilder.ParentComponent parentComponent,
            SharedDependency sharedDependency,
            ViewGroup parentView,
            RallaLioView view,
            RallaLioComposeBridge upstreamBridge
        ) {
            this.parentComponent = parentComponent;
            initialize(parentComponent, sharedDependency, parentView, view, upstreamBridge);
        }

        /**
         * Providers are created in dependency order. Each factory captures the provider fields it
         * is given at creation time, so a field read before its assignment would pass null.
         */
        @SuppressWarnings("unchecked")
        private void initialize(
            final RallaLioBuilder.ParentComponent parentComponent,
            final SharedDependency sharedDependency,
            final ViewGroup parentView,
            final RallaLioView view,
            final RallaLioComposeBridge upstreamBridge) {
            this.upstreamBridgeProvider = InstanceFactory.create(upstreamBridge);
            // The compose bridge also serves as the presenter.
            this.presenterProvider = DoubleCheck.provider((Provider) upstreamBridgeProvider);
            this.parentViewProvider = InstanceFactory.create(parentView);
            // The router receives this same component. That loop is safe only because router() is
            // reached through the provider lazily, not during construction.
            this.componentProvider = InstanceFactory.create(self);
            this.viewProvider = InstanceFactory.create(view);
            this.parentComponentProvider = InstanceFactory.create(parentComponent);
            this.sharedDependencyProvider = InstanceFactory.create(sharedDependency);
            // This provider is not scoped, so every get() asks the parent component again.
            this.deliveryNoteRepoProvider = new DeliveryNoteRepoProvider(parentComponent);
            // Scoped to one instance per component. deliveryNoteAnalytics() and the interactor
            // therefore share the same analytics object.
            this.deliveryNoteAnalyticsProvider = DoubleCheck.provider(DeliveryNoteAnalyticsFactory.create(parentComponentProvider));
            // The raw cast passes the DeliveryNotesAnalyticsImpl provider where
            // DeliveryNoteActions is expected, which relies on the former being a subtype of the
            // latter. The interactor and presenter are built from the same presenterProvider, so
            // both see one bridge instance.
            this.interactorProvider = DoubleCheck.provider(RallaLioInteractorFactory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider, deliveryNoteRepoProvider, (Provider) deliveryNoteAnalyticsProvider));
            this.analyticsProvider = new AnalyticsProvider(parentComponent);
            this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
            // Scoped, so the router and any later get() share one RallaLioInteractorImpl. That
            // instance is built with the scoped interactor, not a new one.
            this.rallaLioPresenterProvider = DoubleCheck.provider(RallaLioPresenterFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
            // The router is scoped, so router() returns the same object for the component's
            // lifetime.
            this.routerProvider = DoubleCheck.provider(RallaLioRouterFactory.create(parentViewProvider, componentProvider, viewProvider, rallaLioPresenterProvider));
        }

        @Override
        public Activity activity() {
            // Parent-delegating accessors like this one cache nothing. Each call goes back to the
            // parent, and a null from the parent throws NullPointerException here.
            return Preconditions.checkNotNullFromComponent(parentComponent.activity());
        }

        @Override
        public ActivityResultSource activityResultStream() {
            return Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream());
        }

        @Override
        public AnalyticsTracker analytics() {
            return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
        }

        @Override
        public analytics5.AnalyticsTracker analyticsManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
        }

        @Override
        public AppCompatActivity appCompatActivity() {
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
        public SupportChat contactCustomerSupport() {
            return Preconditions.checkNotNullFromComponent(parentComponent.contactCustomerSupport());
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
        public DeliveryNoteActions deliveryNoteAnalytics() {
            // Returns the component's single scoped instance, typed as the DeliveryNoteActions
            // interface.
            return deliveryNoteAnalyticsProvider.get();
        }

        @Override
        public DeliveryNoteRepo deliveryNoteRepo() {
            // Reads the parent directly instead of going through deliveryNoteRepoProvider. Because
            // that provider is unscoped, both paths return whatever the parent returns at call
            // time.
            return Preconditions.checkNotNullFromComponent(parentComponent.deliveryNoteRepo());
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
        public DefaultProductsLoader getDefaultProducts() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getDefaultProducts());
        }

        @Override
        public DeviceIdProvider getGetDeviceId() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getGetDeviceId());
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
        public RallaLioInteractor interactorMP() {
            // The interactorProvider object is shared with the presenter, so this is the same
            // instance passed to RallaLioInteractorImpl.
            return interactorProvider.get();
        }

        @Override
        public MainApplication mainApplication() {
            return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
        }

        @Override
        public CustomerCareListener makeCCPhoneCall() {
            return Preconditions.checkNotNullFromComponent(parentComponent.makeCCPhoneCall());
        }

        @Override
        public PlatformNudgeManager platformNudgeManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.platformNudgeManager());
        }

        @Override
        public CrashReporter porterCrashlytics() {
            return Preconditions.checkNotNullFromComponent(parentComponent.porterCrashlytics());
        }

        @Override
        public LocationRepo porterLocationRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.porterLocationRepo());
        }

        @Override
        public ResolvingPermissionChecker resolvingPermissionChecker() {
            return Preconditions.checkNotNullFromComponent(parentComponent.resolvingPermissionChecker());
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

        @Override
        public RallaLioRouter router() {
            return routerProvider.get();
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
        public UiActions uiUtility() {
            return Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
        }

        @Override
        public UserResultTracker userResultTracker() {
            return Preconditions.checkNotNullFromComponent(parentComponent.userResultTracker());
        }

        /**
         * Fills the members of an instance the caller already constructed. That instance is
         * separate from the one held by rallaLioPresenterProvider.
         */
        @Override
        public void inject(RallaLioInteractorImpl interactor) {
            injectRallaLioInteractorImpl(interactor);
        }

        /**
         * The presenter comes from the scoped provider, so it is the same bridge object used
         * elsewhere. Analytics and remote config are read from the parent on every injection.
         */
        private RallaLioInteractorImpl injectRallaLioInteractorImpl(RallaLioInteractorImpl instance) {
            PresenterInjector.injectPresenter(instance, presenterProvider.get());
            RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
            return instance;
        }

        /**
         * Resolves analytics from the parent on each get(), with no caching. A null from the
         * parent throws NullPointerException.
         */
        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
            private final RallaLioBuilder.ParentComponent parentComponent;

            AnalyticsProvider(RallaLioBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
            }
        }

        /**
         * Resolves the repo from the parent on each get(), with no caching. A null from the parent
         * throws NullPointerException.
         */
        private static final class DeliveryNoteRepoProvider implements Provider<DeliveryNoteRepo> {
            private final RallaLioBuilder.ParentComponent parentComponent;

            DeliveryNoteRepoProvider(RallaLioBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public DeliveryNoteRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.deliveryNoteRepo());
            }
        }

        /**
         * Resolves remote config from the parent on each get(), with no caching. A null from the
         * parent throws NullPointerException.
         */
        private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
            private final RallaLioBuilder.ParentComponent parentComponent;

            RemoteConfigRepoProvider(RallaLioBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public RemoteConfigRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
            }
        }
    }
}
