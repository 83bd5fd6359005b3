package app.walletcard.di;

import static dagger.internal.Preconditions.checkNotNullFromComponent;

import analytics3.RemoteConfigRepo;

import analytics14.AnalyticsTracker;

import android.content.SharedPreferences;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.walletcard.WalletCardView;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.binding.WalletCardViewBinding;

import kotlinx.coroutines.CoroutineExceptionHandler;

import analytics7.EventRecorder2;

import in.porter.driverapp.shared.root.loggedin.home.walletcard.WalletCardInteractor;

import walletcard2.WalletCardListener;
import walletcard2.WalletCardParams;

import app.prefs4.AppState;
import language.LocaleManager;
import root.config.AuthenticatedUrlBuilder;
import coroutine2.InteractorCoroutineExceptionHandler;
import nudge3.PlatformNudgeManager;
import app.localization2.LocalizationRepository;
import app.suspension.SuspensionRepository;
import io.ktor.client.HttpClient;
import kotlinx.serialization.json.Json;

/**
 * Entry point. Each builder() call returns a fresh builder, and a component exists only once
 * build() succeeds.
 */
public final class DaggerWalletCardComponent {
    public static WalletCardBuilder.WalletCardComponent.Builder builder(
            ) {
        return new ComponentBuilder();
    }

    /**
     * All five inputs are required. Each setter rejects null at once, and build() throws
     * IllegalStateException naming the type of any input that was never set.
     */
    private static  final class ComponentBuilder implements WalletCardBuilder.WalletCardComponent.Builder {
        private WalletCardView view;

        private WalletCardParams params;

        private WalletCardListener listener;

        private WalletCardViewBinding bindView;

        private WalletCardBuilder.ParentComponent parentComponent;

        @Override
        public WalletCardBuilder.WalletCardComponent build() {
            Preconditions.checkBuilderRequirement(view, WalletCardView.class);
            Preconditions.checkBuilderRequirement(params, WalletCardParams.class);
            Preconditions.checkBuilderRequirement(listener, WalletCardListener.class);
            Preconditions.checkBuilderRequirement(bindView, WalletCardViewBinding.class);
            Preconditions.checkBuilderRequirement(parentComponent, WalletCardBuilder.ParentComponent.class);
            // The constructor takes parentComponent first, unlike the order in which build()
            // checks the inputs.
            return new WalletCardComponentImpl(parentComponent, view, params, listener, bindView);
        }

        @Override
        public ComponentBuilder bindView(WalletCardViewBinding bindView) {
            this.bindView = Preconditions.checkNotNull(bindView);
            return this;
        }

        @Override
        public ComponentBuilder listener(WalletCardListener listener) {
            this.listener = Preconditions.checkNotNull(listener);
            return this;
        }

        @Override
        public ComponentBuilder params(WalletCardParams params) {
            this.params = Preconditions.checkNotNull(params);
            return this;
        }

        @Override
        public ComponentBuilder parentComponent(WalletCardBuilder.ParentComponent parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public ComponentBuilder view(WalletCardView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Holds the provider graph for one wallet card. Providers wrapped in DoubleCheck give one
     * object per component. The parent-backed providers ask the parent again on every call.
     */
    private static  final class WalletCardComponentImpl implements WalletCardBuilder.WalletCardComponent {
        private final WalletCardComponentImpl self;

        private final WalletCardBuilder.ParentComponent parentComponent;

        Provider<WalletCardView> viewProvider;

        Provider<walletcard3.WalletCardComponent> presenterProvider;

        Provider<WalletCardBuilder.WalletCardComponent> parentComponentProvider;

        Provider<WalletCardViewBinding> bindViewProvider;

        Provider<WalletCardParams> paramsProvider;

        Provider<WalletCardListener> listenerProvider;

        Provider<WalletCardBuilder.ParentComponent> parentComponentProvider2;

        Provider<EventRecorder2> eventRecorderProvider;

        Provider<WalletCardInteractor> interactorProvider;

        Provider<AnalyticsTracker> analyticsProvider;

        Provider<RemoteConfigRepo> remoteConfigRepoProvider;

        Provider<WalletCardPresenter> presenterInteractorProvider;

        Provider<WalletCardRouter> routerProvider;

        WalletCardComponentImpl(WalletCardBuilder.ParentComponent parentComponent,
                WalletCardView viewParam, WalletCardParams paramsParam,
                WalletCardListener listenerParam, WalletCardViewBinding bindViewParam) {
            // self lets initialize() bind this component as a provided value.
            this.self = this;
            this.parentComponent = parentComponent;
            initialize(parentComponent, viewParam, paramsParam, listenerParam, bindViewParam);
        }

        /**
         * Assignment order matters. Each factory captures provider field values when it is
         * created. So viewProvider must come before interactorProvider, interactorProvider and
         * presenterProvider before presenterInteractorProvider, and that before routerProvider. A
         * field assigned later would be captured as null.
         */
        private void initialize(final WalletCardBuilder.ParentComponent parentComponent,
                final WalletCardView viewParam, final WalletCardParams paramsParam,
                final WalletCardListener listenerParam, final WalletCardViewBinding bindViewParam) {
            // the view instance also serves as the presenter
            this.presenterProvider = DoubleCheck.provider((Provider) (this.viewProvider = InstanceFactory.create(viewParam)));
            // The router receives this component itself as its WalletCardComponent.
            this.parentComponentProvider = InstanceFactory.create(self);
            this.bindViewProvider = InstanceFactory.create(bindViewParam);
            this.paramsProvider = InstanceFactory.create(paramsParam);
            this.listenerProvider = InstanceFactory.create(listenerParam);
            // parentComponentProvider2 wraps the parent component. Do not confuse it with
            // parentComponentProvider, which wraps this component.
            this.parentComponentProvider2 = InstanceFactory.create(parentComponent);
            // The EventRecorder, analytics and remote config values are read from the parent on
            // each get() and are not cached here.
            this.eventRecorderProvider = new EventRecorderProvider(parentComponent);
            // Scoped. The interactor is built on the first get() and then shared by
            // walletCardInteractorMP() and the presenter.
            this.interactorProvider = DoubleCheck.provider(WalletCardInteractorFactory.create(viewProvider, paramsProvider, listenerProvider, parentComponentProvider2, eventRecorderProvider));
            this.analyticsProvider = new AnalyticsProvider(parentComponent);
            this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
            // The presenter is scoped as well, so the router and every later get() see the same
            // instance.
            this.presenterInteractorProvider = DoubleCheck.provider(WalletCardPresenterFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
            this.routerProvider = DoubleCheck.provider(WalletCardRouterFactory.create(parentComponentProvider, bindViewProvider, presenterInteractorProvider));
        }

        /**
         * Injects members into a presenter built elsewhere. It matches
         * WalletCardPresenterFactory.get(), except that analytics and remote config are read
         * straight from the parent.
         */
        private WalletCardPresenter injectMembers(WalletCardPresenter instance) {
            com.uber.rib.core.Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
            // checkNotNullFromComponent throws NullPointerException if the parent returns null.
            RibMembersInjector.injectAnalytics(instance, checkNotNullFromComponent(parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(instance, checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
            return instance;
        }

        @Override
        public AnalyticsTracker analytics() {
            // This and the accessors below forward to the parent on every call and fail with
            // NullPointerException on a null result.
            return checkNotNullFromComponent(parentComponent.analytics());
        }

        @Override
        public analytics5.AnalyticsTracker analyticsManager() {
            return checkNotNullFromComponent(parentComponent.analyticsManager());
        }

        @Override
        public LocaleManager appLanguageRepository() {
            return checkNotNullFromComponent(parentComponent.appLanguageRepository());
        }

        @Override
        public AppState appState() {
            return checkNotNullFromComponent(parentComponent.appState());
        }

        @Override
        public CoroutineExceptionHandler coroutineExceptionHandler() {
            return checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
        }

        @Override
        public analytics10.AnalyticsTracker firebaseAnalyticsManager() {
            return checkNotNullFromComponent(parentComponent.firebaseAnalyticsManager());
        }

        @Override
        public HttpClient gatewayOkHttpClient() {
            return checkNotNullFromComponent(parentComponent.gatewayOkHttpClient());
        }

        @Override
        public AuthenticatedUrlBuilder getAuthenticatedUrl() {
            return checkNotNullFromComponent(parentComponent.getAuthenticatedUrl());
        }

        @Override
        public RemoteConfigRepo getRemoteConfigRepo() {
            return checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
        }

        @Override
        public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
            return checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
        }

        @Override
        public Json json() {
            return checkNotNullFromComponent(parentComponent.json());
        }

        @Override
        public PlatformNudgeManager platformNudgeManager() {
            return checkNotNullFromComponent(parentComponent.platformNudgeManager());
        }

        @Override
        public SharedPreferences sharedPreference() {
            return checkNotNullFromComponent(parentComponent.sharedPreference());
        }

        @Override
        public LocalizationRepository stringsRepo() {
            return checkNotNullFromComponent(parentComponent.stringsRepo());
        }

        @Override
        public SuspensionRepository suspensionRepository() {
            return checkNotNullFromComponent(parentComponent.suspensionRepository());
        }

        @Override
        public WalletCardInteractor walletCardInteractorMP() {
            // Returns the scoped interactor. The first call builds it.
            return interactorProvider.get();
        }

        @Override
        public WalletCardRouter walletCardRouter() {
            // The first call builds the router, and with it the presenter and interactor if they
            // do not exist yet.
            return routerProvider.get();
        }

        @Override
        public void inject(WalletCardPresenter presenter) {
            // The instance is changed in place, so the returned reference can be dropped.
            injectMembers(presenter);
        }

        /**
         * Adapts a parent accessor to Provider so it can be handed to factories. Nothing is
         * cached.
         */
        private static  final class EventRecorderProvider implements Provider<EventRecorder2> {
            private final WalletCardBuilder.ParentComponent parentComponent;

            EventRecorderProvider(WalletCardBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public EventRecorder2 get() {
                return checkNotNullFromComponent(parentComponent.eventRecorder());
            }
        }

        private static  final class AnalyticsProvider implements Provider<AnalyticsTracker> {
            private final WalletCardBuilder.ParentComponent parentComponent;

            AnalyticsProvider(WalletCardBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return checkNotNullFromComponent(parentComponent.analytics());
            }
        }

        private static  final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
            private final WalletCardBuilder.ParentComponent parentComponent;

            RemoteConfigRepoProvider(WalletCardBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public RemoteConfigRepo get() {
                return checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
            }
        }
    }
}
