package training.slides;

import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.container.GarvoTraContainerView;
import com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.slides_container.TrainingSlidesContainerView;

import analytics7.EventRecorder;

import in.porter.driverapp.shared.root.loggedin.training_classroom.slides_container.TrainingSlidesContainerInteractor;

import analytics14.AnalyticsTracker;

import language.LocaleManager;

import app.localization2.LocalizationRepository;

import app.training.ContentLoadingColors;

import app.training.slides.TrainingContentListener;
import app.training.slides.TrainingSlidesContainerParams;
import app.training.slides.TrainingSlidesContainerUi;

import failure.FailureListener;

import coroutine2.InteractorCoroutineExceptionHandler;

import rib.PresenterInjector;

import dagger.internal.DoubleCheck;

import dagger.internal.InstanceFactory;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainingSlidesComponent {

    // Returns a fresh builder on every call, so values set on one builder never leak into another.
    public static TrainingSlidesContainerBuilder.TrainingSlidesContainerComponent.Builder builder() {
        return new Builder();
    }

    // Collects the four inputs. Each setter rejects null with NullPointerException at once, and
    // calling a setter again replaces the earlier value.
    private static final class Builder implements TrainingSlidesContainerBuilder.TrainingSlidesContainerComponent.Builder {
        private TrainingSlidesContainerView view;
        private TrainingSlidesContainerParams params;
        private TrainingContentListener listener;
        private TrainingSlidesContainerBuilder.ParentComponent parentComponent;

        @Override
        public TrainingSlidesContainerBuilder.TrainingSlidesContainerComponent build() {
            Preconditions.checkBuilderRequirement(view, TrainingSlidesContainerView.class);
            Preconditions.checkBuilderRequirement(params, TrainingSlidesContainerParams.class);
            Preconditions.checkBuilderRequirement(listener, TrainingContentListener.class);
            Preconditions.checkBuilderRequirement(parentComponent, TrainingSlidesContainerBuilder.ParentComponent.class);
            return new TrainingSlidesComponentImpl(parentComponent, view, params, listener);
        }

        @Override
        public Builder listener(TrainingContentListener listener) {
            this.listener = Preconditions.checkNotNull(listener);
            return this;
        }

        @Override
        public Builder params(TrainingSlidesContainerParams params) {
            this.params = Preconditions.checkNotNull(params);
            return this;
        }

        @Override
        public Builder parentComponent(TrainingSlidesContainerBuilder.ParentComponent component) {
            this.parentComponent = Preconditions.checkNotNull(component);
            return this;
        }

        @Override
        public Builder view(TrainingSlidesContainerView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    private static final class TrainingSlidesComponentImpl implements TrainingSlidesContainerBuilder.TrainingSlidesContainerComponent {
        Provider<TrainingSlidesContainerView> viewProvider;
        Provider<TrainingSlidesContainerUi> presenterProvider;
        Provider<TrainingSlidesContainerBuilder.TrainingSlidesContainerComponent> componentProvider;
        Provider<TrainingSlidesContainerBuilder.ParentComponent> parentComponentProvider;
        Provider<TrainingSlidesContainerParams> paramsProvider;
        Provider<TrainingContentListener> listenerProvider;
        Provider<ContentLoadingColors> colorsProvider;
        Provider<TrainingSlidesContainerInteractor> interactorMPProvider;
        Provider<AnalyticsTracker> analyticsProvider;
        Provider<RemoteConfigRepo> remoteConfigRepoProvider;
        Provider<SlidesContainerInteractor> slidesContainerInteractorProvider;
        Provider<SlidesContainerRouter> routerProvider;
        Provider<FailureListener> failureListenerProvider;
        /**
         * Set by a field initializer, so it already refers to this instance when the constructor
         * body calls initialize().
         */
        private final TrainingSlidesComponentImpl trainingSlidesComponentImpl = this;
        private final TrainingSlidesContainerBuilder.ParentComponent parentComponent;

        TrainingSlidesComponentImpl(TrainingSlidesContainerBuilder.ParentComponent parentComponent,
                TrainingSlidesContainerView view, TrainingSlidesContainerParams params, TrainingContentListener listener) {
            this.parentComponent = parentComponent;
            initialize(parentComponent, view, params, listener);
        }

        /**
         * Order matters: each create() call keeps the provider objects it is handed. For example,
         * the presenter and colors providers must exist before the interactor factory is created,
         * or it holds null and fails on first get().
         */
        private void initialize(TrainingSlidesContainerBuilder.ParentComponent parentComponent,
                TrainingSlidesContainerView view, TrainingSlidesContainerParams params, TrainingContentListener listener) {
            viewProvider = InstanceFactory.create(view);
            // the view also serves as the presenter
            presenterProvider = DoubleCheck.provider((Provider) viewProvider);
            componentProvider = InstanceFactory.create(trainingSlidesComponentImpl);
            parentComponentProvider = InstanceFactory.create(parentComponent);
            paramsProvider = InstanceFactory.create(params);
            listenerProvider = InstanceFactory.create(listener);
            // Reads colors from the parent on each get(). Only the memoized interactor asks for
            // them, so this happens once per component.
            colorsProvider = new ColorsProvider(parentComponent);
            // Memoized, and built at most once even across threads. interactorMP(), the node and
            // the failure listener all share this one interactor.
            interactorMPProvider = DoubleCheck.provider(TrainingSlidesInteractorFactory.create(parentComponentProvider, paramsProvider, listenerProvider, presenterProvider, colorsProvider));
            analyticsProvider = new AnalyticsProvider(parentComponent);
            remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
            // The node is built once and reused by the router. Its presenter is the same view
            // instance.
            slidesContainerInteractorProvider = DoubleCheck.provider(TrainingSlidesPresenterFactory.create(interactorMPProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
            routerProvider = DoubleCheck.provider(TrainingSlidesRouterFactory.create(componentProvider, viewProvider, slidesContainerInteractorProvider));
            // Must come after the interactor provider it captures. The listener is built once and
            // is bound to that same interactor.
            failureListenerProvider = DoubleCheck.provider(FailureListenerFactory.create(interactorMPProvider));
        }

        /**
         * Fills a node created elsewhere the same way the node factory does. It reads analytics
         * and remote config straight from the parent, and a null answer throws
         * NullPointerException.
         */
        private SlidesContainerInteractor injectSlidesContainerInteractor(SlidesContainerInteractor instance) {
            PresenterInjector.injectPresenter(instance, presenterProvider.get());
            RibMembersInjector.injectAnalytics(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
            return instance;
        }

        /**
         * These pass-through accessors ask the parent on every call and turn a null answer into
         * NullPointerException. Nothing is cached here.
         */
        @Override
        public AnalyticsTracker analytics() {
            return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
        }

        @Override
        public LocaleManager appLanguageRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
        }

        @Override
        public EventRecorder eventRecorder() {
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
        public TrainingSlidesContainerInteractor interactorMP() {
            return interactorMPProvider.get();
        }

        /**
         * The first call also builds the interactor if it does not exist yet.
         */
        @Override
        public FailureListener requestFailureListener() {
            return failureListenerProvider.get();
        }

        @Override
        public LocalizationRepository stringsRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
        }

        @Override
        public GarvoTraContainerView garvoTraContainerView() {
            return Preconditions.checkNotNullFromComponent(parentComponent.garvoTraContainerView());
        }

        @Override
        public SlidesContainerRouter trainingSlidesContainerRouter() {
            return routerProvider.get();
        }

        @Override
        public void inject(SlidesContainerInteractor interactor) {
            injectSlidesContainerInteractor(interactor);
        }

        private static final class ColorsProvider implements Provider<ContentLoadingColors> {
            private final TrainingSlidesContainerBuilder.ParentComponent parentComponent;

            ColorsProvider(TrainingSlidesContainerBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public ContentLoadingColors get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.colors());
            }
        }

        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
            private final TrainingSlidesContainerBuilder.ParentComponent parentComponent;

            AnalyticsProvider(TrainingSlidesContainerBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
            }
        }

        private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
            private final TrainingSlidesContainerBuilder.ParentComponent parentComponent;

            RemoteConfigRepoProvider(TrainingSlidesContainerBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public RemoteConfigRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
            }
        }
    }
}
