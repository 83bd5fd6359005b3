/*
 * Builds and wires the object graph for the order history screen. A builder collects four required
 * inputs and will not build until each one is set. It then hands them to a component that creates
 * all of its providers once, in initialize. Values flow from the parent component and the given
 * inputs through chained providers into a ZalsaRelInteractor, then an OrderHistoryInteractor, then
 * an OrderHistoryRouter. Providers wrapped in DoubleCheck keep their first result, so a given
 * component returns the same interactor and router on every call. The parent-backed providers ask
 * the parent again on each get().
 */
package jalnolia;

import analytics14.AnalyticsTracker;
import analytics3.AppConfigProvider;
import analytics3.RemoteConfigRepo;
import app.zalsarel.ZalsaRelDependency;
import app.orderdetails.OrderHistoryEventsBridge;
import app.orderhistory.ZalsaRelUi;
import audio.recording.FileCacheStoreFactory;
import audio.recording.IntentRecognizerServiceImpl;
import audit2.AuditTokenProvider;
import io.ktor.client.HttpClient;
import storage.files.FileOperations;
import voiceintent.GetChatSupportUrlFactory;
import voiceintent.GetChatSupportUrlImpl;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;

import in.porter.driverapp.shared.root.loggedin.obtevo.orderhistory.ZalsaRelInteractor;

import java.io.File;

import rib.PresenterInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerOrderHistoryComponent {

    /**
     * Each call returns a new, empty builder, so no state is shared between the components that
     * different builders produce.
     */
    public static ZalsaRelBuilder.ZalsaRelComponent2.ZalsaRelComponentBuilder builder() {
        return new OrderHistoryComponentBuilder();
    }

    /**
     * Setters reject null at once with NullPointerException. build() rejects any input that was
     * never set with IllegalStateException, naming the class of the missing type.
     */
    private static final class OrderHistoryComponentBuilder implements ZalsaRelBuilder.ZalsaRelComponent2.ZalsaRelComponentBuilder {

        private ZalsaRelDependency sharedDependency;

        private ComposeFrameLayoutContainer view;

        private OrderHistoryEventsBridge upstreamBridge;

        private ZalsaRelBuilder.ZalsaRelParentComponent parentComponent;

        @Override
        public ZalsaRelBuilder.ZalsaRelComponent2 build() {
            // All four checks run before construction, so a half-configured builder never yields a
            // component. Calling a setter twice keeps only the last value.
            Preconditions.checkBuilderRequirement(sharedDependency, ZalsaRelDependency.class);
            Preconditions.checkBuilderRequirement(view, ComposeFrameLayoutContainer.class);
            Preconditions.checkBuilderRequirement(upstreamBridge, OrderHistoryEventsBridge.class);
            Preconditions.checkBuilderRequirement(parentComponent, ZalsaRelBuilder.ZalsaRelParentComponent.class);
            return new OrderHistoryComponentImpl(parentComponent, sharedDependency, view, upstreamBridge);
        }

        /**
         * Setters return this so calls can be chained in any order; only build() checks that the
         * set is complete.
         */
        @Override
        public OrderHistoryComponentBuilder composeUpstreamBridge(OrderHistoryEventsBridge upstreamBridge) {
            this.upstreamBridge = Preconditions.checkNotNull(upstreamBridge);
            return this;
        }

        @Override
        public OrderHistoryComponentBuilder parentComponent(ZalsaRelBuilder.ZalsaRelParentComponent parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public OrderHistoryComponentBuilder sharedDependency(ZalsaRelDependency sharedDependency) {
            this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
            return this;
        }

        @Override
        public OrderHistoryComponentBuilder view(ComposeFrameLayoutContainer view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Holds one set of providers, created once in the constructor. The DoubleCheck-wrapped ones
     * (presenter, ZalsaRelInteractor, OrderHistoryInteractor, router) live exactly as long as this
     * instance.
     */
    private static final class OrderHistoryComponentImpl implements ZalsaRelBuilder.ZalsaRelComponent2 {

        private final ZalsaRelBuilder.ZalsaRelParentComponent parentComponent;

        /**
         * Lets initialize expose the component itself as a dependency, through componentProvider,
         * for the router factory.
         */
        private final OrderHistoryComponentImpl self;

        Provider<OrderHistoryEventsBridge> upstreamBridgeProvider;

        Provider<ZalsaRelUi> presenterProvider;

        Provider<ZalsaRelBuilder.ZalsaRelComponent2> componentProvider;

        Provider<ComposeFrameLayoutContainer> viewProvider;

        Provider<ZalsaRelBuilder.ZalsaRelParentComponent> parentComponentProvider;

        Provider<ZalsaRelDependency> sharedDependencyProvider;

        /**
         * The parent-backed providers from here on cache nothing. Each get() calls the parent
         * again and fails with NullPointerException if the parent returns null.
         */
        Provider<AppConfigProvider> appConfigRepoProvider;

        Provider<HttpClient> basicHttpClientProvider;

        Provider<HttpClient> gatewayHttpClientProvider;

        Provider<FileOperations<File>> storageHelperProvider;

        Provider<IntentRecognizerServiceImpl> dataSourceProvider;

        Provider<AuditTokenProvider> driverUuidProvider;

        Provider<GetChatSupportUrlImpl> orderRepositoryProvider;

        Provider<ZalsaRelInteractor> interactorProvider;

        Provider<AnalyticsTracker> analyticsProvider;

        Provider<RemoteConfigRepo> remoteConfigRepoProvider;

        /**
         * Yields the OrderHistoryInteractor built by OrderHistoryPresenterFactory, which the
         * router factory receives as its presenter argument.
         */
        Provider<OrderHistoryInteractor> orderHistoryPresenterProvider;

        Provider<OrderHistoryRouter> routerProvider;

        OrderHistoryComponentImpl(ZalsaRelBuilder.ZalsaRelParentComponent parentComponentParam, ZalsaRelDependency sharedDependencyParam, ComposeFrameLayoutContainer viewParam, OrderHistoryEventsBridge upstreamBridgeParam) {
            // self must be set before initialize runs, because initialize wraps it with
            // InstanceFactory, which rejects null.
            this.self = this;
            // Kept for injectMembers, which reads analytics and remote config straight from the
            // parent instead of through the providers.
            this.parentComponent = parentComponentParam;
            initialize(parentComponentParam, sharedDependencyParam, viewParam, upstreamBridgeParam);
        }

        @Override
        public OrderHistoryRouter router() {
            return routerProvider.get();
        }

        @Override
        public void inject(OrderHistoryInteractor interactor) {
            injectMembers(interactor);
        }

        /**
         * Order matters here. Each factory captures the provider fields at the moment it is
         * created, so moving a line above the lines that assign its inputs would hand that factory
         * a null field, and it would fail on its first get().
         */
        private void initialize(final ZalsaRelBuilder.ZalsaRelParentComponent parentComponentParam, final ZalsaRelDependency sharedDependencyParam, final ComposeFrameLayoutContainer viewParam, final OrderHistoryEventsBridge upstreamBridgeParam) {
            // InstanceFactory throws on null, though the builder has already rejected a null
            // bridge.
            this.upstreamBridgeProvider = InstanceFactory.<OrderHistoryEventsBridge> create(upstreamBridgeParam);
            // the upstream bridge also serves as the presenter
            this.presenterProvider = DoubleCheck.provider((Provider) upstreamBridgeProvider);
            // Wraps this component so the router factory can receive it.
            this.componentProvider = InstanceFactory.<ZalsaRelBuilder.ZalsaRelComponent2> create(self);
            this.viewProvider = InstanceFactory.<ComposeFrameLayoutContainer> create(viewParam);
            this.parentComponentProvider = InstanceFactory.<ZalsaRelBuilder.ZalsaRelParentComponent> create(parentComponentParam);
            this.sharedDependencyProvider = InstanceFactory.<ZalsaRelDependency> create(sharedDependencyParam);
            // Nothing is read from the parent until a get() call, so a parent accessor that
            // returns null fails only when the value is first needed.
            this.appConfigRepoProvider = new AppConfigRepoProvider(parentComponentParam);
            this.basicHttpClientProvider = new BasicHttpClientProvider(parentComponentParam);
            this.gatewayHttpClientProvider = new GatewayHttpClientProvider(parentComponentParam);
            this.storageHelperProvider = new StorageHelperProvider(parentComponentParam);
            // Combines the basic and gateway HTTP clients with the storage helper. Unlike the
            // interactor, no DoubleCheck wraps it here.
            this.dataSourceProvider = FileCacheStoreFactory.create(basicHttpClientProvider, gatewayHttpClientProvider, storageHelperProvider);
            this.driverUuidProvider = new DriverUuidProvider(parentComponentParam);
            this.orderRepositoryProvider = GetChatSupportUrlFactory.create(appConfigRepoProvider, (Provider) dataSourceProvider, driverUuidProvider);
            // The raw casts let the data source and order repository providers be passed where the
            // factories expect their own parameter types, here GetChatSupportUrl.
            Factory<ZalsaRelInteractor> zalsaRelInteractorFactory = OrderHistoryInteractorFactory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider, (Provider) orderRepositoryProvider);
            // DoubleCheck makes the ZalsaRelInteractor a single instance per component, so
            // interactorMP() and the OrderHistoryInteractor share it.
            this.interactorProvider = DoubleCheck.provider(zalsaRelInteractorFactory);
            this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
            this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponentParam);
            // Uses the cached interactor and the same presenter that inject() uses, but analytics
            // and remote config arrive through the parent-backed providers.
            this.orderHistoryPresenterProvider = DoubleCheck.provider(OrderHistoryPresenterFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
            // The router receives this component, the view container and the cached
            // OrderHistoryInteractor.
            this.routerProvider = DoubleCheck.provider(OrderHistoryRouterFactory.create(componentProvider, viewProvider, orderHistoryPresenterProvider));
        }

        @Override
        public ZalsaRelInteractor interactorMP() {
            // Returns the same cached instance that the router's OrderHistoryInteractor wraps.
            // Calling this first does not build the router.
            return interactorProvider.get();
        }

        /**
         * The presenter comes from the cached presenterProvider. Analytics and remote config are
         * read from the parent on every call, and each fails with NullPointerException if the
         * parent returns null.
         */
        private OrderHistoryInteractor injectMembers(OrderHistoryInteractor instance) {
            PresenterInjector.injectPresenter(instance, presenterProvider.get());
            RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
            return instance;
        }

        /**
         * Each nested provider forwards one parent accessor and rejects a null result. None of
         * them caches, so the parent decides whether repeated calls return the same object.
         */
        private static final class AppConfigRepoProvider implements Provider<AppConfigProvider> {

            private final ZalsaRelBuilder.ZalsaRelParentComponent parentComponent;

            AppConfigRepoProvider(ZalsaRelBuilder.ZalsaRelParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AppConfigProvider get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getAppConfigRepo());
            }
        }

        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {

            private final ZalsaRelBuilder.ZalsaRelParentComponent parentComponent;

            AnalyticsProvider(ZalsaRelBuilder.ZalsaRelParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
            }
        }

        private static final class BasicHttpClientProvider implements Provider<HttpClient> {

            private final ZalsaRelBuilder.ZalsaRelParentComponent parentComponent;

            BasicHttpClientProvider(ZalsaRelBuilder.ZalsaRelParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public HttpClient get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClient());
            }
        }

        private static final class DriverUuidProvider implements Provider<AuditTokenProvider> {

            private final ZalsaRelBuilder.ZalsaRelParentComponent parentComponent;

            DriverUuidProvider(ZalsaRelBuilder.ZalsaRelParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AuditTokenProvider get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getDriverUUID());
            }
        }

        private static final class GatewayHttpClientProvider implements Provider<HttpClient> {

            private final ZalsaRelBuilder.ZalsaRelParentComponent parentComponent;

            GatewayHttpClientProvider(ZalsaRelBuilder.ZalsaRelParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public HttpClient get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.gatewayHttpClient());
            }
        }

        private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {

            private final ZalsaRelBuilder.ZalsaRelParentComponent parentComponent;

            RemoteConfigRepoProvider(ZalsaRelBuilder.ZalsaRelParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public RemoteConfigRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
            }
        }

        private static final class StorageHelperProvider implements Provider<FileOperations<File>> {

            private final ZalsaRelBuilder.ZalsaRelParentComponent parentComponent;

            StorageHelperProvider(ZalsaRelBuilder.ZalsaRelParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public FileOperations<File> get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.storageHelper());
            }
        }
    }
}
