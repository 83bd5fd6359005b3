/*
 * Decodes a required button label and colour; delaySecs may be missing from input and then stays
 * null.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models

import kotlinx.serialization.Serializable

@Serializable
data class ArrivedAtPickup(
    val actionBtnLabel: String,
    val actionBtnColor: String,
    val delaySecs: Long? = null
)
