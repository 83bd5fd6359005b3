/*
 * Same shape as ArrivedAtDrop: required label and colour strings, and a delaySecs that is null
 * when absent.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models

import kotlinx.serialization.Serializable

@Serializable
data class ArrivedAtMidWaypoint(
    val actionBtnLabel: String,
    val actionBtnColor: String,
    val delaySecs: Long? = null
)
