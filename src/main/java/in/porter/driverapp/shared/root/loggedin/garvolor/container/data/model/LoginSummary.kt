/*
 * Holds one driver login figure, taken from the JSON key total_login_time and kept as an unparsed
 * string.
 */
package `in`.porter.driverapp.shared.root.loggedin.garvolor.container.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoginSummary(@SerialName(value = "total_login_time") val totalLoginTime: String)
