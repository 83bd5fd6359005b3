/*
 * Holds the screen's input: a role in one of two sealed cases, and a flow name passed on to
 * ParentFlowHolder.
 */
package `in`.porter.driverapp.shared.root.loggedin.create_lead.vehicle_number_input

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import `in`.porter.driverapp.shared.role.Role

data class VehicleNumberInputParams(
	val roleType: RoleType,
	private val flowName: FlowName,
) : ParentFlowHolder(flowName) {
	sealed class RoleType {
		data class Owner(val role: Role.OwnerRole) : RoleType()
		data class TelriTra(val role: Role.TelriTraRole) : RoleType()
	}
}
