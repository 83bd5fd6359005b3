/*
 * Loads the owner's bank details from the interactor's repository, keyed by the owner role's id.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.myvehiclelist

import bankdetails.BankDetails
import `in`.porter.driverapp.shared.role.Role

class BankDetailsFetchCoroutine(
    private val interactor: MyVehiclesInteractor,
    private val role: Role.OwnerRole
) {
    /**
     * The nullable result is passed back unchanged, so callers must handle null themselves.
     */
    suspend fun invoke(): BankDetails? {
        return interactor
            .bankDetailsRepo
            .getBankDetails(role.id)
    }
}
