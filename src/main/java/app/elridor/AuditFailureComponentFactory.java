/*
 * Wires the audit failure screen's object graph by hand, in the style of Dagger-generated code. A
 * fluent builder collects a parent component, a shared dependency and a view, checks that all
 * three were supplied, and then creates the component. The component's initialize step chains
 * providers: the view feeds the interactor factory, the interactor feeds the presenter factory,
 * and the presenter, view and component itself feed the router factory. Cached providers give out
 * one router, one interactor and one presenter per component, while analytics and remote config
 * are fetched from the parent on every request.
 */
package app.elridor;

import analytics14.AnalyticsTracker;
import app.auditfailure.AuditFailureView;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.merch_audit_2wheeler.audit_failure.TwoWPribeTecFailureView;
import in.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_failure.TwoWPribeTecFailureInteractor;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import merch.audit.failure.TwoWPribeTecFailureDependency;
import analytics3.RemoteConfigRepo;
import rib.PresenterInjector;

public final class AuditFailureComponentFactory {

    /**
     * Returns a fresh builder on each call, so setter state is never shared between components.
     */
    public static TwoWPribeTecFailureBuilder.ComponentBuilder.Builder builder() {
        return new AuditFailureComponentBuilderImpl();
    }

    private static final class AuditFailureComponentBuilderImpl implements TwoWPribeTecFailureBuilder.ComponentBuilder.Builder {
        private TwoWPribeTecFailureBuilder.ParentComponent parentComponent;
        private TwoWPribeTecFailureDependency sharedDependency;
        private TwoWPribeTecFailureView auditFailureView;

        @Override
        public AuditFailureComponentBuilderImpl parentComponent(TwoWPribeTecFailureBuilder.ParentComponent parentComponent) {
            // Each setter rejects null at once with a NullPointerException, so build() only has to
            // catch setters that were never called.
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public AuditFailureComponentBuilderImpl sharedDependency(TwoWPribeTecFailureDependency sharedDependency) {
            this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
            return this;
        }

        @Override
        public AuditFailureComponentBuilderImpl view(TwoWPribeTecFailureView view) {
            this.auditFailureView = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public TwoWPribeTecFailureBuilder.ComponentBuilder build() {
            // Each check throws IllegalStateException naming the missing type if its setter was
            // not called; the shared dependency is checked first, so it is the one reported when
            // several are missing.
            Preconditions.checkBuilderRequirement(sharedDependency, TwoWPribeTecFailureDependency.class);
            Preconditions.checkBuilderRequirement(auditFailureView, TwoWPribeTecFailureView.class);
            Preconditions.checkBuilderRequirement(parentComponent, TwoWPribeTecFailureBuilder.ParentComponent.class);
            return new AuditFailureComponentImpl(parentComponent, sharedDependency, auditFailureView);
        }
    }

    private static final class AuditFailureComponentImpl implements TwoWPribeTecFailureBuilder.ComponentBuilder {
        /**
         * Holds this instance so initialize can wrap the component in a provider; the router
         * factory receives it as its component builder.
         */
        private final AuditFailureComponentImpl self = this;
        private final TwoWPribeTecFailureBuilder.ParentComponent parentComponent;

        /**
         * Only initialize fills these, and the constructor calls it, so none is null once
         * construction returns.
         */
        Provider<TwoWPribeTecFailureBuilder.ParentComponent> parentComponentProvider;
        Provider<TwoWPribeTecFailureView> viewProvider;
        Provider<AuditFailureView> presenterDependencyProvider;
        Provider<TwoWPribeTecFailureInteractor> interactorProvider;
        Provider<TwoWPribeTecFailureDependency> sharedDependencyProvider;
        /**
         * Yields AuditFailureInteractor objects, which AuditFailurePresenterFactory builds around
         * the object from interactorProvider.
         */
        Provider<AuditFailureInteractor> presenterProvider;
        Provider<AnalyticsTracker> analyticsProvider;
        Provider<RemoteConfigRepo> remoteConfigRepoProvider;
        Provider<TwoWPribeTecFailureBuilder.ComponentBuilder> componentProvider;
        Provider<AuditFailureRouter> routerProvider;

        AuditFailureComponentImpl(TwoWPribeTecFailureBuilder.ParentComponent parentComponent, TwoWPribeTecFailureDependency sharedDependency, TwoWPribeTecFailureView auditFailureView) {

            this.parentComponent = parentComponent;
            initialize(parentComponent, sharedDependency, auditFailureView);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final TwoWPribeTecFailureBuilder.ParentComponent parentComponent, final TwoWPribeTecFailureDependency sharedDependency, final TwoWPribeTecFailureView auditFailureView) {
            // Providers are created in dependency order because each factory captures the
            // providers it uses when it is created; moving a factory above a provider it needs
            // would hand it a null.
            this.viewProvider = InstanceFactory.create(auditFailureView);
            // The view instance also serves as the presenter.
            this.presenterDependencyProvider = DoubleCheck.provider((Provider) viewProvider);
            // The component passes itself to the router factory through this provider.
            this.componentProvider = InstanceFactory.create(this.self);
            this.parentComponentProvider = InstanceFactory.create(parentComponent);
            this.sharedDependencyProvider = InstanceFactory.create(sharedDependency);
            // DoubleCheck caches the first result, so the interactor is built once per component
            // and shared by the presenter factory and interactorMP().
            this.interactorProvider = DoubleCheck.provider(AuditFailureInteractorFactory.create(parentComponentProvider, presenterDependencyProvider, sharedDependencyProvider));
            // These two are not cached: every get() asks the parent again, and a null from the
            // parent fails with a NullPointerException.
            this.analyticsProvider = new AnalyticsProvider(parentComponent);
            this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
            this.presenterProvider = DoubleCheck.provider(AuditFailurePresenterFactory.create(interactorProvider, presenterDependencyProvider, analyticsProvider, remoteConfigRepoProvider));
            // The router depends on the cached presenter, so the first router() call also builds
            // the interactor and the presenter; later calls return the same router.
            this.routerProvider = DoubleCheck.provider(AuditFailureRouterFactory.create(componentProvider, viewProvider, presenterProvider));
        }

        @Override
        public AuditFailureRouter router() {
            return routerProvider.get();
        }

        @Override
        public TwoWPribeTecFailureInteractor interactorMP() {
            return interactorProvider.get();
        }

        @Override
        public void inject(final AuditFailureInteractor AuditFailureInteractor) {
            // Performs member injection on an instance created elsewhere. It sets the presenter,
            // analytics and remote config as AuditFailurePresenterFactory does, but constructs
            // nothing.
            injectPresenterMembers(AuditFailureInteractor);
        }

        private AuditFailureInteractor injectPresenterMembers(final AuditFailureInteractor instance) {
            PresenterInjector.injectPresenter(instance, presenterDependencyProvider.get());
            // Reads analytics and remote config straight from the parent rather than through the
            // provider fields; the result is the same because those providers also call the parent
            // on every get().
            RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
            return instance;
        }

        /**
         * Adapts the parent's analytics() accessor to the Provider interface so it can be passed
         * to AuditFailurePresenterFactory.
         */
        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
            private final TwoWPribeTecFailureBuilder.ParentComponent parentComponent;

            AnalyticsProvider(TwoWPribeTecFailureBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
            }
        }

        /**
         * Adapts the parent's getRemoteConfigRepo() accessor to the Provider interface in the same
         * way.
         */
        private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
            private final TwoWPribeTecFailureBuilder.ParentComponent parentComponent;

            RemoteConfigRepoProvider(TwoWPribeTecFailureBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public RemoteConfigRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
            }
        }
    }
}
