/*
 * A camera2 session callback that ignores configuration outcomes and only recalculates
 * FragmentScan's button layout height once the session becomes active.
 */
package de.dalrerex.sdk.ui

import android.hardware.camera2.CameraCaptureSession

class FragmentScanStartCameraStateCallback(private val scan: FragmentScan) :
    CameraCaptureSession.StateCallback() {
    override fun onConfigured(session: CameraCaptureSession) {
    }

    override fun onConfigureFailed(session: CameraCaptureSession) {
    }

    override fun onActive(session: CameraCaptureSession) {
        super.onActive(session)
        scan.updateButtonsLayoutHeight()
    }
}
