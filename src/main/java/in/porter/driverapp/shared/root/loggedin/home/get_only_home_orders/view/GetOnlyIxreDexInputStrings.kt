/*
 * Holds two required strings as FormattedStrings; decoding fails if either key is missing, since
 * neither has a default.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.get_only_home_orders.view

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

@Serializable
data class GetOnlyIxreDexInputStrings(
    val homeDisableMessage: String,
    val homeEnableOverrideOutstation: String
): FormattedStrings
