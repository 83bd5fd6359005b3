/*
 * Assembles the assistant feature's object graph for one screen. A builder collects the parent
 * component, parent view group, view and params, and build creates a component whose initialize
 * wires providers in dependency order. The view doubles as the presenter. The interactor, the
 * AssistantInteractorNode wrapping it and the router are each memoized, so one component hands out
 * one of each. Analytics and remote config are not stored but read from the parent on each
 * request. The component can also field-inject nodes created elsewhere with the same presenter,
 * analytics and remote config.
 */
package loggedin.evbenia.di;

import analytics3.RemoteConfigRepo;

import analytics14.AnalyticsTracker;

import android.view.ViewGroup;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jaltenex.JalteNexView;

import evbenia.assistant.ElvaNixParams;

import in.porter.driverapp.shared.root.loggedin.orderflow.evbenia.assistant.ElvaNixInteractor;

public final class DaggerElvaNixComponent {
    public static ElvaNixBuilder.AssistantComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Each setter throws NullPointerException on null and can be called again to replace its
     * value. build throws IllegalStateException naming the first unset input, checked in this
     * order: view group, view, params, parent component.
     */
    private static final class Builder implements ElvaNixBuilder.AssistantComponent.Builder {
        private ViewGroup parentViewGroup;

        private ElvaNixView view;

        private ElvaNixParams params;

        private ElvaNixBuilder.ParentComponent parentComponent;

        @Override
        public ElvaNixBuilder.AssistantComponent build() {
            Preconditions.checkBuilderRequirement(parentViewGroup, ViewGroup.class);
            Preconditions.checkBuilderRequirement(view, ElvaNixView.class);
            Preconditions.checkBuilderRequirement(params, ElvaNixParams.class);
            Preconditions.checkBuilderRequirement(parentComponent, ElvaNixBuilder.ParentComponent.class);
            // Each build call makes a separate component, so two builds from one builder do not
            // share their interactor, node or router.
            return new ElvaNixComponentImpl(parentComponent, parentViewGroup, view, params);
        }

        @Override
        public Builder params(ElvaNixParams params) {
            this.params = Preconditions.checkNotNull(params);
            return this;
        }

        @Override
        public Builder parentComponent(ElvaNixBuilder.ParentComponent parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public Builder parentViewGroup(ViewGroup parentViewGroup) {
            this.parentViewGroup = Preconditions.checkNotNull(parentViewGroup);
            return this;
        }

        @Override
        public Builder view(ElvaNixView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    private static final class ElvaNixComponentImpl implements ElvaNixBuilder.AssistantComponent {
        Provider<ElvaNixView> viewProvider;

        Provider<JalteNexView> presenterProvider;

        Provider<ElvaNixBuilder.AssistantComponent> bindingProvider;

        Provider<ElvaNixBuilder.ParentComponent> parentComponentProvider;

        Provider<ElvaNixParams> paramsProvider;

        Provider<ElvaNixInteractor> interactorProvider;

        Provider<AnalyticsTracker> analyticsProvider;

        Provider<RemoteConfigRepo> remoteConfigProvider;

        Provider<AssistantInteractorNode> interactorPresenterProvider;

        Provider<AssistantRouter> routerProvider;

        /**
         * Field initializers run before the constructor body, so this already refers to the
         * component when initialize wraps it to let the component provide itself.
         */
        private final ElvaNixComponentImpl componentInstance = this;

        private final ElvaNixBuilder.ParentComponent parentComponent;

        ElvaNixComponentImpl(
            ElvaNixBuilder.ParentComponent parentComponent,
            ViewGroup parentViewGroup,
            ElvaNixView view,
            ElvaNixParams params) {
            this.parentComponent = parentComponent;

            initialize(parentComponent, parentViewGroup, view, params);
        }

        private void initialize(
            final ElvaNixBuilder.ParentComponent parentComponent,
            final ViewGroup parentViewGroup,
            final ElvaNixView view,
            final ElvaNixParams params) {
            this.viewProvider = InstanceFactory.create(view);
            // The raw cast lets the view provider serve wherever a JalteNexView presenter is
            // required. The same view object therefore reaches the interactor, the node and every
            // injected node.
            this.presenterProvider = DoubleCheck.provider((Provider) this.viewProvider);
            this.bindingProvider = InstanceFactory.create(this.componentInstance);
            this.parentComponentProvider = InstanceFactory.create(parentComponent);
            this.paramsProvider = InstanceFactory.create(params);
            // Order matters here: each create call captures the provider fields as they are at
            // that moment. Any provider used on this line must be assigned on an earlier line, or
            // a null would be captured and fail only when get first runs.
            this.interactorProvider = DoubleCheck.provider(InteractorFactory.create(parentComponentProvider, presenterProvider, paramsProvider));
            // These two are not memoized; every get asks the parent again, so the parent decides
            // whether the same tracker or repository comes back.
            this.analyticsProvider = new AnalyticsProvider(parentComponent);
            this.remoteConfigProvider = new RemoteConfigRepoProvider(parentComponent);
            this.interactorPresenterProvider = DoubleCheck.provider(PresenterFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigProvider));
            // The router receives the component itself and the single memoized node, which in turn
            // wraps the single memoized interactor.
            this.routerProvider = DoubleCheck.provider(RouterFactory.create(bindingProvider, interactorPresenterProvider));
        }

        @Override
        public AssistantRouter elvaNixRouter() {
            return routerProvider.get();
        }

        @Override
        public void inject(AssistantInteractorNode instance) {
            injectMembers(instance);
        }

        /**
         * Fills in presenter, analytics and remote config on a node built elsewhere, matching what
         * PresenterFactory injects. The parent is queried directly here, and a null from it throws
         * NullPointerException.
         */
        private AssistantInteractorNode injectMembers(AssistantInteractorNode instance) {
            com.uber.rib.core.Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
            RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
            return instance;
        }

        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
            private final ElvaNixBuilder.ParentComponent parentComponent;

            AnalyticsProvider(ElvaNixBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
            }
        }

        private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
            private final ElvaNixBuilder.ParentComponent parentComponent;

            RemoteConfigRepoProvider(ElvaNixBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public RemoteConfigRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
            }
        }
    }
}
