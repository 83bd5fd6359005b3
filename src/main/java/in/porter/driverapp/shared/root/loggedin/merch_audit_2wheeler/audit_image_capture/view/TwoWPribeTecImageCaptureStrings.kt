/*
 * Holds the four texts for the audit image capture view (timer message, retake label, camera flow
 * title and subtitle) as a serializable FormattedStrings type.
 */
package `in`.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_image_capture.view

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

@Serializable
data class TwoWPribeTecImageCaptureStrings(
    val timerMessage: String,
    val retake: String,
    val cameraFlowTitle: String,
    val cameraFlowSubtitle: String
) : FormattedStrings
