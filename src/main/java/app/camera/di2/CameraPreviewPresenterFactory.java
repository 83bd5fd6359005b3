/*
 * Creates the CameraPreviewRibInteractor in two steps. The constructor takes only the shared
 * CameraPreviewInteractor, and get() then sets the presenter, the analytics tracker and the remote
 * config repository through member injectors. Each get() pulls fresh values from all four
 * providers. The component memoizes this factory with DoubleCheck, so each component reuses one
 * instance.
 */
package app.camera.di2;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;
import in.porter.driverapp.shared.instrumentation.camera.cameraPreview.CameraPreviewInteractor;
import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import camerapreview.CameraPreviewEvents;
import rib.PresenterInjector;

public final class CameraPreviewPresenterFactory implements Factory<CameraPreviewRibInteractor> {
  private final Provider<CameraPreviewInteractor> interactorProvider;

  private final Provider<CameraPreviewEvents> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public CameraPreviewPresenterFactory(Provider<CameraPreviewInteractor> interactorProvider,
      Provider<CameraPreviewEvents> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static CameraPreviewPresenterFactory create(
      Provider<CameraPreviewInteractor> interactorProvider,
      Provider<CameraPreviewEvents> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new CameraPreviewPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Builds the instance without its members. A caller that uses this directly must inject the
   * presenter, analytics and remote config itself, as get() does.
   */
  public static CameraPreviewRibInteractor newInstance(CameraPreviewInteractor interactorProvider) {
    return new CameraPreviewRibInteractor(interactorProvider);
  }

  @Override
  public CameraPreviewRibInteractor get() {
    CameraPreviewRibInteractor instance = newInstance(interactorProvider.get());
    // Member injection runs after construction, so the constructor cannot rely on the presenter,
    // analytics or remote config fields.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
