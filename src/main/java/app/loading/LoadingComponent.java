/*
 * Wires the loading screen's dependency graph. A caller gets a builder, supplies the view, the
 * loading params and the parent component, then calls build() to create LoadingComponentImpl. That
 * class turns the three inputs into providers and chains them: the interactor feeds the interactor
 * host, and the host, the view and the component itself feed the router. Analytics and remote
 * config are read from the parent on demand. The scoped bindings are memoized, so each component
 * holds one interactor, one host and one router.
 */
package app.loading;

import analytics14.AnalyticsTracker;

import analytics3.RemoteConfigRepo;

import rib.PresenterInjector;

import dagger.internal.DoubleCheck;

import dagger.internal.InstanceFactory;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import com.zenrevan.android.driverapp.ribs.root.base.loading.LoadingView;

import in.porter.driverapp.shared.root.base.loading.LoadingInteractor;

import loading2.LoadingParams;

import loading3.LoadingContract;

public final class LoadingComponent {

    /**
     * Holds the three inputs until build(). Setters can be called in any order, and a later call
     * overwrites an earlier one.
     */
    private static final class BuilderImpl implements LoadingBuilder.LoadingComponent.LoadingComponentBuilder {

        private LoadingParams loadingParams;

        private LoadingBuilder.LoadingParentComponent parentComponent;

        private LoadingView view;

        /**
         * checkBuilderRequirement throws IllegalStateException naming the missing type when an
         * input was never set, so a half-wired component is never built.
         */
        @Override
        public LoadingBuilder.LoadingComponent build() {
            Preconditions.checkBuilderRequirement(this.view, LoadingView.class);
            Preconditions.checkBuilderRequirement(this.loadingParams, LoadingParams.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, LoadingBuilder.LoadingParentComponent.class);
            return new LoadingComponentImpl(this.parentComponent, this.view, this.loadingParams);
        }

        /**
         * Each setter rejects null at once through checkNotNull, so a null argument fails at the
         * call that passed it.
         */
        @Override
        public BuilderImpl loadingParams(LoadingParams loadingParams) {
            this.loadingParams = Preconditions.checkNotNull(loadingParams);
            return this;
        }

        @Override
        public BuilderImpl parentComponent(LoadingBuilder.LoadingParentComponent loadingParentComponent) {
            this.parentComponent = Preconditions.checkNotNull(loadingParentComponent);
            return this;
        }

        @Override
        public BuilderImpl view(LoadingView loadingView) {
            this.view = Preconditions.checkNotNull(loadingView);
            return this;
        }
    }

    private static final class LoadingComponentImpl implements LoadingBuilder.LoadingComponent {

        /**
         * Self-reference that lets the graph provide this component, which the router factory
         * receives.
         */
        private final LoadingComponentImpl loadingComponentImpl;

        private final LoadingBuilder.LoadingParentComponent loadingParentComponent;

        Provider<LoadingBuilder.LoadingParentComponent> parentComponentProvider;

        Provider<AnalyticsTracker> analyticsProvider;

        Provider<RemoteConfigRepo> remoteConfigRepoProvider;

        Provider<LoadingContract> loadingContractProvider;

        Provider<LoadingInteractorHost> loadingInteractorHostProvider;

        Provider<LoadingParams> loadingParamsProvider;

        Provider<LoadingInteractor> loadingInteractorProvider;

        Provider<LoadingView> loadingViewProvider;

        Provider<LoadingBuilder.LoadingComponent> loadingComponentProvider;

        Provider<LoadingRouter> loadingRouterProvider;

        LoadingComponentImpl(LoadingBuilder.LoadingParentComponent loadingParentComponent, LoadingView loadingView, LoadingParams loadingParams) {
            this.loadingComponentImpl = this;
            this.loadingParentComponent = loadingParentComponent;
            initialize(loadingParentComponent, loadingView, loadingParams);
        }

        private void initialize(LoadingBuilder.LoadingParentComponent loadingParentComponent, LoadingView loadingView, LoadingParams loadingParams) {
            this.loadingViewProvider = InstanceFactory.create(loadingView);
            // The view itself serves as the loading contract
            this.loadingContractProvider = DoubleCheck.provider((Provider) this.loadingViewProvider);
            this.loadingComponentProvider = InstanceFactory.create(this.loadingComponentImpl);
            this.parentComponentProvider = InstanceFactory.create(loadingParentComponent);
            this.loadingParamsProvider = InstanceFactory.create(loadingParams);
            // Order matters in this block: each factory captures the provider fields as they are
            // when create() runs, so a provider must be assigned before it is passed on. Moving
            // this line below the host line, for example, would hand PresenterFactory a null
            // interactor provider.
            this.loadingInteractorProvider = DoubleCheck.provider(InteractorFactory.create(this.parentComponentProvider, this.loadingContractProvider, this.loadingParamsProvider));
            // These two adapters query the parent on every get(), with no caching here.
            this.analyticsProvider = new AnalyticsProvider(loadingParentComponent);
            this.remoteConfigRepoProvider = new RemoteConfigProvider(loadingParentComponent);
            this.loadingInteractorHostProvider = DoubleCheck.provider(PresenterFactory.create(this.loadingInteractorProvider, this.loadingContractProvider, this.analyticsProvider, this.remoteConfigRepoProvider));
            // DoubleCheck keeps one router per component. The first request runs the whole chain:
            // RouterFactory, then PresenterFactory, then InteractorFactory and LoadingModule.
            this.loadingRouterProvider = DoubleCheck.provider(RouterFactory.create(this.loadingComponentProvider, this.loadingViewProvider, this.loadingInteractorHostProvider));
        }

        /**
         * Members injection for a host created outside this graph. It sets the same presenter,
         * analytics and remote config that PresenterFactory sets, but reads analytics and remote
         * config straight from the parent rather than through the provider fields.
         */
        private LoadingInteractorHost injectLoadingInteractorHost(LoadingInteractorHost loadingInteractorHost) {
            PresenterInjector.injectPresenter(loadingInteractorHost, this.loadingContractProvider.get());
            RibMembersInjector.injectAnalytics(loadingInteractorHost, Preconditions.checkNotNullFromComponent(this.loadingParentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(loadingInteractorHost, Preconditions.checkNotNullFromComponent(this.loadingParentComponent.getRemoteConfigRepo()));
            return loadingInteractorHost;
        }

        @Override
        public LoadingRouter loadingRouter() {
            return this.loadingRouterProvider.get();
        }

        /**
         * Only fills in members of the given host and does not register it, so loadingRouter()
         * still uses the host this component builds.
         */
        @Override
        public void inject(LoadingInteractorHost loadingInteractorHost) {
            injectLoadingInteractorHost(loadingInteractorHost);
        }

        /**
         * Adapts the parent's analytics() accessor to a Provider. checkNotNullFromComponent throws
         * NullPointerException if the parent returns null.
         */
        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {

            private final LoadingBuilder.LoadingParentComponent loadingParentComponent;

            AnalyticsProvider(LoadingBuilder.LoadingParentComponent loadingParentComponent) {
                this.loadingParentComponent = loadingParentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(this.loadingParentComponent.analytics());
            }
        }

        /**
         * The same adapter for getRemoteConfigRepo(), with the same null check.
         */
        private static final class RemoteConfigProvider implements Provider<RemoteConfigRepo> {

            private final LoadingBuilder.LoadingParentComponent loadingParentComponent;

            RemoteConfigProvider(LoadingBuilder.LoadingParentComponent loadingParentComponent) {
                this.loadingParentComponent = loadingParentComponent;
            }

            @Override
            public RemoteConfigRepo get() {
                return Preconditions.checkNotNullFromComponent(this.loadingParentComponent.getRemoteConfigRepo());
            }
        }
    }

    /**
     * Entry point; each call returns a fresh, empty builder.
     */
    public static LoadingBuilder.LoadingComponent.LoadingComponentBuilder builder() {
        return new BuilderImpl();
    }
}
