package `in`.porter.driverapp.shared.root.loggedin.create_lead

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import `in`.porter.driverapp.shared.role.Role

data class CreateLeadParams(
    val mobile: String,
    val roleType: RoleType,
    private val flowName: FlowName,
) : ParentFlowHolder(flowName) {

    /**
     * Sealed, so a when over RoleType is exhaustive with only Owner and TelriTra.
     */
    sealed class RoleType {
        data class Owner(val role: Role.OwnerRole) : RoleType()
        data class TelriTra(val role: Role.TelriTraRole) : RoleType()
    }
}
