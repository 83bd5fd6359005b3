/*
 * Assembles the dependency graph for the wallet recharge screen. builder() hands out a Builder
 * that collects four required inputs: the parent component, the shared dependency, the view
 * container and the UI event bridge. build() turns these inputs into a
 * WalletRechargeComponentImpl. That implementation wires every provider once in its constructor:
 * parent values come through small adapter providers, are adapted by the route, processor and
 * store factories, and feed the interactor, the interactor holder and the router, each memoized
 * per component. Callers then read interactorMP() or walletRechargeRouter(), or pass a holder to
 * inject().
 */
package wallet.recharge;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import analytics7.EventRecorder2;
import app.home.goonline.GoOnlineStatusRepository;
import app.navigation.factory.CountryCurrencyProvider;
import app.navigation.factory.GoOnlineStatusChecker;
import app.navigation.factory.ProcessorFactory;
import app.navigation.factory.RouteFactory;
import app.navigation.factory.StoreFactory;
import app.navigation.factory.WalletStreamProvider;
import app.wallet.recharge.RechargeUi;
import app.wallet2.WalletViewModel;
import app.walletrecharge.WalletRechargeV2Dependency;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;
import country.CountryRepo;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.wallet.recharge.walletRechargeV2.WalletRechargeV2Interactor;
import rib.PresenterInjector;
import rechargeview.RechargeUiEvents;

public final class WalletRechargeComponentFactory {
    /**
     * Each call returns a new, empty Builder, so nothing is shared between components built from
     * different builders.
     */
    public static WalletRechargeV2Builder.WalletRechargeV2Component.Builder builder() {

        return new WalletRechargeComponentFactory.Builder();
    }

    /**
     * Mutable collector of the four inputs. Setters reject null immediately and return this for
     * chaining, and calling a setter again replaces the earlier value.
     */
    private static final class Builder implements WalletRechargeV2Builder.WalletRechargeV2Component.Builder {
        private WalletRechargeV2Builder.ParentComponent parentComponent;

        private WalletRechargeV2Dependency sharedDependency;

        private ComposeFrameLayoutContainer view;

        private RechargeUiEvents composeUpstreamBridge;

        @Override
        public Builder parentComponent(
                WalletRechargeV2Builder.ParentComponent component) {
            this.parentComponent = Preconditions.checkNotNull(component);
            return this;
        }

        @Override
        public Builder sharedDependency(
                WalletRechargeV2Dependency dependency) {
            this.sharedDependency = Preconditions.checkNotNull(dependency);
            return this;
        }

        @Override
        public Builder view(ComposeFrameLayoutContainer view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder composeUpstreamBridge(RechargeUiEvents presenterContract) {
            this.composeUpstreamBridge = Preconditions.checkNotNull(presenterContract);
            return this;
        }

        @Override
        public WalletRechargeV2Builder.WalletRechargeV2Component build() {
            // Checks the inputs in this order; if a setter was never called, its field is still
            // null and build() fails with an error naming the missing class.
            Preconditions.checkBuilderRequirement(sharedDependency, WalletRechargeV2Dependency.class);
            Preconditions.checkBuilderRequirement(view, ComposeFrameLayoutContainer.class);
            Preconditions.checkBuilderRequirement(composeUpstreamBridge, RechargeUiEvents.class);
            Preconditions.checkBuilderRequirement(parentComponent, WalletRechargeV2Builder.ParentComponent.class);
            // The builder keeps its fields, so calling build() twice gives two independent
            // components with the same inputs but separately memoized objects.
            return new WalletRechargeComponentFactory.WalletRechargeComponentImpl(parentComponent,
                                                                                  sharedDependency,
                                                                                  view,
                                                                                  composeUpstreamBridge);
        }
    }

    /**
     * Holds every provider for one recharge screen; the memoized objects live exactly as long as
     * this component instance.
     */
    private static final class WalletRechargeComponentImpl implements WalletRechargeV2Builder.WalletRechargeV2Component {
        /**
         * Reference to this component, bound below as an injectable value so the router factory
         * can receive the component that owns it.
         */
        private final WalletRechargeComponentFactory.WalletRechargeComponentImpl self = this;

        /**
         * Kept beside the providers because injectMembers reads analytics and remote config from
         * it directly.
         */
        private final WalletRechargeV2Builder.ParentComponent parentComponent;

        /**
         * Each provider field below is assigned once in initialize(). The presenter provider
         * always returns the RechargeUiEvents object given to the builder.
         */
        Provider<RechargeUi> presenterProvider;

        Provider<RechargeUiEvents> composeUpstreamBridgeProvider;

        Provider<WalletRechargeV2Interactor> interactorProvider;

        Provider<WalletRechargeV2Router> routerProvider;

        /**
         * Memoized source of the single WalletRechargeInteractorHolder given to the router;
         * inject() does not go through it.
         */
        Provider<WalletRechargeInteractorHolder> presenterFactoryProvider;

        Provider<WalletRechargeV2Dependency> sharedDependencyProvider;

        Provider<ComposeFrameLayoutContainer> viewProvider;

        Provider<WalletViewModel> walletRepoProvider;

        /**
         * The three bridge providers adapt parent values through RouteFactory, ProcessorFactory
         * and StoreFactory. Unlike the interactor, they are not wrapped in DoubleCheck here, so
         * any caching is left to those factories.
         */
        Provider<WalletStreamProvider> walletRepoBridgeProvider;

        Provider<CountryRepo> countryRepoProvider;

        Provider<CountryCurrencyProvider> countryRepoBridgeProvider;

        Provider<GoOnlineStatusRepository> goOnlineStatusProvider;

        Provider<GoOnlineStatusChecker> goOnlineStatusBridgeProvider;

        Provider<EventRecorder2> eventRecorderProvider;

        Provider<AnalyticsTracker> analyticsProvider;

        Provider<RemoteConfigRepo> remoteConfigRepoProvider;

        /**
         * Returns this same component; it feeds the router factory.
         */
        Provider<WalletRechargeV2Builder.WalletRechargeV2Component> componentProvider;

        Provider<WalletRechargeV2Builder.ParentComponent> parentComponentProvider;

        WalletRechargeComponentImpl(WalletRechargeV2Builder.ParentComponent parentComponentParam,
                WalletRechargeV2Dependency sharedDependencyParam,
                ComposeFrameLayoutContainer viewParam,
                RechargeUiEvents composeUpstreamBridgeParam) {
            this.parentComponent = parentComponentParam;
            this.initialize(parentComponentParam, sharedDependencyParam, viewParam, composeUpstreamBridgeParam);
        }

        /**
         * Order matters because each provider passed to a factory must already be assigned: the
         * bridge, adapter and recorder providers come before the interactor; the interactor,
         * analytics and remote config come before the holder; and the holder comes before the
         * router. Nothing is resolved here, so parent getters run only when some get() is first
         * called. The raw cast in the first statement is why unchecked warnings are suppressed.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final WalletRechargeV2Builder.ParentComponent parentComponentParam,
                final WalletRechargeV2Dependency sharedDependencyParam,
                final ComposeFrameLayoutContainer viewParam,
                final RechargeUiEvents composeUpstreamBridgeParam) {
            // The upstream bridge instance is also bound as the presenter.
            this.presenterProvider = DoubleCheck.provider((Provider) (this.composeUpstreamBridgeProvider =
                                                                  InstanceFactory.create(composeUpstreamBridgeParam)));
            // Must be bound before the router provider is created at the end of this method, since
            // that provider reads it.
            this.componentProvider = InstanceFactory.create(self);
            this.viewProvider = InstanceFactory.create(viewParam);
            this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
            this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);
            // The inner adapter calls walletRepo() on the parent on every get(), and RouteFactory
            // turns that WalletViewModel into the WalletStreamProvider the interactor expects.
            this.walletRepoBridgeProvider = RouteFactory.create(this.walletRepoProvider =
                                                                        new WalletRechargeComponentFactory.WalletRechargeComponentImpl.WalletRepoProvider(parentComponentParam));
            this.countryRepoBridgeProvider = ProcessorFactory.create(this.countryRepoProvider =
                                                                             new WalletRechargeComponentFactory.WalletRechargeComponentImpl.CountryRepoProvider(parentComponentParam));
            this.goOnlineStatusBridgeProvider = StoreFactory.create(this.goOnlineStatusProvider =
                                                                            new WalletRechargeComponentFactory.WalletRechargeComponentImpl.GoOnlineStatusProvider(parentComponentParam));
            this.eventRecorderProvider =
                    new WalletRechargeComponentFactory.WalletRechargeComponentImpl.EventRecorderProvider(parentComponentParam);
            // Memoized, so whichever comes first, interactorMP() or building the holder or router,
            // creates the interactor and later calls share it. All seven arguments are resolved at
            // that first moment.
            this.interactorProvider = DoubleCheck.provider(WalletRechargeInteractorProvider.create(parentComponentProvider,
                                                                                                   this.sharedDependencyProvider,
                                                                                                   this.presenterProvider,
                                                                                                   this.walletRepoBridgeProvider,
                                                                                                   this.countryRepoBridgeProvider,
                                                                                                   this.goOnlineStatusBridgeProvider,
                                                                                                   this.eventRecorderProvider));
            this.analyticsProvider =
                    new WalletRechargeComponentFactory.WalletRechargeComponentImpl.AnalyticsProvider(parentComponentParam);
            this.remoteConfigRepoProvider =
                    new WalletRechargeComponentFactory.WalletRechargeComponentImpl.RemoteConfigRepoProvider(parentComponentParam);
            // Built once from the memoized interactor and the same presenter provider, so the
            // holder and the interactor see the same presenter object.
            this.presenterFactoryProvider = DoubleCheck.provider(WalletRechargePresenterProvider.create(this.interactorProvider,
                                                                                                        this.presenterProvider,
                                                                                                        this.analyticsProvider,
                                                                                                        this.remoteConfigRepoProvider));
            // The router pulls the holder, which pulls the interactor, so the first router request
            // can instantiate the whole chain.
            this.routerProvider = DoubleCheck.provider(WalletRechargeRouterProvider.create(componentProvider,
                                                                                           this.viewProvider,
                                                                                           this.presenterFactoryProvider));
        }

        /**
         * Fills an externally created holder with the presenter, plus analytics and remote config
         * read straight from the parent rather than from the memoized holder provider. A null from
         * either parent getter fails through checkNotNullFromComponent.
         */
        private WalletRechargeInteractorHolder injectMembers(WalletRechargeInteractorHolder instance) {
            PresenterInjector.injectPresenter(instance, presenterProvider.get());
            RibMembersInjector.injectAnalytics(instance,
                                               Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(instance,
                                                      Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
            return instance;
        }

        @Override
        public WalletRechargeV2Interactor interactorMP() {
            return interactorProvider.get();
        }

        @Override
        public WalletRechargeV2Router walletRechargeRouter() {
            return routerProvider.get();
        }

        @Override
        public void inject(WalletRechargeInteractorHolder presenter) {
            injectMembers(presenter);
        }

        /**
         * Each adapter below keeps the parent component and calls one of its getters on every
         * get() without caching, failing if that getter returns null. Memoization, where it is
         * needed, comes from the DoubleCheck wrappers around the consumers.
         */
        private static final class WalletRepoProvider implements Provider<WalletViewModel> {
            private final WalletRechargeV2Builder.ParentComponent parentComponent;

            WalletRepoProvider(WalletRechargeV2Builder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public WalletViewModel get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.walletRepo());
            }
        }

        private static final class CountryRepoProvider implements Provider<CountryRepo> {
            private final WalletRechargeV2Builder.ParentComponent parentComponent;

            CountryRepoProvider(WalletRechargeV2Builder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public CountryRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
            }
        }

        private static final class GoOnlineStatusProvider implements Provider<GoOnlineStatusRepository> {
            private final WalletRechargeV2Builder.ParentComponent parentComponent;

            GoOnlineStatusProvider(WalletRechargeV2Builder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public GoOnlineStatusRepository get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.goOnlineStatusRepository());
            }
        }

        private static final class EventRecorderProvider implements Provider<EventRecorder2> {
            private final WalletRechargeV2Builder.ParentComponent parentComponent;

            EventRecorderProvider(WalletRechargeV2Builder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public EventRecorder2 get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
            }
        }

        /**
         * Used only by the holder provider, while injectMembers reads analytics from the parent
         * directly.
         */
        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
            private final WalletRechargeV2Builder.ParentComponent parentComponent;

            AnalyticsProvider(WalletRechargeV2Builder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
            }
        }

        /**
         * Like AnalyticsProvider, consumed only through presenterFactoryProvider.
         */
        private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
            private final WalletRechargeV2Builder.ParentComponent parentComponent;

            RemoteConfigRepoProvider(WalletRechargeV2Builder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public RemoteConfigRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
            }
        }
    }
}
