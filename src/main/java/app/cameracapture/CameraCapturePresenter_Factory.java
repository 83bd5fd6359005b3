/*
 * Creates CameraCaptureInteractorHolder objects in two steps. First it constructs the holder
 * around an interactor, then it fills the holder's presenter, analytics tracker and remote config
 * repository through PresenterInjector and RibMembersInjector. The four providers are stored at
 * creation and read only inside get(), so each get() resolves them again unless they are cached
 * upstream.
 */
package app.cameracapture;

import analytics14.AnalyticsTracker;

import camera.capture.CameraCaptureView2;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.instrumentation.camera.cameraCapture.CameraCaptureInteractor;

import analytics3.RemoteConfigRepo;

import rib.PresenterInjector;

public final class CameraCapturePresenter_Factory implements Factory<CameraCaptureInteractorHolder> {
    private final Provider<CameraCaptureView2> presenterProvider;

    private final Provider<CameraCaptureInteractor> interactorProvider;

    private final Provider<AnalyticsTracker> analyticsProvider;

    private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    public CameraCapturePresenter_Factory(Provider<CameraCaptureInteractor> interactorProvider, Provider<CameraCaptureView2> presenterProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<RemoteConfigRepo> remoteConfigRepoProvider) {

        this.interactorProvider = interactorProvider;
        this.presenterProvider = presenterProvider;
        this.analyticsProvider = analyticsProvider;
        this.remoteConfigRepoProvider = remoteConfigRepoProvider;
    }

    public static CameraCapturePresenter_Factory create(Provider<CameraCaptureInteractor> interactorProvider, Provider<CameraCaptureView2> presenterProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
        return new CameraCapturePresenter_Factory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
    }

    /**
     * Only constructs the holder. Unlike get(), it leaves presenter, analytics and remote config
     * unset, so a caller using it must inject those members itself, as the inject method of
     * DaggerCameraCaptureBuilder's component does.
     */
    public static CameraCaptureInteractorHolder newInstance(CameraCaptureInteractor interactor) {
        return new CameraCaptureInteractorHolder(interactor);
    }

    @Override
    public CameraCaptureInteractorHolder get() {
        // Members are injected after construction because the constructor takes only the
        // interactor; returning the instance before the three injection calls would hand out a
        // holder with no presenter or tracking dependencies.
        CameraCaptureInteractorHolder instance = newInstance(interactorProvider.get());
        PresenterInjector.injectPresenter(instance, presenterProvider.get());
        RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
        RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
        return instance;
    }
}
