/*
 * Serializable holder for two display strings that the localization layer supplies through
 * FormattedStrings.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.online_home.view

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

@Serializable
internal data class LorviNorStrings(
        val waitingForDummyOrder: String,
        val defaultError: String
) : FormattedStrings
