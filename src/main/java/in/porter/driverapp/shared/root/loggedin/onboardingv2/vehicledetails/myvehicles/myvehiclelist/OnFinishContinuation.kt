/*
 * Handles the end of storefront checkout: closes it, reloads eligibility and refreshes the vehicle
 * details.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.myvehiclelist

import `in`.porter.driverapp.shared.root.payment_platform.entities.PaymentStatus

internal suspend fun MyVehiclesInteractor.onFinish(status: PaymentStatus?) {
    router.detachStorefrontCheckoutContainer()
    loadVehicleEligibility()
    // A null or unsuccessful status skips only this step.
    if (status is PaymentStatus.Succeeded) {
        onRegFeePaymentSuccess()
    }
    refreshMyVehiclesDetails(3000L)
}
