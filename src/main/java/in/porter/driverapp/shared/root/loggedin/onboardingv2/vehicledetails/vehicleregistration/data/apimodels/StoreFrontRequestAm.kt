/*
 * A serializable store front request whose JSON keys are the property names;
 * supplyStorefrontReferenceId may be missing from decoded input and then becomes null.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.vehicleregistration.data.apimodels

import kotlinx.serialization.Serializable

@Serializable
data class StoreFrontRequestAm(
    val inventoryId: String,
    val merchantId: String,
    val externalId: String,
    val onboardingOwnerId: String,
    val paymentStatus: String,
    val supplyStorefrontReferenceId: String? = null,
)
