/*
 * Router that attaches and detaches a camera flow, attaches the training and branding-applicable
 * screens, and handles back presses. Attaching the camera flow is a suspend call, so it must run
 * inside a coroutine, and it takes a listener for the flow's callbacks.
 */
package app.branding.ui

import app.camera.flow.CameraFlowListener
import app.camera.flow.CameraFlowParams
import com.zenrevan.android.driverapp.ui.base.BackPressHandler
import talbera.applicable.BrandingApplicableParams

internal interface CameraFlowRouter : BackPressHandler {

    suspend fun attachCameraFlow(
        params: CameraFlowParams,
        listener: CameraFlowListener
    )

    fun detachCameraFlow()

    fun attachTraining(
        torbeTorId: String,
        buildBrandingApplicableParams: BrandingApplicableParams
    )

    fun attachBrandingApplicable(params: BrandingApplicableParams)
}
