/*
 * Builds CameraCaptureInteractor instances for dependency injection. It holds one Provider for
 * each input and, on each get(), pulls a value from every provider and passes them to
 * CameraCaptureModule.provideCameraCaptureInteractorMP. The constructor and the static create
 * method only store providers, so no dependency is resolved until get() runs. The static provide
 * method can also be called directly with ready values, and it rejects a null result from the
 * module.
 */
package app.cameracapture;

import app.cameracapture.CameraCaptureRibBuilder.CameraCaptureParentComponent;

import callback.SuspendBooleanAction;

import camera.capture.CameraCaptureView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import analytics7.EventRecorder2;

import filetasks.FileCreator;

import in.porter.driverapp.shared.instrumentation.camera.cameraCapture.CameraCaptureInteractor;

import settings.CameraCaptureSettings;

import in.porter.driverapp.shared.instrumentation.camera.cameraCapture.SharedDependency;

public final class CameraCaptureInteractor_Factory implements Factory<CameraCaptureInteractor> {
    private final Provider<CameraCaptureView2> presenterProvider;

    private final Provider<CameraCaptureParentComponent> parentComponentProvider;

    private final Provider<SharedDependency> sharedDependencyProvider;

    /**
     * Fills the module's FileCreator argument; DaggerCameraCaptureBuilder supplies it from its
     * stateHolderProvider field.
     */
    private final Provider<FileCreator> dependencyProvider;

    private final Provider<CameraCaptureSettings> settingsProvider;

    private final Provider<EventRecorder2> eventRecorderProvider;

    /**
     * Fills the module's gateway argument. DaggerCameraCaptureBuilder passes a DoubleCheck
     * provider here, so every interactor from that component receives the same
     * SuspendBooleanAction.
     */
    private final Provider<SuspendBooleanAction> gatewayProvider;

    /**
     * Parameters arrive as parent component, presenter, shared dependency, file creator, settings,
     * event recorder, gateway, which differs from the field order. Raw Provider arguments, as
     * DaggerCameraCaptureBuilder passes for two slots, escape generic checks, so a wrong position
     * would surface only as a ClassCastException when get() runs.
     */
    public CameraCaptureInteractor_Factory(Provider<CameraCaptureParentComponent> parentComponentProvider, Provider<CameraCaptureView2> presenterProvider, Provider<SharedDependency> sharedDependencyProvider, Provider<FileCreator> dependencyProvider, Provider<CameraCaptureSettings> settings, Provider<EventRecorder2> eventRecorderProvider, Provider<SuspendBooleanAction> gatewayProvider) {

        this.parentComponentProvider = parentComponentProvider;
        this.presenterProvider = presenterProvider;
        this.sharedDependencyProvider = sharedDependencyProvider;
        this.dependencyProvider = dependencyProvider;
        this.settingsProvider = settings;
        this.eventRecorderProvider = eventRecorderProvider;
        this.gatewayProvider = gatewayProvider;
    }

    public static CameraCaptureInteractor_Factory create(Provider<CameraCaptureParentComponent> parentComponentProvider, Provider<CameraCaptureView2> presenterProvider, Provider<SharedDependency> sharedDependencyProvider, Provider<FileCreator> dependencyProvider, Provider<CameraCaptureSettings> settings, Provider<EventRecorder2> eventRecorderProvider, Provider<SuspendBooleanAction> gatewayProvider) {
        return new CameraCaptureInteractor_Factory(parentComponentProvider, presenterProvider, sharedDependencyProvider, dependencyProvider, settings, eventRecorderProvider, gatewayProvider);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
     * of this method never receive a null interactor.
     */
    public static CameraCaptureInteractor provideCameraCaptureInteractorMP(CameraCaptureRibBuilder.CameraCaptureParentComponent parentComponent, CameraCaptureView2 presenter, SharedDependency sharedDependency, FileCreator dependency, CameraCaptureSettings settings, EventRecorder2 eventRecorder, SuspendBooleanAction gateway) {
        return Preconditions.checkNotNullFromProvides(CameraCaptureModule.provideCameraCaptureInteractorMP(parentComponent, presenter, sharedDependency, dependency, settings, eventRecorder, gateway));
    }

    @Override
    public CameraCaptureInteractor get() {
        // Every call reads all seven providers and calls the module again; a single shared
        // interactor comes only from a caching wrapper, such as the DoubleCheck around this
        // factory in DaggerCameraCaptureBuilder.
        return provideCameraCaptureInteractorMP(parentComponentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get(), dependencyProvider.get(), settingsProvider.get(), eventRecorderProvider.get(), gatewayProvider.get());
    }
}
