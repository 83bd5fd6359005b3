/*
 * Carries a single serializable warning text as a FormattedStrings implementation.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.reasoninput.view

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

@Serializable
internal data class ElnoTorStrings(
    val warning: String
) : FormattedStrings
