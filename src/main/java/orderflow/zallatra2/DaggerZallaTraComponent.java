package orderflow.zallatra2;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import analytics3.RemoteConfigRepo;

import app.usecases.SaveBitmap;

import app.usecases.AnalyticsConsumerFactory;

import app.application2.LocalRepositoryFactory;

import analytics5.ResourceProvider;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.zallatra.ZallaTraView;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import analytics7.EventRecorder2;

import app.activity4.ActivityResultSource;

import analytics14.AnalyticsTracker;

import app.scoped.CoordinatorFactory;
import app.scoped.ScopedServiceFactory;
import app.scoped.SubSampler;
import app.scoped.ImageCompressorImpl;

import app.application2.ExternalStorageBaseDirectoryImpl;
import app.application2.MainApplicationComponentFactory;
import app.application2.PrefixedFileFactory;

import app.service.inject.ServiceModuleFactory;

import pod.files.PodFileStore;

import app.documentscanner.DocumentScanner;

import app.zallatra.bridge.ZallaTraEventStreams;

import orderflow.zallatra.ZallaTraEvents;

import zallatra.ZallaTraDependency;

import in.porter.driverapp.shared.root.loggedin.orderflow.zallatra.ZallaTraInteractor;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

import app.permission3.UserResultTracker;

import language.LocaleManager;

import deliverynote.DeliveryNoteRepo;

import app.permissions2.ResolvingPermissionChecker;

import role.RolesRepository;

import app.userprefs.UserPrefsWrapper;

import storage.files.FileOperations;

import app.localization2.LocalizationRepository;

import app.ui2.UiActions;

import app.dalvelia.ZallaTraFile;

import nudge3.PlatformNudgeManager;

import coroutine2.InteractorCoroutineExceptionHandler;

import rib.BasePresenter_MembersInjector;

/**
 * Dagger component that wires the providers of the upload delivery note RIB
 * from its parent dependency, shared dependency, view and upstream bridge.
 */
public final class DaggerZallaTraComponent {

  /**
   * Each call returns a new, empty builder. All four inputs must be set before build() is called.
   */
  public static ZallaTraBuilder.ZallaTraComponent.Builder builder() {
    return new DaggerZallaTraComponent.BuilderImpl();
  }

  /**
   * Collects the four inputs of the component. Each setter rejects null at once with
   * NullPointerException, and calling a setter again replaces the earlier value.
   */
  private static final class BuilderImpl
      implements ZallaTraBuilder.ZallaTraComponent.Builder {
    private ZallaTraDependency sharedDependency;

    private ZallaTraView view;

    private ZallaTraEventStreams composeUpstreamBridgeDependency;

    private ZallaTraBuilder.ParentDependency parentComponent;

    @Override public ZallaTraBuilder.ZallaTraComponent build() {
      // Any input that was never set makes build() throw IllegalStateException naming that type.
      // The checks run in this order, so the first missing input in this list is the one reported.
      checkBuilderRequirement(sharedDependency, ZallaTraDependency.class);
      checkBuilderRequirement(view, ZallaTraView.class);
      checkBuilderRequirement(composeUpstreamBridgeDependency, ZallaTraEventStreams.class);
      checkBuilderRequirement(parentComponent, ZallaTraBuilder.ParentDependency.class);
      return new DaggerZallaTraComponent.ComponentImpl(parentComponent,
          sharedDependency,
          view,
          composeUpstreamBridgeDependency);
    }

    @Override
    public DaggerZallaTraComponent.BuilderImpl composeUpstreamBridge(
        ZallaTraEventStreams upstreamBridge) {
      this.composeUpstreamBridgeDependency = checkNotNull(upstreamBridge);
      return this;
    }

    @Override
    public DaggerZallaTraComponent.BuilderImpl parentComponent(
        ZallaTraBuilder.ParentDependency parentComponent) {
      this.parentComponent = checkNotNull(parentComponent);
      return this;
    }

    @Override
    public BuilderImpl sharedDependency(ZallaTraDependency sharedDependency) {
      this.sharedDependency = checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public BuilderImpl view(ZallaTraView view) {
      this.view = checkNotNull(view);
      return this;
    }

  }

  /**
   * Holds one object graph per build() call. Providers wrapped in DoubleCheck give a single
   * instance for the life of this component. The parent-backed providers ask the parent again on
   * every get().
   */
  private static final class ComponentImpl
      implements ZallaTraBuilder.ZallaTraComponent {
    /**
     * Lets componentProvider hand this same component to the router factory from inside
     * initialize.
     */
    private final DaggerZallaTraComponent.ComponentImpl self = this;

    private final ZallaTraBuilder.ParentDependency parentComponent;

    Provider<ZallaTraEventStreams> upstreamBridgeProvider;

    Provider<ZallaTraEvents> presenterProvider;

    Provider<ZallaTraBuilder.ZallaTraComponent> componentProvider;

    Provider<ZallaTraView> viewProvider;

    Provider<ZallaTraBuilder.ParentDependency> parentComponentProvider;

    Provider<ZallaTraDependency> sharedDependencyProvider;

    Provider<ZallaTraInteractor> interactorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<ZallaTraRouterArgs> presenterFactoryProvider;

    Provider<ZallaTraRouter> routerProvider;

    Provider<CoroutineScope> coroutineScopeProvider;

    Provider<SubSampler> interactorExceptionHandlerProvider;

    Provider<analytics5.AnalyticsTracker> analyticsManagerProvider;

    Provider<SaveBitmap> optionalDependencyProvider;

    Provider<MainApplication> mainApplicationProvider;

    Provider<ExternalStorageBaseDirectoryImpl> appServiceProvider;

    Provider<PrefixedFileFactory> appServiceFactoryProvider;

    Provider<ImageCompressorImpl> exceptionHandlerProvider;

    Provider<PodFileStore> elviRexFilesHandlerProvider;

    Provider<DocumentScanner> pdfCaptureManagerProvider;

    ComponentImpl(ZallaTraBuilder.ParentDependency parentComponentParam,
        ZallaTraDependency sharedDependencyParam,
        ZallaTraView viewParam,
        ZallaTraEventStreams composeUpstreamBridgeDependencyParam) {
      // Kept for the exposure methods below, which query the parent on each call rather than
      // caching.
      this.parentComponent = parentComponentParam;

      initialize(parentComponentParam, sharedDependencyParam, viewParam, composeUpstreamBridgeDependencyParam);
    }

    private void initialize(final ZallaTraBuilder.ParentDependency parentComponentParam,
        final ZallaTraDependency sharedDependencyParam,
        final ZallaTraView viewParam,
        final ZallaTraEventStreams composeUpstreamBridgeDependencyParam) {
      // Order matters here. Each factory captures the provider fields as they stand when it is
      // created, so a provider must be assigned before any line that passes it on. Moving a line
      // earlier would hand a null provider along, and that would only fail on the first get().
      this.upstreamBridgeProvider = InstanceFactory.create(composeUpstreamBridgeDependencyParam);
      // The upstream bridge instance itself is served as ZallaTraEvents. It goes both to
      // the interactor and, as the presenter, into ZallaTraRouterArgs.
      this.presenterProvider = DoubleCheck.provider(upstreamBridgeProvider);
      this.componentProvider = InstanceFactory.create(self);
      this.viewProvider = InstanceFactory.create(viewParam);
      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);
      // One interactor per component; interactorMP() returns that same instance on every call.
      this.interactorProvider = DoubleCheck.provider(ZallaTraInteractorFactory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponentParam);
      // One ZallaTraRouterArgs per component. It is built on the first router or scanner
      // request, not during initialize.
      this.presenterFactoryProvider = DoubleCheck.provider(PresenterFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // The router receives this component, the view and the shared ZallaTraRouterArgs,
      // and is created once, on its first get().
      this.routerProvider = DoubleCheck.provider(RouterFactory.create(componentProvider, viewProvider, presenterFactoryProvider));
      this.coroutineScopeProvider = new CoroutineScopeProvider(parentComponentParam);
      // Not wrapped in DoubleCheck, so whether this hands out one instance or many is up to the
      // factory.
      this.interactorExceptionHandlerProvider = ScopedServiceFactory.create(analyticsProvider, coroutineScopeProvider);
      this.analyticsManagerProvider = new AnalyticsManagerProvider(parentComponentParam);
      this.optionalDependencyProvider = AnalyticsConsumerFactory.create(analyticsManagerProvider);
      this.mainApplicationProvider = new MainApplicationProvider(parentComponentParam);
      this.appServiceProvider = MainApplicationComponentFactory.create(mainApplicationProvider);
      this.appServiceFactoryProvider = LocalRepositoryFactory.create(appServiceProvider);
      // Raw casts hand the concrete providers to factories that declare other provider types.
      this.exceptionHandlerProvider = CoordinatorFactory.create(interactorExceptionHandlerProvider, optionalDependencyProvider, (Provider) appServiceFactoryProvider, analyticsManagerProvider, coroutineScopeProvider, (Provider) ServiceModuleFactory.create());
      this.elviRexFilesHandlerProvider = new ElviRexFilesHandlerProvider(parentComponentParam);
      // One DocumentScanner per component. Creating it also resolves the router, so the first
      // pdfCaptureManager() call can build the router, the router args and the interactor in turn.
      this.pdfCaptureManagerProvider = DoubleCheck.provider(PdfCaptureManagerFactory.create(sharedDependencyProvider, parentComponentProvider, routerProvider, (Provider) exceptionHandlerProvider, elviRexFilesHandlerProvider, remoteConfigRepoProvider));
    }

    @Override
    public Activity activity() {
      // The parent-backed methods below are not cached: each call asks the parent again, and a
      // null from the parent throws NullPointerException here.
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
    public DeliveryNoteRepo deliveryNoteRepo() {
      return checkNotNullFromComponent(parentComponent.deliveryNoteRepo());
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
    public ZallaTraInteractor interactorMP() {
      return interactorProvider.get();
    }

    @Override
    public MainApplication mainApplication() {
      return checkNotNullFromComponent(parentComponent.mainApplication());
    }

    @Override
    public DocumentScanner pdfCaptureManager() {
      return pdfCaptureManagerProvider.get();
    }

    @Override
    public PlatformNudgeManager platformNudgeManager() {
      return checkNotNullFromComponent(parentComponent.platformNudgeManager());
    }

    @Override
    public ResolvingPermissionChecker resolvingPermissionChecker() {
      return checkNotNullFromComponent(parentComponent.resolvingPermissionChecker());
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
    public UserPrefsWrapper rootPrefs() {
      return checkNotNullFromComponent(parentComponent.rootPrefs());
    }

    @Override
    public ZallaTraRouter router() {
      return routerProvider.get();
    }

    @Override
    public FileOperations<File> storageHelper() {
      return checkNotNullFromComponent(parentComponent.storageHelper());
    }

    @Override
    public LocalizationRepository stringsRepo() {
      return checkNotNullFromComponent(parentComponent.stringsRepo());
    }

    @Override
    public UiActions uiUtility() {
      return checkNotNullFromComponent(parentComponent.uiUtility());
    }

    @Override
    public ZallaTraFile uploadDNFileViaPreSignedUrl() {
      return checkNotNullFromComponent(parentComponent.uploadDNFileViaPreSignedUrl());
    }

    @Override
    public UserResultTracker userResultTracker() {
      return checkNotNullFromComponent(parentComponent.userResultTracker());
    }

    @Override
    public void inject(ZallaTraRouterArgs interactor) {
      // Injects an instance created elsewhere. It is a separate object from the one held by
      // presenterFactoryProvider and the router.
      injectMembers(interactor);
    }

    private ZallaTraRouterArgs injectMembers(ZallaTraRouterArgs instance) {
      // Same injection order as PresenterFactory.get(): presenter, then analytics, then remote
      // config. Analytics and remote config are read straight from the parent here, not through
      // the providers built in initialize.
      BasePresenter_MembersInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * The parent-backed providers below fetch nothing at construction; they resolve on each get(),
     * and a null from the parent throws NullPointerException.
     */
    private static final class AnalyticsManagerProvider implements Provider<analytics5.AnalyticsTracker> {
      private final ZallaTraBuilder.ParentDependency parentComponent;

      AnalyticsManagerProvider(ZallaTraBuilder.ParentDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public analytics5.AnalyticsTracker get() {
        return checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }

    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final ZallaTraBuilder.ParentDependency parentComponent;

      AnalyticsProvider(ZallaTraBuilder.ParentDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class CoroutineScopeProvider implements Provider<CoroutineScope> {
      private final ZallaTraBuilder.ParentDependency parentComponent;

      CoroutineScopeProvider(ZallaTraBuilder.ParentDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public CoroutineScope get() {
        return checkNotNullFromComponent(parentComponent.coroutineScope());
      }
    }

    private static final class MainApplicationProvider implements Provider<MainApplication> {
      private final ZallaTraBuilder.ParentDependency parentComponent;

      MainApplicationProvider(ZallaTraBuilder.ParentDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public MainApplication get() {
        return checkNotNullFromComponent(parentComponent.mainApplication());
      }
    }

    private static final class ElviRexFilesHandlerProvider implements Provider<PodFileStore> {
      private final ZallaTraBuilder.ParentDependency parentComponent;

      ElviRexFilesHandlerProvider(ZallaTraBuilder.ParentDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public PodFileStore get() {
        return checkNotNullFromComponent(parentComponent.elviRexFilesHandler());
      }
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final ZallaTraBuilder.ParentDependency parentComponent;

      RemoteConfigRepoProvider(ZallaTraBuilder.ParentDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
