/*
 * Assembles the camera capture dependency graph for one screen. A builder collects the parent
 * component, the shared dependency and the view. The component it builds wires providers from
 * parent-component services, through file, permission, session and gateway objects, to the
 * interactor, the interactor holder and finally the router. Values from the parent are fetched
 * lazily through small Provider classes that call the parent each time and reject nulls. Five
 * providers are wrapped in DoubleCheck, so the view-as-presenter, the camera gateway, the
 * interactor, the holder and the router are each created at most once per component.
 */
package app.cameracapture;

import app.activity4.ActivityResultSource;

import analytics14.AnalyticsTracker;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import callback.SuspendBooleanAction;

import app.cameracapture.CameraCaptureRibBuilder.CameraCaptureComponent;
import app.cameracapture.CameraCaptureRibBuilder.CameraCaptureParentComponent;

import camera.capture.CameraCaptureView2;

import com.zenrevan.android.driverapp.instrumentation.camera.cameraCapture.CameraCaptureView;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import analytics7.EventRecorder2;

import in.porter.driverapp.shared.instrumentation.camera.cameraCapture.CameraCaptureInteractor;

import app.camera.lifecycle.CameraEnhancedLifecycleProvider;
import app.camera.lifecycle.RepositoryFactory;

import app.model.FeatureFlagGateway;
import app.model.ModelFactory;

import app.permission3.ActivityPermissionContext;
import app.permission3.PermissionRequesterFactory;
import app.permission3.UserResultTracker;

import analytics3.RemoteConfigRepo;

import rib.PresenterInjector;

import analytics5.ResourceProvider;

import app.session4.CameraFlow;
import app.session4.CameraListener;
import app.session4.FlowHelper;
import app.session4.HttpServiceFactory;
import app.session4.SessionStoreFactory;
import app.session4.SessionUiFactory;

import in.porter.driverapp.shared.instrumentation.camera.cameraCapture.SharedDependency;

import app.application2.CopyToStorageImpl;
import app.application2.ExternalStorageBaseDirectoryImpl;
import app.application2.FormatFileFactory;
import app.application2.GetFileFormatImpl;
import app.application2.LocalRepositoryFactory;
import app.application2.LocalStoreFactory;
import app.application2.MainApplicationComponentFactory;
import app.application2.MainApplicationFactory;
import app.application2.MainApplicationSingletonFactory;
import app.application2.PrefixedFileFactory;

public final class DaggerCameraCaptureBuilder {
  /**
   * Each call returns a new, empty builder; all three setters must be called before build().
   */
  public static CameraCaptureComponent.CameraCaptureComponentBuilder builder() {
    return new CameraCaptureComponentBuilderImpl();
  }

  private static final class CameraCaptureComponentBuilderImpl implements CameraCaptureComponent.CameraCaptureComponentBuilder {
    private CameraCaptureParentComponent parentComponent;

    private SharedDependency sharedDependency;

    private CameraCaptureView view;

    @Override
    public CameraCaptureComponentBuilderImpl parentComponent(CameraCaptureParentComponent parentComponent) {
      // Null is rejected at set time with NullPointerException, so build() only has to detect
      // setters that were never called.
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public CameraCaptureComponentBuilderImpl sharedDependency(SharedDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public CameraCaptureComponentBuilderImpl view(CameraCaptureView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CameraCaptureComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type. The checks
      // run shared dependency first, then view, then parent, so if all three are missing the error
      // names SharedDependency.
      Preconditions.checkBuilderRequirement(sharedDependency, SharedDependency.class);
      Preconditions.checkBuilderRequirement(view, CameraCaptureView.class);
      Preconditions.checkBuilderRequirement(parentComponent, CameraCaptureParentComponent.class);
      // The builder keeps its references, so calling build() twice yields two independent
      // components with separate caches over the same three inputs.
      return new CameraCaptureComponentImpl(parentComponent, sharedDependency, view);
    }
  }

  private static final class CameraCaptureComponentImpl implements CameraCaptureComponent {
    /**
     * Kept alongside the provider fields so that injectCameraCaptureInteractorHolder can call the
     * parent directly.
     */
    private final CameraCaptureParentComponent parentComponent;

    /**
     * Self reference, wrapped by componentProvider so that the router receives this very
     * component.
     */
    private final CameraCaptureComponentImpl cameraCaptureComponentImpl = this;

    /**
     * Cached interactor provider, assigned in initialize2 from providers that initialize sets up.
     */
    Provider<CameraCaptureInteractor> interactorProvider;

    Provider<CameraCaptureView2> presenterProvider;

    Provider<CameraCaptureComponent> componentProvider;

    Provider<CameraCaptureView> viewProvider;

    /**
     * Cached holder provider; both the router and nothing else in this class read it.
     */
    Provider<CameraCaptureInteractorHolder> cameraPresenterProvider;

    Provider<CameraCaptureRouter> routerProvider;

    Provider<ResourceProvider> resourceProvider;

    Provider<Activity> activityProvider;

    Provider<UserResultTracker> userResultTrackerProvider;

    Provider<ActivityPermissionContext> routingProvider;

    Provider<MainApplication> mainApplicationProvider;

    Provider<AppCompatActivity> appCompatActivityProvider;

    Provider<CopyToStorageImpl> appScopeProvider;

    Provider<PrefixedFileFactory> cameraModuleProvider;

    Provider<GetFileFormatImpl> cameraSettingsProvider;

    Provider<ActivityResultSource> activityResultStreamProvider;

    Provider<FlowHelper> flowControllerProvider;

    Provider<CameraListener> listenerProvider;

    Provider<analytics5.AnalyticsTracker> analyticsManagerProvider;

    Provider<FeatureFlagGateway> gatewayProvider;

    Provider<CameraFlow> cameraFlowProvider;

    Provider<FormatFileFactory> stateHolderProvider;

    Provider<ExternalStorageBaseDirectoryImpl> stateProvider;

    Provider<EventRecorder2> eventRecorderProvider;

    Provider<CameraEnhancedLifecycleProvider> cameraGatewayFactoryProvider;

    Provider<SuspendBooleanAction> cameraGatewayProvider;

    Provider<SharedDependency> sharedDependencyProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<CameraCaptureRibBuilder.CameraCaptureParentComponent> parentComponentProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    CameraCaptureComponentImpl(CameraCaptureParentComponent parentComponentParam,
        SharedDependency sharedDependencyParam, CameraCaptureView viewParam) {
      this.parentComponent = parentComponentParam;
      // initialize must run before initialize2. The second method reads presenterProvider,
      // stateHolderProvider, gatewayProvider, eventRecorderProvider, remoteConfigRepoProvider and
      // cameraGatewayFactoryProvider, all of which are null until the first method sets them.
      initialize(parentComponentParam, sharedDependencyParam, viewParam);
      initialize2(parentComponentParam, sharedDependencyParam, viewParam);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final CameraCaptureParentComponent parentComponentParam,
        final SharedDependency sharedDependencyParam, final CameraCaptureView viewParam) {
      // InstanceFactory wraps the already built view, so every get() returns that same object.
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view doubles as the presenter of the shared interactor.
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      this.componentProvider = InstanceFactory.create(cameraCaptureComponentImpl);
      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);
      // Parent-backed providers like this one call the parent on every get() and cache nothing;
      // within this class only the DoubleCheck wrappers cache.
      this.mainApplicationProvider = new MainApplicationProvider(parentComponentParam);
      // stateProvider feeds both cameraModuleProvider on the next line and stateHolderProvider
      // below, so both derive from the same MainApplication-based source.
      this.stateProvider = MainApplicationComponentFactory.create(mainApplicationProvider);
      this.cameraModuleProvider = LocalRepositoryFactory.create((Provider) stateProvider);
      this.resourceProvider = new ResourceProviderProvider(parentComponentParam);
      this.activityProvider = new ActivityProvider(parentComponentParam);
      this.userResultTrackerProvider = new UserResultTrackerProvider(parentComponentParam);
      // Combines activity, application and result tracker; cameraFlowProvider and then
      // listenerProvider depend on it, which is why it is assigned before them.
      this.routingProvider = PermissionRequesterFactory.create(activityProvider, mainApplicationProvider, userResultTrackerProvider);
      this.cameraFlowProvider = HttpServiceFactory.create(routingProvider);
      this.appCompatActivityProvider = new AppCompatActivityProvider(parentComponentParam);
      this.appScopeProvider = MainApplicationFactory.create(mainApplicationProvider);
      this.stateHolderProvider = LocalStoreFactory.create((Provider) stateProvider);
      this.cameraSettingsProvider = MainApplicationSingletonFactory.create(mainApplicationProvider);
      this.activityResultStreamProvider = new ActivityResultStreamProvider(parentComponentParam);
      // Combines the AppCompat activity, appScopeProvider, cameraModuleProvider,
      // cameraSettingsProvider and the activity result stream. The raw casts bypass generic checks
      // for two of these arguments.
      this.flowControllerProvider = SessionUiFactory.create(appCompatActivityProvider, (Provider) appScopeProvider,
          (Provider) cameraModuleProvider, cameraSettingsProvider, activityResultStreamProvider);
      // listenerProvider joins resources, the camera flow and the flow helper, and gatewayProvider
      // on the following lines consumes it.
      this.listenerProvider = SessionStoreFactory.create(resourceProvider, cameraFlowProvider, flowControllerProvider);
      this.analyticsManagerProvider = new AnalyticsManagerProvider(parentComponentParam);
      this.gatewayProvider = ModelFactory.create((Provider) listenerProvider, analyticsManagerProvider);
      this.eventRecorderProvider = new EventRecorderProvider(parentComponentParam);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponentParam);
      // The camera gateway source depends only on remote config; initialize2 wraps it in
      // DoubleCheck.
      this.cameraGatewayFactoryProvider = RepositoryFactory.create(remoteConfigRepoProvider);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize2(final CameraCaptureParentComponent parentComponentParam,
        final SharedDependency sharedDependencyParam, final CameraCaptureView viewParam) {
      // Caching here means every interactor this component creates shares one
      // SuspendBooleanAction.
      this.cameraGatewayProvider = DoubleCheck.provider((Provider) cameraGatewayFactoryProvider);
      // Field names do not match the slots they fill: stateHolderProvider goes in the FileCreator
      // position and gatewayProvider in the CameraCaptureSettings position.
      this.interactorProvider = DoubleCheck.provider(CameraCaptureInteractor_Factory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider, (Provider) stateHolderProvider, (Provider) gatewayProvider, eventRecorderProvider, cameraGatewayProvider));
      // Assigned after the interactor but before cameraPresenterProvider, which is the first
      // provider to read it.
      this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
      // The holder reuses the cached interactor and the cached view-as-presenter, so the holder,
      // the interactor and the router all see one presenter object.
      this.cameraPresenterProvider = DoubleCheck.provider(CameraCapturePresenter_Factory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // routerProvider is also cached, so repeated router() calls return one router and build the
      // whole chain once.
      this.routerProvider = DoubleCheck.provider(CameraCaptureRouter_Factory.create(componentProvider, viewProvider, cameraPresenterProvider));
    }

    /**
     * Repeats the member steps of CameraCapturePresenter_Factory.get for a holder constructed
     * elsewhere. It reads analytics and remote config from the parent directly rather than through
     * the provider fields, and a null from either parent method throws NullPointerException.
     */
    private CameraCaptureInteractorHolder injectCameraCaptureInteractorHolder(
        CameraCaptureInteractorHolder instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    @Override
    public CameraCaptureRouter router() {
      // The first call builds the holder, the interactor and the gateway; later calls return the
      // cached router.
      return routerProvider.get();
    }

    @Override
    public void inject(CameraCaptureInteractorHolder holder) {
      // Fills only presenter, analytics and remote config on the given holder; its interactor must
      // already have been set through its constructor.
      injectCameraCaptureInteractorHolder(holder);
    }

    /**
     * Each nested provider below forwards one parent-component method. It calls that method again
     * on every get() and throws NullPointerException through checkNotNullFromComponent when the
     * parent returns null.
     */
    private static final class MainApplicationProvider implements Provider<MainApplication> {
      private final CameraCaptureParentComponent parentComponent;

      MainApplicationProvider(CameraCaptureParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public MainApplication get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
      }
    }

    private static final class ResourceProviderProvider implements Provider<ResourceProvider> {
      private final CameraCaptureParentComponent parentComponent;

      ResourceProviderProvider(CameraCaptureParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ResourceProvider get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.resourceProvider());
      }
    }

    private static final class ActivityProvider implements Provider<Activity> {
      private final CameraCaptureParentComponent parentComponent;

      ActivityProvider(CameraCaptureParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public Activity get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.activity());
      }
    }

    private static final class UserResultTrackerProvider implements Provider<UserResultTracker> {
      private final CameraCaptureParentComponent parentComponent;

      UserResultTrackerProvider(CameraCaptureParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public UserResultTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.userResultTracker());
      }
    }

    private static final class AppCompatActivityProvider implements Provider<AppCompatActivity> {
      private final CameraCaptureParentComponent parentComponent;

      AppCompatActivityProvider(CameraCaptureParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AppCompatActivity get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.appCompatActivity());
      }
    }

    private static final class ActivityResultStreamProvider implements Provider<ActivityResultSource> {
      private final CameraCaptureParentComponent parentComponent;

      ActivityResultStreamProvider(CameraCaptureParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ActivityResultSource get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream());
      }
    }

    /**
     * Supplies analytics5.AnalyticsTracker, a different type from the analytics14 tracker that
     * AnalyticsProvider supplies; the two come from different parent methods, analyticsManager and
     * analytics.
     */
    private static final class AnalyticsManagerProvider implements Provider<analytics5.AnalyticsTracker> {
      private final CameraCaptureParentComponent parentComponent;

      AnalyticsManagerProvider(CameraCaptureParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public analytics5.AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }

    private static final class EventRecorderProvider implements Provider<EventRecorder2> {
      private final CameraCaptureParentComponent parentComponent;

      EventRecorderProvider(CameraCaptureParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public EventRecorder2 get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
      }
    }

    /**
     * The same parent method, getRemoteConfigRepo, is also called directly by
     * injectCameraCaptureInteractorHolder, bypassing this provider.
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final CameraCaptureParentComponent parentComponent;

      RemoteConfigRepoProvider(CameraCaptureParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }

    /**
     * Used only by cameraPresenterProvider; injected holders get their tracker from
     * parentComponent.analytics() directly.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final CameraCaptureParentComponent parentComponent;

      AnalyticsProvider(CameraCaptureParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }
  }
}
