/*
 * Wires the accept-order container's object graph by hand with Dagger's runtime helpers. A caller
 * gets a builder from builder(), supplies the parent dependency, the shared dependency and the
 * view, then calls build(). Each setter rejects null, and build() refuses to run until all three
 * are set. The component turns those inputs into providers and builds the shared interactor, the
 * rib interactor and the router on first request, reusing them afterwards. Its other accessors
 * pass straight through to the parent dependency.
 */
package acceptorder.container2;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatiaV2.container.AcceptOrderContainerView;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import rib.PresenterInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import acceptorder.container.AcceptOrderContainerDependency;
import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import app.data.mapping.DataMapper;
import in.porter.driverapp.shared.root.loggedin.acceptorderflowv2.container.AcceptOrderContainerInteractor;

public final class AcceptOrderComponent {
    /**
     * Returns a new builder on every call, so separate graphs never share state.
     */
    public static AcceptOrderContainerBuilder.AcceptOrderContainerComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Collects the three required inputs; calling a setter a second time replaces the earlier
     * value.
     */
    private static final class Builder implements AcceptOrderContainerBuilder.AcceptOrderContainerComponent.Builder {
        private AcceptOrderContainerBuilder.ParentDependency parentComponent;

        private AcceptOrderContainerDependency sharedDependency;

        private AcceptOrderContainerView view;

        @Override
        public AcceptOrderContainerBuilder.AcceptOrderContainerComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing type, so a
            // builder that skipped any setter fails here instead of producing a component with a
            // null input.
            Preconditions.checkBuilderRequirement(sharedDependency,
                    AcceptOrderContainerDependency.class);
            Preconditions.checkBuilderRequirement(view, AcceptOrderContainerView.class);
            Preconditions.checkBuilderRequirement(parentComponent,
                    AcceptOrderContainerBuilder.ParentDependency.class);
            return new ComponentImpl(parentComponent, sharedDependency, view);
        }

        @Override
        public Builder parentComponent(AcceptOrderContainerBuilder.ParentDependency parentComponent) {
            // checkNotNull throws NullPointerException on a null argument, so a field that has
            // been set is never null.
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public Builder sharedDependency(AcceptOrderContainerDependency sharedDependency) {
            this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
            return this;
        }

        @Override
        public Builder view(AcceptOrderContainerView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }


    /**
     * Holds one scoped graph. Providers wrapped in DoubleCheck create their object once per
     * component and then return the same instance. The analytics and remote-config providers
     * instead read the parent again on each get().
     */
    private static final class ComponentImpl implements AcceptOrderContainerBuilder.AcceptOrderContainerComponent {
        Provider<AcceptOrderContainerView> viewProvider;

        Provider<DataMapper> presenterProvider;

        Provider<AcceptOrderContainerBuilder.AcceptOrderContainerComponent>   routerComponentProvider;

        Provider<AcceptOrderContainerBuilder.ParentDependency> parentComponentProvider;

        Provider<AcceptOrderContainerDependency> sharedDependencyProvider;

        Provider<AcceptOrderContainerInteractor> interactorProvider;

        Provider<AnalyticsTracker> analyticsProvider;

        Provider<RemoteConfigRepo> remoteConfigRepoProvider;

        Provider<AcceptOrderContainerRibInteractor> acceptOrderContainerRibInteractorProvider;

        Provider<AcceptOrderContainerRouter> routerProvider;

        /**
         * Lets the component pass itself into the graph, so the router factory receives this
         * component as its builder argument.
         */
        private final ComponentImpl self = this;

        /**
         * Kept alongside the providers because the pass-through accessors and injectMembers call
         * the parent directly.
         */
        private final AcceptOrderContainerBuilder.ParentDependency parentComponent;

        ComponentImpl(AcceptOrderContainerBuilder.ParentDependency parentComponent,
                AcceptOrderContainerDependency sharedDependency, AcceptOrderContainerView view) {
            this.parentComponent = parentComponent;
            initialize(parentComponent, sharedDependency, view);
        }

        /**
         * Providers must be assigned in this order because each factory keeps the provider
         * references it is given when it is created. A provider used before its assignment would
         * be passed as null and would fail only on the first get(). The chain runs from the view
         * to the presenter. Presenter, parent and shared dependency feed the interactor. The
         * interactor, analytics and remote config feed the rib interactor. The rib interactor, the
         * view and this component feed the router.
         */
        private void initialize(final AcceptOrderContainerBuilder.ParentDependency parentComponent,
                final AcceptOrderContainerDependency sharedDependency,
                final AcceptOrderContainerView view) {
            this.viewProvider = InstanceFactory.create(view);
            // The view itself is bound as the presenter.
            this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
            this.routerComponentProvider = InstanceFactory.create(this.self);
            this.parentComponentProvider = InstanceFactory.create(parentComponent);
            this.sharedDependencyProvider = InstanceFactory.create(sharedDependency);
            // DoubleCheck caches the first interactor built, so interactorMP() and the rib
            // interactor share one instance.
            this.interactorProvider =
                    DoubleCheck.provider(InteractorFactory.create(parentComponentProvider,
                            presenterProvider,
                            sharedDependencyProvider));
            // Not wrapped in DoubleCheck, so every get() asks the parent again.
            this.analyticsProvider = new AnalyticsProvider(parentComponent);
            this.remoteConfigRepoProvider = new RemoteConfigProvider(parentComponent);
            this.acceptOrderContainerRibInteractorProvider =
                    DoubleCheck.provider(AcceptOrderPresenterFactory.create(interactorProvider,
                            presenterProvider,
                            analyticsProvider,
                            remoteConfigRepoProvider));
            this.routerProvider =
                    DoubleCheck.provider(RouterFactory.create(routerComponentProvider,
                            viewProvider,
                            acceptOrderContainerRibInteractorProvider));
        }

        /**
         * Fills a rib interactor created elsewhere with the same members that
         * AcceptOrderPresenterFactory injects into the one it constructs.
         */
        @Override
        public void inject(AcceptOrderContainerRibInteractor target) {
            injectMembers(target);
        }

        @Override
        public AnalyticsTracker analytics() {
            // checkNotNullFromComponent throws NullPointerException if the parent returns null, so
            // callers of these pass-through methods never receive null.
            return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
        }

        @Override
        public AcceptOrderContainerInteractor interactorMP() {
            return interactorProvider.get();
        }

        @Override
        public String getBrandName() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getBrandName());
        }

        @Override
        public String getBuildFlavor() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getBuildFlavor());
        }

        @Override
        public country.CountryRepo getCountryRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getCountryRepo());
        }

        @Override
        public in.porter.kmputils.commons.localization.Locale getCurrLocale() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getCurrLocale());
        }

        @Override
        public String getDefaultProductsJson() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getDefaultProductsJson());
        }

        @Override
        public app.dependencies.Environment getEnvironment() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getEnvironment());
        }

        @Override
        public io.ktor.client.HttpClient getGatewayHttpClient() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getGatewayHttpClient());
        }

        @Override
        public kotlinx.serialization.json.Json getJson() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getJson());
        }

        @Override
        public kotlinx.coroutines.flow.Flow<in.porter.kmputils.commons.localization.Locale> getLocalStream() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getLocalStream());
        }

        /**
         * An int cannot be null, so unlike the other pass-through accessors this one has no null
         * check.
         */
        @Override
        public int getVersionCode() {
            return parentComponent.getVersionCode();
        }

        @Override
        public String getVersionName() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getVersionName());
        }

        @Override
        public MainApplication mainApplication() {
            return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
        }

        @Override
        public RemoteConfigRepo remoteConfigRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.remoteConfigRepo());
        }

        /**
         * The first call also builds the rib interactor and the interactor if they do not exist
         * yet; later calls return the cached router.
         */
        @Override
        public AcceptOrderContainerRouter router() {
            return routerProvider.get();
        }

        /**
         * Injects the cached presenter, then analytics and remote config read fresh from the
         * parent. The same instance is returned.
         */
        private AcceptOrderContainerRibInteractor injectMembers(
                AcceptOrderContainerRibInteractor instance) {
            PresenterInjector.injectPresenter(instance, presenterProvider.get());
            RibMembersInjector.injectAnalytics(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.remoteConfigRepo()));
            return instance;
        }

        /**
         * Adapts the parent's analytics accessor to a Provider so the rib interactor factory can
         * take it; the result is not cached.
         */
        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
            private final AcceptOrderContainerBuilder.ParentDependency parentComponent;

            AnalyticsProvider(AcceptOrderContainerBuilder.ParentDependency parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
            }
        }

        /**
         * The same adapter as AnalyticsProvider, for the remote-config repository.
         */
        private static final class RemoteConfigProvider implements Provider<RemoteConfigRepo> {
            private final AcceptOrderContainerBuilder.ParentDependency parentComponent;

            RemoteConfigProvider(AcceptOrderContainerBuilder.ParentDependency parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public RemoteConfigRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.remoteConfigRepo());
            }
        }
    }
}
