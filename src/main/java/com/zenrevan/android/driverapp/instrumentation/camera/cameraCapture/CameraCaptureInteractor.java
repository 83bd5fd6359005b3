/*
 * Camera capture interactor that passes its CameraCaptureInteractorMP straight to BaseInteractor2,
 * typed with the capture presenter and router, and adds no behaviour of its own.
 */
package com.zenrevan.android.driverapp.instrumentation.camera.cameraCapture;

import cameracapturemp.CameraCaptureInteractorMP;

import cameracapturepresenter.CameraCapturePresenter;

import app.cameracapture.CameraCaptureRouter;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import org.jetbrains.annotations.NotNull;

public final class CameraCaptureInteractor extends BaseInteractor2<CameraCaptureInteractorMP, CameraCapturePresenter,
    CameraCaptureRouter> {

    public CameraCaptureInteractor(@NotNull CameraCaptureInteractorMP interactorMP) {
        super(interactorMP);
    }
}
