/*
 * Camera flow interactor that hands its CameraFlowInteractorMP straight to BaseInteractor2, typed
 * with the flow presenter and router, and adds nothing else.
 */
package com.zenrevan.android.driverapp.instrumentation.camera.cameraFlow;

import cameraflowmp.CameraFlowInteractorMP;

import cameraflowpresenter.CameraFlowPresenter;

import app.camera.di.CameraFlowRouter;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import org.jetbrains.annotations.NotNull;

public final class CameraFlowInteractor extends BaseInteractor2<CameraFlowInteractorMP, CameraFlowPresenter, CameraFlowRouter> {

    public CameraFlowInteractor(@NotNull CameraFlowInteractorMP interactorMP) {
        super(interactorMP);
    }
}
