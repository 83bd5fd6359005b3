/*
 * Camera preview interactor that passes its CameraPreviewComponent, used here in the interactor-MP
 * slot, straight to BaseInteractor2, typed with the preview presenter and router.
 */
package com.zenrevan.android.driverapp.instrumentation.camera.cameraPreview;

import camerapreviewmp.CameraPreviewComponent;

import camerapreviewpresenter.CameraPreviewPresenter;

import app.camera.di2.CameraPreviewRouter;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import org.jetbrains.annotations.NotNull;

public final class CameraPreviewInteractor
    extends BaseInteractor2<CameraPreviewComponent, CameraPreviewPresenter, CameraPreviewRouter> {

    public CameraPreviewInteractor(@NotNull CameraPreviewComponent interactorMP) {
        super(interactorMP);
    }
}
