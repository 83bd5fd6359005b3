package app.zalriro;

import analytics3.RemoteConfigRepo;

import app.usecases.SaveBitmap;
import app.usecases.AnalyticsConsumerFactory;

import app.application2.ExternalStorageBaseDirectoryImpl;
import app.application2.GetFileFormatImpl;
import app.application2.LocalRepositoryFactory;
import app.application2.MainApplicationComponentFactory;
import app.application2.MainApplicationSingletonFactory;
import app.application2.PrefixedFileFactory;

import analytics5.ResourceProvider;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.merch_audit_2wheeler.audit_image_capture.TwoWPribeTecImageCaptureView;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import audit.imagecapture.ImageCaptureEvents;
import app.elridor.capture.TwoWPribeTecImageCaptureDependency;
import audit2.AuditFileHandler;
import app.audit2.AuditUploadScheduler;
import app.audit2.WorkManagerFactory;
import app.factory.ledger.HandleCapturedImageImpl;
import app.factory.ledger.LedgerInteractorFactory;
import app.factory.ledger.LedgerPresenterFactory;
import app.compress.CompressFileImpl;
import app.compress.EarningsRequestFactory;
import app.scoped.CoordinatorFactory;
import app.scoped.ImageCompressorImpl;
import app.scoped.ScopedServiceFactory;
import app.scoped.SubSampler;
import app.service.inject.ServiceModuleFactory;

import analytics7.EventRecorder2;

import analytics14.AnalyticsTracker;

import app.activity4.ActivityResultSource;

import language.LocaleManager;

import coroutine2.InteractorCoroutineExceptionHandler;

import app.ui2.UiActions;

import app.localization2.LocalizationRepository;

import app.permission3.UserResultTracker;

import nudge3.PlatformNudgeManager;

import app.permissions2.ResolvingPermissionChecker;

import role.RolesRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_image_capture.TwoWPribeTecImageCaptureInteractor;

import kotlinx.coroutines.CoroutineScope;

import androidx.work.WorkManager;

import rib.PresenterInjector;

import app.zalriro.TwoWPribeTecImageCaptureBuilder.AuditImageCaptureComponent;
import app.zalriro.TwoWPribeTecImageCaptureBuilder.AuditImageCaptureComponent.AuditImageCaptureComponentBuilder;
import app.zalriro.TwoWPribeTecImageCaptureBuilder.AuditImageCaptureParentComponent;

/**
 * Dagger component for the image capture screen. Only the view, the shared dependency and the
 * parent component come from the builder; every other binding is derived from them.
 */
public final class DaggerImageCaptureComponent {
    /**
     * Returns a fresh builder. Each build() yields an independent component with its own scoped
     * instances.
     */
    public static AuditImageCaptureComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Setters reject null at once, and build() rejects any input that was never set.
     */
    private static final class Builder implements AuditImageCaptureComponentBuilder {
        private TwoWPribeTecImageCaptureDependency sharedDependency;

        private TwoWPribeTecImageCaptureView view;

        private AuditImageCaptureParentComponent parentComponent;

        @Override
        public AuditImageCaptureComponent build() {
            // A missing input fails with IllegalStateException naming its type, so build()
            // succeeds only after all three setters have run.
            Preconditions.checkBuilderRequirement(sharedDependency, TwoWPribeTecImageCaptureDependency.class);
            Preconditions.checkBuilderRequirement(view, TwoWPribeTecImageCaptureView.class);
            Preconditions.checkBuilderRequirement(parentComponent, AuditImageCaptureParentComponent.class);
            return new ImageCaptureComponentImpl(parentComponent, sharedDependency, view);
        }

        @Override
        public Builder parentComponent(AuditImageCaptureParentComponent parentComponent) {
            // A null argument fails here with NullPointerException instead of later inside a
            // provider.
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public Builder sharedDependency(TwoWPribeTecImageCaptureDependency sharedDependency) {
            this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
            return this;
        }

        @Override
        public Builder view(TwoWPribeTecImageCaptureView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Bindings wrapped in DoubleCheck hold one instance per component. All other bindings are
     * resolved again on every get().
     */
    private static final class ImageCaptureComponentImpl implements AuditImageCaptureComponent {
        private final ImageCaptureComponentImpl self = this;

        Provider<TwoWPribeTecImageCaptureView> viewProvider;
        Provider<ImageCaptureEvents> presenterProvider;
        Provider<AuditImageCaptureComponent> componentProvider;
        Provider<AuditImageCaptureParentComponent> parentComponentProvider;
        Provider<TwoWPribeTecImageCaptureDependency> sharedDependencyProvider;
        Provider<MainApplication> mainApplicationProvider;
        Provider<GetFileFormatImpl> fileFormatProvider;
        Provider<AnalyticsTracker> analyticsProvider;
        Provider<CoroutineScope> coroutineScopeProvider;
        Provider<SubSampler> analyticsEventProvider;
        Provider<analytics5.AnalyticsTracker> analyticsManagerProvider;
        Provider<SaveBitmap> remoteConfigProvider;
        Provider<ExternalStorageBaseDirectoryImpl> networkProvider;
        Provider<PrefixedFileFactory> routerDependencyProvider;
        Provider<ImageCompressorImpl> imageCompressorProvider;
        Provider<CompressFileImpl> interactorDependencyProvider;
        Provider<HandleCapturedImageImpl> listenerProvider;
        Provider<WorkManager> workManagerProvider;
        Provider<AuditUploadScheduler> imageUploadProvider;
        Provider<AuditFileHandler> imageStoreProvider;
        Provider<TwoWPribeTecImageCaptureInteractor> interactorProvider;
        Provider<RemoteConfigRepo> presenterFactoryProvider;
        Provider<AuditImageCaptureInteractor> presenterProviderFinal;
        Provider<TwoWPribeTecImageCaptureRouter> routerProvider;

        private final AuditImageCaptureParentComponent parentComponent;

        ImageCaptureComponentImpl(AuditImageCaptureParentComponent parentComponent,
                TwoWPribeTecImageCaptureDependency sharedDependencyParam,
                TwoWPribeTecImageCaptureView viewParam) {
            this.parentComponent = parentComponent;
            // Runs inside the constructor, so every provider field is assigned before any accessor
            // or inject() call can reach it.
            initialize(parentComponent, sharedDependencyParam, viewParam);

        }

        /**
         * Sets members on an instance the caller constructed. The order matches
         * ImageCapturePresenterFactoryProvider: presenter, then analytics, then remote config.
         * Parent values are read at call time and must not be null.
         */
        private AuditImageCaptureInteractor injectPresenterMembers(
                AuditImageCaptureInteractor instance) {
            PresenterInjector.injectPresenter(instance, presenterProvider.get());
            RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
            return instance;
        }

        private void initialize(AuditImageCaptureParentComponent parentComponent,
                TwoWPribeTecImageCaptureDependency sharedDependencyParam,
                TwoWPribeTecImageCaptureView viewParam) {
            // Raw Provider casts adapt bindings whose implementation type differs from the requested type.
            this.viewProvider = InstanceFactory.create(viewParam);
            // The view instance itself is supplied wherever ImageCaptureEvents is requested, so it
            // has to be one. Because DoubleCheck wraps an InstanceFactory, the same view is
            // returned every time.
            this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
            // The component provides itself, so the router receives this component instance.
            this.componentProvider = InstanceFactory.create(self);
            this.parentComponentProvider = InstanceFactory.create(parentComponent);
            this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);
            // Adapters over the parent read it on each get(), not here. A parent value is
            // therefore fetched only when a dependent is built.
            this.mainApplicationProvider = new app.zalriro.DaggerImageCaptureComponent.ImageCaptureComponentImpl.MainApplicationProvider(parentComponent);
            // Assignment order matters. Each create() captures the current value of a provider
            // field, so a field used before its own assignment line would be captured as null.
            this.fileFormatProvider = MainApplicationSingletonFactory.create(mainApplicationProvider);
            this.analyticsProvider = new app.zalriro.DaggerImageCaptureComponent.ImageCaptureComponentImpl.AnalyticsProvider(parentComponent);
            this.coroutineScopeProvider = new app.zalriro.DaggerImageCaptureComponent.ImageCaptureComponentImpl.CoroutineScopeProvider(parentComponent);
            this.analyticsEventProvider = ScopedServiceFactory.create(analyticsProvider, coroutineScopeProvider);
            this.analyticsManagerProvider = new app.zalriro.DaggerImageCaptureComponent.ImageCaptureComponentImpl.AnalyticsManagerProvider(parentComponent);
            this.remoteConfigProvider = AnalyticsConsumerFactory.create(analyticsManagerProvider);
            this.networkProvider = MainApplicationComponentFactory.create(mainApplicationProvider);
            this.routerDependencyProvider = LocalRepositoryFactory.create((Provider) networkProvider);
            // Nothing in this chain is wrapped in DoubleCheck. Any reuse of these objects depends
            // on the individual factories.
            this.imageCompressorProvider = CoordinatorFactory.create(analyticsEventProvider, remoteConfigProvider, (Provider) routerDependencyProvider, analyticsManagerProvider, coroutineScopeProvider, (Provider) ServiceModuleFactory.create());
            this.interactorDependencyProvider = EarningsRequestFactory.create(fileFormatProvider, (Provider) imageCompressorProvider);
            this.listenerProvider = LedgerPresenterFactory.create(LedgerInteractorFactory.create(), (Provider) interactorDependencyProvider, analyticsProvider);
            // Must be assigned before WorkManagerFactory.create below captures it.
            this.workManagerProvider = new WorkManagerProvider(parentComponent);

            this.imageUploadProvider = WorkManagerFactory.create(workManagerProvider);
            // One upload scheduler per component. The interactor receives it as its
            // AuditFileHandler.
            this.imageStoreProvider = DoubleCheck.provider((Provider) imageUploadProvider);
            // Scoped, so interactorMP() and the presenter built below share one interactor
            // instance.
            this.interactorProvider = DoubleCheck.provider(ImageCaptureInteractorFactory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider, (Provider) listenerProvider, imageStoreProvider));
            this.presenterFactoryProvider = new RemoteConfigRepoProvider(parentComponent);

            // Scoped as well, so the router and any later get() see one
            // AuditImageCaptureInteractor. Instances passed to inject() are separate objects.
            this.presenterProviderFinal = DoubleCheck.provider(ImageCapturePresenterFactoryProvider.create(interactorProvider, presenterProvider, analyticsProvider, presenterFactoryProvider));

            // Assigned last because it needs the component, the view and the scoped presenter.
            // router() always returns this one instance.
            this.routerProvider = DoubleCheck.provider(ImageCaptureRouterFactory.create(componentProvider, viewProvider, presenterProviderFinal));

        }

        @Override
        public Activity activity() {
            // Pass-through accessors read the parent on every call and throw NullPointerException
            // if it returns null.
            return Preconditions.checkNotNullFromComponent(parentComponent.activity());
        }

        @Override
        public ActivityResultSource activityResultStream() {
            return Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream());
        }

        @Override
        public AnalyticsTracker analytics() {
            return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
        }

        @Override
        public analytics5.AnalyticsTracker analyticsManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
        }

        @Override
        public AppCompatActivity appCompatActivity() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appCompatActivity());
        }

        @Override
        public LocaleManager appLanguageRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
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
        public TwoWPribeTecImageCaptureInteractor interactorMP() {
            // Returns the same instance on every call because the provider is scoped.
            return interactorProvider.get();
        }

        @Override
        public MainApplication mainApplication() {
            return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
        }

        @Override
        public PlatformNudgeManager platformNudgeManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.platformNudgeManager());
        }

        @Override
        public ResolvingPermissionChecker resolvingPermissionChecker() {
            return Preconditions.checkNotNullFromComponent(parentComponent.resolvingPermissionChecker());
        }

        @Override
        public ResourceProvider resourceProvider() {
            return Preconditions.checkNotNullFromComponent(parentComponent.resourceProvider());
        }

        @Override
        public RolesRepository rolesRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.rolesRepo());
        }

        @Override
        public TwoWPribeTecImageCaptureRouter router() {
            return routerProvider.get();
        }

        @Override
        public LocalizationRepository stringsRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
        }

        @Override
        public UiActions uiUtility() {
            return Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
        }

        @Override
        public UserResultTracker userResultTracker() {
            return Preconditions.checkNotNullFromComponent(parentComponent.userResultTracker());
        }

        @Override
        public void inject(AuditImageCaptureInteractor audit_image_capture_controller) {
            // Used for instances created outside this component. Members are set in place on the
            // given object.
            injectPresenterMembers(audit_image_capture_controller);
        }

        /**
         * Each adapter below keeps only a parent reference and reads it lazily on get(), with the
         * same null check as the accessors.
         */
        private static final class MainApplicationProvider implements Provider<MainApplication> {
            private final AuditImageCaptureParentComponent parentComponent;

            MainApplicationProvider(AuditImageCaptureParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public MainApplication get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
            }
        }

        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
            private final AuditImageCaptureParentComponent parentComponent;

            AnalyticsProvider(AuditImageCaptureParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
            }
        }

        private static final class CoroutineScopeProvider implements Provider<CoroutineScope> {
            private final AuditImageCaptureParentComponent parentComponent;

            CoroutineScopeProvider(AuditImageCaptureParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public CoroutineScope get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.coroutineScope());
            }
        }

        private static final class AnalyticsManagerProvider implements Provider<analytics5.AnalyticsTracker> {
            private final AuditImageCaptureParentComponent parentComponent;

            AnalyticsManagerProvider(AuditImageCaptureParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public analytics5.AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
            }
        }

        /**
         * Exposes the parent's workManager() value as the WorkManager binding used by WorkManagerFactory.
         */
        private static final class WorkManagerProvider implements Provider<WorkManager> {
            private final AuditImageCaptureParentComponent parentComponent;

            WorkManagerProvider(AuditImageCaptureParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public WorkManager get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.workManager());
            }
        }

        private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
            private final AuditImageCaptureParentComponent parentComponent;

            RemoteConfigRepoProvider(AuditImageCaptureParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public RemoteConfigRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
            }
        }
    }
}
