/*
 * Models a yes-or-no answer that kotlinx.serialization decodes polymorphically, choosing Yes or No
 * by the discriminator value "yes" or "no".
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class IsMideTiaAM {
    /**
     * A "yes" payload lacking "dry_run" fails to decode.
     */
    @Serializable
    @SerialName("yes")
    data class Yes(
        @SerialName("dry_run") val dryRun:String
    ) : IsMideTiaAM()

    @Serializable
    @SerialName("no")
    data object No: IsMideTiaAM() {
        override fun toString(): String {
            return "No"
        }
    }
}
