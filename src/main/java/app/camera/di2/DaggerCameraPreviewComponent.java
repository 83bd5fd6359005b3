/*
 * Implements the camera preview Dagger component. A builder collects the parent component, the
 * shared dependency and the view, checks that all three are set, and constructs the component,
 * which wires its providers once in initialize. A call to router() walks a memoized chain: the
 * view serves as the presenter, which feeds the interactor, then the rib interactor, then the
 * router. inject() fills a CameraPreviewRibInteractor created elsewhere with the presenter, plus
 * analytics and remote config read straight from the parent component. The setters may be called
 * in any order, but build() needs all three.
 */
package app.camera.di2;

import com.zenrevan.android.driverapp.instrumentation.camera.cameraPreview.CameraPreviewView;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import app.camera.preview.CameraPreviewDependency;
import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import camerapreview.CameraPreviewEvents;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.instrumentation.camera.cameraPreview.CameraPreviewInteractor;
import rib.PresenterInjector;

public final class DaggerCameraPreviewComponent {
  /**
   * Returns a new builder on each call, so separate components never share builder state.
   */
  public static CameraPreviewBuilder.CameraPreviewComponent.Builder builder() {
    return new CameraPreviewComponentBuilder();
  }

  private static final class CameraPreviewComponentBuilder implements CameraPreviewBuilder.CameraPreviewComponent.Builder {
    private CameraPreviewDependency sharedDependency;

    private CameraPreviewView view;

    private CameraPreviewBuilder.ParentComponent parentComponent;

    @Override
    public CameraPreviewBuilder.CameraPreviewComponent build() {
      // Each check throws IllegalStateException naming the missing type, so build() fails fast
      // instead of creating a component with null inputs.
      Preconditions.checkBuilderRequirement(sharedDependency, CameraPreviewDependency.class);
      Preconditions.checkBuilderRequirement(view, CameraPreviewView.class);
      Preconditions.checkBuilderRequirement(parentComponent, CameraPreviewBuilder.ParentComponent.class);
      return new CameraPreviewComponentImpl(parentComponent, sharedDependency, view);
    }

    @Override
    public CameraPreviewComponentBuilder parentComponent(
        CameraPreviewBuilder.ParentComponent parentComponent) {
      // Null is rejected when set, with NullPointerException. Calling a setter again replaces the
      // earlier value.
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public CameraPreviewComponentBuilder sharedDependency(
        CameraPreviewDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public CameraPreviewComponentBuilder view(CameraPreviewView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  private static final class CameraPreviewComponentImpl implements CameraPreviewBuilder.CameraPreviewComponent {
    private final CameraPreviewComponentImpl self = this;

    private final CameraPreviewBuilder.ParentComponent parentComponent;

    Provider<CameraPreviewView> viewProvider;

    Provider<CameraPreviewEvents> presenterProvider;

    Provider<CameraPreviewBuilder.CameraPreviewComponent> builderProvider;

    Provider<CameraPreviewBuilder.ParentComponent> parentProvider;

    Provider<CameraPreviewDependency> sharedProvider;

    Provider<CameraPreviewInteractor> interactorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<CameraPreviewRibInteractor> presenterProvider2;

    Provider<CameraPreviewRouter> routerProvider;

    CameraPreviewComponentImpl(CameraPreviewBuilder.ParentComponent parentComponent,
        CameraPreviewDependency sharedDependency, CameraPreviewView view) {
      this.parentComponent = parentComponent;
      initialize(parentComponent, sharedDependency, view);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CameraPreviewBuilder.ParentComponent parentComponent,
        CameraPreviewDependency sharedDependency, CameraPreviewView view) {
      // Order matters here. Each provider is built from ones assigned above it, so moving a line
      // up would pass a null provider into a factory's create.
      this.viewProvider = InstanceFactory.create(view);
      // The view itself serves as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      // Binds the component itself, so the router factory can be given the component that created
      // it.
      this.builderProvider = InstanceFactory.create(this.self);
      this.parentProvider = InstanceFactory.create(parentComponent);
      this.sharedProvider = InstanceFactory.create(sharedDependency);
      // DoubleCheck caches the first result, so everything in this component shares one
      // CameraPreviewInteractor.
      this.interactorProvider = DoubleCheck.provider(CameraPreviewInteractorFactory.create(parentProvider, presenterProvider, sharedProvider));
      // These two read from the parent on every get() and are not memoized, unlike the interactor,
      // rib interactor and router providers.
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      this.presenterProvider2 = DoubleCheck.provider(CameraPreviewPresenterFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      this.routerProvider = DoubleCheck.provider(CameraPreviewRouterFactory.create(builderProvider, viewProvider, presenterProvider2));
    }

    /**
     * Mirrors CameraPreviewPresenterFactory.get(), but analytics and remote config come straight
     * from the parent rather than through analyticsProvider and remoteConfigRepoProvider. A null
     * from either throws NullPointerException.
     */
    private CameraPreviewRibInteractor injectCameraPreview(CameraPreviewRibInteractor instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    @Override
    public CameraPreviewRouter router() {
      return routerProvider.get();
    }

    @Override
    public void inject(CameraPreviewRibInteractor interactor) {
      // Fills the fields of an instance built outside the component. injectCameraPreview returns
      // that same object, so its result can be dropped.
      injectCameraPreview(interactor);
    }

    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final CameraPreviewBuilder.ParentComponent parentComponent;

      AnalyticsProvider(CameraPreviewBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        // Calls the parent on every get(), so a parent that returns a new tracker each time yields
        // a new one here. A null throws NullPointerException.
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final CameraPreviewBuilder.ParentComponent parentComponent;

      RemoteConfigRepoProvider(CameraPreviewBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
