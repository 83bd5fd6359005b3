/*
 * Builds the object graph for the TalveVan configurator bottom sheet from four inputs: a
 * TalveVanConfiguratorDependency, the ComposeBottomSheetContainer view, a
 * TalveVanConfiguratorBridge and a parent component. The bridge instance is served as the graph's
 * TrainingView. With the parent and the shared dependency it yields one cached
 * TalveVanConfiguratorInteractor, which is wrapped in a cached ConfiguratorInteractor that the
 * router also receives. After construction, only analytics and remote config are read from the
 * parent, through small adapters. inject() fills in a ConfiguratorInteractor created elsewhere.
 */
package trip.settings;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import app.talvevan.configurator.TalveVanConfiguratorBridge;
import app.talvevan.vm.TrainingView;
import rib.PresenterInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer;
import in.porter.driverapp.shared.root.loggedin.home.talvevan.configuratorv2.TalveVanConfiguratorInteractor;
import solratro.TalveVanConfiguratorDependency;

public final class TalveVanComponent {
    /**
     * Each call yields an independent builder, so every graph built from it has its own cached
     * interactor and router.
     */
    public static TalveVanConfiguratorBuilder.ConfiguratorComponent.Builder builder() {
        return new TalveVanComponent.TalveVanComponentBuilder();
    }

    /**
     * All four setters throw NullPointerException on null at once, and a repeated call replaces
     * the earlier value.
     */
    private static final class TalveVanComponentBuilder implements TalveVanConfiguratorBuilder.ConfiguratorComponent.Builder {
        private TalveVanConfiguratorDependency sharedDependency;
        private ComposeBottomSheetContainer container;
        private TalveVanConfiguratorBridge composeUpstreamBridge;
        private TalveVanConfiguratorBuilder.ParentComponent parentComponent;

        private TalveVanComponentBuilder() {
        }

        @Override
        public TalveVanComponent.TalveVanComponentBuilder sharedDependency(TalveVanConfiguratorDependency sharedDependency) {
            this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
            return this;
        }

        @Override
        public TalveVanComponent.TalveVanComponentBuilder view(ComposeBottomSheetContainer view) {
            this.container = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public TalveVanComponent.TalveVanComponentBuilder composeUpstreamBridge(TalveVanConfiguratorBridge composeUpstreamBridge) {
            this.composeUpstreamBridge = Preconditions.checkNotNull(composeUpstreamBridge);
            return this;
        }

        @Override
        public TalveVanComponent.TalveVanComponentBuilder parentComponent(TalveVanConfiguratorBuilder.ParentComponent parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public TalveVanConfiguratorBuilder.ConfiguratorComponent build() {
            // Checked in the order dependency, view, bridge, parent. The IllegalStateException
            // names only the first missing type.
            Preconditions.checkBuilderRequirement(this.sharedDependency, TalveVanConfiguratorDependency.class);
            Preconditions.checkBuilderRequirement(this.container, ComposeBottomSheetContainer.class);
            Preconditions.checkBuilderRequirement(this.composeUpstreamBridge, TalveVanConfiguratorBridge.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, TalveVanConfiguratorBuilder.ParentComponent.class);
            return new TalveVanComponent.TalveVanComponentImpl(this.parentComponent, this.sharedDependency, this.container, this.composeUpstreamBridge);
        }
    }

    /**
     * Keeps the wired providers for one graph. The interactor, the ConfiguratorInteractor, the
     * router and the TrainingView are each cached once per graph.
     */
    private static final class TalveVanComponentImpl implements TalveVanConfiguratorBuilder.ConfiguratorComponent {
        private final TalveVanConfiguratorBuilder.ParentComponent parentComponent;
        /**
         * Set by the field initializer before the constructor body runs, so initialize can hand it
         * to selfProvider.
         */
        private final TalveVanComponent.TalveVanComponentImpl self = this;
        Provider<ComposeBottomSheetContainer> containerProvider;
        Provider<TalveVanConfiguratorBuilder.ParentComponent> parentComponentProvider;
        Provider<TalveVanConfiguratorDependency> sharedDependencyProvider;
        /**
         * Assigned inside the expression that builds presenterProvider in initialize, not on a
         * line of its own.
         */
        Provider<TalveVanConfiguratorBridge> composeUpstreamBridge;
        Provider<TalveVanConfiguratorInteractor> interactorProvider;
        Provider<AnalyticsTracker> analyticsProvider;
        Provider<RemoteConfigRepo> remoteConfigRepoProvider;
        /**
         * Holds the cached ConfiguratorInteractor. The router factory reads it, so the router and
         * any other user see one instance.
         */
        Provider<ConfiguratorInteractor> routerPresenterProvider;
        /**
         * Typed as TrainingView but backed by the bridge given to the builder.
         */
        Provider<TrainingView> presenterProvider;
        Provider<ConfiguratorRouter> routerProvider;
        Provider<TalveVanConfiguratorBuilder.ConfiguratorComponent> selfProvider;

        TalveVanComponentImpl(TalveVanConfiguratorBuilder.ParentComponent parentComponent, TalveVanConfiguratorDependency sharedDependency, ComposeBottomSheetContainer view, TalveVanConfiguratorBridge composeUpstreamBridge) {
            this.parentComponent = parentComponent;
            this.initialize(parentComponent, sharedDependency, view, composeUpstreamBridge);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initialize(TalveVanConfiguratorBuilder.ParentComponent parentComponent, TalveVanConfiguratorDependency sharedDependency, ComposeBottomSheetContainer view, TalveVanConfiguratorBridge composeUpstreamBridge) {
            // In one statement, this wraps the bridge, stores the wrapper in composeUpstreamBridge
            // and caches it as the TrainingView provider. The raw cast lets the bridge provider
            // stand where a Provider<TrainingView> is expected. It must come before
            // interactorProvider and routerPresenterProvider, which both read presenterProvider.
            this.presenterProvider = DoubleCheck.provider((Provider) (this.composeUpstreamBridge = InstanceFactory.create(composeUpstreamBridge)));
            // Lets RouterProvider receive this component as its first argument.
            this.selfProvider = InstanceFactory.create(this.self);
            this.containerProvider = InstanceFactory.create(view);
            this.parentComponentProvider = InstanceFactory.create(parentComponent);
            this.sharedDependencyProvider = InstanceFactory.create(sharedDependency);
            // Caching here gives one TalveVanConfiguratorInteractor per graph, shared by
            // interactorMP() and the ConfiguratorInteractor built below.
            this.interactorProvider = DoubleCheck.provider(TalveVanInteractorProvider.create(this.parentComponentProvider, this.presenterProvider, this.sharedDependencyProvider));
            this.analyticsProvider = new TalveVanComponent.TalveVanComponentImpl.AnalyticsProvider(parentComponent);
            this.remoteConfigRepoProvider = new TalveVanComponent.TalveVanComponentImpl.RemoteConfigRepoProvider(parentComponent);
            // Wraps the shared interactor in a ConfiguratorInteractor and sets its presenter,
            // analytics and remote config. It needs interactorProvider and presenterProvider to be
            // assigned already.
            this.routerPresenterProvider = DoubleCheck.provider(TalveVanPresenterFactory.create(this.interactorProvider, this.presenterProvider, this.analyticsProvider, this.remoteConfigRepoProvider));
            // Placed last because it reads selfProvider, the container and the cached
            // ConfiguratorInteractor.
            this.routerProvider = DoubleCheck.provider(RouterProvider.create(this.selfProvider, this.containerProvider, this.routerPresenterProvider));
        }

        /**
         * Sets the same three members that TalveVanPresenterFactory sets, but takes analytics and
         * remote config straight from the parent. A null from the parent throws after the
         * presenter is already set, leaving the instance only partly filled.
         */
        private ConfiguratorInteractor injectMembers(ConfiguratorInteractor instance) {
            PresenterInjector.injectPresenter(instance, this.presenterProvider.get());
            RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(this.parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(this.parentComponent.getRemoteConfigRepo()));
            return instance;
        }

        @Override
        public TalveVanConfiguratorInteractor interactorMP() {
            // The first call builds the interactor through TalveVanInteractorProvider, and later
            // calls return that same object.
            return this.interactorProvider.get();
        }

        @Override
        public ConfiguratorRouter router() {
            // Cached per graph. The first call builds the router, which can also trigger creation
            // of the ConfiguratorInteractor and the interactor it wraps.
            return this.routerProvider.get();
        }

        @Override
        public void inject(ConfiguratorInteractor interactor) {
            // For a ConfiguratorInteractor created outside this graph. The instance is changed in
            // place.
            this.injectMembers(interactor);
        }

        /**
         * Asks the parent on each get() and throws NullPointerException if the answer is null. It
         * feeds TalveVanPresenterFactory.
         */
        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
            private final TalveVanConfiguratorBuilder.ParentComponent parentComponent;

            AnalyticsProvider(TalveVanConfiguratorBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.analytics());
            }
        }

        /**
         * Same pattern for remote config: it is read from the parent at use time, not when the
         * graph is built.
         */
        private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
            private final TalveVanConfiguratorBuilder.ParentComponent parentComponent;

            RemoteConfigRepoProvider(TalveVanConfiguratorBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public RemoteConfigRepo get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.getRemoteConfigRepo());
            }
        }
    }
}
