/*
 * Serializable FormattedStrings bundle holding a single private ok text.
 */
package `in`.porter.driverapp.shared.root.base.api_failure

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

@Serializable
internal data class ApiFailureStrings(private val ok: String) : FormattedStrings
