/*
 * Wires the payment termination screen's objects in Dagger's generated style. A builder collects
 * the parent component, the shared dependency and the view, and the component implementation turns
 * them into a graph of providers. The view doubles as the presenter, the shared interactor is
 * built from parent services, the RIB interactor wraps it, and the router is built from this
 * component, the view and the RIB interactor. Scoped providers create their object once per
 * component and return that instance afterwards, while parent-backed providers ask the parent on
 * every request.
 */
package app.lanbenex;

import analytics14.AnalyticsTracker;
import com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_termination.LanbeNexView;
import analytics3.RemoteConfigRepo;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.payment_platform.payment_termination.LanbeNexInteractor;
import language.LocaleManager;
import payment.termination2.LanbeNexDependency;
import payment.termination.LanbeNexActions;
import rib.PresenterInjector;

public final class DaggerLanbeNexComponent  {


    /**
     * Returns a fresh builder; each build() on it creates a separate component with its own scoped
     * instances.
     */
    public static LanbeNexBuilder.LanbeNexComponent.LanbeNexComponentBuilder builder() {
        return new DaggerLanbeNexComponent.LanbeNexComponentBuilder();
    }

    /**
     * Collects the three required inputs; setters may be called in any order and a later call
     * overwrites an earlier value, but build() fails if any input is still unset.
     */
    private static final class LanbeNexComponentBuilder implements LanbeNexBuilder.LanbeNexComponent.LanbeNexComponentBuilder {
        private LanbeNexDependency sharedDependency;
        private LanbeNexView view;
        private LanbeNexBuilder.LanbeNexParentComponent parent;

        @Override
        public LanbeNexBuilder.LanbeNexComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing type, so
            // forgetting, say, view() fails here rather than later as a null deep inside the
            // graph.
            Preconditions.checkBuilderRequirement(sharedDependency, LanbeNexDependency.class);
            Preconditions.checkBuilderRequirement(view, LanbeNexView.class);
            Preconditions.checkBuilderRequirement(parent, LanbeNexBuilder.LanbeNexParentComponent.class);
            return new DaggerLanbeNexComponent.LanbeNexComponentImpl(parent, sharedDependency, view);
        }

        @Override
        public LanbeNexComponentBuilder parentComponent(
                LanbeNexBuilder.LanbeNexParentComponent parent) {
            // Null is rejected at the setter with NullPointerException, so build() only ever sees
            // a value that was never set, not an explicitly passed null.
            this.parent = Preconditions.checkNotNull(parent);
            return this;
        }

        @Override
        public LanbeNexComponentBuilder sharedDependency(
                LanbeNexDependency lanbeNexDependency) {
            this.sharedDependency = Preconditions.checkNotNull(lanbeNexDependency);
            return this;
        }

        @Override
        public LanbeNexComponentBuilder view(LanbeNexView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Holds the provider graph for one component instance; the fields are filled once by
     * initialize and then read by router() and inject().
     */
    private static final class LanbeNexComponentImpl implements LanbeNexBuilder.LanbeNexComponent {
        Provider<LanbeNexView> viewProvider;
        Provider<LanbeNexActions> presenterProvider;
        Provider<LanbeNexBuilder.LanbeNexComponent> componentProvider;
        Provider<LanbeNexBuilder.LanbeNexParentComponent> parentComponentProvider;
        Provider<LocaleManager> appLanguageRepositoryProvider;
        Provider<LanbeNexDependency> sharedDependencyProvider;
        Provider<analytics10.AnalyticsTracker> firebaseAnalyticsManagerProvider;
        Provider<LanbeNexInteractor> interactorProvider;
        Provider<AnalyticsTracker> analyticsProvider;
        Provider<RemoteConfigRepo> remoteConfigRepoProvider;
        Provider<LanbeNexRibInteractor> ribInteractorProvider;
        Provider<LanbeNexRouter> routerProvider;
        /**
         * Field initializers run before the constructor body, so self is already set when
         * initialize wraps it for the router.
         */
        private final LanbeNexComponentImpl self = this;
        /**
         * Kept so injectInteractorMembers can ask the parent directly for analytics and remote
         * config.
         */
        private final LanbeNexBuilder.LanbeNexParentComponent parentComponent;

        LanbeNexComponentImpl(
                LanbeNexBuilder.LanbeNexParentComponent parentComponent, LanbeNexDependency sharedDependencyParam, LanbeNexView viewParam) {
            this.parentComponent = parentComponent;
            initialize(parentComponent, sharedDependencyParam, viewParam);
        }


        private void initialize(final LanbeNexBuilder.LanbeNexParentComponent parentComponent, final LanbeNexDependency sharedDependencyParam, final LanbeNexView viewParam) {
            // Providers are created in dependency order: each factory below captures the provider
            // objects it is given at creation, so a provider must be assigned before any factory
            // that takes it, or that factory would hold null.
            this.viewProvider = InstanceFactory.create(viewParam);
            // The view itself serves as the presenter
            this.presenterProvider = DoubleCheck.provider((Provider) this.viewProvider);
            // Gives the router factory this same component instance.
            this.componentProvider = InstanceFactory.create(this.self);
            this.parentComponentProvider = InstanceFactory.create(parentComponent);
            // Parent-backed providers like this one are not cached; they call the parent on each
            // get() and throw NullPointerException if the parent returns null.
            this.appLanguageRepositoryProvider = new AppLanguageRepositoryProvider(parentComponent);
            this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);
            this.firebaseAnalyticsManagerProvider = new FirebaseAnalyticsManagerProvider(parentComponent);
            // DoubleCheck makes this scoped: the first get() builds the interactor from the five
            // providers and every later get() returns that same instance.
            this.interactorProvider = DoubleCheck.provider(LanbeNexInteractorFactory.create(this.parentComponentProvider, this.appLanguageRepositoryProvider, this.presenterProvider, this.sharedDependencyProvider, this.firebaseAnalyticsManagerProvider));
            this.analyticsProvider = new AnalyticsProvider(parentComponent);
            this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
            // Fed the scoped interactor provider, so the RIB interactor and anything else asking
            // for the interactor share one instance per component.
            this.ribInteractorProvider = DoubleCheck.provider(LanbeNexRibInteractorFactory.create(this.interactorProvider, this.presenterProvider, this.analyticsProvider, this.remoteConfigRepoProvider));
            // The router is built from the cached RIB interactor, so calling router() twice
            // returns the same router.
            this.routerProvider = DoubleCheck.provider(LanbeNexRouterFactory.create(this.componentProvider, this.viewProvider, this.ribInteractorProvider));
        }

        /**
         * Injects members into an interactor created outside this graph; analytics and remote
         * config come straight from the parent, and a null from either throws
         * NullPointerException.
         */
        private LanbeNexRibInteractor injectInteractorMembers(LanbeNexRibInteractor instance) {
            PresenterInjector.injectPresenter(instance, (LanbeNexActions) this.presenterProvider.get());
            com.zenrevan.android.driverapp.ribs.base.RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(this.parentComponent.analytics()));
            com.zenrevan.android.driverapp.ribs.base.RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(this.parentComponent.getRemoteConfigRepo()));
            return instance;
        }

        @Override
        public LanbeNexRouter router() {
            return this.routerProvider.get();
        }

        @Override
        public void inject(LanbeNexRibInteractor interactor) {
            injectInteractorMembers(interactor);
        }

        /**
         * Adapts the parent's language repository to a Provider without caching.
         */
        private static final class AppLanguageRepositoryProvider implements Provider<LocaleManager> {
            private final LanbeNexBuilder.LanbeNexParentComponent parentComponent;

            AppLanguageRepositoryProvider(LanbeNexBuilder.LanbeNexParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public LocaleManager get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.appLanguageRepository());
            }
        }


        /**
         * Same pattern for the parent's analytics tracker used by the shared interactor.
         */
        private static final class FirebaseAnalyticsManagerProvider implements Provider<analytics10.AnalyticsTracker> {
            private final LanbeNexBuilder.LanbeNexParentComponent parentComponent;

            FirebaseAnalyticsManagerProvider(LanbeNexBuilder.LanbeNexParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public analytics10.AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.firebaseAnalyticsManager());
            }
        }


        /**
         * Supplies the parent's analytics to the RIB interactor factory, re-fetched on every
         * get().
         */
        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
            private final LanbeNexBuilder.LanbeNexParentComponent parentComponent;

            AnalyticsProvider(LanbeNexBuilder.LanbeNexParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.analytics());
            }
        }

        /**
         * Supplies the parent's remote config repository, re-fetched on every get().
         */
        private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
            private final LanbeNexBuilder.LanbeNexParentComponent parentComponent;

            RemoteConfigRepoProvider(LanbeNexBuilder.LanbeNexParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public RemoteConfigRepo get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.getRemoteConfigRepo());
            }
        }

    }
}
