/*
 * Assembles the GalbeLio feature graph from four caller-supplied inputs: a parent component, a
 * shared dependency, a bottom-sheet container and an upstream bridge. Callers set all four on the
 * builder and then call build, which constructs ComponentImpl. Its initialize method wires the
 * providers as a chain: the parent's HttpClient and Json feed a ScheduleOrderRepository, which
 * together with the parent's AuthRepository feeds a GalbeLioRepo, then the interactor, the node
 * and finally the router. Objects wrapped in DoubleCheck are created once per component on first
 * get and shared after that, while the parent-backed providers call back into the parent on every
 * get.
 */
package scheduleorder.di;

import analytics3.RemoteConfigRepo;

import galbelio.GalbeLioComposeUpstreamBridge;

import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer;

import in.porter.driverapp.shared.root.loggedin.jalmelor.galbelio.GalbeLioInteractor;

import app.order.viewmodel.ScheduleOrderView;

import scheduleorder4.GalbeLioDependency;

import scheduleorder2.ScheduleOrderRepository;

import scheduleorder3.GalbeLioRepo;

import analytics14.AnalyticsTracker;

import com.zenrevan.android.driverapp.data.auth.AuthRepository;

import io.ktor.client.HttpClient;

import kotlinx.serialization.json.Json;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import rib.PresenterInjector;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

public final class DaggerGalbeLioComponent {
    public static GalbeLioBuilder.GalbeLioComponent.GalbeLioComponentBuilder builder() {
        return new DaggerGalbeLioComponent.ComponentBuilder();
    }

    private static final class ComponentBuilder implements GalbeLioBuilder.GalbeLioComponent.GalbeLioComponentBuilder {
        private GalbeLioComposeUpstreamBridge upstreamRef;

        private GalbeLioBuilder.GalbeLioParentComponent parentRef;

        private GalbeLioDependency galbeLioDependency;

        private ComposeBottomSheetContainer containerView;

        private ComponentBuilder() {
        }

        @Override
        public GalbeLioBuilder.GalbeLioComponent build() {
            // Each check throws IllegalStateException naming the missing type if its setter was
            // never called, so build fails at once instead of producing a graph that breaks on
            // first use.
            Preconditions.checkBuilderRequirement(galbeLioDependency, GalbeLioDependency.class);
            Preconditions.checkBuilderRequirement(containerView, ComposeBottomSheetContainer.class);
            Preconditions.checkBuilderRequirement(upstreamRef, GalbeLioComposeUpstreamBridge.class);

            Preconditions.checkBuilderRequirement(parentRef, GalbeLioBuilder.GalbeLioParentComponent.class);
            return new DaggerGalbeLioComponent.ComponentImpl(parentRef, galbeLioDependency, containerView, upstreamRef);
        }

        @Override
        public DaggerGalbeLioComponent.ComponentBuilder composeUpstreamBridge(GalbeLioComposeUpstreamBridge upstreamRef) {
            // Each setter rejects null at once with NullPointerException and returns this for
            // chaining; calling a setter twice keeps only the last value.
            this.upstreamRef = Preconditions.checkNotNull(upstreamRef);
            return this;
        }

        @Override
        public DaggerGalbeLioComponent.ComponentBuilder parentComponent(GalbeLioBuilder.GalbeLioParentComponent component) {
            this.parentRef = Preconditions.checkNotNull(component);
            return this;
        }

        @Override
        public DaggerGalbeLioComponent.ComponentBuilder sharedDependency(GalbeLioDependency sharedDependency) {
            this.galbeLioDependency = Preconditions.checkNotNull(sharedDependency);
            return this;
        }

        @Override
        public ComponentBuilder view(ComposeBottomSheetContainer view) {
            this.containerView = Preconditions.checkNotNull(view);
            return this;
        }
    }

    private static final class ComponentImpl implements GalbeLioBuilder.GalbeLioComponent {
        /**
         * Holds this component so that it can be bound as a provider of itself, which is how the
         * router factory receives it.
         */
        private final DaggerGalbeLioComponent.ComponentImpl self = this;
        Provider<ScheduleOrderRepository> serviceProvider;
        Provider<GalbeLioNode> viewProvider;
        Provider<GalbeLioBuilder.GalbeLioParentComponent> parentProvider;
        Provider<ScheduleOrderView> presenterProvider;
        Provider<GalbeLioRepo> repoProvider;
        Provider<GalbeLioInteractor> interactorProvider;
        Provider<GalbeLioComposeUpstreamBridge> upstreamProvider;
        Provider<AuthRepository> authRepoProvider;
        Provider<HttpClient> gatewayClientProvider;
        Provider<Json> jsonProvider;
        Provider<GalbeLioBuilder.GalbeLioComponent> componentProvider;
        Provider<ComposeBottomSheetContainer> containerProvider;
        Provider<GalbeLioRouter> routerProvider;
        Provider<AnalyticsTracker> analyticsProvider;
        Provider<GalbeLioDependency> dependencyProvider;

        Provider<RemoteConfigRepo> remoteConfigProvider;

        private final GalbeLioBuilder.GalbeLioParentComponent parentComponent;

        /**
         * Keeps the parent for injectMembers, which reads analytics and remote config from it
         * directly rather than through the providers.
         */
        ComponentImpl(GalbeLioBuilder.GalbeLioParentComponent parentComponent, GalbeLioDependency galbeLioDependency, ComposeBottomSheetContainer containerView, GalbeLioComposeUpstreamBridge upstreamRef) {
            this.parentComponent = parentComponent;

            initialize(parentComponent, galbeLioDependency, containerView, upstreamRef);
        }

        private void initialize(final GalbeLioBuilder.GalbeLioParentComponent parentComponent, final GalbeLioDependency galbeLioDependency, ComposeBottomSheetContainer containerView, GalbeLioComposeUpstreamBridge upstreamRef) {
            // InstanceFactory returns the same wrapped object from every get and rejects a null
            // instance.
            this.upstreamProvider = InstanceFactory.create(upstreamRef);

            // The upstream bridge is bound as the presenter
            this.presenterProvider = DoubleCheck.provider((Provider) upstreamProvider);

            // Binding self means the router is handed the very component that owns it.
            this.componentProvider = InstanceFactory.create(self);

            this.containerProvider = InstanceFactory.create(containerView);

            this.parentProvider = InstanceFactory.create(parentComponent);
            this.dependencyProvider = InstanceFactory.create(galbeLioDependency);


            // Unlike the DoubleCheck-wrapped providers, these delegating providers do not cache:
            // each get calls the matching parent accessor again.
            this.authRepoProvider = new DaggerGalbeLioComponent.ComponentImpl.AuthRepoProvider(parentComponent);
            this.gatewayClientProvider = new DaggerGalbeLioComponent.ComponentImpl.GatewayHttpClientProvider(parentComponent);
            this.jsonProvider = new DaggerGalbeLioComponent.ComponentImpl.JsonProvider(parentComponent);
            // Order matters here: each factory captures the provider references it is given when
            // it is created. gatewayClientProvider and jsonProvider must therefore be assigned
            // before this line, or the factory would hold null and fail on get. Because of the
            // DoubleCheck wrapper, HttpClient and Json are fetched only once, when the service is
            // first built.
            this.serviceProvider = DoubleCheck.provider(ScheduleOrderServiceFactory.create(gatewayClientProvider, jsonProvider));

            // Needs authRepoProvider and the memoized serviceProvider already set; every get
            // returns the one GalbeLioRepo, which wraps the single ScheduleOrderRepository.
            this.repoProvider = DoubleCheck.provider(GalbeLioRepoFactory.create(authRepoProvider, serviceProvider));

            // Memoized, so the node built below and interactorMP() receive the same interactor,
            // whose presenter argument is the upstream bridge.
            this.interactorProvider = DoubleCheck.provider(GalbeLioInteractorFactory.create(parentProvider, presenterProvider, dependencyProvider, repoProvider));

            // Both must exist before viewProvider is created, because the node factory captures
            // them.
            this.analyticsProvider = new DaggerGalbeLioComponent.ComponentImpl.AnalyticsProvider(parentComponent);
            this.remoteConfigProvider = new DaggerGalbeLioComponent.ComponentImpl.RemoteConfigRepoProvider(parentComponent);

            // Despite the field name, this yields the GalbeLioNode. It is memoized, so
            // the router and every later get() share one node.
            this.viewProvider = DoubleCheck.provider(GalbeLioPresenterFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigProvider));

            // Assigned last because its factory captures componentProvider, containerProvider and
            // viewProvider, all of which must already be set.
            this.routerProvider = DoubleCheck.provider(GalbeLioRouterFactory.create(componentProvider, containerProvider, viewProvider));
        }

        /**
         * Fills a node created outside this graph with the same three values the node factory
         * sets. It leaves the memoized node from viewProvider untouched, and it throws
         * NullPointerException if either parent accessor returns null.
         */
        private GalbeLioNode injectMembers(GalbeLioNode instance) {
            PresenterInjector.injectPresenter(instance, presenterProvider.get());
            RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
            return instance;
        }

        @Override
        public GalbeLioRouter router() {
            // The first call builds the router, and with it the node, interactor, repo and
            // service; later calls return that same router.
            return routerProvider.get();
        }

        @Override
        public void inject(GalbeLioNode node) {
            // The node passed in is changed in place; the return value of injectMembers is
            // dropped.
            injectMembers(node);
        }

        private static final class AuthRepoProvider implements Provider<AuthRepository> {
            private final GalbeLioBuilder.GalbeLioParentComponent parentComponent;

            AuthRepoProvider(GalbeLioBuilder.GalbeLioParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AuthRepository get() {
                // checkNotNullFromComponent throws NullPointerException when the parent accessor
                // returns null, so a missing parent binding surfaces on this get.
                return Preconditions.checkNotNullFromComponent(parentComponent.authRepository());
            }
        }

        private static final class GatewayHttpClientProvider implements Provider<HttpClient> {
            private final GalbeLioBuilder.GalbeLioParentComponent parentComponent;

            GatewayHttpClientProvider(GalbeLioBuilder.GalbeLioParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public HttpClient get() {
                // Read only when the service is first built, since serviceProvider is memoized.
                return Preconditions.checkNotNullFromComponent(parentComponent.gatewayHttpClient());
            }
        }

        private static final class JsonProvider implements Provider<Json> {
            private final GalbeLioBuilder.GalbeLioParentComponent parentComponent;

            JsonProvider(GalbeLioBuilder.GalbeLioParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public Json get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.json());
            }
        }

        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
            private final GalbeLioBuilder.GalbeLioParentComponent parentComponent;

            AnalyticsProvider(GalbeLioBuilder.GalbeLioParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                // Read each time the node factory builds a node, which happens once here because
                // viewProvider is memoized.
                return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
            }
        }

        private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
            private final GalbeLioBuilder.GalbeLioParentComponent parentComponent;

            RemoteConfigRepoProvider(GalbeLioBuilder.GalbeLioParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public RemoteConfigRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
            }
        }

        @Override
        public GalbeLioInteractor interactorMP() {
            // Returns the memoized interactor, the same one given to the node if the router or
            // node has already been built.
            return interactorProvider.get();
        }
    }
}
