/*
 * Builds the CameraPreviewInteractor for Dagger by taking the parent component, the
 * CameraPreviewEvents value and the CameraPreviewDependency from three providers and passing them
 * to CameraPreviewModule. get() resolves the providers on every call and goes through the static
 * provide method, which wraps the module's result in a not-null check. The component wraps this
 * factory in DoubleCheck, so one component builds the interactor only once.
 */
package app.camera.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.instrumentation.camera.cameraPreview.CameraPreviewInteractor;
import camerapreview.CameraPreviewEvents;
import app.camera.preview.CameraPreviewDependency;

public final class CameraPreviewInteractorFactory implements Factory<CameraPreviewInteractor> {
  private final Provider<CameraPreviewBuilder.ParentComponent> parentProvider;

  /**
   * Supplies the events object. In the component this is the view itself, cast and memoized.
   */
  private final Provider<CameraPreviewEvents> dataProvider;

  private final Provider<CameraPreviewDependency> sharedProvider;

  public CameraPreviewInteractorFactory(
      Provider<CameraPreviewBuilder.ParentComponent> parentProvider,
      Provider<CameraPreviewEvents> dataProvider,
      Provider<CameraPreviewDependency> sharedProvider) {
    this.parentProvider = parentProvider;
    this.dataProvider = dataProvider;
    this.sharedProvider = sharedProvider;
  }

  public static CameraPreviewInteractorFactory create(
      Provider<CameraPreviewBuilder.ParentComponent> parentProvider,
      Provider<CameraPreviewEvents> dataProvider,
      Provider<CameraPreviewDependency> sharedProvider) {
    return new CameraPreviewInteractorFactory(parentProvider, dataProvider, sharedProvider);
  }

  public static CameraPreviewInteractor provideCameraPreviewInteractorMP(
      CameraPreviewBuilder.ParentComponent parentProvider, CameraPreviewEvents dataProvider,
      CameraPreviewDependency sharedProvider) {
    // Throws NullPointerException if the module returns null, so a null interactor fails here and
    // not later inside the rib interactor.
    return Preconditions.checkNotNullFromProvides(CameraPreviewModule.provideCameraPreviewInteractorMP(parentProvider, dataProvider, sharedProvider));
  }

  @Override
  public CameraPreviewInteractor get() {
    return provideCameraPreviewInteractorMP(parentProvider.get(), dataProvider.get(), sharedProvider.get());
  }
}
