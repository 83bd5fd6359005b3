/*
 * Assembles the wallet card v2 component from four caller-supplied inputs and wires the providers
 * that yield its interactor and router. The Builder collects a parent component, a view container,
 * a bridge and a shared dependency, and build() refuses to proceed unless all four are set. The
 * component constructor then runs initialize(), which creates each provider after the providers it
 * reads from. The interactor, the WalletCardV2InteractorBase and the router are each wrapped in
 * DoubleCheck, so each is made once per component on first request and shared afterwards. Country,
 * online status, analytics and remote config values are read from the parent component on demand.
 */
package app.di.wallet;

import analytics14.AnalyticsTracker;
import app.home.goonline.GoOnlineStatusRepository;
import app.navigation.factory.CountryCurrencyProvider;
import app.navigation.factory.GoOnlineStatusChecker;
import app.navigation.factory.ProcessorFactory;
import app.navigation.factory.StoreFactory;
import app.walletcard.WalletCardDependency;
import app.walletcard2.WalletCardBridge;
import analytics3.RemoteConfigRepo;
import country.CountryRepo;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import rib.PresenterInjector;
import nortavan.WalletCardEvents;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ui.base.ComposeCardViewContainer;

import in.porter.driverapp.shared.root.loggedin.wallet.walletcardv2.WalletCardV2Interactor;

public final class DaggerWalletCardV2Component {
    /**
     * Returns a fresh, empty builder; each setter must be called before build() succeeds.
     */
    public static WalletCardV2Builder.WalletCardV2Component.WalletCardV2ComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Setters throw a NullPointerException at once on null, and calling one twice keeps only the
     * last value.
     */
    private static final class Builder implements WalletCardV2Builder.WalletCardV2Component.WalletCardV2ComponentBuilder {
        private WalletCardV2Builder.WalletCardV2ParentComponent parentComponent;

        private ComposeCardViewContainer container;

        private WalletCardBridge upstreamBridge;

        private WalletCardDependency sharedDependency;

        @Override
        public WalletCardV2Builder.WalletCardV2Component build() {
            // checkBuilderRequirement throws an IllegalStateException naming the class of any
            // input still unset, so a partly filled builder fails here rather than later inside a
            // provider.
            Preconditions.checkBuilderRequirement(parentComponent, WalletCardV2Builder.WalletCardV2ParentComponent.class);
            Preconditions.checkBuilderRequirement(container, ComposeCardViewContainer.class);
            Preconditions.checkBuilderRequirement(upstreamBridge, WalletCardBridge.class);
            Preconditions.checkBuilderRequirement(sharedDependency, WalletCardDependency.class);
            return new WalletCardV2ComponentImpl(parentComponent, container, upstreamBridge, sharedDependency);
        }

        @Override
        public Builder composeUpstreamBridge(WalletCardBridge upstreamBridge) {
            this.upstreamBridge = Preconditions.checkNotNull(upstreamBridge);
            return this;
        }

        @Override
        public Builder parentComponent(WalletCardV2Builder.WalletCardV2ParentComponent parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public Builder sharedDependency(WalletCardDependency sharedDependency) {
            this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
            return this;
        }

        @Override
        public Builder view(ComposeCardViewContainer container) {
            this.container = Preconditions.checkNotNull(container);
            return this;
        }
    }

    private static final class WalletCardV2ComponentImpl implements WalletCardV2Builder.WalletCardV2Component {
        /**
         * Gives initialize() a reference to this component so componentProvider can hand it to the
         * router factory.
         */
        private final WalletCardV2ComponentImpl self = this;

        private final WalletCardV2Builder.WalletCardV2ParentComponent parentComponent;

        /**
         * Providers are filled once in initialize() and never reassigned afterwards.
         */
        Provider<WalletCardBridge> upstreamBridgeProvider;

        Provider<WalletCardEvents> presenterProvider;

        Provider<WalletCardV2Builder.WalletCardV2Component> componentProvider;

        Provider<ComposeCardViewContainer> containerProvider;

        Provider<WalletCardV2Builder.WalletCardV2ParentComponent> parentComponentProvider;

        Provider<WalletCardDependency> sharedDependencyProvider;

        Provider<CountryRepo> countryRepoProvider;

        Provider<CountryCurrencyProvider> walletStoreProvider;

        Provider<GoOnlineStatusRepository> goOnlineStatusRepoProvider;

        Provider<GoOnlineStatusChecker> walletDataSourceProvider;

        Provider<WalletCardV2Interactor> interactorProvider;

        Provider<AnalyticsTracker> analyticsProvider;

        Provider<RemoteConfigRepo> remoteConfigRepoProvider;

        Provider<WalletCardV2InteractorBase> viewProvider;

        Provider<WalletCardV2Router> routerProvider;

        WalletCardV2ComponentImpl(WalletCardV2Builder.WalletCardV2ParentComponent parentComponent, ComposeCardViewContainer container,
                WalletCardBridge upstreamBridge, WalletCardDependency sharedDependency) {
            this.parentComponent = parentComponent;

            // The parent component is stored first because injectDependencies reads it directly
            // rather than through a provider.
            initialize(parentComponent, container, upstreamBridge, sharedDependency);
        }

        private void initialize(final WalletCardV2Builder.WalletCardV2ParentComponent parentComponent,
                final ComposeCardViewContainer container, final WalletCardBridge upstreamBridge,
                final WalletCardDependency sharedDependency) {
            // InstanceFactory returns the same bridge object on every get().
            this.upstreamBridgeProvider = InstanceFactory.create(upstreamBridge);
            // the upstream bridge also serves as the presenter
            this.presenterProvider = DoubleCheck.provider((Provider) upstreamBridgeProvider);
            // The router receives this very component through this provider.
            this.componentProvider = InstanceFactory.create(self);
            this.containerProvider = InstanceFactory.create(container);
            this.parentComponentProvider = InstanceFactory.create(parentComponent);
            this.sharedDependencyProvider = InstanceFactory.create(sharedDependency);
            // This provider and the three like it below ask the parent on each get(); only the
            // DoubleCheck wrappers further down cache.
            this.countryRepoProvider = new CountryRepoProvider(parentComponent);
            // Not cached on its own, but the interactor that reads it is cached, so in practice it
            // is asked once per component.
            this.walletStoreProvider = ProcessorFactory.create(countryRepoProvider);
            this.goOnlineStatusRepoProvider = new GoOnlineStatusRepoProvider(parentComponent);
            this.walletDataSourceProvider = StoreFactory.create(goOnlineStatusRepoProvider);
            // Must come after presenterProvider, walletStoreProvider and walletDataSourceProvider,
            // which it captures; one interactor per component, created on the first
            // walletCardV2InteractorMP() or router request.
            this.interactorProvider = DoubleCheck.provider(WalletCardV2InteractorFactory.create(parentComponentProvider,
                    sharedDependencyProvider, presenterProvider, walletStoreProvider, walletDataSourceProvider));
            this.analyticsProvider = new AnalyticsProvider(parentComponent);
            this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
            // Cached so that the router and any later request share one
            // WalletCardV2InteractorBase, whose members the factory injects when it is first
            // created.
            this.viewProvider = DoubleCheck.provider(WalletCardV2PresenterFactory.create(interactorProvider, presenterProvider,
                    analyticsProvider, remoteConfigRepoProvider));
            // Needs viewProvider and componentProvider to exist already; the first
            // walletCardV2Router() call builds the whole chain of interactor, base and router.
            this.routerProvider = DoubleCheck.provider(WalletCardV2RouterFactory.create(componentProvider, containerProvider,
                    viewProvider));
        }

        /**
         * Fills members on an instance created outside this component, taking the presenter from
         * the cached bridge provider and reading analytics and remote config from the parent; a
         * null from either parent call throws a NullPointerException.
         */
        private WalletCardV2InteractorBase injectDependencies(WalletCardV2InteractorBase instance) {
            PresenterInjector.injectPresenter(instance, presenterProvider.get());
            RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
            return instance;
        }

        @Override
        public WalletCardV2Interactor walletCardV2InteractorMP() {
            // Repeated calls return the same interactor instance.
            return interactorProvider.get();
        }

        @Override
        public WalletCardV2Router walletCardV2Router() {
            // Repeated calls return the same router instance.
            return routerProvider.get();
        }

        @Override
        public void inject(WalletCardV2InteractorBase interactor) {
            injectDependencies(interactor);
        }

        /**
         * Thin adapter that turns the parent's countryRepo() into a Provider and rejects a null
         * result.
         */
        private static final class CountryRepoProvider implements Provider<CountryRepo> {
            private final WalletCardV2Builder.WalletCardV2ParentComponent parentComponent;

            CountryRepoProvider(WalletCardV2Builder.WalletCardV2ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public CountryRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
            }
        }

        /**
         * Adapter for the parent's goOnlineStatusRepository(), with the same null check.
         */
        private static final class GoOnlineStatusRepoProvider implements Provider<GoOnlineStatusRepository> {
            private final WalletCardV2Builder.WalletCardV2ParentComponent parentComponent;

            GoOnlineStatusRepoProvider(WalletCardV2Builder.WalletCardV2ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public GoOnlineStatusRepository get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.goOnlineStatusRepository());
            }
        }

        /**
         * Adapter for the parent's analytics(), with the same null check.
         */
        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
            private final WalletCardV2Builder.WalletCardV2ParentComponent parentComponent;

            AnalyticsProvider(WalletCardV2Builder.WalletCardV2ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
            }
        }

        /**
         * Adapter for the parent's getRemoteConfigRepo(), with the same null check.
         */
        private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
            private final WalletCardV2Builder.WalletCardV2ParentComponent parentComponent;

            RemoteConfigRepoProvider(WalletCardV2Builder.WalletCardV2ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public RemoteConfigRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
            }
        }
    }
}
