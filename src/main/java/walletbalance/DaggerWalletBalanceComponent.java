package walletbalance;

import rib.PresenterInjector;
import rib.RibView;

import android.app.Activity;
import android.view.ViewGroup;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import analytics7.EventRecorder2;

import in.porter.driverapp.shared.root.loggedin.wallet.wallet_view.wallet_balance.WalletBalanceInteractor;

import analytics14.AnalyticsTracker;

import app.dependencies.AppDependencies;

import language.LocaleManager;

import app.prefs4.AppState;

import country.CountryRepo;

import encounter.EncounterTracker;

import root.config.FeatureFlags2;

import app.ui6.FullScreenLoader;

import analytics3.RemoteConfigRepo;

import app.home.goonline.GoOnlineStatusRepository;

import coroutine2.InteractorCoroutineExceptionHandler;

import app.analytics.earnings.EarningsAnalytics;

import io.ktor.client.HttpClient;

import app.payment3.PaymentSdkBridge;

import wallet.invoices.InvoiceRepository;

import app.localization2.LocalizationRepository;

import app.ui2.UiActions;

import app.wallet.WalletBalanceDependency;

import app.navigation.factory.StoreFactory;

import app.navigation.factory.GoOnlineStatusChecker;

/**
 * Entry point for this component. Get a builder, set all four inputs, then call build.
 */
public final class DaggerWalletBalanceComponent {
    public static WalletBalanceBuilder.WalletBalanceComponent.WalletBalanceComponentBuilder builder() {
        return new DaggerWalletBalanceComponent.Builder();
    }

    /**
     * Each setter rejects null at once, so a bad input fails at the call site rather than later
     * inside a provider. Setting the same input twice keeps the last value.
     */
    private static final class Builder implements WalletBalanceBuilder.WalletBalanceComponent.WalletBalanceComponentBuilder {
        private WalletBalanceDependency sharedDependency;

        private RibView view;

        private ViewGroup viewGroup;

        private WalletBalanceBuilder.WalletBalanceParentComponent parentComponent;

        @Override
        public Builder sharedDependency(WalletBalanceDependency sharedDependency) {
            this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
            return this;
        }

        @Override
        public Builder view(RibView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder viewGroup(ViewGroup viewGroup) {
            this.viewGroup = Preconditions.checkNotNull(viewGroup);
            return this;
        }

        @Override
        public Builder parentComponent(WalletBalanceBuilder.WalletBalanceParentComponent parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public WalletBalanceBuilder.WalletBalanceComponent build() {
            // Build fails if any of the four inputs was never set. All of them are required, and
            // none has a default.
            Preconditions.checkBuilderRequirement(sharedDependency, WalletBalanceDependency.class);
            Preconditions.checkBuilderRequirement(view, RibView.class);
            Preconditions.checkBuilderRequirement(viewGroup, ViewGroup.class);
            Preconditions.checkBuilderRequirement(parentComponent, WalletBalanceBuilder.WalletBalanceParentComponent.class);
            return new DaggerWalletBalanceComponent.WalletBalanceComponentImpl(parentComponent, sharedDependency, view, viewGroup);
        }
    }

    /**
     * Each build creates one component. The interactor, presenter and router are wrapped in
     * DoubleCheck, so each is created at most once per component. Every other binding is asked of
     * the parent on each request.
     */
    private static final class WalletBalanceComponentImpl implements WalletBalanceBuilder.WalletBalanceComponent {
        /**
         * Lets the component bind itself, so the router factory can receive this component as an
         * input.
         */
        private final DaggerWalletBalanceComponent.WalletBalanceComponentImpl walletBalanceComponentImpl = this;

        private final RibView view;

        private final WalletBalanceBuilder.WalletBalanceParentComponent parentComponent;

        Provider<ViewGroup> viewGroupProvider;

        Provider<WalletBalanceBuilder.WalletBalanceComponent> componentProvider;

        Provider<WalletBalanceBuilder.WalletBalanceParentComponent> parentComponentProvider;

        Provider<WalletBalanceDependency> sharedDependencyProvider;

        Provider<EventRecorder2> eventRecorderProvider;

        Provider<AppState> appStateProvider;

        Provider<GoOnlineStatusRepository> goOnlineStatusRepoProvider;

        Provider<GoOnlineStatusChecker> dependencyProvider;

        Provider<WalletBalanceInteractor> interactorProvider;

        Provider<RibView> viewProvider;

        Provider<AnalyticsTracker> analyticsProvider;

        Provider<RemoteConfigRepo> remoteConfigRepoProvider;

        Provider<WalletBalanceRibInteractor> presenterProvider;

        Provider<WalletBalanceRouter> routerProvider;

        /**
         * The view and parentComponent fields are assigned before initialize because inject and
         * the accessors read them. Initialize only wires providers. No interactor, presenter or
         * router exists until one is first requested.
         */
        WalletBalanceComponentImpl(WalletBalanceBuilder.WalletBalanceParentComponent parentComponent, WalletBalanceDependency sharedDependency, RibView view, ViewGroup viewGroup) {
            this.view = view;
            this.parentComponent = parentComponent;
            initialize(parentComponent, sharedDependency, view, viewGroup);
        }

        private void initialize(final WalletBalanceBuilder.WalletBalanceParentComponent parentComponent, final WalletBalanceDependency sharedDependency, final RibView view, final ViewGroup viewGroup) {
            // Order matters here. A factory below captures the provider value it is given when it
            // is created. If a field were still null at that point, the factory would hold null
            // and fail on its first get.
            this.viewGroupProvider = InstanceFactory.create(viewGroup);
            this.componentProvider = InstanceFactory.create(walletBalanceComponentImpl);
            this.parentComponentProvider = InstanceFactory.create(parentComponent);
            this.sharedDependencyProvider = InstanceFactory.create(sharedDependency);
            // These adapters hold only the parent. They read the value from the parent on each get
            // and throw NullPointerException if the parent returns null.
            this.eventRecorderProvider = new DaggerWalletBalanceComponent.WalletBalanceComponentImpl.EventRecorderProvider(parentComponent);
            this.appStateProvider = new DaggerWalletBalanceComponent.WalletBalanceComponentImpl.AppStateProvider(parentComponent);
            this.goOnlineStatusRepoProvider = new DaggerWalletBalanceComponent.WalletBalanceComponentImpl.GoOnlineStatusRepoProvider(parentComponent);
            this.dependencyProvider = StoreFactory.create(goOnlineStatusRepoProvider);
            // DoubleCheck caches the first result in a thread-safe way. So the interactor given to
            // the presenter and the one returned by interactorMP are the same object.
            this.interactorProvider = DoubleCheck.provider(WalletBalanceInteractorFactory.create(parentComponentProvider, sharedDependencyProvider, eventRecorderProvider, appStateProvider, dependencyProvider));
            this.viewProvider = InstanceFactory.create(view);
            this.analyticsProvider = new DaggerWalletBalanceComponent.WalletBalanceComponentImpl.AnalyticsProvider(parentComponent);
            this.remoteConfigRepoProvider = new DaggerWalletBalanceComponent.WalletBalanceComponentImpl.RemoteConfigRepoProvider(parentComponent);
            // The cached presenter wraps the cached interactor. The router below receives this
            // same presenter instance.
            this.presenterProvider = DoubleCheck.provider(WalletBalanceViewFactory.create(interactorProvider, viewProvider, analyticsProvider, remoteConfigRepoProvider));
            // The router is cached as well, so router() returns the same instance for the lifetime
            // of this component.
            this.routerProvider = DoubleCheck.provider(WalletBalanceRouterFactory.create(viewGroupProvider, componentProvider, presenterProvider));
        }

        /**
         * Fills the members of an instance the caller already has. It does not go through
         * presenterProvider, so the instance passed here is separate from the one the router
         * holds, unless the caller passes that one.
         */
        @Override
        public void inject(WalletBalanceRibInteractor interactor) {
            injectView(interactor);
        }

        /**
         * Pass-through accessors. Each call asks the parent again and throws NullPointerException
         * if the parent returns null. Nothing is cached here.
         */
        @Override
        public LocalizationRepository stringsRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
        }

        @Override
        public AppState appState() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appState());
        }

        @Override
        public InvoiceRepository pendingInvoiceRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.pendingInvoiceRepo());
        }

        @Override
        public UiActions uiUtility() {
            return Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
        }

        @Override
        public CountryRepo countryRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
        }

        @Override
        public EarningsAnalytics invoicesAnalytics() {
            return Preconditions.checkNotNullFromComponent(parentComponent.invoicesAnalytics());
        }

        @Override
        public GoOnlineStatusRepository goOnlineStatusRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.goOnlineStatusRepo());
        }

        @Override
        public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
        }

        @Override
        public EncounterTracker featureEncounterManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.featureEncounterManager());
        }

        @Override
        public Activity activity() {
            return Preconditions.checkNotNullFromComponent(parentComponent.activity());
        }

        @Override
        public AppDependencies appDependencies() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appDependencies());
        }

        @Override
        public FeatureFlags2 featureFlagManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.featureFlagManager());
        }

        @Override
        public AnalyticsTracker analytics() {
            return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
        }

        /**
         * Unlike the pass-throughs, router and interactorMP come from the scoped providers, so
         * repeated calls return the same object.
         */
        @Override
        public WalletBalanceRouter router() {
            return routerProvider.get();
        }

        @Override
        public FullScreenLoader fullScreenLoader() {
            return Preconditions.checkNotNullFromComponent(parentComponent.fullScreenLoader());
        }

        @Override
        public HttpClient omsOkHttpClient() {
            return Preconditions.checkNotNullFromComponent(parentComponent.omsOkHttpClient());
        }

        @Override
        public WalletBalanceInteractor interactorMP() {
            return interactorProvider.get();
        }

        @Override
        public PaymentSdkBridge paymentManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.paymentManager());
        }

        @Override
        public LocaleManager appLanguageRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
        }

        @Override
        public EventRecorder2 eventRecorder() {
            return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
        }

        @Override
        public RemoteConfigRepo getRemoteConfigRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
        }

        /**
         * Sets the view first, then analytics, then remote config, the same order
         * WalletBalanceViewFactory uses. Analytics and remote config are read straight from the
         * parent, not through the analytics and remote config providers.
         */
        private WalletBalanceRibInteractor injectView(WalletBalanceRibInteractor instance) {
            PresenterInjector.injectPresenter(instance, view);
            RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
            return instance;
        }

        /**
         * Lets a factory hold a Provider for a parent binding without fetching the value at wiring
         * time.
         */
        private static final class EventRecorderProvider implements Provider<EventRecorder2> {
            private final WalletBalanceBuilder.WalletBalanceParentComponent parentComponent;

            EventRecorderProvider(WalletBalanceBuilder.WalletBalanceParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public EventRecorder2 get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
            }
        }

        private static final class AppStateProvider implements Provider<AppState> {
            private final WalletBalanceBuilder.WalletBalanceParentComponent parentComponent;

            AppStateProvider(WalletBalanceBuilder.WalletBalanceParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AppState get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.appState());
            }
        }

        private static final class GoOnlineStatusRepoProvider implements Provider<GoOnlineStatusRepository> {
            private final WalletBalanceBuilder.WalletBalanceParentComponent parentComponent;

            GoOnlineStatusRepoProvider(WalletBalanceBuilder.WalletBalanceParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public GoOnlineStatusRepository get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.goOnlineStatusRepo());
            }
        }

        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
            private final WalletBalanceBuilder.WalletBalanceParentComponent parentComponent;

            AnalyticsProvider(WalletBalanceBuilder.WalletBalanceParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
            }
        }

        private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
            private final WalletBalanceBuilder.WalletBalanceParentComponent parentComponent;

            RemoteConfigRepoProvider(WalletBalanceBuilder.WalletBalanceParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public RemoteConfigRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
            }
        }
    }
}
