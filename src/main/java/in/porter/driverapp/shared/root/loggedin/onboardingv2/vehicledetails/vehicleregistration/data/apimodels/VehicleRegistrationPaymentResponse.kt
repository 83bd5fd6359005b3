/*
 * Models a payment reply as one of two cases: PaymentRequired, which carries a StoreFrontRequestAm
 * read from the key "request", or PaymentNotRequired, which carries a message.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.vehicleregistration.data.apimodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding uses VehicleRegistrationPaymentResponseSerializer instead of the default sealed-class
 * handling.
 */
@Serializable(with = VehicleRegistrationPaymentResponseSerializer::class)
sealed class VehicleRegistrationPaymentResponse {
    @Serializable
    internal data class PaymentRequired(
        @SerialName("request")
        val storeFrontRequest: StoreFrontRequestAm
    ) : VehicleRegistrationPaymentResponse()

    @Serializable
    internal data class PaymentNotRequired(
        val message: String
    ) : VehicleRegistrationPaymentResponse()
}
