/*
 * Assembles the object graph behind the recent-order screen: the builder collects a shared
 * dependency, a UI event bridge, a view container and a parent component, and build() refuses to
 * proceed until all four are set. ComponentImpl then wires every binding once in initialize,
 * pulling shared services such as HTTP clients, storage, config and analytics from the parent on
 * demand. The UI bridge doubles as the presenter, and the MilaTroInteractor, the
 * RecentOrderRibInteractor and the router are each created lazily and cached for the life of one
 * component, with the router built from the rib interactor, which is built from the
 * MilaTroInteractor.
 */
package app.obtevo.recentorder;

import analytics14.AnalyticsTracker;
import analytics3.AppConfigProvider;
import analytics3.RemoteConfigRepo;
import app.milatro.MilaTroDependency;
import app.garmelia.MilaTroUIEventBridge;
import audio.recording.IntentRecognizerServiceImpl;
import audio.recording.FileCacheStoreFactory;
import audit2.AuditTokenProvider;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.obtevo.recentorder.MilaTroInteractor;
import io.ktor.client.HttpClient;
import rib.PresenterInjector;
import storage.files.FileOperations;
import obtevo.recentorder.MilaTroEvents;
import voiceintent.GetChatSupportUrlImpl;
import voiceintent.GetChatSupportUrlFactory;

import java.io.File;

public final class DaggerRecentOrderComponent {
    /**
     * Each call returns a fresh builder, so every component built from it gets its own cached
     * interactors and router; all four setters must be called before build().
     */
    public static RecentOrderBuilder.RecentOrderComponent.RecentOrderComponentBuilder builder() {
        return new ComponentBuilder();
    }

    private static final class ComponentBuilder implements RecentOrderBuilder.RecentOrderComponent.RecentOrderComponentBuilder {
        /**
         * These fields stay null until the matching setter runs, and build() relies on that null
         * to detect an input that was never supplied.
         */
        private MilaTroDependency sharedDependency;
        private MilaTroUIEventBridge composeUpstreamBridge;
        private ComposeFrameLayoutContainer view;
        private RecentOrderBuilder.RecentOrderParentComponent parentComponent;

        @Override
        public RecentOrderBuilder.RecentOrderComponent build() {
            // checkBuilderRequirement throws IllegalStateException for the first input still
            // unset, checked in the order shared dependency, bridge, view, parent, so no component
            // is ever constructed from a partial builder.
            Preconditions.checkBuilderRequirement(sharedDependency, MilaTroDependency.class);
            Preconditions.checkBuilderRequirement(composeUpstreamBridge, MilaTroUIEventBridge.class);
            Preconditions.checkBuilderRequirement(view, ComposeFrameLayoutContainer.class);
            Preconditions.checkBuilderRequirement(parentComponent, RecentOrderBuilder.RecentOrderParentComponent.class);
            return new ComponentImpl(parentComponent, sharedDependency, composeUpstreamBridge, view);
        }

        @Override
        public ComponentBuilder composeUpstreamBridge(MilaTroUIEventBridge composeUpstreamBridge) {
            // A null argument is rejected here with a NullPointerException, which is why build()
            // only has to catch inputs that were never set; calling a setter twice keeps the last
            // value.
            this.composeUpstreamBridge = Preconditions.checkNotNull(composeUpstreamBridge);
            return this;
        }

        @Override
        public ComponentBuilder parentComponent(RecentOrderBuilder.RecentOrderParentComponent parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public ComponentBuilder sharedDependency(MilaTroDependency sharedDependency) {
            this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
            return this;
        }

        @Override
        public ComponentBuilder view(ComposeFrameLayoutContainer container) {
            this.view = Preconditions.checkNotNull(container);
            return this;
        }
    }

    /**
     * Holds one provider per binding; every field is assigned once in initialize and not
     * reassigned, and the memoized ones yield one instance per ComponentImpl.
     */
    private static final class ComponentImpl implements RecentOrderBuilder.RecentOrderComponent {
        Provider<MilaTroUIEventBridge> composeUpstreamBridgeProvider;
        Provider<MilaTroEvents> presenterProvider;
        Provider<RecentOrderBuilder.RecentOrderComponent> componentProvider;
        Provider<ComposeFrameLayoutContainer> viewProvider;
        Provider<RecentOrderBuilder.RecentOrderParentComponent> parentComponentProvider;
        Provider<MilaTroDependency> sharedDependencyProvider;
        Provider<AppConfigProvider> appConfigRepoProvider;
        Provider<HttpClient> basicHttpClientProvider;
        Provider<HttpClient> gatewayHttpClientProvider;
        Provider<FileOperations<File>> storageHelperProvider;
        Provider<IntentRecognizerServiceImpl> intentRecognizerServiceProvider;
        Provider<AuditTokenProvider> driverUUIDProvider;
        Provider<GetChatSupportUrlImpl> getChatSupportUrlProvider;
        Provider<MilaTroInteractor> milaTroInteractorProvider;
        Provider<AnalyticsTracker> analyticsProvider;
        Provider<RemoteConfigRepo> remoteConfigRepoProvider;
        Provider<RecentOrderRibInteractor> recentOrderRibInteractorProvider;
        Provider<RecentOrderRouter> routerProvider;
        /**
         * Aliases this so initialize can bind the component itself; the router receives this exact
         * instance through componentProvider.
         */
        private final ComponentImpl componentImpl = this;
        private final RecentOrderBuilder.RecentOrderParentComponent parentComponent;

        ComponentImpl(RecentOrderBuilder.RecentOrderParentComponent parentComponent, MilaTroDependency sharedDependency, MilaTroUIEventBridge composeUpstreamBridge, ComposeFrameLayoutContainer container) {
            this.parentComponent = parentComponent;
            // initialize has to run inside the constructor because interactorMP(), router() and
            // inject() read provider fields that stay null until it completes.
            initialize(parentComponent, sharedDependency, composeUpstreamBridge, container);
        }

        private void initialize(RecentOrderBuilder.RecentOrderParentComponent parentComponent, MilaTroDependency sharedDependency, MilaTroUIEventBridge composeUpstreamBridge, ComposeFrameLayoutContainer container) {
            // Assignment order matters: each create call or provider constructor captures field
            // values at that moment, so a provider must be assigned before it is passed on; moving
            // a line below its first user would hand that factory a null provider.
            composeUpstreamBridgeProvider = InstanceFactory.create(composeUpstreamBridge);
            // The compose bridge instance is also bound as the presenter
            presenterProvider = DoubleCheck.provider((Provider) composeUpstreamBridgeProvider);
            // Binding the component to itself lets RouterFactory receive it like any other
            // dependency.
            componentProvider = InstanceFactory.create(componentImpl);
            viewProvider = InstanceFactory.create(container);
            parentComponentProvider = InstanceFactory.create(parentComponent);
            sharedDependencyProvider = InstanceFactory.create(sharedDependency);
            // These parent-backed providers do not cache: each get() calls the parent accessor
            // again, so the value is whatever the parent hands out at that moment.
            appConfigRepoProvider = new AppConfigRepoProvider(parentComponent);
            basicHttpClientProvider = new BasicHttpClientProvider(parentComponent);
            gatewayHttpClientProvider = new GatewayHttpClientProvider(parentComponent);
            storageHelperProvider = new StorageHelperProvider(parentComponent);
            // Basic and gateway clients share the HttpClient type, so only their argument position
            // tells them apart here.
            intentRecognizerServiceProvider = FileCacheStoreFactory.create(basicHttpClientProvider, gatewayHttpClientProvider, storageHelperProvider);
            driverUUIDProvider = new DriverUUIDProvider(parentComponent);
            getChatSupportUrlProvider = GetChatSupportUrlFactory.create(appConfigRepoProvider, (Provider) intentRecognizerServiceProvider, driverUUIDProvider);
            // Wrapped in DoubleCheck, so interactorMP() and the rib interactor share one
            // MilaTroInteractor per component.
            milaTroInteractorProvider = DoubleCheck.provider(RecentOrderInteractorFactory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider, (Provider) getChatSupportUrlProvider));
            analyticsProvider = new AnalyticsProvider(parentComponent);
            remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
            // Memoized so the router and any later get() see one RecentOrderRibInteractor; its
            // presenter, analytics and config members are injected by the factory when it is first
            // built.
            recentOrderRibInteractorProvider = DoubleCheck.provider(RecentOrderPresenterFactory.create(milaTroInteractorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
            // The router is memoized too, so router() always returns the same router for this
            // component; building it first builds the rib interactor, which in turn builds the
            // shared MilaTroInteractor.
            routerProvider = DoubleCheck.provider(RouterFactory.create(componentProvider, viewProvider, recentOrderRibInteractorProvider));
        }

        /**
         * Used for a RecentOrderRibInteractor created outside this component. The presenter comes
         * from the memoized provider, so it is the same bridge instance everywhere, while
         * analytics and config are read from the parent directly and a null from the parent throws
         * NullPointerException.
         */
        private RecentOrderRibInteractor injectRecentOrderRibInteractor(RecentOrderRibInteractor interactor) {
            PresenterInjector.injectPresenter(interactor, presenterProvider.get());
            RibMembersInjector.injectAnalytics(interactor,
                    Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(interactor,
                    Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
            return interactor;
        }

        @Override
        public MilaTroInteractor interactorMP() {
            // Returns the same instance the rib interactor was constructed with, because both come
            // from the one memoized provider.
            return milaTroInteractorProvider.get();
        }

        @Override
        public RecentOrderRouter router() {
            return routerProvider.get();
        }

        @Override
        public void inject(RecentOrderRibInteractor interactor) {
            // The interactor is changed in place; the helper's return value is not needed.
            injectRecentOrderRibInteractor(interactor);
        }

        /**
         * The provider classes below share one shape: each keeps the parent and, on every get(),
         * calls a single parent accessor, throwing NullPointerException if that accessor returns
         * null.
         */
        private static final class AppConfigRepoProvider implements Provider<AppConfigProvider> {
            private final RecentOrderBuilder.RecentOrderParentComponent parentComponent;

            AppConfigRepoProvider(RecentOrderBuilder.RecentOrderParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AppConfigProvider get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getAppConfigRepo());
            }
        }

        private static final class BasicHttpClientProvider implements Provider<HttpClient> {
            private final RecentOrderBuilder.RecentOrderParentComponent parentComponent;

            BasicHttpClientProvider(RecentOrderBuilder.RecentOrderParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public HttpClient get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClient());
            }
        }

        /**
         * Kept separate from BasicHttpClientProvider because both bind HttpClient; the two differ
         * only in which parent accessor they call.
         */
        private static final class GatewayHttpClientProvider implements Provider<HttpClient> {
            private final RecentOrderBuilder.RecentOrderParentComponent parentComponent;

            GatewayHttpClientProvider(RecentOrderBuilder.RecentOrderParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public HttpClient get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.gatewayHttpClient());
            }
        }

        private static final class StorageHelperProvider implements Provider<FileOperations<File>> {
            private final RecentOrderBuilder.RecentOrderParentComponent parentComponent;

            StorageHelperProvider(RecentOrderBuilder.RecentOrderParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public FileOperations<File> get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.storageHelper());
            }
        }

        private static final class DriverUUIDProvider implements Provider<AuditTokenProvider> {
            private final RecentOrderBuilder.RecentOrderParentComponent parentComponent;

            DriverUUIDProvider(RecentOrderBuilder.RecentOrderParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AuditTokenProvider get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getDriverUUID());
            }
        }

        /**
         * The parent accessors analytics() and getRemoteConfigRepo() are also called directly by
         * injectRecentOrderRibInteractor, bypassing this provider and the one below.
         */
        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
            private final RecentOrderBuilder.RecentOrderParentComponent parentComponent;

            AnalyticsProvider(RecentOrderBuilder.RecentOrderParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
            }
        }

        private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
            private final RecentOrderBuilder.RecentOrderParentComponent parentComponent;

            RemoteConfigRepoProvider(RecentOrderBuilder.RecentOrderParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public RemoteConfigRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
            }
        }
    }
}
