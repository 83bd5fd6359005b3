/*
 * TDS states for kotlinx.serialization; each uses its constant name except INOPERATIVE, which is
 * read and written as IN_OPERATIVE.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TdsStatus {
    OPERATIVE,
    @SerialName("IN_OPERATIVE")
    INOPERATIVE,
    OPERATIVE_AFTER,
    NO_PAN
}
