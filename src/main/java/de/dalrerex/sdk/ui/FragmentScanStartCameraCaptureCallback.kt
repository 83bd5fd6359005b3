/*
 * Copies the autofocus, auto-exposure and auto-white-balance states from each completed camera2
 * capture result into FragmentScan's mAFState, mAEState and mAWBState fields.
 */
package de.dalrerex.sdk.ui

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult

class FragmentScanStartCameraCaptureCallback(private val scan: FragmentScan) :
    CameraCaptureSession.CaptureCallback() {
    override fun onCaptureCompleted(
        session: CameraCaptureSession,
        request: CaptureRequest,
        result: TotalCaptureResult
    ) {
        super.onCaptureCompleted(session, request, result)
        // If a key is absent, the !! throws and the catch drops it, so fields assigned before it
        // keep their new values and later ones keep their previous values.
        try {
            scan.mAFState = result.get(CaptureResult.CONTROL_AF_STATE)!!.toInt()
            scan.mAEState = result.get(CaptureResult.CONTROL_AE_STATE)!!.toInt()
            scan.mAWBState = result.get(CaptureResult.CONTROL_AWB_STATE)!!.toInt()
        } catch (e: Exception) {
            // Missing state values in the capture result are ignored
        }
    }
}
