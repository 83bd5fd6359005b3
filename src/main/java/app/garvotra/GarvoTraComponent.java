package app.garvotra;

import analytics3.RemoteConfigRepo;

import analytics7.EventRecorder2;

import analytics.Analytics;

import app.localization2.LocalizationRepository;

import app.training.ContentLoadingColors;

import app.garvotra.GarvoTraContainerBuilder.Component;
import app.garvotra.GarvoTraContainerBuilder.ParentComponent;

import app.ui2.UiActions;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.container.GarvoTraContainerView;

import content.file.TrainingContentRepository;

import coroutine2.InteractorCoroutineExceptionHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import failure.FailureListener;

import in.porter.driverapp.shared.root.loggedin.training_classroom.container.GarvoTraContainerInteractor;

import inbox.ContentRepository;

import language.LocaleManager;

import localization2.HasStringProvider;

import rib.PresenterInjector;
import rib.RibView;

import lanvazo.GarvoTraListener;

import garvotra.GarvoTraContainerParams;

public final class GarvoTraComponent {

    /**
     * Each call returns a new builder. All four setters must be called before build().
     */
    public static Component.Builder builder() {
        return new ComponentBuilder();
    }

    /**
     * Every setter rejects null at once. build() reports only the first unset value, checked in
     * the order view, params, listener, parentComponent.
     */
    private static final class ComponentBuilder implements Component.Builder {
        private GarvoTraContainerView view;

        private GarvoTraContainerParams params;

        private GarvoTraListener listener;

        private ParentComponent parentComponent;

        @Override
        public Component build() {
            Preconditions.checkBuilderRequirement(view, GarvoTraContainerView.class);
            Preconditions.checkBuilderRequirement(params, GarvoTraContainerParams.class);
            Preconditions.checkBuilderRequirement(listener, GarvoTraListener.class);
            Preconditions.checkBuilderRequirement(parentComponent, ParentComponent.class);
            return new ComponentImpl(parentComponent, view, params, listener);
        }

        @Override
        public ComponentBuilder listener(GarvoTraListener listener) {
            this.listener = Preconditions.checkNotNull(listener);
            return this;
        }

        @Override
        public ComponentBuilder params(GarvoTraContainerParams params) {
            this.params = Preconditions.checkNotNull(params);
            return this;
        }

        @Override
        public ComponentBuilder parentComponent(ParentComponent parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public ComponentBuilder view(GarvoTraContainerView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * One instance per build() call. Most accessors below forward to the parent on every call,
     * while the interactor, router, failure listener and colors are cached per instance.
     */
    private static final class ComponentImpl implements Component {
        Provider<RibView> presenterProvider;

        Provider<GarvoTraContainerInteractor> interactorProvider;

        Provider<GarvoTraContainerRouter> routerProvider;

        Provider<ParentComponent> parentComponentHolderProvider;

        Provider<GarvoTraContainerView> viewProvider;

        Provider<Component> parentComponentProvider;

        Provider<GarvoTraContainerParams> paramsProvider;

        Provider<GarvoTraListener> listenerProvider;

        Provider<Analytics> analyticsProvider;

        Provider<RemoteConfigRepo> remoteConfigRepoProvider;

        Provider<FailureListener> failureListenerProvider;

        Provider<ContentLoadingColors> colorsProvider;

        Provider<GarvoTraInteractor2> interactorFactoryProvider;

        private final ComponentImpl injectedSelf;

        private final ParentComponent parentComponent;

        private final GarvoTraContainerView garvoTraContainerView;

        ComponentImpl(ParentComponent parentComponentParam,
                      GarvoTraContainerView viewParam, GarvoTraContainerParams paramsParam,
                      GarvoTraListener listenerParam) {
            // Kept so parentComponentProvider can hand this component itself to the router.
            this.injectedSelf = this;
            this.parentComponent = parentComponentParam;
            // Kept so garvoTraContainerView() returns the builder's view directly,
            // without going through viewProvider.
            this.garvoTraContainerView = viewParam;

            initialize(parentComponentParam, viewParam, paramsParam, listenerParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final ParentComponent parentComponentParam,
                                final GarvoTraContainerView viewParam,
                                final GarvoTraContainerParams paramsParam,
                                final GarvoTraListener listenerParam) {
            // Fields are assigned in dependency order. Each create() captures the provider fields
            // passed to it at that moment, so a line moved above its inputs would capture null.
            // Cached, giving one RibView per component.
            this.presenterProvider = DoubleCheck.provider(PresenterProvider.create());
            // Despite its name, this supplies this component. The real parent is held by
            // parentComponentHolderProvider.
            this.parentComponentProvider = InstanceFactory.create(this.injectedSelf);
            this.viewProvider = InstanceFactory.create(viewParam);
            this.parentComponentHolderProvider = InstanceFactory.create(parentComponentParam);
            this.paramsProvider = InstanceFactory.create(paramsParam);
            this.listenerProvider = InstanceFactory.create(listenerParam);
            // Arguments match InteractorProvider by type. The second is the params provider and
            // the third the listener provider.
            this.interactorProvider = DoubleCheck.provider(InteractorProvider.create(parentComponentHolderProvider, paramsProvider, listenerProvider, viewProvider));
            this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
            this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponentParam);
            // Shares the cached interactorProvider, so the wrapper and interactorMP() hold the
            // same inner interactor.
            this.interactorFactoryProvider = DoubleCheck.provider(ContainerInteractorFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
            this.routerProvider = DoubleCheck.provider(RouterProvider.create(parentComponentProvider, viewProvider, interactorFactoryProvider));
            // Derived from the same cached interactor that interactorMP() returns.
            this.failureListenerProvider = DoubleCheck.provider(FailureListenerProvider.create(interactorProvider));
            // Cached, so colors() returns one instance per component even though ColorsProvider
            // asks the module on each get().
            this.colorsProvider = DoubleCheck.provider(ColorsProvider.create());
        }

        /**
         * For a GarvoTraInteractor2 created elsewhere. It reads the parent directly and
         * throws on null analytics or config.
         */
        private GarvoTraInteractor2 injectMembers(GarvoTraInteractor2 instance) {
            PresenterInjector.injectPresenter(instance, presenterProvider.get());
            RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
            return instance;
        }

        /**
         * Forwarders like this one are not cached. Each call asks the parent again and throws if
         * it returns null.
         */
        @Override
        public Analytics analytics() {
            return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
        }

        @Override
        public LocaleManager appLanguageRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
        }

        @Override
        public ContentLoadingColors colors() {
            return colorsProvider.get();
        }

        @Override
        public EventRecorder2 eventRecorder() {
            return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
        }

        @Override
        public RemoteConfigRepo getRemoteConfigRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
        }

        @Override
        public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
        }

        @Override
        public GarvoTraContainerInteractor interactorMP() {
            return interactorProvider.get();
        }

        @Override
        public FailureListener requestFailureListener() {
            return failureListenerProvider.get();
        }

        @Override
        public HasStringProvider stringMapper() {
            return Preconditions.checkNotNullFromComponent(parentComponent.stringMapper());
        }

        @Override
        public LocalizationRepository stringsRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
        }

        @Override
        public ContentRepository trackedTorbeTorRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.trackedTorbeTorRepo());
        }

        @Override
        public GarvoTraContainerRouter garvoTraContainerRouter() {
            return routerProvider.get();
        }

        @Override
        public GarvoTraContainerView garvoTraContainerView() {
            return garvoTraContainerView;
        }

        @Override
        public TrainingContentRepository trainingDownloadRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.trainingDownloadRepo());
        }

        @Override
        public UiActions uiUtility() {
            return Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
        }

        /**
         * The instance is filled in place. The returned reference is dropped.
         */
        @Override
        public void inject(GarvoTraInteractor2 interactorParam) {
            injectMembers(interactorParam);
        }

        /**
         * Re-queries the parent on every get(), so it reflects whatever the parent returns at that
         * moment.
         */
        private static final class AnalyticsProvider implements Provider<Analytics> {
            private final ParentComponent parentComponent;

            AnalyticsProvider(ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public Analytics get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
            }
        }

        private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
            private final ParentComponent parentComponent;

            RemoteConfigRepoProvider(ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public RemoteConfigRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
            }
        }
    }
}
