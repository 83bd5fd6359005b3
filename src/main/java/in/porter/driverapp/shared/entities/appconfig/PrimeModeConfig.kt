/*
 * Lists prime mode values decoded from config.
 */
package `in`.porter.driverapp.shared.entities.appconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PrimeModeConfig {
    @SerialName("DISABLED")
    Disabled,
    /**
     * With no SerialName, these three decode only from their exact uppercase names.
     */
    PRIMEV1,
    PRIMEV2,
    PRIMEV1_OLD,
}
