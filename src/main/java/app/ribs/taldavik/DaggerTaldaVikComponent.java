package app.ribs.taldavik;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.container.GarvoTraContainerView;
import com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.video_slide.TaldaVikView;

import coroutine2.InteractorCoroutineExceptionHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.training_classroom.video_slide.TaldaVikInteractor;
import in.porter.driverapp.shared.root.loggedin.training_classroom.video_slide.TaldaVikPresenter;

import rib.PresenterInjector;

import language.LocaleManager;

import taldavik.TaldaVikListener;
import taldavik.TaldaVikParams;

/**
 * Entry point for the training video slide graph; obtain one through builder(). Each build() gives
 * a separate graph, and the interactor, VideoSlideInteractor and router are shared only inside
 * that graph.
 */
public final class DaggerTaldaVikComponent {

    public static TaldaVikBuilder.TaldaVikComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Collects the four inputs. Each setter rejects null at once with a NullPointerException, and
     * calling a setter twice keeps the last value.
     */
    private static final class Builder implements TaldaVikBuilder.TaldaVikComponent.Builder {

        private TaldaVikBuilder.ParentComponent parentComponent;
        private TaldaVikView view;
        private TaldaVikListener listener;
        private TaldaVikParams params;

        /**
         * Fails with IllegalStateException naming the type when view, listener, params or
         * parentComponent was never set; the check order decides which missing input is reported
         * first.
         */
        @Override
        public TaldaVikBuilder.TaldaVikComponent build() {
            Preconditions.checkBuilderRequirement(view, TaldaVikView.class);
            Preconditions.checkBuilderRequirement(listener, TaldaVikListener.class);
            Preconditions.checkBuilderRequirement(params, TaldaVikParams.class);
            Preconditions.checkBuilderRequirement(parentComponent, TaldaVikBuilder.ParentComponent.class);
            return new TaldaVikComponentImpl(parentComponent, view, listener, params);
        }

        @Override
        public Builder view(final TaldaVikView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder params(final TaldaVikParams params) {
            this.params = Preconditions.checkNotNull(params);
            return this;
        }

        @Override
        public Builder parentComponent(final TaldaVikBuilder.ParentComponent parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public Builder listener(final TaldaVikListener listener) {
            this.listener = Preconditions.checkNotNull(listener);
            return this;
        }
    }

    /**
     * Holds one wired graph. The constructor finishes wiring before it returns, so no provider
     * field is null once the component is built.
     */
    private static final class TaldaVikComponentImpl implements TaldaVikBuilder.TaldaVikComponent {
        Provider<TaldaVikView> viewProvider;
        Provider<TaldaVikPresenter> presenterProvider;
        Provider<TaldaVikBuilder.TaldaVikComponent> componentProvider;
        Provider<TaldaVikBuilder.ParentComponent> parentComponentProvider;
        Provider<TaldaVikParams> paramsProvider;
        Provider<TaldaVikListener> listenerProvider;
        Provider<TaldaVikInteractor> interactorProvider;
        Provider<AnalyticsTracker> analyticsProvider;
        Provider<RemoteConfigRepo> getRemoteConfigRepoProvider;
        Provider<VideoSlideInteractor> videoSlideInteractorProvider;
        Provider<GarvoTraContainerView> garvoTraContainerViewProvider;
        Provider<TaldaVikRouter> torreFenRouterProvider;
        /**
         * Lets initialize hand this same component to the router through componentProvider.
         */
        private final TaldaVikComponentImpl self = this;
        private final TaldaVikBuilder.ParentComponent parentComponent;

        TaldaVikComponentImpl(final TaldaVikBuilder.ParentComponent parentComponent, final TaldaVikView view, final TaldaVikListener listener, final TaldaVikParams params) {
            this.parentComponent = parentComponent;
            initialize(parentComponent, view, listener, params);
        }

        // Wires the provider graph.
        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initialize(final TaldaVikBuilder.ParentComponent parentComponent, final TaldaVikView view, final TaldaVikListener listener, final TaldaVikParams params) {
            // The presenter binding is the view instance itself, reached through a raw cast. A
            // view that is not a TaldaVikPresenter fails with ClassCastException at
            // first use, not at build. DoubleCheck keeps the first result for the life of the
            // component.
            presenterProvider = DoubleCheck.provider((Provider) (viewProvider = InstanceFactory.create(view)));
            componentProvider = InstanceFactory.create(self);
            parentComponentProvider = InstanceFactory.create(parentComponent);
            paramsProvider = InstanceFactory.create(params);
            listenerProvider = InstanceFactory.create(listener);
            // Each factory captures the provider values present at the moment of the call, so
            // every provider it takes must be assigned on an earlier line. Reordering would pass
            // null and fail on the first get().
            interactorProvider = DoubleCheck.provider(InteractorFactory.create(parentComponentProvider, paramsProvider, presenterProvider, listenerProvider));
            // Parent-backed providers cache nothing: each get() asks parentComponent again and
            // throws NullPointerException if it returns null.
            analyticsProvider = new AnalyticsProvider(parentComponent);
            getRemoteConfigRepoProvider = new GetRemoteConfigRepoProvider(parentComponent);
            // Wraps the single TaldaVikInteractor from interactorProvider, so
            // interactor() and the router work on the same underlying instance.
            videoSlideInteractorProvider = DoubleCheck.provider(PresenterFactory.create(interactorProvider, presenterProvider, analyticsProvider, getRemoteConfigRepoProvider));
            garvoTraContainerViewProvider = new GarvoTraContainerViewProvider(parentComponent);
            // The router gets this component, the view, the memoized VideoSlideInteractor and the
            // parent's container view; it is built on the first torreFenRouter() call.
            torreFenRouterProvider = DoubleCheck.provider(RouterFactory.create(componentProvider, viewProvider, videoSlideInteractorProvider, garvoTraContainerViewProvider));
        }

        /**
         * Fills an instance created outside the graph in place and returns it. The presenter comes
         * from the memoized provider. Analytics and remote config are read fresh from
         * parentComponent, and each throws NullPointerException on null.
         */
        private VideoSlideInteractor injectVideoSlideInteractor(final VideoSlideInteractor interactor) {
            PresenterInjector.injectPresenter(interactor, presenterProvider.get());
            RibMembersInjector.injectAnalytics(interactor, Preconditions.checkNotNullFromComponent(this.parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(interactor, Preconditions.checkNotNullFromComponent(this.parentComponent.getRemoteConfigRepo()));
            return interactor;
        }

        /**
         * Forwarding accessors keep no copy; every call reaches parentComponent and adds only a
         * null check.
         */
        @Override
        public AnalyticsTracker analytics() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.analytics());
        }

        @Override
        public LocaleManager appLanguageRepository() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.appLanguageRepository());
        }

        @Override
        public RemoteConfigRepo getRemoteConfigRepo() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.getRemoteConfigRepo());
        }

        /**
         * The first call builds the interactor, which also resolves the presenter; later calls
         * return that same instance.
         */
        @Override
        public TaldaVikInteractor interactor() {
            return interactorProvider.get();
        }

        @Override
        public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.interactorCoroutineExceptionHandler());
        }

        @Override
        public TaldaVikRouter torreFenRouter() {
            return torreFenRouterProvider.get();
        }

        @Override
        public void inject(final VideoSlideInteractor interactor) {
            injectVideoSlideInteractor(interactor);
        }

        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
            private final TaldaVikBuilder.ParentComponent parentComponent;

            AnalyticsProvider(TaldaVikBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
            }
        }

        private static final class GetRemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
            private final TaldaVikBuilder.ParentComponent parentComponent;

            GetRemoteConfigRepoProvider(TaldaVikBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public RemoteConfigRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
            }
        }

        private static final class GarvoTraContainerViewProvider implements Provider<GarvoTraContainerView> {
            private final TaldaVikBuilder.ParentComponent parentComponent;

            GarvoTraContainerViewProvider(TaldaVikBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public GarvoTraContainerView get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.garvoTraContainerView());
            }
        }
    }
}
