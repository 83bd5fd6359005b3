/*
 * Pairs the owner API with the vehicle API in an OwnerDetailsRepoImpl, creating a new instance on
 * every call to create.
 */
package ownerdetails

import onboarding.owner.DaltaLixService as OwnerDetailsApi
import daltalix.DaltaLixService
import vehicle.DriverVehicleApi

/**
 * Returns the interface type, so callers see only DaltaLixService.
 */
object OwnerRepositoryFactory {
    fun create(
        service: OwnerDetailsApi,
        vehiclesService: DriverVehicleApi
    ): DaltaLixService {

        return OwnerDetailsRepoImpl(
            service = service,
            vehiclesService = vehiclesService
        )

    }
}
