package k11

import app.flow.FlowName

/**
 * The owner whose vehicles are listed, whether the list may be left with back (showVehicleMasked,
 * the container's shouldAllowBack) and the flow it is opened in.
 */
data class VehicleListParams(
    val driverId: String,
    val showVehicleMasked: Boolean,
    val flowType: FlowName
)
