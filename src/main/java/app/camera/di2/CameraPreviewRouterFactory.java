/*
 * Produces the CameraPreviewRouter by passing the owning component, the view and the
 * CameraPreviewRibInteractor to CameraPreviewModule.router. get() reads each provider on every
 * call, and the static router method rejects a null result with NullPointerException.
 */
package app.camera.di2;

import com.zenrevan.android.driverapp.instrumentation.camera.cameraPreview.CameraPreviewView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CameraPreviewRouterFactory implements Factory<CameraPreviewRouter> {
  /**
   * Supplies the component that owns this factory. The component binds itself here through
   * InstanceFactory.
   */
  private final Provider<CameraPreviewBuilder.CameraPreviewComponent> builderProvider;

  private final Provider<CameraPreviewView> viewProvider;

  /**
   * Provides the CameraPreviewRibInteractor built by CameraPreviewPresenterFactory. The component
   * memoizes it, so the router gets the same instance on each get().
   */
  private final Provider<CameraPreviewRibInteractor> presenterProvider;

  public CameraPreviewRouterFactory(
      Provider<CameraPreviewBuilder.CameraPreviewComponent> builderProvider,
      Provider<CameraPreviewView> viewProvider,
      Provider<CameraPreviewRibInteractor> presenterProvider) {
    this.builderProvider = builderProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static CameraPreviewRouterFactory create(
      Provider<CameraPreviewBuilder.CameraPreviewComponent> builderProvider,
      Provider<CameraPreviewView> viewProvider,
      Provider<CameraPreviewRibInteractor> presenterProvider) {
    return new CameraPreviewRouterFactory(builderProvider, viewProvider, presenterProvider);
  }

  public static CameraPreviewRouter router(
      CameraPreviewBuilder.CameraPreviewComponent builderProvider, CameraPreviewView viewProvider,
      CameraPreviewRibInteractor presenterProvider) {
    return Preconditions.checkNotNullFromProvides(CameraPreviewModule.router(builderProvider, viewProvider, presenterProvider));
  }

  @Override
  public CameraPreviewRouter get() {
    return router(builderProvider.get(), viewProvider.get(), presenterProvider.get());
  }
}
