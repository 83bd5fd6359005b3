/*
 * Holds the chosen vehicle body type and whether the selection failed.
 */
package my

import app.vehicle6.VehicleType

data class FenmeRexState(
    val selectedBodyType: VehicleType? = null,
    val selectionError: Boolean = false
)
