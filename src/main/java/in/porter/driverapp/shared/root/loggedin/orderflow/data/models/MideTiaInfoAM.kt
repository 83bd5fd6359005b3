/*
 * Holds a single identifier that is read from the crn key and exposed as mideTiaId.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MideTiaInfoAM(
    @SerialName("crn")
    val mideTiaId: String
)
