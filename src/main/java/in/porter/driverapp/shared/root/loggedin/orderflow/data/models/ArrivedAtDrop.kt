/*
 * Serializable button label and colour, plus an optional delaySecs that decodes to null when the
 * input omits it.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models

import kotlinx.serialization.Serializable

@Serializable
data class ArrivedAtDrop(
    val actionBtnLabel: String,
    val actionBtnColor: String,
    val delaySecs: Long? = null
)
