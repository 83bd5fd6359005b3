/*
 * Assembles the weekdays screen's object graph: a Builder collects the view, the params and a
 * parent component, and build yields a component that wires providers for the interactor, the
 * interactor node and the router. The view is reused as the presenter, while analytics, remote
 * config and the selection listener are read from the parent component on demand. Calling
 * weekdaysRouter resolves the chain lazily, router then interactor node then WeekdaysInteractor,
 * each cached for the component's lifetime. The inject method fills an existing
 * WeekdaysInteractorNode with presenter, analytics and remote config.
 */
package app.earnings.weekdays;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import app.weekdays.WeekdaysContract;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.weekly_earnings.weekly_earnings_view.weekdays.WeekdaysView;
import in.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.weekdays.WeekdaysInteractor;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import rib.PresenterInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import rib.PresenterInjector;
import weekdays.WeekdaySelectionListener;
import weekdays.WeekdaysParams;

public final class WeekdaysBuilder {
    /**
     * Returns a fresh builder on each call; the three setters may run in any order, but all must
     * run before build.
     */
    public static WeekdaysBuilder2.WeekdaysComponent.Builder builder() {
        return new Builder();
    }

    private static final class Builder implements WeekdaysBuilder2.WeekdaysComponent.Builder {
        private WeekdaysView weekdaysView;

        private WeekdaysParams params;

        private WeekdaysBuilder2.WeekdaysParentComponent parentComponent;

        /**
         * Each checkBuilderRequirement throws IllegalStateException naming the missing type if its
         * setter was never called, so a partly configured builder fails here instead of later
         * inside a provider.
         */
        @Override
        public WeekdaysBuilder2.WeekdaysComponent build() {
            Preconditions.checkBuilderRequirement(weekdaysView, WeekdaysView.class);
            Preconditions.checkBuilderRequirement(params, WeekdaysParams.class);
            Preconditions.checkBuilderRequirement(parentComponent, WeekdaysBuilder2.WeekdaysParentComponent.class);
            return new WeekdaysComponent(parentComponent, weekdaysView, params);
        }

        @Override
        public Builder params(WeekdaysParams params) {
            // checkNotNull rejects null at once with a NullPointerException, so build never sees a
            // set-but-null field; calling a setter twice keeps the last value.
            this.params = Preconditions.checkNotNull(params);
            return this;
        }

        @Override
        public Builder parentComponent(WeekdaysBuilder2.WeekdaysParentComponent parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public Builder view(WeekdaysView view) {
            this.weekdaysView = Preconditions.checkNotNull(view);
            return this;
        }
    }

    private static final class WeekdaysComponent implements WeekdaysBuilder2.WeekdaysComponent {
        /**
         * Self reference handed to InstanceFactory so the router can receive this component in its
         * builder slot.
         */
        private final WeekdaysComponent component = this;

        private Provider<WeekdaysView> weekdaysViewProvider;

        private Provider<WeekdaysContract> presenterProvider;

        private Provider<WeekdaysBuilder2.WeekdaysComponent> builderProvider;

        private Provider<WeekdaysBuilder2.WeekdaysParentComponent> parentComponentProvider;

        private Provider<WeekdaysParams> paramsProvider;

        private Provider<WeekdaySelectionListener> listenerProvider;

        private Provider<WeekdaysInteractor> interactorProvider;

        private Provider<AnalyticsTracker> analyticsProvider;

        private Provider<RemoteConfigRepo> remoteConfigRepoProvider;

        private Provider<WeekdaysInteractorNode> weekdaysInteractorProvider;

        private Provider<WeekdaysRouter> weekdaysRouterProvider;

        /**
         * Kept for injectWeekdaysInteractorNode, which reads analytics and remote config straight
         * from the parent rather than through the provider fields.
         */
        private final WeekdaysBuilder2.WeekdaysParentComponent parentComponent;

        WeekdaysComponent(WeekdaysBuilder2.WeekdaysParentComponent parentComponent, WeekdaysView weekdaysView,
                WeekdaysParams paramsParam) {
            this.parentComponent = parentComponent;

            initialize(parentComponent, weekdaysView, paramsParam);
        }

        private void initialize(final WeekdaysBuilder2.WeekdaysParentComponent parentComponent,
                final WeekdaysView weekdaysView,
                final WeekdaysParams paramsParam) {
            // These statements must keep their order: each create call captures the provider
            // fields as they are at that moment, so a field assigned later would be passed in as
            // null.
            this.weekdaysViewProvider = InstanceFactory.create(weekdaysView);
            // the view itself serves as the presenter
            this.presenterProvider = DoubleCheck.provider((Provider) weekdaysViewProvider);
            this.builderProvider = InstanceFactory.create(component);
            this.parentComponentProvider = InstanceFactory.create(parentComponent);
            this.paramsProvider = InstanceFactory.create(paramsParam);
            this.listenerProvider = new ListenerProvider(parentComponent);
            // DoubleCheck caches the first result, so one WeekdaysInteractor is shared per
            // component; it is built on the cached presenter, and the listener is fetched from the
            // parent when the interactor is first created.
            this.interactorProvider = DoubleCheck.provider(WeekdaysInteractorModuleFactory.create(parentComponentProvider, paramsProvider, presenterProvider, listenerProvider));
            // These two providers are not cached; every get asks the parent component again.
            this.analyticsProvider = new AnalyticsProvider(parentComponent);
            this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
            // Also cached; the node receives the same interactor and presenter instances as the
            // rest of the graph.
            this.weekdaysInteractorProvider = DoubleCheck.provider(WeekdaysInteractorFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
            // The router gets this component as its builder, the view and the cached node; being
            // cached as well, repeated weekdaysRouter calls return the same router.
            this.weekdaysRouterProvider = DoubleCheck.provider(WeekdaysRouterFactory.create(builderProvider, weekdaysViewProvider, weekdaysInteractorProvider));
        }

        @Override
        public WeekdaysRouter weekdaysRouter() {
            return weekdaysRouterProvider.get();
        }

        /**
         * Sets the members of a node built elsewhere: the presenter from the cached provider,
         * analytics and remote config directly from the parent, where a null from the parent
         * throws a NullPointerException.
         */
        private WeekdaysInteractorNode injectWeekdaysInteractorNode(WeekdaysInteractorNode instance) {
            PresenterInjector.injectPresenter(instance, presenterProvider.get());
            RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
            return instance;
        }

        @Override
        public void inject(WeekdaysInteractorNode node) {
            injectWeekdaysInteractorNode(node);
        }

        /**
         * Adapts the parent component's analytics accessor to a Provider so factories can take it;
         * checkNotNullFromComponent turns a null result into a NullPointerException.
         */
        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
            private final WeekdaysBuilder2.WeekdaysParentComponent parentComponent;

            AnalyticsProvider(WeekdaysBuilder2.WeekdaysParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
            }
        }

        /**
         * Same pattern for the selection listener, read through requestWeekdaysListener.
         */
        private static final class ListenerProvider implements Provider<WeekdaySelectionListener> {
            private final WeekdaysBuilder2.WeekdaysParentComponent parentComponent;

            ListenerProvider(WeekdaysBuilder2.WeekdaysParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public WeekdaySelectionListener get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.requestWeekdaysListener());
            }
        }

        /**
         * Same pattern for the remote config repository.
         */
        private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
            private final WeekdaysBuilder2.WeekdaysParentComponent parentComponent;

            RemoteConfigRepoProvider(WeekdaysBuilder2.WeekdaysParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public RemoteConfigRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
            }
        }
    }
}
