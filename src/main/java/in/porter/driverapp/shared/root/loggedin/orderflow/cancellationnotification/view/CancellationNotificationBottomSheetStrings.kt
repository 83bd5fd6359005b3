/*
 * Holds the single localized string that the cancellation notification bottom sheet uses.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationnotification.view

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

/**
 * Marked serializable so kotlinx.serialization can decode it.
 */
@Serializable
data class CancellationNotificationBottomSheetStrings(
    val okay: String,
) : FormattedStrings
