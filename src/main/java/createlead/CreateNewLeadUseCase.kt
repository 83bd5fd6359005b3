/*
 * Creates a lead on the server and stores what comes back. invoke takes the role id from the
 * params and builds a request of owner, vehicle and lead from the AlnoLix input. It sends that
 * request through createNewLead, then writes the vehicle id to user prefs and saves the owner
 * locally and the onboardee. Last, it maps which of owner and lead the response carries onto a
 * CreateLeadResult. All saving happens before that mapping, so a response that maps to no case
 * still leaves its data stored.
 */
package createlead

import analytics3.OnboardeeRepo
import app.userprefs.UserPrefKey
import app.userprefs.UserPrefsWrapper
import vehicleowner.VehicleOwner
import `in`.porter.driverapp.shared.entities.Onboardee
import `in`.porter.driverapp.shared.role.Role
import `in`.porter.driverapp.shared.root.loggedin.create_lead.CreateLeadParams
import `in`.porter.driverapp.shared.root.loggedin.create_lead.data.models.CreateNewLeadRequest
import `in`.porter.driverapp.shared.root.loggedin.create_lead.data.models.CreateNewLeadResponse
import lead.LeadService
import lead.LeadStorage
import vehicledetails.AlnoLix

class CreateNewLeadUseCase(
    private val createLeadService: LeadService,
    private val ownerLocalRepo: LeadStorage,
    private val onboardeeRepo: OnboardeeRepo,
    private val rootPrefs: UserPrefsWrapper
) {
    /**
     * Each case matches one mix of owner and lead in the response; a response with neither has no
     * case here.
     */
    sealed class CreateLeadResult {
        data class OwnerWhoIsDriverCreated(
            val ownerRole: Role.OwnerRole,
            val leadRole: Role.LeadRole
        ) : CreateLeadResult()

        data class OwnerWithEmployedDriversCreated(val ownerRole: Role.OwnerRole) : CreateLeadResult()
        data class PureDriverCreated(val leadRole: Role.LeadRole) : CreateLeadResult()
    }

    private fun buildRequest(
        vehicleNumber: String,
        alnoLix: AlnoLix
    ): CreateNewLeadRequest {
        // The lead part carries only the driver mobile; the owner and vehicle parts come from the
        // helpers below.
        return CreateNewLeadRequest(
            owner = buildOwner(alnoLix),
            vehicle = buildVehicle(vehicleNumber, alnoLix),
            lead = CreateNewLeadRequest.Lead(alnoLix.driverMobile)
        )
    }

    private fun buildOwner(alnoLix: AlnoLix): CreateNewLeadRequest.Owner {
        // isVehicleDriver is true only when the owner and driver mobiles match exactly, so the same
        // number entered twice marks the owner as driver.
        return CreateNewLeadRequest.Owner(
            name = alnoLix.ownerName,
            mobile = alnoLix.ownerMobile,
            city = alnoLix.city.name,
            isVehicleDriver = alnoLix.ownerMobile == alnoLix.driverMobile,
        )
    }

    private fun buildVehicle(
        vehicleNumber: String,
        alnoLix: AlnoLix
    ): CreateNewLeadRequest.Vehicle {
        // fenmeRex from the input is sent as the vehicle's bodyType.
        return CreateNewLeadRequest.Vehicle(
            number = vehicleNumber,
            type = alnoLix.vehicleType,
            bodyType = alnoLix.fenmeRex,
        )
    }

    private suspend fun saveOwner(owner: CreateNewLeadResponse.Owner) {
        // Only the returned owner's name and city are kept locally.
        ownerLocalRepo.save(VehicleOwner(owner.name, owner.city))
    }

    private suspend fun saveVehicle(vehicle: CreateNewLeadResponse.Vehicle) {
        // Later reads of the VehicleId preference see the vehicle id from this response.
        rootPrefs.writeIntSuspend(UserPrefKey.VehicleId, vehicle.vehicleId)
    }

    private fun roleId(params: CreateLeadParams): String {
        // Both role type cases expose a role, and the id of whichever one is wrapped is returned.
        return when (val roleType = params.roleType) {
            is CreateLeadParams.RoleType.TelriTra -> roleType.role.id
            is CreateLeadParams.RoleType.Owner -> roleType.role.id
        }
    }

    suspend operator fun invoke(
        params: CreateLeadParams,
        vehicleNumber: String,
        alnoLix: AlnoLix
    ): CreateLeadResult {
        val roleId = roleId(params)
        val request = buildRequest(vehicleNumber, alnoLix)
        val response = createLeadService.createNewLead(roleId, request)
        // Vehicle and owner may be absent from the response and are saved only when present.
        response.vehicle?.run { saveVehicle(this) }
        response.owner?.run { saveOwner(this) }
        // The onboardee is saved whatever the response holds.
        onboardeeRepo.save(response.onboardee)
        // Example: owner and lead both present gives OwnerWhoIsDriverCreated, owner alone gives
        // OwnerWithEmployedDriversCreated, and lead alone gives PureDriverCreated. If neither is
        // present, an IllegalArgumentException is thrown after the saves above have already run.
        return when {
            response.owner != null && response.lead != null -> {
                CreateLeadResult.OwnerWhoIsDriverCreated(response.owner.role, response.lead.role)
            }
            response.owner != null && response.lead == null -> {
                CreateLeadResult.OwnerWithEmployedDriversCreated(response.owner.role)
            }
            response.owner == null && response.lead != null -> {
                CreateLeadResult.PureDriverCreated(response.lead.role)
            }
            else -> throw IllegalArgumentException("Unexpected response received = $response")
        }
    }
}
