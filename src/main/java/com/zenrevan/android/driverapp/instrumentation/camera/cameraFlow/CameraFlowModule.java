/*
 * Wires the camera flow screen, which hosts capture and preview children. One provider builds the
 * CameraFlowInteractorMP through CameraFlowBuilder. The router provider gives the CameraFlowRouter
 * fresh child builders for capture and preview. The static methods forward to the stateless
 * Companion, where the logic lives.
 */
package com.zenrevan.android.driverapp.instrumentation.camera.cameraFlow;

import cameracapturerib.CameraCaptureRibBuilder;

import app.camera.flow.CameraFlowDependency;
import cameraflowmp.CameraFlowInteractorMP;
import cameraflowmp.CameraFlowInteractorMPDependency;

import cameraflowpresenter.CameraFlowPresenter;

import cameraflowrib.CameraFlowRibBuilder;
import app.camera.di.CameraFlowRouter;

import camerapreviewrib.CameraPreviewRibBuilder;

import databinding.CameraFlowBinding;

import analytics7.EventRecorder;

import in.porter.driverapp.shared.instrumentation.camera.cameraFlow.CameraFlowBuilder;

import org.jetbrains.annotations.NotNull;

public abstract class CameraFlowModule {

    @NotNull
    public static final Companion Companion = new Companion();

    /**
     * Forwards all four arguments unchanged to the Companion method of the same name.
     */
    @NotNull
    public static final CameraFlowInteractorMP provideCameraFlowInteractorMP$partnerApp_V5_98_3_productionRelease(
            @NotNull CameraFlowRibBuilder.ParentComponent parentComponent,
            @NotNull CameraFlowPresenter presenter,
            @NotNull CameraFlowDependency dependency,
            @NotNull EventRecorder eventRecorder) {
        return Companion.provideCameraFlowInteractorMP$partnerApp_V5_98_3_productionRelease(
            parentComponent, presenter, dependency, eventRecorder);
    }

    /**
     * Forwards to Companion; here a CameraFlowBinding takes the place that a view holds in the
     * capture and preview modules.
     */
    @NotNull
    public static final CameraFlowRouter router$partnerApp_V5_98_3_productionRelease(
            @NotNull CameraFlowRibBuilder.Component component,
            @NotNull CameraFlowBinding binding,
            @NotNull CameraFlowInteractor interactor) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(component, binding, interactor);
    }

    /**
     * Stateless holder of the provider logic, reached through the static Companion field.
     */
    public static final class Companion {

        public Companion() {}

        @NotNull
        public final CameraFlowInteractorMP provideCameraFlowInteractorMP$partnerApp_V5_98_3_productionRelease(
                @NotNull CameraFlowRibBuilder.ParentComponent parentComponent,
                @NotNull CameraFlowPresenter presenter,
                @NotNull CameraFlowDependency dependency,
                @NotNull EventRecorder eventRecorder) {
            // Seven values go into the dependency object by position, so their order must match
            // its constructor, while stringsRepo and eventRecorder are passed to build separately.
            // A new builder is made and the locale stream fetched on each call.
            return new CameraFlowBuilder().build(
                new CameraFlowInteractorMPDependency(
                    parentComponent.interactorCoroutineExceptionHandler(),
                    parentComponent.appLanguageRepository().provideLocaleStream(),
                    presenter,
                    dependency,
                    parentComponent.resolvingPermissionChecker(),
                    parentComponent.uiUtility(),
                    parentComponent.analytics()
                ),
                parentComponent.stringsRepo(),
                eventRecorder
            );
        }

        @NotNull
        public final CameraFlowRouter router$partnerApp_V5_98_3_productionRelease(
                @NotNull CameraFlowRibBuilder.Component component,
                @NotNull CameraFlowBinding binding,
                @NotNull CameraFlowInteractor interactor) {
            // The same component is handed to both child builders as their parent, so its type has
            // to satisfy both constructors; each router call creates new child builders.
            return new CameraFlowRouter(
                binding,
                interactor,
                component,
                new CameraCaptureRibBuilder(component),
                new CameraPreviewRibBuilder(component)
            );
        }
    }
}
