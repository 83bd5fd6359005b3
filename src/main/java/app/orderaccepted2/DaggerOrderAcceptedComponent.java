/*
 * Wires the accepted-order screen's object graph from four caller-supplied inputs: a compose
 * bridge, a shared dependency, a view container and a parent component. The Builder collects and
 * null-checks these, then build() hands them to ComponentImpl, whose initialize step turns each
 * into a Provider and chains them so that the router needs the presenter and the presenter needs
 * the interactor. The interactor, presenter and router are each cached per component, so repeated
 * interactorMP() and router() calls return the same objects. Analytics and remote config are
 * instead fetched from the parent on every request, and inject() fills members on a presenter the
 * caller built itself.
 */
package app.orderaccepted2;

import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;

import orderaccepted.OrderAcceptedComposeBridge;

import order.accepted.OrderAcceptedDependency;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.acceptorderflowv2.orderaccepted.OrderAcceptedInteractor;


import rib.PresenterInjector;

import analytics14.AnalyticsTracker;

public final class DaggerOrderAcceptedComponent {
    /**
     * Each call returns a fresh Builder, so every built component gets its own set of cached
     * objects.
     */
    public static OrderAcceptedBuilder.OrderAcceptedComponent.Builder builder() {
        return new Builder();
    }

    /**
     * All four setters are required: each rejects null at once, and build() rejects any input that
     * was never set.
     */
    private static final class Builder implements OrderAcceptedBuilder.OrderAcceptedComponent.Builder {
        private OrderAcceptedComposeBridge composeUpstreamBridge;

        private OrderAcceptedDependency sharedDependency;

        private ComposeFrameLayoutContainer view;

        private OrderAcceptedBuilder.OrderAcceptedParentComponent parentComponent;

        @Override
        public OrderAcceptedBuilder.OrderAcceptedComponent build() {
            // The requirements are checked in this order, so when several are missing the
            // exception names the shared dependency first, then the view, the bridge and the
            // parent component.
            Preconditions.checkBuilderRequirement(
                    sharedDependency, OrderAcceptedDependency.class);
            Preconditions.checkBuilderRequirement(
                    view, ComposeFrameLayoutContainer.class);
            Preconditions.checkBuilderRequirement(
                    composeUpstreamBridge, OrderAcceptedComposeBridge.class);
            Preconditions.checkBuilderRequirement(
                    parentComponent, OrderAcceptedBuilder.OrderAcceptedParentComponent.class);
            return new ComponentImpl(
                    parentComponent, sharedDependency, view, composeUpstreamBridge);
        }

        @Override
        public Builder composeUpstreamBridge(OrderAcceptedComposeBridge composeUpstreamBridge) {
            this.composeUpstreamBridge = Preconditions.checkNotNull(composeUpstreamBridge);
            return this;
        }

        @Override
        public Builder parentComponent(OrderAcceptedBuilder.OrderAcceptedParentComponent parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public Builder sharedDependency(OrderAcceptedDependency sharedDependency) {
            this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
            return this;
        }

        @Override
        public Builder view(ComposeFrameLayoutContainer view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Holds one object graph; its provider fields are assigned only by initialize, which the
     * constructor runs once.
     */
    private static final class ComponentImpl implements OrderAcceptedBuilder.OrderAcceptedComponent {
        private final OrderAcceptedBuilder.OrderAcceptedParentComponent parentComponent;

        /**
         * Lets initialize wrap this component in a provider, so the router factory receives the
         * component itself.
         */
        private final ComponentImpl self;

        Provider<OrderAcceptedBuilder.OrderAcceptedComponent> componentProvider;

        Provider<ComposeFrameLayoutContainer> viewProvider;

        Provider<OrderAcceptedBuilder.OrderAcceptedParentComponent> parentComponentProvider;

        Provider<OrderAcceptedDependency> sharedDependencyProvider;

        Provider<OrderAcceptedInteractor> interactorProvider;

        /**
         * Scoped provider of the app.orderaccepted2 presenter built by PresenterFactory, a
         * different type from the orderaccepted2.OrderAcceptedPresenter that presenterProvider
         * supplies.
         */
        Provider<OrderAcceptedPresenter> presenterFactory;

        Provider<OrderAcceptedComposeBridge> composeBridgeProvider;

        Provider<orderaccepted2.OrderAcceptedPresenter> presenterProvider;

        Provider<AnalyticsTracker> analyticsProvider;

        Provider<RemoteConfigRepo> remoteConfigRepoProvider;

        Provider<OrderAcceptedRouter> routerProvider;

        ComponentImpl(
                OrderAcceptedBuilder.OrderAcceptedParentComponent parentComponent,
                OrderAcceptedDependency sharedDependency,
                ComposeFrameLayoutContainer view,
                OrderAcceptedComposeBridge composeUpstreamBridge) {
            this.self = this;
            this.parentComponent = parentComponent;

            initialize(parentComponent, sharedDependency, view, composeUpstreamBridge);
        }

        @SuppressWarnings("unchecked")
        private void initialize(
                final OrderAcceptedBuilder.OrderAcceptedParentComponent parentComponent,
                final OrderAcceptedDependency sharedDependency,
                final ComposeFrameLayoutContainer view,
                final OrderAcceptedComposeBridge composeUpstreamBridge) {

            // The compose bridge serves as the orderaccepted2.OrderAcceptedPresenter. DoubleCheck caches it,
            // so the interactor, the presenter and inject() all share one instance.
            composeBridgeProvider = InstanceFactory.create(composeUpstreamBridge);
            presenterProvider = DoubleCheck.provider((Provider) composeBridgeProvider);

            componentProvider = InstanceFactory.create(self);
            viewProvider = InstanceFactory.create(view);
            parentComponentProvider = InstanceFactory.create(parentComponent);

            sharedDependencyProvider = InstanceFactory.create(sharedDependency);

            // The factory captures presenterProvider and the instance providers when it is
            // created, so they must be assigned first; a field that is still null would be
            // captured as null and fail on the first get().
            interactorProvider = DoubleCheck.provider(
                    InteractorFactory.create(
                            parentComponentProvider, presenterProvider, sharedDependencyProvider));

            // Unscoped: each get() asks the parent component again and throws if the parent
            // returns null.
            analyticsProvider = new AnalyticsProvider(parentComponent);

            remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);

            // The interactor provider and the two parent-backed providers must be set before this
            // call captures them. The DoubleCheck wrapper gives one presenter per component, even
            // though PresenterFactory builds a new one on each get().
            presenterFactory = DoubleCheck.provider(
                    PresenterFactory.create(
                            interactorProvider,
                            presenterProvider,
                            analyticsProvider,
                            remoteConfigRepoProvider));

            // Assigned last because it captures presenterFactory; the router's first get() builds
            // the presenter, which in turn builds the interactor.
            routerProvider = DoubleCheck.provider(
                    RouterFactory.create(
                            componentProvider, viewProvider, presenterFactory));
        }

        /**
         * Sets the same three members as PresenterFactory.get, but on an instance the caller made.
         * Analytics and remote config are read straight from the parent, and each throws
         * NullPointerException if the parent returns null.
         */
        private OrderAcceptedPresenter injectMembers(OrderAcceptedPresenter instance) {
            PresenterInjector.injectPresenter(
                    instance,
                    presenterProvider.get());

            RibMembersInjector.injectAnalytics(
                    instance,
                    Preconditions.checkNotNullFromComponent(
                            parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(
                    instance,
                    Preconditions.checkNotNullFromComponent(
                            parentComponent.remoteConfigRepo()));

            return instance;
        }

        @Override
        public OrderAcceptedInteractor interactorMP() {
            // The first call creates and caches the interactor; later calls, including the one
            // made while building the presenter, reuse it.
            return interactorProvider.get();
        }

        @Override
        public OrderAcceptedRouter router() {
            return routerProvider.get();
        }

        @Override
        public void inject(OrderAcceptedPresenter presenter) {
            injectMembers(presenter);
        }

        /**
         * Thin delegate so that parent-owned analytics can be passed where a Provider is expected;
         * nothing is cached here.
         */
        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
            private final OrderAcceptedBuilder.OrderAcceptedParentComponent parentComponent;

            AnalyticsProvider(OrderAcceptedBuilder.OrderAcceptedParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
            }
        }

        private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
            private final OrderAcceptedBuilder.OrderAcceptedParentComponent parentComponent;

            RemoteConfigRepoProvider(OrderAcceptedBuilder.OrderAcceptedParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public RemoteConfigRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.remoteConfigRepo());
            }
        }
    }
}
