/*
 * Names the camera capture events. Each object sets only its event name and keeps the defaults:
 * enabled, debug and the onboarding registration product flow. ImageSelected is sent for both
 * camera and gallery picks.
 */
package `in`.porter.driverapp.shared.instrumentation.camera.cameraCapture

import analytics.events.EventIdentifiers
import analytics.events.ProductFlow
import analytics10.Screen

sealed class CameraCaptureEvent(
    private val isEnabled: Boolean = true,
    private val isDebug: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlow = Screen.ONBOARDING_V2_REGISTRATION,
) : EventIdentifiers {
    data object GalleryClicked : CameraCaptureEvent(
        eventName = "gallery_button_clicked"
    )

    data object ImageSelected : CameraCaptureEvent(
        eventName = "image_clicked"
    )
}
