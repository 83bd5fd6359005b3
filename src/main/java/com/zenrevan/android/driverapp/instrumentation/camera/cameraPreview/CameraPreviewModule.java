/*
 * Wires the camera preview screen. One provider builds the CameraPreviewComponent from parent
 * services plus presenter and dependency, and another builds the CameraPreviewRouter. The static
 * methods forward to the stateless Companion, which holds the logic.
 */
package com.zenrevan.android.driverapp.instrumentation.camera.cameraPreview;

import camerapreviewmp.CameraPreviewComponent;
import app.camera.preview.CameraPreviewDependency;

import camerapreviewpresenter.CameraPreviewPresenter;

import camerapreviewrib.CameraPreviewRibBuilder;
import app.camera.di2.CameraPreviewRouter;

import in.porter.driverapp.shared.instrumentation.camera.cameraPreview.CameraPreviewBuilder;

import org.jetbrains.annotations.NotNull;

public abstract class CameraPreviewModule {

    @NotNull
    public static final Companion Companion = new Companion();

    /**
     * Forwards its three arguments unchanged to Companion; the resulting CameraPreviewComponent is
     * what the preview interactor takes.
     */
    @NotNull
    public static final CameraPreviewComponent provideCameraPreviewInteractorMP$partnerApp_V5_98_3_productionRelease(
            @NotNull CameraPreviewRibBuilder.ParentComponent parentComponent,
            @NotNull CameraPreviewPresenter presenter,
            @NotNull CameraPreviewDependency dependency) {
        return Companion.provideCameraPreviewInteractorMP$partnerApp_V5_98_3_productionRelease(
            parentComponent, presenter, dependency);
    }

    /**
     * Forwards to Companion, which reorders the arguments to view, interactor, component for the
     * router.
     */
    @NotNull
    public static final CameraPreviewRouter router$partnerApp_V5_98_3_productionRelease(
            @NotNull CameraPreviewRibBuilder.Component component,
            @NotNull CameraPreviewView view,
            @NotNull CameraPreviewInteractor interactor) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(component, view, interactor);
    }

    /**
     * Stateless holder of the provider logic, shared through the static Companion field.
     */
    public static final class Companion {

        public Companion() {}

        @NotNull
        public final CameraPreviewComponent provideCameraPreviewInteractorMP$partnerApp_V5_98_3_productionRelease(
                @NotNull CameraPreviewRibBuilder.ParentComponent parentComponent,
                @NotNull CameraPreviewPresenter presenter,
                @NotNull CameraPreviewDependency dependency) {
            // Unlike capture and flow, the seven values go straight to build by position with no
            // dependency wrapper, so their order must match build's parameters. A new builder is
            // made and the locale stream fetched on each call.
            return new CameraPreviewBuilder().build(
                parentComponent.interactorCoroutineExceptionHandler(),
                parentComponent.appLanguageRepository().provideLocaleStream(),
                presenter,
                dependency,
                parentComponent.analytics(),
                parentComponent.platformNudgeManager(),
                parentComponent.stringsRepo()
            );
        }

        @NotNull
        public final CameraPreviewRouter router$partnerApp_V5_98_3_productionRelease(
                @NotNull CameraPreviewRibBuilder.Component component,
                @NotNull CameraPreviewView view,
                @NotNull CameraPreviewInteractor interactor) {
            // The router constructor expects the view first, then the interactor and the
            // component.
            return new CameraPreviewRouter(view, interactor, component);
        }
    }
}
