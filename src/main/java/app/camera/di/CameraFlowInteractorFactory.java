/*
 * Builds the camera flow interactor on request. get() resolves four providers in order (parent
 * component, presenter, shared dependency, event recorder) and hands the values to
 * CameraFlowModule.provideCameraFlowInteractorMP. The factory caches nothing, so any caching comes
 * from the caller; the component wraps it in DoubleCheck to keep one instance. create and the
 * constructor only store the providers.
 */
package app.camera.di;

import analytics7.EventRecorder2;
import app.camera.flow.CameraFlowDependency;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import camera.flow.CameraFlowView2;

import in.porter.driverapp.shared.instrumentation.camera.cameraFlow.CameraFlowInteractor;

public final class CameraFlowInteractorFactory implements Factory<CameraFlowInteractor> {
    private final Provider<CameraFlowBuilder.ParentComponent> parentComponentProvider;

    private final Provider<CameraFlowView2> presenterProvider;

    private final Provider<CameraFlowDependency> sharedDependencyProvider;

    private final Provider<EventRecorder2> eventRecorderProvider;

    public CameraFlowInteractorFactory(Provider<CameraFlowBuilder.ParentComponent> parentComponentProvider,
            Provider<CameraFlowView2> presenterProvider, Provider<CameraFlowDependency> sharedDependencyProvider,
            Provider<EventRecorder2> eventRecorderProvider) {
        this.parentComponentProvider = parentComponentProvider;
        this.presenterProvider = presenterProvider;
        this.sharedDependencyProvider = sharedDependencyProvider;
        this.eventRecorderProvider = eventRecorderProvider;
    }

    public static CameraFlowInteractorFactory create(
            Provider<CameraFlowBuilder.ParentComponent> parentComponentProvider,
            Provider<CameraFlowView2> presenterProvider,
            Provider<CameraFlowDependency> sharedDependencyProvider,
            Provider<EventRecorder2> eventRecorderProvider) {
        return new CameraFlowInteractorFactory(parentComponentProvider, presenterProvider, sharedDependencyProvider, eventRecorderProvider);
    }

    /**
     * Usable without providers. checkNotNullFromProvides throws NullPointerException if the module
     * method returns null, so a null interactor never leaves this factory.
     */
    public static CameraFlowInteractor provideCameraFlowInteractorMP(CameraFlowBuilder.ParentComponent parentComponent,
            CameraFlowView2 presenter, CameraFlowDependency sharedDependency,
            EventRecorder2 eventRecorder) {
    return Preconditions.checkNotNullFromProvides(CameraFlowModule.provideCameraFlowInteractorMP(parentComponent, presenter, sharedDependency, eventRecorder));
  }

    @Override
    public CameraFlowInteractor get() {
        // A provider that throws stops the call before the module method runs; a successful call
        // builds a new interactor each time.
        return provideCameraFlowInteractorMP(parentComponentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get(), eventRecorderProvider.get());
    }
}
