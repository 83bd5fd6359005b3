/*
 * A serializable localized text holder with a single title string.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.mivafen.tellato.view

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

@Serializable
data class TellaToStrings(
    val title: String,
) : FormattedStrings
