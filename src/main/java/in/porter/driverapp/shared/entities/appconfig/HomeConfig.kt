/*
 * Holds the home settings from the app config, decoded with kotlinx.serialization from snake_case
 * JSON keys.
 */
package `in`.porter.driverapp.shared.entities.appconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so absent keys decode as hidden, disabled and null.
 */
@Serializable
data class HomeConfig(
    @SerialName("show_home")
    val show: Boolean = false,
    @SerialName("home_address")
    val address: String? = null,
    @SerialName("home_enabled")
    val enabled: Boolean = false,
    @SerialName("home_enable_message")
    val enableMessage: String? = null,
)
