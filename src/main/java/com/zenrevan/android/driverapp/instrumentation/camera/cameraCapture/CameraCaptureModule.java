/*
 * Wires the camera capture screen. One provider assembles the CameraCaptureInteractorMP from
 * parent component services plus the given presenter, dependency and file supplier. Another builds
 * the CameraCaptureRouter from view, interactor and component. The static methods only forward to
 * the shared Companion, so changes belong there.
 */
package com.zenrevan.android.driverapp.instrumentation.camera.cameraCapture;

import cameracapturemp.CameraCaptureDependency;
import cameracapturemp.CameraCaptureInteractorMP;
import cameracapturemp.CameraCaptureInteractorMPDependency;

import cameracapturepresenter.CameraCapturePresenter;

import cameracapturerib.CameraCaptureRibBuilder;
import app.cameracapture.CameraCaptureRouter;

import filestorage.GetNewFile;

import in.porter.driverapp.shared.instrumentation.camera.cameraCapture.CameraCaptureBuilder;

import org.jetbrains.annotations.NotNull;

public abstract class CameraCaptureModule {

    @NotNull
    public static final Companion Companion = new Companion();

    /**
     * Forwards its four arguments unchanged to the Companion method of the same name.
     */
    @NotNull
    public static final CameraCaptureInteractorMP provideCameraCaptureInteractorMP$partnerApp_V5_98_3_productionRelease(
            @NotNull CameraCaptureRibBuilder.ParentComponent parentComponent,
            @NotNull CameraCapturePresenter presenter,
            @NotNull CameraCaptureDependency dependency,
            @NotNull GetNewFile getNewFile) {
        return Companion.provideCameraCaptureInteractorMP$partnerApp_V5_98_3_productionRelease(
            parentComponent, presenter, dependency, getNewFile);
    }

    /**
     * Forwards to Companion in component, view, interactor order; the Companion method reorders
     * them for the router constructor.
     */
    @NotNull
    public static final CameraCaptureRouter router$partnerApp_V5_98_3_productionRelease(
            @NotNull CameraCaptureRibBuilder.Component component,
            @NotNull CameraCaptureView view,
            @NotNull CameraCaptureInteractor interactor) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(component, view, interactor);
    }

    /**
     * Stateless holder of the provider logic, shared through the static Companion field, so calls
     * do not affect each other.
     */
    public static final class Companion {

        public Companion() {}

        @NotNull
        public final CameraCaptureInteractorMP provideCameraCaptureInteractorMP$partnerApp_V5_98_3_productionRelease(
                @NotNull CameraCaptureRibBuilder.ParentComponent parentComponent,
                @NotNull CameraCapturePresenter presenter,
                @NotNull CameraCaptureDependency dependency,
                @NotNull GetNewFile getNewFile) {
            // A new CameraCaptureBuilder is made and the locale stream fetched on each call. The
            // dependency constructor takes its eight values by position, so their order here must
            // match it.
            return new CameraCaptureBuilder().build(
                new CameraCaptureInteractorMPDependency(
                    parentComponent.interactorCoroutineExceptionHandler(),
                    parentComponent.appLanguageRepository().provideLocaleStream(),
                    presenter,
                    dependency,
                    getNewFile,
                    parentComponent.analytics(),
                    parentComponent.rolesRepo(),
                    parentComponent.platformNudgeManager()
                )
            );
        }

        @NotNull
        public final CameraCaptureRouter router$partnerApp_V5_98_3_productionRelease(
                @NotNull CameraCaptureRibBuilder.Component component,
                @NotNull CameraCaptureView view,
                @NotNull CameraCaptureInteractor interactor) {
            // The router takes view, interactor, component, which differs from this method's
            // parameter order.
            return new CameraCaptureRouter(view, interactor, component);
        }
    }
}
