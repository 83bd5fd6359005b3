/*
 * Wires the network-unavailable screen's objects together. A builder collects the parent
 * component, shared dependency and view, checks that all three were set, and hands them to a
 * component implementation. That implementation's initialize step links providers in a chain: the
 * view serves as presenter; the interactor is built from parent, dependency, presenter and event
 * recorder; the rib interactor receives that interactor plus presenter, analytics and remote
 * config; the router is built from view, rib interactor and the component itself. router() returns
 * one memoized router per component, and inject() fills the members of a rib interactor created
 * elsewhere.
 */
package app.networkunavailable.di;

import analytics14.AnalyticsTracker;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.online_home.nonetwork.NetworkUnavailableView;

import analytics3.RemoteConfigRepo;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import analytics7.EventRecorder2;

import in.porter.driverapp.shared.root.loggedin.home.online_home.nonetwork.NetworkUnavailableInteractor;

import networkunavailable.NetworkUnavailablePresenter;

import app.network6.NetworkUnavailableDependency;

import rib.PresenterInjector;

public final class DaggerNetworkUnavailableComponent {

    /**
     * Returns a new builder each call, so separate builders never share inputs.
     */
    public static NetworkUnavailableBuilder.NetworkUnavailableComponent.NetworkUnavailableComponentBuilder builder() {
        return new ComponentBuilder();
    }

    private static final class ComponentBuilder
            implements NetworkUnavailableBuilder.NetworkUnavailableComponent.NetworkUnavailableComponentBuilder {
        private NetworkUnavailableDependency sharedDependency;
        private NetworkUnavailableView view;
        private NetworkUnavailableBuilder.NetworkUnavailableParentComponent parentComponent;

        @Override
        public NetworkUnavailableBuilder.NetworkUnavailableComponent build() {
            // A missing input makes build() throw IllegalStateException naming the absent type, so
            // all three setters must run first; the order among the setters does not matter.
            Preconditions.checkBuilderRequirement(sharedDependency, NetworkUnavailableDependency.class);
            Preconditions.checkBuilderRequirement(view, NetworkUnavailableView.class);
            Preconditions.checkBuilderRequirement(parentComponent,
                    NetworkUnavailableBuilder.NetworkUnavailableParentComponent.class);
            // Every build() makes a separate component, so the memoized interactor and router are
            // shared within one component only.
            return new NetworkUnavailableComponentImpl(parentComponent, sharedDependency, view);
        }

        @Override
        public ComponentBuilder parentComponent(
                NetworkUnavailableBuilder.NetworkUnavailableParentComponent parentComponent) {
            // Null is rejected here with NullPointerException, so a null input fails at the setter
            // rather than at build(); a second call replaces the earlier value.
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public ComponentBuilder sharedDependency(NetworkUnavailableDependency sharedDependency) {
            this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
            return this;
        }

        @Override
        public ComponentBuilder view(NetworkUnavailableView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Holds the provider graph for one screen instance; providers are fields so that factories
     * created in initialize can hold references to each other.
     */
    private static final class NetworkUnavailableComponentImpl
            implements NetworkUnavailableBuilder.NetworkUnavailableComponent {
        Provider<NetworkUnavailableView> viewProvider;
        Provider<NetworkUnavailablePresenter> presenterProvider;
        Provider<NetworkUnavailableBuilder.NetworkUnavailableParentComponent> parentComponentProvider;
        Provider<NetworkUnavailableDependency> sharedDependencyProvider;
        Provider<EventRecorder2> eventRecorderProvider;
        Provider<NetworkUnavailableInteractor> networkUnavailableInteractorProvider;
        Provider<AnalyticsTracker> analyticsProvider;
        Provider<RemoteConfigRepo> remoteConfigRepoProvider;
        Provider<NetworkUnavailableRibInteractor> ribInteractorProvider;
        Provider<NetworkUnavailableBuilder.NetworkUnavailableComponent> componentProvider;
        Provider<NetworkUnavailableRouter> routerProvider;
        /**
         * Self-reference that initialize wraps so the component can be supplied as a dependency of
         * its own router.
         */
        private final NetworkUnavailableComponentImpl networkUnavailableComponentImpl = this;
        private final NetworkUnavailableBuilder.NetworkUnavailableParentComponent parentComponent;

        NetworkUnavailableComponentImpl(NetworkUnavailableBuilder.NetworkUnavailableParentComponent parentComponentParam,
                NetworkUnavailableDependency sharedDependencyParam, NetworkUnavailableView viewParam) {
            // Kept directly because injectNetworkUnavailableRibInteractor reads analytics and
            // remote config from the parent rather than through the provider fields.
            this.parentComponent = parentComponentParam;
            initialize(parentComponentParam, sharedDependencyParam, viewParam);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initialize(NetworkUnavailableBuilder.NetworkUnavailableParentComponent parentComponentParam,
                NetworkUnavailableDependency sharedDependencyParam, NetworkUnavailableView viewParam) {
            // InstanceFactory returns this same view on every get(); the next provider
            // reinterprets it as the presenter through an unchecked raw cast, so the view object
            // must implement NetworkUnavailablePresenter, and a mismatch only throws
            // ClassCastException when a consumer first retrieves the presenter.
            this.viewProvider = InstanceFactory.create(viewParam);
            // The view doubles as the presenter.
            this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
            this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
            this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);
            // Each get() asks the parent for the event recorder again; the interactor reads it
            // only once because the interactor is memoized.
            this.eventRecorderProvider = new EventRecorderProvider(parentComponentParam);
            // DoubleCheck calls the module method on the first get() and returns that interactor
            // afterwards; the four providers passed in must already be assigned, because the
            // factory stores the objects themselves.
            this.networkUnavailableInteractorProvider = DoubleCheck.provider(
                    NetworkUnavailableInteractor_Factory.create(parentComponentProvider, sharedDependencyProvider,
                            presenterProvider, eventRecorderProvider));
            this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
            this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponentParam);
            // Not wrapped in DoubleCheck, so each get() builds a fresh rib interactor with its
            // members injected; the router below is memoized, so it holds only the one it
            // received.
            this.ribInteractorProvider = NetworkUnavailablePresenter_Factory.create(networkUnavailableInteractorProvider,
                    presenterProvider, analyticsProvider, remoteConfigRepoProvider);
            // Lets the router factory pass this same component to NetworkUnavailableModule.router.
            this.componentProvider = InstanceFactory.create(networkUnavailableComponentImpl);
            // Assigned last because it needs viewProvider, ribInteractorProvider and
            // componentProvider; the first router() call creates the rib interactor and, through
            // it, the interactor.
            this.routerProvider = DoubleCheck.provider(
                    NetworkUnavailableRouter_Factory.create(viewProvider, ribInteractorProvider, componentProvider));
        }

        /**
         * Members injection for a rib interactor constructed outside this graph: the presenter is
         * the memoized view, while analytics and remote config come straight from the parent, and
         * a null from the parent throws NullPointerException.
         */
        private NetworkUnavailableRibInteractor injectNetworkUnavailableRibInteractor(
                NetworkUnavailableRibInteractor instance) {
            PresenterInjector.injectPresenter(instance, presenterProvider.get());
            RibMembersInjector.injectAnalytics(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
            return instance;
        }

        @Override
        public NetworkUnavailableRouter router() {
            // Returns the same router object on every call on this component.
            return routerProvider.get();
        }

        @Override
        public void inject(NetworkUnavailableRibInteractor interactor) {
            // Sets only presenter, analytics and remote config; the interactor supplied through
            // the constructor is left as it is.
            injectNetworkUnavailableRibInteractor(interactor);
        }

        /**
         * Adapts a parent component getter to Provider; each get() calls the parent again, so any
         * caching is up to the parent.
         */
        private static final class EventRecorderProvider implements Provider<EventRecorder2> {
            private final NetworkUnavailableBuilder.NetworkUnavailableParentComponent parentComponent;

            EventRecorderProvider(NetworkUnavailableBuilder.NetworkUnavailableParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public EventRecorder2 get() {
                // A null from the parent becomes a NullPointerException here, before it can reach
                // the interactor.
                return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
            }
        }

        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
            private final NetworkUnavailableBuilder.NetworkUnavailableParentComponent parentComponent;

            AnalyticsProvider(NetworkUnavailableBuilder.NetworkUnavailableParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
            }
        }

        private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
            private final NetworkUnavailableBuilder.NetworkUnavailableParentComponent parentComponent;

            RemoteConfigRepoProvider(NetworkUnavailableBuilder.NetworkUnavailableParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public RemoteConfigRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
            }
        }
    }
}
