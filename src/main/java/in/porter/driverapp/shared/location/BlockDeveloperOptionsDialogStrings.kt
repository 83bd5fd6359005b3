/*
 * Bundles the text for one dialog into a single serializable value that implements
 * FormattedStrings.
 */
package `in`.porter.driverapp.shared.location

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

/**
 * None of these fields has a SerialName, so each one is encoded under its property name.
 */
@Serializable
data class BlockDeveloperOptionsDialogStrings(
    val dialogTitle: String,

    val goOnlineMessage: String,
    val acceptOrderMessage: String,

    val turnOfflineMessage: String,
    val terminationWarningMessage: String,
    val buttonLabel: String,

    val locationServiceComplianceMessage: String,
) : FormattedStrings
