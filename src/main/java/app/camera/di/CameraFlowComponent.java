package app.camera.di;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import analytics3.RemoteConfigRepo;

import analytics5.ResourceProvider;

import com.zenrevan.android.driverapp.instrumentation.camera.cameraFlow.CameraFlowView;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import app.binding.CameraFlowViewBinding;

import analytics7.EventRecorder2;

import in.porter.driverapp.shared.instrumentation.camera.cameraFlow.CameraFlowInteractor;

import app.permission3.UserResultTracker;

import app.activity4.ActivityResultSource;

import app.localization2.LocalizationRepository;

import role.RolesRepository;

import nudge3.PlatformNudgeManager;

import coroutine2.InteractorCoroutineExceptionHandler;

import language.LocaleManager;

import analytics14.AnalyticsTracker;

import rib.PresenterInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import app.camera.flow.CameraFlowDependency;

import app.camera.di.CameraFlowBuilder.Component2;
import app.camera.di.CameraFlowBuilder.Component2.Builder;
import app.camera.di.CameraFlowBuilder.ParentComponent;

import camera.flow.CameraFlowView2;

/**
 * Entry point for building the camera flow component. Each builder() call returns a fresh, empty
 * builder.
 */
public final class CameraFlowComponent {
    public static Builder builder() {
        return new CameraFlowComponentBuilder();
    }

    /**
     * All four setters reject null through checkNotNull. build() refuses to proceed until each one
     * has been set, so no field reaches the component as null.
     */
    private static final class CameraFlowComponentBuilder implements Builder {
        private CameraFlowDependency sharedDependency;

        private CameraFlowView view;

        private CameraFlowViewBinding bindView;

        private ParentComponent parentComponent;

        @Override
        public CameraFlowComponentBuilder bindView(CameraFlowViewBinding bindView) {
            this.bindView = checkNotNull(bindView);
            return this;
        }

        @Override
        public CameraFlowComponentBuilder parentComponent(ParentComponent parentComponent) {
            this.parentComponent = checkNotNull(parentComponent);
            return this;
        }

        @Override
        public CameraFlowComponentBuilder sharedDependency(CameraFlowDependency sharedDependency) {
            this.sharedDependency = checkNotNull(sharedDependency);
            return this;
        }

        @Override
        public CameraFlowComponentBuilder view(CameraFlowView view) {
            this.view = checkNotNull(view);
            return this;
        }

        @Override
        public Component2 build() {
            checkBuilderRequirement(sharedDependency, CameraFlowDependency.class);
            checkBuilderRequirement(view, CameraFlowView.class);
            checkBuilderRequirement(bindView, CameraFlowViewBinding.class);
            checkBuilderRequirement(parentComponent, ParentComponent.class);
            return new CameraFlowComponentImpl(parentComponent, sharedDependency, view, bindView);
        }
    }

    /**
     * Wires the camera flow graph once, in the constructor. Accessors either forward to the parent
     * component or hand out this component's own interactor and router.
     */
    private static final class CameraFlowComponentImpl implements Component2 {
        private final ParentComponent parentComponent;

        /**
         * Holds this same instance so initialize() can bind the component as its own Component2
         * provider.
         */
        private final CameraFlowComponentImpl self;


        Provider<CameraFlowView> viewProvider;

        Provider<CameraFlowView2> presenterProvider;

        Provider<Component2> componentProvider;

        Provider<CameraFlowViewBinding> viewBinderProvider;

        Provider<ParentComponent> parentComponentProvider;

        Provider<CameraFlowDependency> sharedDependencyProvider;

        Provider<EventRecorder2> eventRecorderProvider;

        Provider<CameraFlowInteractor> interactorProvider;

        Provider<AnalyticsTracker> analyticsProvider;

        Provider<RemoteConfigRepo> remoteConfigRepoProvider;

        Provider<CameraFlowInteractorHolder> cameraFlowPresenterProvider;

        Provider<CameraFlowRouter> routerProvider;

        CameraFlowComponentImpl(ParentComponent parentComponent, CameraFlowDependency sharedDependency,
                CameraFlowView view, CameraFlowViewBinding bindView) {
            // self must be set before initialize() runs, because componentProvider captures self
            // at creation. Assigning it afterwards would hand InstanceFactory.create a null.
            this.self = this;
            this.parentComponent = parentComponent;

            initialize(parentComponent, sharedDependency, view, bindView);
        }

        /**
         * Assignment order is load-bearing. Each factory create() receives the provider fields as
         * they are at that moment, so a provider must be assigned before any line that passes it
         * on.
         */
        @SuppressWarnings("unchecked")
        private void initialize(ParentComponent parentComponent, CameraFlowDependency sharedDependency,
                CameraFlowView view, CameraFlowViewBinding bindView) {
            this.viewProvider = InstanceFactory.create(view);
            // The supplied CameraFlowView is also exposed as the CameraFlowView2 presenter through
            // a raw cast, which is why unchecked warnings are suppressed.
            this.presenterProvider = DoubleCheck.provider((Provider) this.viewProvider);
            // Binds this component itself as the Component2 that CameraFlowRouterFactory receives
            // as its parentComponentProvider.
            this.componentProvider = InstanceFactory.create(self);
            this.viewBinderProvider = InstanceFactory.create(bindView);
            this.parentComponentProvider = InstanceFactory.create(parentComponent);
            this.sharedDependencyProvider = InstanceFactory.create(sharedDependency);
            // These pass-through providers ask the parent component on every get(). They hold no
            // value of their own.
            this.eventRecorderProvider = new EventRecorderProvider(parentComponent);
            this.interactorProvider = DoubleCheck.provider(CameraFlowInteractorFactory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider, eventRecorderProvider));
            this.analyticsProvider = new AnalyticsProvider(parentComponent);
            this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
            this.cameraFlowPresenterProvider = DoubleCheck.provider(CameraFlowPresenterFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
            // The router gets cameraFlowPresenterProvider, so its holder is the one built by
            // CameraFlowPresenterFactory, not one passed to inject().
            this.routerProvider = DoubleCheck.provider(CameraFlowRouterFactory.create(componentProvider, viewBinderProvider, cameraFlowPresenterProvider));
        }

        @Override
        public Activity activity() {
            // Every forwarded accessor runs the parent's value through checkNotNullFromComponent.
            // A missing parent binding is therefore checked at this boundary rather than by each
            // caller.
            return checkNotNullFromComponent(parentComponent.activity());
        }

        @Override
        public ActivityResultSource activityResultStream() {
            return checkNotNullFromComponent(parentComponent.activityResultStream());
        }

        @Override
        public AnalyticsTracker analytics() {
            return checkNotNullFromComponent(parentComponent.analytics());
        }

        @Override
        public analytics5.AnalyticsTracker analyticsManager() {
            return checkNotNullFromComponent(parentComponent.analyticsManager());
        }

        @Override
        public AppCompatActivity appCompatActivity() {
            return checkNotNullFromComponent(parentComponent.appCompatActivity());
        }

        @Override
        public LocaleManager appLanguageRepository() {
            return checkNotNullFromComponent(parentComponent.appLanguageRepository());
        }

        @Override
        public EventRecorder2 eventRecorder() {
            return checkNotNullFromComponent(parentComponent.eventRecorder());
        }

        @Override
        public RemoteConfigRepo getRemoteConfigRepo() {
            return checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
        }

        @Override
        public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
            return checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
        }

        @Override
        public CameraFlowInteractor interactorMP() {
            // Unlike the forwarding accessors, this returns the interactor from this component's
            // own provider. That interactor is built from the view, the shared dependency and the
            // parent's event recorder.
            return interactorProvider.get();
        }

        @Override
        public MainApplication mainApplication() {
            return checkNotNullFromComponent(parentComponent.mainApplication());
        }

        @Override
        public PlatformNudgeManager platformNudgeManager() {
            return checkNotNullFromComponent(parentComponent.platformNudgeManager());
        }

        @Override
        public ResourceProvider resourceProvider() {
            return checkNotNullFromComponent(parentComponent.resourceProvider());
        }

        @Override
        public RolesRepository rolesRepo() {
            return checkNotNullFromComponent(parentComponent.rolesRepo());
        }

        @Override
        public CameraFlowRouter router() {
            return routerProvider.get();
        }

        @Override
        public LocalizationRepository stringsRepo() {
            return checkNotNullFromComponent(parentComponent.stringsRepo());
        }

        @Override
        public UserResultTracker userResultTracker() {
            return checkNotNullFromComponent(parentComponent.userResultTracker());
        }

        /**
         * Fills an existing holder in place with the same three members CameraFlowPresenterFactory
         * sets, in the same order. Analytics and remote config are read straight from the parent.
         */
        private CameraFlowInteractorHolder injectCameraFlowInteractorHolder(
                CameraFlowInteractorHolder instance) {
            PresenterInjector.injectPresenter(instance, presenterProvider.get());
            RibMembersInjector.injectAnalytics(instance, checkNotNullFromComponent(parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(instance, checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
            return instance;
        }

        @Override
        public void inject(CameraFlowInteractorHolder instance) {
            injectCameraFlowInteractorHolder(instance);
        }

        /**
         * Reads analytics from the parent component on each get(). Nothing is kept between calls.
         */
        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
            private final ParentComponent parentComponent;

            AnalyticsProvider(ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return checkNotNullFromComponent(parentComponent.analytics());
            }
        }

        private static final class EventRecorderProvider implements Provider<EventRecorder2> {
            private final ParentComponent parentComponent;

            EventRecorderProvider(ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public EventRecorder2 get() {
                return checkNotNullFromComponent(parentComponent.eventRecorder());
            }
        }

        private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
            private final ParentComponent parentComponent;

            RemoteConfigRepoProvider(ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public RemoteConfigRepo get() {
                return checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
            }
        }
    }
}
