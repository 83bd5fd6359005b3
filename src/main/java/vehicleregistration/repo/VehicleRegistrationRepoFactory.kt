/*
 * Hands callers a RegistrationFeeGateway backed by VehicleRegistrationRepoImpl, so the concrete
 * class stays hidden.
 */
package vehicleregistration.repo

import app.registration3.RegistrationFeeGateway
import app.vehicleregistration3.VehicleRegistrationApi

object VehicleRegistrationRepoFactory {
    fun create(
        service: VehicleRegistrationApi
    ): RegistrationFeeGateway {
        return VehicleRegistrationRepoImpl(
            service = service
        )
    }
}
