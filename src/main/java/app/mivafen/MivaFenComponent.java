package app.mivafen;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import analytics7.EventRecorder2;

import app.activity4.ActivityResultSource;
import app.application2.ExternalStorageBaseDirectoryImpl;
import app.application2.ExternalStorageBaseDirectoryImplFactory;
import app.application2.PrefixedFileFactory;
import app.application2.PrefixedFileFactoryFactory;
import app.dalvelia.ZallaTraFile;
import app.documentscanner.DocumentScanner;
import app.localization2.LocalizationRepository;
import app.permission3.UserResultTracker;
import app.permissions2.ResolvingPermissionChecker;
import app.elvirex.MivaFenView2;
import app.scoped.ImageCompressorImpl;
import app.scoped.ImageCompressorImplFactory;
import app.scoped.SubSampler;
import app.scoped.SubSamplerFactory;
import app.ui2.UiActions;
import app.usecases.AnalyticsConsumer;
import app.usecases.AnalyticsConsumerFactory;
import app.userprefs.UserPrefsWrapper;
import bitmap.SaveBitmapFactory;
import analytics5.ResourceProvider;
import coroutine2.InteractorCoroutineExceptionHandler;
import deliverynote.DeliveryNoteRepo;
import language.LocaleManager;
import nudge3.PlatformNudgeManager;
import pod.files.PodFileStore;
import rib.PresenterInjector;
import role.RolesRepository;
import storage.files.FileOperations;
import mivafen.ElviRexComposeBridge;
import obririo.MivaFenNavigator;
import obririo.MivaFenParams;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.mivafen.MivaFenView;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.orderflow.mivafen.MivaFenInteractor;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

/**
 * Only builder() is public, so a component can only be made after the builder's checks pass.
 */
public final class MivaFenComponent {

    /**
     * Returns a new builder on every call; builders are never shared.
     */
    public static MivaFenBuilder.MivaFenComponent.ComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Each setter rejects null at once, and calling a setter twice keeps the last value.
     */
    private static final class Builder implements MivaFenBuilder.MivaFenComponent.ComponentBuilder {
        private MivaFenParams params;
        private MivaFenNavigator listener;
        private MivaFenView view;
        private ElviRexComposeBridge composeUpStreamBridge;
        private MivaFenBuilder.ParentComponent parentComponent;

        @Override
        public MivaFenBuilder.MivaFenComponent build() {
            // All five values must be set. A missing one makes build() throw IllegalStateException
            // naming the missing class.
            Preconditions.checkBuilderRequirement(params, MivaFenParams.class);
            Preconditions.checkBuilderRequirement(listener, MivaFenNavigator.class);
            Preconditions.checkBuilderRequirement(view, MivaFenView.class);
            Preconditions.checkBuilderRequirement(composeUpStreamBridge, ElviRexComposeBridge.class);
            Preconditions.checkBuilderRequirement(parentComponent, MivaFenBuilder.ParentComponent.class);
            // The parent component goes first here to match the ComponentImpl constructor, not the
            // order of the checks above.
            return new ComponentImpl(parentComponent, params, listener, view, composeUpStreamBridge);
        }

        @Override
        public Builder composeUpStreamBridge(ElviRexComposeBridge bridge) {
            composeUpStreamBridge = Preconditions.checkNotNull(bridge);
            return this;
        }

        @Override
        public Builder listener(MivaFenNavigator navigator) {
            listener = Preconditions.checkNotNull(navigator);
            return this;
        }

        @Override
        public Builder params(MivaFenParams uploadParams) {
            params = Preconditions.checkNotNull(uploadParams);
            return this;
        }

        @Override
        public Builder parentComponent(MivaFenBuilder.ParentComponent component) {
            parentComponent = Preconditions.checkNotNull(component);
            return this;
        }

        @Override
        public Builder view(MivaFenView uploadView) {
            view = Preconditions.checkNotNull(uploadView);
            return this;
        }
    }

    /**
     * Wires the whole provider graph once, at construction. Providers wrapped in DoubleCheck give
     * one shared instance per component; the others build or fetch again on every get().
     */
    private static final class ComponentImpl implements MivaFenBuilder.MivaFenComponent {
        Provider<ElviRexComposeBridge> composeUpStreamBridgeProvider;
        Provider<MivaFenView2> presenterProvider;
        Provider<MivaFenBuilder.MivaFenComponent> componentProvider;
        Provider<MivaFenView> viewProvider;
        Provider<MivaFenBuilder.ParentComponent> parentComponentProvider;
        Provider<MivaFenParams> paramsProvider;
        Provider<MivaFenNavigator> listenerProvider;
        Provider<MivaFenInteractor> interactorMPProvider;
        Provider<AnalyticsTracker> analyticsProvider;
        Provider<RemoteConfigRepo> remoteConfigRepoProvider;
        Provider<MivaFenRibInteractor> ribInteractorProvider;
        Provider<MivaFenRouter> routerProvider;
        Provider<CoroutineScope> coroutineScopeProvider;
        Provider<SubSampler> subSamplerProvider;
        Provider<analytics5.AnalyticsTracker> analyticsManagerProvider;
        Provider<AnalyticsConsumer> analyticsConsumerProvider;
        Provider<MainApplication> mainApplicationProvider;
        Provider<ExternalStorageBaseDirectoryImpl> externalStorageBaseDirectoryProvider;
        Provider<PrefixedFileFactory> prefixedFileFactoryProvider;
        Provider<ImageCompressorImpl> imageCompressorProvider;
        Provider<PodFileStore> elviRexFilesHandlerProvider;
        Provider<DocumentScanner> pdfCaptureManagerProvider;
        /**
         * A reference to this component so it can be bound and passed to the router factory.
         */
        private final ComponentImpl componentImpl = this;
        private final MivaFenBuilder.ParentComponent parentComponent;

        ComponentImpl(MivaFenBuilder.ParentComponent parentComponent, MivaFenParams params,
                MivaFenNavigator listener, MivaFenView view,
                ElviRexComposeBridge composeUpStreamBridge) {
            this.parentComponent = parentComponent;
            initialize(parentComponent, params, listener, view, composeUpStreamBridge);
        }

        /**
         * Order matters here. Each factory captures the provider field's value when it is created,
         * so a provider assigned after its first use would be passed as null.
         */
        private void initialize(MivaFenBuilder.ParentComponent parentComponent,
                MivaFenParams params, MivaFenNavigator listener,
                MivaFenView view, ElviRexComposeBridge composeUpStreamBridge) {
            // The compose bridge is bound as the presenter.
            presenterProvider = DoubleCheck.provider(
                    (Provider) (composeUpStreamBridgeProvider = InstanceFactory.create(composeUpStreamBridge)));
            // Binding the component to itself lets the router receive this component.
            componentProvider = InstanceFactory.create(componentImpl);
            viewProvider = InstanceFactory.create(view);
            parentComponentProvider = InstanceFactory.create(parentComponent);
            paramsProvider = InstanceFactory.create(params);
            listenerProvider = InstanceFactory.create(listener);
            // Scoped, so the rib interactor and interactorMP() share one interactor.
            interactorMPProvider = DoubleCheck.provider(MivaFenInteractorFactory.create(
                    parentComponentProvider, presenterProvider, paramsProvider, listenerProvider));
            // Not scoped: every get() reads the parent's analytics again and null-checks it.
            analyticsProvider = new AnalyticsProvider(parentComponent);
            remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
            // Scoped. It gets the same presenter instance as the interactor, because
            // presenterProvider is a DoubleCheck.
            ribInteractorProvider = DoubleCheck.provider(MivaFenPresenterFactory.create(
                    interactorMPProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
            // Needs ribInteractorProvider and componentProvider assigned first; scoped, so there
            // is one router per component.
            routerProvider = DoubleCheck.provider(
                    MivaFenRouterFactory.create(componentProvider, viewProvider, ribInteractorProvider));
            coroutineScopeProvider = new CoroutineScopeProvider(parentComponent);
            // Not scoped, so each image compressor build gets a new SubSampler.
            subSamplerProvider = SubSamplerFactory.create(analyticsProvider, coroutineScopeProvider);
            // The nested assignment sets analyticsManagerProvider here, before the image
            // compressor factory below reads it.
            analyticsConsumerProvider = AnalyticsConsumerFactory.create(
                    analyticsManagerProvider = new AnalyticsManagerProvider(parentComponent));
            // The nested assignments set mainApplicationProvider and
            // externalStorageBaseDirectoryProvider. The whole chain is unscoped and is rebuilt on
            // each request.
            prefixedFileFactoryProvider = PrefixedFileFactoryFactory.create(
                    externalStorageBaseDirectoryProvider = ExternalStorageBaseDirectoryImplFactory.create(
                            mainApplicationProvider = new MainApplicationProvider(parentComponent)));
            // The raw casts pass providers of implementation types where the factory declares
            // other provider types. The compiler does not check these, so the types must be kept
            // compatible by hand.
            imageCompressorProvider = ImageCompressorImplFactory.create(subSamplerProvider, analyticsConsumerProvider,
                    (Provider) prefixedFileFactoryProvider, analyticsManagerProvider, coroutineScopeProvider,
                    (Provider) SaveBitmapFactory.create());
            elviRexFilesHandlerProvider = new ElviRexFilesHandlerProvider(parentComponent);
            // Created last because it needs routerProvider and imageCompressorProvider. Scoped, so
            // the compressor and router it uses are fetched only once per component.
            pdfCaptureManagerProvider = DoubleCheck.provider(PdfCaptureManagerFactory.create(paramsProvider,
                    parentComponentProvider, routerProvider, (Provider) imageCompressorProvider,
                    elviRexFilesHandlerProvider, remoteConfigRepoProvider));
        }

        /**
         * Reads analytics and remote config from the parent directly, not through the provider
         * fields; both paths apply the same null check.
         */
        private MivaFenRibInteractor injectMivaFenRibInteractor(
                MivaFenRibInteractor instance) {
            // Injects the same presenter that the factory path uses, since presenterProvider is
            // scoped.
            PresenterInjector.injectPresenter(instance, presenterProvider.get());
            RibMembersInjector.injectAnalytics(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
            return instance;
        }

        @Override
        public Activity activity() {
            // Pass-through accessors like this cache nothing: each call reads the parent again and
            // throws if the parent returns null.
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
        public DeliveryNoteRepo deliveryNoteRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.deliveryNoteRepo());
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
        public MivaFenInteractor interactorMP() {
            // Scoped: repeated calls return the same interactor.
            return interactorMPProvider.get();
        }

        @Override
        public MainApplication mainApplication() {
            return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
        }

        @Override
        public DocumentScanner pdfCaptureManager() {
            // Scoped. The first call also builds the router, the rib interactor and the interactor
            // if they do not exist yet.
            return pdfCaptureManagerProvider.get();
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
        public UserPrefsWrapper rootPrefs() {
            return Preconditions.checkNotNullFromComponent(parentComponent.rootPrefs());
        }

        @Override
        public MivaFenRouter router() {
            // Scoped. The first call builds the rib interactor and its interactor before building
            // the router.
            return routerProvider.get();
        }

        @Override
        public FileOperations<File> storageHelper() {
            return Preconditions.checkNotNullFromComponent(parentComponent.storageHelper());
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
        public ZallaTraFile uploadDNFileViaPreSignedUrl() {
            return Preconditions.checkNotNullFromComponent(parentComponent.uploadDNFileViaPreSignedUrl());
        }

        @Override
        public UserResultTracker userResultTracker() {
            return Preconditions.checkNotNullFromComponent(parentComponent.userResultTracker());
        }

        @Override
        public void inject(MivaFenRibInteractor interactor) {
            // Fills the members of an interactor built elsewhere; it does not touch the rib
            // interactor that ribInteractorProvider holds.
            injectMivaFenRibInteractor(interactor);
        }

        /**
         * Adapts a parent accessor to a Provider. The value is read on every get(), not when the
         * provider is constructed.
         */
        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
            private final MivaFenBuilder.ParentComponent parentComponent;

            AnalyticsProvider(MivaFenBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
            }
        }

        private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
            private final MivaFenBuilder.ParentComponent parentComponent;

            RemoteConfigRepoProvider(MivaFenBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public RemoteConfigRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
            }
        }

        /**
         * The scope is read from the parent on every get(), so subsamplers and compressors use
         * whatever scope the parent returns at that moment.
         */
        private static final class CoroutineScopeProvider implements Provider<CoroutineScope> {
            private final MivaFenBuilder.ParentComponent parentComponent;

            CoroutineScopeProvider(MivaFenBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public CoroutineScope get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.coroutineScope());
            }
        }

        private static final class AnalyticsManagerProvider implements Provider<analytics5.AnalyticsTracker> {
            private final MivaFenBuilder.ParentComponent parentComponent;

            AnalyticsManagerProvider(MivaFenBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public analytics5.AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
            }
        }

        private static final class MainApplicationProvider implements Provider<MainApplication> {
            private final MivaFenBuilder.ParentComponent parentComponent;

            MainApplicationProvider(MivaFenBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public MainApplication get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
            }
        }

        /**
         * Despite the name, this supplies the parent's PodFileStore, reread and null-checked on
         * every get().
         */
        private static final class ElviRexFilesHandlerProvider implements Provider<PodFileStore> {
            private final MivaFenBuilder.ParentComponent parentComponent;

            ElviRexFilesHandlerProvider(MivaFenBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public PodFileStore get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.elviRexFilesHandler());
            }
        }
    }
}
