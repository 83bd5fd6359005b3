/*
 * Carries the inputs to AlnoLix: mobile, vehicle number, cities, optional owner name, city and
 * vehicle type, and the type-to-body-type list, passing flowName on to ParentFlowHolder.
 */
package alnolix.view

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import vehicleowner.VehicleOwner
import `in`.porter.driverapp.shared.root.loggedin.create_lead.entities.NewLeadConfig
import `in`.porter.driverapp.shared.root.loggedin.create_lead.entities.VehicleTypeToBodyType

data class AlnoLixParams(
    val mobile: String,
    val roleType: RoleType,
    val vehicleNumber: String,
    val cities: List<NewLeadConfig.City>,
    val ownerName: String?,
    val city: String?,
    val vehicleType: String?,
    val vehicleTypeToBodyType: List<VehicleTypeToBodyType>,
    val flowName: FlowName
) : ParentFlowHolder(flowName) {

    /**
     * Sealed with only Owner, whose owner may itself be null, and Unowned.
     */
    sealed class RoleType {
        data class Owner(val owner: VehicleOwner?) : RoleType()
        object Unowned : RoleType()
    }
}
