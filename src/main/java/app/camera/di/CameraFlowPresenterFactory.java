/*
 * Creates CameraFlowInteractorHolder objects in two stages. newInstance passes only the interactor
 * to the constructor, and get() then injects the presenter, an analytics tracker and a remote
 * config repo through the static injector helpers. Each get() resolves all four providers and
 * builds a new holder; the component scopes it with DoubleCheck. These steps match the component's
 * injectCameraFlowInteractorHolder, except that there the holder already exists.
 */
package app.camera.di;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import dagger.internal.Factory;
import dagger.internal.Provider;
import rib.PresenterInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;
import rib.PresenterInjector;
import camera.flow.CameraFlowView2;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import in.porter.driverapp.shared.instrumentation.camera.cameraFlow.CameraFlowInteractor;

public final class CameraFlowPresenterFactory implements Factory<CameraFlowInteractorHolder> {
    private final Provider<CameraFlowInteractor> interactorProvider;

    private final Provider<CameraFlowView2> presenterProvider;

    private final Provider<AnalyticsTracker> analyticsProvider;

    private final Provider<RemoteConfigRepo> remoteConfigProvider;

    public CameraFlowPresenterFactory(Provider<CameraFlowInteractor> interactorProvider,
            Provider<CameraFlowView2> presenterProvider, Provider<AnalyticsTracker> analyticsProvider,
            Provider<RemoteConfigRepo> remoteConfigProvider) {
        this.interactorProvider = interactorProvider;
        this.presenterProvider = presenterProvider;
        this.analyticsProvider = analyticsProvider;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    public static CameraFlowPresenterFactory create(Provider<CameraFlowInteractor> interactorProvider,
            Provider<CameraFlowView2> presenterProvider, Provider<AnalyticsTracker> analyticsProvider,
            Provider<RemoteConfigRepo> remoteConfigProvider) {
        return new CameraFlowPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigProvider);
    }

    /**
     * Returns a holder without presenter, analytics or remote config; a caller that skips the
     * injection steps in get() receives it in that state.
     */
    public static CameraFlowInteractorHolder newInstance(CameraFlowInteractor interactor) {
        return new CameraFlowInteractorHolder(interactor);
    }

    @Override
    public CameraFlowInteractorHolder get() {
    // The interactor is resolved before the constructor runs; the three injections then follow, in
    // a fixed order, on the new object.
    CameraFlowInteractorHolder instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigProvider.get());
    return instance;
  }
}
