/*
 * Dagger component for the QuasaRex screen. A Builder collects a parent component, a
 * QuasaRexDependency and a QuasaRexView, and build() passes them to QuasaRexComponentImpl. That
 * class wires its providers in initialize so that one QuasaRexInteractor is shared, and the rib
 * interactor and router are each created once, on first request. Analytics and remote config are
 * read from the parent component. interactorMP(), router() and inject() all work from this one
 * provider graph.
 */
package app.quasarex;

import rib.PresenterInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import rib.PresenterInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.contactselection.quasaRex.QuasaRexView;
import in.porter.driverapp.shared.root.contactsReferral.quasaRex.QuasaRexInteractor;
import referral.result.QuasaRexView2;
import quasarex.QuasaRexDependency;

public final class DaggerQuasaRexComponent {

    /**
     * Callers must set all three inputs before build(), or build() throws.
     */
    public static QuasaRexBuilder.QuasaRexComponent.Builder builder() {
        return new Builder();
    }

    public DaggerQuasaRexComponent() {
    }

    /**
     * Each setter rejects null at once through checkNotNull. An input that was never set stays
     * null and is caught only in build().
     */
    private static final class Builder implements QuasaRexBuilder.QuasaRexComponent.Builder {

        private QuasaRexView view;

        private QuasaRexBuilder.ParentComponent parentComponent;

        private QuasaRexDependency sharedDependency;

        public Builder() {
        }

        @Override
        public QuasaRexBuilder.QuasaRexComponent build() {
            // Each check throws if its setter was never called. The checks run in dependency,
            // view, parent order, so that order decides which missing input is reported.
            Preconditions.checkBuilderRequirement(this.sharedDependency, QuasaRexDependency.class);
            Preconditions.checkBuilderRequirement(this.view, QuasaRexView.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, QuasaRexBuilder.ParentComponent.class);
            return new QuasaRexComponentImpl(this.parentComponent, this.sharedDependency, this.view);
        }

        @Override
        public Builder parentComponent(QuasaRexBuilder.ParentComponent parentComponent) {
            // Returns this so calls can chain. A second call replaces the earlier value.
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public Builder sharedDependency(QuasaRexDependency quasaRexDependency) {
            this.sharedDependency = Preconditions.checkNotNull(quasaRexDependency);
            return this;
        }

        @Override
        public Builder view(QuasaRexView quasaRexView) {
            this.view = Preconditions.checkNotNull(quasaRexView);
            return this;
        }
    }

    private static final class QuasaRexComponentImpl implements QuasaRexBuilder.QuasaRexComponent {
        private final QuasaRexBuilder.ParentComponent parentComponent;
        /**
         * Holds this so that initialize can hand the component itself to the router factory
         * through componentProvider.
         */
        private final QuasaRexComponentImpl self;

        /**
         * InstanceFactory over the QuasaRexView given to build(); it hands back that same object
         * on each get().
         */
        Provider<QuasaRexView> viewProvider;

        // The view also serves as the presenter.
        Provider<QuasaRexView2> presenterProvider;

        Provider<QuasaRexBuilder.QuasaRexComponent> componentProvider;

        Provider<QuasaRexBuilder.ParentComponent> parentComponentProvider;

        Provider<QuasaRexDependency> sharedDependencyProvider;

        Provider<QuasaRexInteractor> interactorMPProvider;

        Provider<AnalyticsTracker> analyticsProvider;

        Provider<RemoteConfigRepo> remoteConfigRepoProvider;

        Provider<QuasaRexRibInteractor> ribInteractorProvider;

        Provider<QuasaRexRouter> routerProvider;

        /**
         * Calls the parent's analytics() on every get() instead of once. A null from the parent
         * throws in checkNotNullFromComponent.
         */
        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
            private final QuasaRexBuilder.ParentComponent parentComponent;

            AnalyticsProvider(QuasaRexBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.analytics());
            }
        }

        /**
         * Reads getRemoteConfigRepo() from the parent on every get(), with the same non-null
         * check.
         */
        private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
            private final QuasaRexBuilder.ParentComponent parentComponent;

            RemoteConfigRepoProvider(QuasaRexBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public RemoteConfigRepo get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.getRemoteConfigRepo());
            }
        }

        /**
         * Order matters here: every provider must exist before a factory that takes it is created.
         * So view and presenter come first, then the QuasaRexInteractor, then the rib interactor,
         * and the router last.
         */
        private void initialize(QuasaRexBuilder.ParentComponent parentComponent, QuasaRexDependency quasaRexDependency, QuasaRexView quasaRexView) {
            Factory viewFactory = InstanceFactory.create(quasaRexView);
            this.viewProvider = viewFactory;
            // This wraps the raw viewFactory, so the same QuasaRexView object is handed out under
            // the QuasaRexView2 type. DoubleCheck caches that first result.
            this.presenterProvider = DoubleCheck.provider(viewFactory);
            // self was assigned in the constructor before initialize runs, so this captures the
            // finished component rather than null.
            this.componentProvider = InstanceFactory.create(this.self);
            this.parentComponentProvider = InstanceFactory.create(parentComponent);
            Factory dependencyFactory = InstanceFactory.create(quasaRexDependency);
            this.sharedDependencyProvider = dependencyFactory;
            // Wrapped in DoubleCheck so the presenter factory and interactorMP() both see the same
            // QuasaRexInteractor.
            this.interactorMPProvider = DoubleCheck.provider(QuasaRexInteractorFactory.create(this.parentComponentProvider, this.presenterProvider, dependencyFactory));
            this.analyticsProvider = new AnalyticsProvider(parentComponent);
            RemoteConfigRepoProvider remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
            this.remoteConfigRepoProvider = remoteConfigRepoProvider;
            // DoubleCheck makes all readers share one QuasaRexRibInteractor. Its factory gets the
            // cached interactorMPProvider, so the rib interactor wraps the same QuasaRexInteractor
            // that interactorMP() returns.
            Provider<QuasaRexRibInteractor> provider = DoubleCheck.provider(QuasaRexPresenterFactory.create(this.interactorMPProvider, this.presenterProvider, this.analyticsProvider, remoteConfigRepoProvider));
            this.ribInteractorProvider = provider;
            // The router factory gets the cached rib interactor provider, so the router holds that
            // same rib interactor. DoubleCheck builds the router once, on the first router() call.
            this.routerProvider = DoubleCheck.provider(QuasaRexRouterFactory.create(this.componentProvider, this.viewProvider, provider));
        }

        /**
         * Member injection for a rib interactor built outside this graph. It sets the presenter,
         * then analytics and remote config read straight from the parent, each checked for null.
         * It does not touch ribInteractorProvider, so the cached rib interactor is neither built
         * nor changed.
         */
        private QuasaRexRibInteractor injectQuasaRexRibInteractor(QuasaRexRibInteractor quasaRexRibInteractor) {
            PresenterInjector.injectPresenter(quasaRexRibInteractor, this.presenterProvider.get());
            RibMembersInjector.injectAnalytics(quasaRexRibInteractor, Preconditions.checkNotNullFromComponent(this.parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(quasaRexRibInteractor, Preconditions.checkNotNullFromComponent(this.parentComponent.getRemoteConfigRepo()));
            return quasaRexRibInteractor;
        }

        @Override
        public QuasaRexInteractor interactorMP() {
            return this.interactorMPProvider.get();
        }

        @Override
        public QuasaRexRouter router() {
            return this.routerProvider.get();
        }

        QuasaRexComponentImpl(QuasaRexBuilder.ParentComponent parentComponent, QuasaRexDependency quasaRexDependency, QuasaRexView quasaRexView) {
            // self has to be set before initialize, which wraps it in componentProvider.
            this.self = this;
            this.parentComponent = parentComponent;
            initialize(parentComponent, quasaRexDependency, quasaRexView);
        }

        @Override
        public void inject(QuasaRexRibInteractor quasaRexRibInteractor) {
            // The helper's return value is dropped, since the argument is changed in place.
            injectQuasaRexRibInteractor(quasaRexRibInteractor);
        }
    }
}
