/*
 * Holds the three serializable text values the audit start screen uses: a timer message and a
 * camera-flow title and subtitle.
 */
package `in`.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_start.view

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

@Serializable
data class TwoWPribeTecStartStrings(
    val timerMessage: String,
    val cameraFlowTitle: String,
    val cameraFlowSubtitle: String,
) : FormattedStrings
