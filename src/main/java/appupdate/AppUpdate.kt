package appupdate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The backend's answer to the app-update check (GET drivers/app_update), told apart by its "type":
 * the running version may go on with an optional update offered, must update before going on, or
 * is current.
 */
@Serializable
sealed class AppUpdate {
    @Serializable
    @SerialName("soft_update")
    object SoftUpdate : AppUpdate()

    @Serializable
    @SerialName("hard_update")
    object HardUpdate : AppUpdate()

    @Serializable
    @SerialName("no_update")
    object NoUpdate : AppUpdate()
}
