/*
 * Holds the text shown in the camera flow: permission title and messages, plus submit and retake
 * labels. It is serializable and implements FormattedStrings.
 */
package `in`.porter.driverapp.shared.instrumentation.camera.cameraFlow.view

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

@Serializable
data class CameraFlowStrings(
    val permissionTitle: String,
    val permissionFromPhoneMessage: String,
    val permissionFromSettingsMessage: String,
    val permissionDeniedMessage: String,
    val cameraSubmit: String,
    val cameraReTake: String
): FormattedStrings
