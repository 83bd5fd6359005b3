/*
 * Assembles the object graph for the consent screen. A fluent builder collects four required
 * inputs, and the component wires them into lazily created, cached providers for the shared
 * interactor, the node that wraps it, and the router. Building the component creates only
 * providers. The first router() or interactorMP() call walks the chain, and each scoped object is
 * then reused for the life of this component. The bound bridge doubles as the presenter, so the
 * interactor, the node and inject() all receive the same bridge instance. Analytics and remote
 * config are not cached here and are read from the parent component on every request.
 */
package app.obtevo.consent;

import rib.PresenterInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import app.obtevo.consent2.ObteVoConsentDependency;
import app.gartavex.GartaVexOutput;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;
import consent2.ObteVoConsentUIEventsComposeBridge;
import in.porter.driverapp.shared.root.loggedin.obtevo.consent.ObteVoConsentInteractor;

public final class DaggerObteVoConsentComponent  {
    /**
     * Returns a new, empty builder on every call; nothing is shared between builders.
     */
    public static ObteVoConsentBuilder.ObteVoConsentComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Each setter rejects null immediately with a NullPointerException. Setters may run in any
     * order, and a repeated call keeps only the last value. build() does not clear the fields, so
     * a second build() yields another independent component over the same inputs.
     */
    private static final class Builder implements ObteVoConsentBuilder.ObteVoConsentComponent.Builder {
        private ObteVoConsentDependency sharedDependency;
        private ComposeFrameLayoutContainer view;
        private ObteVoConsentUIEventsComposeBridge composeUpstreamBridge;
        private ObteVoConsentBuilder.ObteVoConsentParentComponent parentComponent;

        @Override
        public Builder sharedDependency(ObteVoConsentDependency sharedDependency2) {
            sharedDependency = Preconditions.checkNotNull(sharedDependency2);
            return this;
        }

        @Override
        public Builder view(ComposeFrameLayoutContainer view2) {
            view = Preconditions.checkNotNull(view2);
            return this;
        }

        @Override
        public Builder composeUpstreamBridge(ObteVoConsentUIEventsComposeBridge composeUpstreamBridge2) {
            composeUpstreamBridge = Preconditions.checkNotNull(composeUpstreamBridge2);
            return this;
        }

        @Override
        public Builder parentComponent(
                ObteVoConsentBuilder.ObteVoConsentParentComponent parentComponent2) {
            parentComponent = Preconditions.checkNotNull(parentComponent2);
            return this;
        }

        @Override
        public ObteVoConsentBuilder.ObteVoConsentComponent build() {
            // An unset input makes build() throw IllegalStateException. The checks run in this
            // order, so only the first missing input is reported.
            Preconditions.checkBuilderRequirement(sharedDependency, ObteVoConsentDependency.class);
            Preconditions.checkBuilderRequirement(view, ComposeFrameLayoutContainer.class);
            Preconditions.checkBuilderRequirement(composeUpstreamBridge, ObteVoConsentUIEventsComposeBridge.class);
            Preconditions.checkBuilderRequirement(parentComponent, ObteVoConsentBuilder.ObteVoConsentParentComponent.class);
            return new ComponentImpl(parentComponent, sharedDependency, view, composeUpstreamBridge);
        }
    }

    /**
     * The scoped providers here (presenter, interactor, node, router) create their object once per
     * component instance. Every consumer inside one component sees the same objects, while a
     * second component gets its own.
     */
    private static final class ComponentImpl implements ObteVoConsentBuilder.ObteVoConsentComponent {
        private final ObteVoConsentBuilder.ObteVoConsentParentComponent parentComponent;

        /**
         * Field initializers run before the constructor body, so this is already set when
         * initialize binds the component as an instance for the router.
         */
        private final ComponentImpl componentImpl = this;

        Provider<ObteVoConsentUIEventsComposeBridge> composeUpstreamBridgeProvider;

        Provider<GartaVexOutput> provideGartaVexOutputProvider;

        /**
         * Yields this component itself, not the parent, which is held by parentComponentProvider2.
         */
        Provider<ObteVoConsentBuilder.ObteVoConsentComponent> parentComponentProvider;

        Provider<ComposeFrameLayoutContainer> viewProvider;

        Provider<ObteVoConsentBuilder.ObteVoConsentParentComponent> parentComponentProvider2;

        Provider<ObteVoConsentDependency> sharedDependencyProvider;

        Provider<ObteVoConsentInteractor> obteVoConsentInteractorMPProvider;

        Provider<AnalyticsTracker> analyticsProvider;

        Provider<RemoteConfigRepo> remoteConfigRepoProvider;

        Provider<ObteVoConsentInteractorNode> obteVoConsentRibInteractorProvider;

        Provider<ObteVoConsentRouter> routerProvider;

        ComponentImpl(ObteVoConsentBuilder.ObteVoConsentParentComponent parentComponent2,
                ObteVoConsentDependency sharedDependencyParam,
                ComposeFrameLayoutContainer viewParam, ObteVoConsentUIEventsComposeBridge composeUpstreamBridgeParam) {
            // Kept for inject(), which reads analytics and remote config from the parent directly
            // rather than through the providers.
            parentComponent = parentComponent2;

            initialize(parentComponent2, sharedDependencyParam, viewParam, composeUpstreamBridgeParam);
        }

        private void initialize(final ObteVoConsentBuilder.ObteVoConsentParentComponent parentComponent2,
                ObteVoConsentDependency sharedDependencyParam, final ComposeFrameLayoutContainer viewParam, ObteVoConsentUIEventsComposeBridge composeUpstreamBridgeParam) {
            // Each factory keeps the provider references it is given at create time. Providers
            // must be assigned before the factories that use them, or those factories capture
            // null. The raw cast on the next line only succeeds at get() if the bound bridge is
            // also a GartaVexOutput.
            composeUpstreamBridgeProvider = InstanceFactory.create(composeUpstreamBridgeParam);
            // the bound bridge instance also serves as the presenter
            provideGartaVexOutputProvider = DoubleCheck.provider((Provider) composeUpstreamBridgeProvider);
            parentComponentProvider = InstanceFactory.create(componentImpl);
            viewProvider = InstanceFactory.create(viewParam);
            parentComponentProvider2 = InstanceFactory.create(parentComponent2);
            sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);
            // Scoped: built on first get() from the parent, the shared presenter and the shared
            // dependency, then reused by interactorMP() and by the node.
            obteVoConsentInteractorMPProvider = DoubleCheck.provider(ObteVoConsentInteractorFactory.create(parentComponentProvider2, provideGartaVexOutputProvider, sharedDependencyProvider));
            // Left uncached, so every get() calls the parent again and throws NullPointerException
            // if it returns null.
            analyticsProvider = new AnalyticsProvider(parentComponent2);
            this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent2);
            // Scoped, so the router and any other consumer share one node, and that node wraps the
            // same interactor that interactorMP() returns.
            obteVoConsentRibInteractorProvider = DoubleCheck.provider(ObteVoConsentRibInteractorFactory.create(obteVoConsentInteractorMPProvider, provideGartaVexOutputProvider, analyticsProvider, remoteConfigRepoProvider));
            // Depends on the node, so the first router() call builds interactor, node and router
            // in that order.
            routerProvider = DoubleCheck.provider(ObteVoConsentRouterFactory.create(parentComponentProvider, viewProvider, obteVoConsentRibInteractorProvider));
        }

        @Override
        public ObteVoConsentInteractor interactorMP() {
            // Creates the interactor on the first call from either this method or the router
            // chain; later calls return that instance.
            return obteVoConsentInteractorMPProvider.get();
        }

        @Override
        public ObteVoConsentRouter router() {
            return routerProvider.get();
        }

        @Override
        public void inject(ObteVoConsentInteractorNode obteVoConsentInteractorNode) {
            // Fills a node built elsewhere with the same presenter the scoped node gets. Its
            // interactor is whatever it was constructed with.
            injectObteVoConsentInteractorNode(obteVoConsentInteractorNode);
        }

        private ObteVoConsentInteractorNode injectObteVoConsentInteractorNode(
                ObteVoConsentInteractorNode instance) {
            // Same order as the node factory: presenter, then tracker, then config repo. A null
            // from the parent throws NullPointerException before the later members are set.
            PresenterInjector.injectPresenter(instance, provideGartaVexOutputProvider.get());
            RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
            return instance;
        }

        /**
         * Adapts the parent's analytics() to a Provider so the node factory can take it.
         */
        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
            private final ObteVoConsentBuilder.ObteVoConsentParentComponent parentComponent;

            AnalyticsProvider(ObteVoConsentBuilder.ObteVoConsentParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
            }
        }

        private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
            private final ObteVoConsentBuilder.ObteVoConsentParentComponent parentComponent;

            RemoteConfigRepoProvider(ObteVoConsentBuilder.ObteVoConsentParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public RemoteConfigRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
            }
        }
    }
}
