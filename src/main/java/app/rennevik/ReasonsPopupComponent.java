/*
 * Builds a small dependency graph. A builder collects a parent, a shared dependency, a container
 * view and an upstream bridge; build() then creates an implementation whose providers are wired
 * once, from the constructor. The bridge doubles as the presenter. The RenneVikInteractor, its
 * RenneVikRibInteractor wrapper and the router are each cached per component. Asking for the
 * router first builds the wrapper, which in turn builds the interactor from the parent, presenter
 * and shared dependency.
 */
package app.rennevik;

import analytics3.RemoteConfigRepo;

import analytics14.AnalyticsTracker;

import app.telvetro.TeldeRelBridge;

import app.orderflow.rennevik.RenneVikDependency;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.orderflow.tripdetails.rennevik.RenneVikInteractor;

import elvavex.TeldeRelPopupView;

import rib.PresenterInjector;

public final class ReasonsPopupComponent {

    /**
     * Returns a new builder each time. Every build() call creates a separate ComponentImpl with
     * its own cached interactor and router.
     */
    public static RenneVikBuilder.RenneVikComponent.ComponentBuilder builder() {
        return new ComponentBuilder();
    }

    private static final class ComponentBuilder implements RenneVikBuilder.RenneVikComponent.ComponentBuilder {
        private TeldeRelBridge composeUpstreamBridge;

        /**
         * Two different types are named RenneVikDependency. parentComponent holds the nested
         * RenneVikBuilder one, and sharedDependency holds the one from app.orderflow.rennevik, so
         * the setter used decides which slot a value fills.
         */
        private RenneVikBuilder.RenneVikDependency parentComponent;

        private RenneVikDependency sharedDependency;

        private ComposeFrameLayoutContainer view;

        @Override
        public RenneVikBuilder.RenneVikComponent build() {
            // All four inputs are required, checked in the order shared dependency, view, bridge,
            // parent. For example, a builder missing both the view and the parent throws
            // IllegalStateException naming ComposeFrameLayoutContainer first.
            Preconditions.checkBuilderRequirement(sharedDependency, RenneVikDependency.class);
            Preconditions.checkBuilderRequirement(view, ComposeFrameLayoutContainer.class);
            Preconditions.checkBuilderRequirement(composeUpstreamBridge, TeldeRelBridge.class);
            Preconditions.checkBuilderRequirement(parentComponent, RenneVikBuilder.RenneVikDependency.class);
            return new ComponentImpl(parentComponent, sharedDependency, view, composeUpstreamBridge);
        }

        /**
         * Each setter rejects null at once and returns this builder, so calls chain in any order;
         * setting one twice keeps the last value.
         */
        @Override
        public ComponentBuilder composeUpstreamBridge(TeldeRelBridge upstreamBridge) {
            this.composeUpstreamBridge = Preconditions.checkNotNull(upstreamBridge);
            return this;
        }

        @Override
        public ComponentBuilder parentComponent(RenneVikBuilder.RenneVikDependency component) {
            this.parentComponent = Preconditions.checkNotNull(component);
            return this;
        }

        @Override
        public ComponentBuilder sharedDependency(RenneVikDependency dependency) {
            this.sharedDependency = Preconditions.checkNotNull(dependency);
            return this;
        }

        @Override
        public ComponentBuilder view(ComposeFrameLayoutContainer containerView) {
            this.view = Preconditions.checkNotNull(containerView);
            return this;
        }
    }

    /**
     * The non-final provider fields are assigned only in initialize(), which the constructor
     * calls, so all of them are set before any method can run.
     */
    private static final class ComponentImpl implements RenneVikBuilder.RenneVikComponent {
        Provider<TeldeRelBridge> upstreamBridgeProvider;

        Provider<TeldeRelPopupView> presenterProvider;

        Provider<RenneVikInteractor> interactorProvider;

        /**
         * Despite its name and type, viewProvider wraps this component and is passed to the router
         * as its component argument; containerProvider wraps the view.
         */
        Provider<RenneVikBuilder.RenneVikComponent> viewProvider;

        Provider<ComposeFrameLayoutContainer> containerProvider;

        /**
         * Wraps the parent for the interactor provider. The analytics and config provider classes
         * instead hold the parent directly.
         */
        Provider<RenneVikBuilder.RenneVikDependency> parentProvider;

        Provider<RenneVikDependency> sharedDependencyProvider;

        Provider<AnalyticsTracker> analyticsProvider;

        Provider<RemoteConfigRepo> remoteConfigRepoProvider;

        Provider<RenneVikRibInteractor> factoryProvider;

        Provider<RenneVikRouter> routerProvider;

        /**
         * An alias of this, set before initialize() so that viewProvider can wrap the component.
         */
        private final ComponentImpl injectedSelf;

        private final RenneVikBuilder.RenneVikDependency parentComponent;

        ComponentImpl(RenneVikBuilder.RenneVikDependency parentComponentParam,
                      RenneVikDependency sharedDependencyParam,
                      ComposeFrameLayoutContainer viewParam, TeldeRelBridge composeUpstreamBridgeParam) {
            this.injectedSelf = this;
            this.parentComponent = parentComponentParam;

            initialize(parentComponentParam, sharedDependencyParam, viewParam, composeUpstreamBridgeParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final RenneVikBuilder.RenneVikDependency parentComponentParam,
                                final RenneVikDependency sharedDependencyParam,
                                final ComposeFrameLayoutContainer viewParam,
                                TeldeRelBridge composeUpstreamBridgeParam) {
            // Fields are assigned in dependency order. Each create() captures the provider fields
            // passed to it at that moment, so a line moved above its inputs would capture null.
            // The raw cast on the presenter line is unchecked, so the bridge given to the builder
            // must also be a TeldeRelPopupView. Any mismatch only surfaces where the presenter is
            // used.
            this.upstreamBridgeProvider = InstanceFactory.create(composeUpstreamBridgeParam);
            // The upstream bridge instance also serves as the presenter.
            this.presenterProvider = DoubleCheck.provider((Provider) upstreamBridgeProvider);
            this.viewProvider = InstanceFactory.create(this.injectedSelf);
            this.containerProvider = InstanceFactory.create(viewParam);
            this.parentProvider = InstanceFactory.create(parentComponentParam);
            this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);
            // Cached, so interactorMP() and the wrapper built by factoryProvider share one
            // RenneVikInteractor.
            this.interactorProvider = DoubleCheck.provider(ReasonsPopupInteractorProvider.create(parentProvider, presenterProvider, sharedDependencyProvider));
            // Not cached: each get() asks the parent again. They are reached only through the
            // cached factoryProvider.
            this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
            this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponentParam);
            // Cached, so the router and any later request share one RenneVikRibInteractor wrapper.
            this.factoryProvider = DoubleCheck.provider(ReasonsPopupInteractorFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
            // Uses app.rennevik.RouterProvider from this package, not the garvotra class of the
            // same name. Its arguments are, in order, the component, the container view and the
            // wrapper.
            this.routerProvider = DoubleCheck.provider(RouterProvider.create(viewProvider, containerProvider, factoryProvider));
        }

        /**
         * For a RenneVikRibInteractor constructed elsewhere. It reads analytics and config
         * straight from the parent rather than through the providers, with the same null check.
         */
        private RenneVikRibInteractor injectMembers(RenneVikRibInteractor instance) {
            // Uses the cached presenter, which is the bridge passed to the builder.
            PresenterInjector.injectPresenter(instance, presenterProvider.get());
            RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
            return instance;
        }

        @Override
        public RenneVikInteractor interactorMP() {
            // Returns the same cached interactor the wrapper received; it is created on the first
            // request, from here or from the router.
            return interactorProvider.get();
        }

        @Override
        public RenneVikRouter router() {
            // The first call builds the wrapper and, through it, the interactor. Later calls
            // return the cached router.
            return routerProvider.get();
        }

        @Override
        public void inject(RenneVikRibInteractor interactorParam) {
            // Only sets presenter, analytics and config on the object passed in; the cached
            // wrapper held by the router is not touched.
            injectMembers(interactorParam);
        }

        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
            private final RenneVikBuilder.RenneVikDependency parentComponent;

            AnalyticsProvider(RenneVikBuilder.RenneVikDependency parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                // Reads the parent on every call; a null from the parent throws
                // NullPointerException.
                return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
            }
        }

        private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
            private final RenneVikBuilder.RenneVikDependency parentComponent;

            RemoteConfigRepoProvider(RenneVikBuilder.RenneVikDependency parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public RemoteConfigRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
            }
        }
    }
}
