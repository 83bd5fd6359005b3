/*
 * Wraps the shared CameraPreviewInteractor in BaseInteractor, typed with the presenter events and
 * the router, for use in the rib.
 */
package app.camera.di2

import camerapreview.CameraPreviewEvents
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.instrumentation.camera.cameraPreview.CameraPreviewInteractor

class CameraPreviewRibInteractor(interactorMP: CameraPreviewInteractor) :
    BaseInteractor<CameraPreviewInteractor, CameraPreviewEvents, CameraPreviewRouter>(interactorMP)
