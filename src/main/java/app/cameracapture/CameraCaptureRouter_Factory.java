/*
 * Produces the CameraCaptureRouter by reading the component, the concrete CameraCaptureView and
 * the interactor holder from their providers and passing them to CameraCaptureModule.router. The
 * static router method checks the module result and throws NullPointerException instead of
 * returning null. Providers are stored at creation and resolved only inside get().
 */
package app.cameracapture;

import app.cameracapture.CameraCaptureRibBuilder.CameraCaptureComponent;

import com.zenrevan.android.driverapp.instrumentation.camera.cameraCapture.CameraCaptureView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CameraCaptureRouter_Factory implements Factory<CameraCaptureRouter> {
    private final Provider<CameraCaptureComponent> componentProvider;

    private final Provider<CameraCaptureView> viewProvider;

    /**
     * Despite its name, this supplies the CameraCaptureInteractorHolder;
     * DaggerCameraCaptureBuilder feeds it from its cached cameraPresenterProvider.
     */
    private final Provider<CameraCaptureInteractorHolder> presenterProvider;

    public CameraCaptureRouter_Factory(Provider<CameraCaptureComponent> componentProvider, Provider<CameraCaptureView> viewProvider, Provider<CameraCaptureInteractorHolder> presenterProvider) {

        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.presenterProvider = presenterProvider;
    }

    public static CameraCaptureRouter_Factory create(Provider<CameraCaptureComponent> componentProvider, Provider<CameraCaptureView> viewProvider, Provider<CameraCaptureInteractorHolder> presenterProvider) {
        return new CameraCaptureRouter_Factory(componentProvider, viewProvider, presenterProvider);
    }

    public static CameraCaptureRouter router(CameraCaptureRibBuilder.CameraCaptureComponent component, CameraCaptureView view, CameraCaptureInteractorHolder presenter) {
        return Preconditions.checkNotNullFromProvides(CameraCaptureModule.router(component, view, presenter));
    }

    @Override
    public CameraCaptureRouter get() {
        // Resolving the holder here pulls in the interactor behind it, so the first router built
        // through DaggerCameraCaptureBuilder also triggers creation of the interactor and its
        // gateway.
        return router(componentProvider.get(), viewProvider.get(), presenterProvider.get());
    }
}
