/*
 * Carries an order's surge flag, fare estimates and payment estimate, mapped from snake_case JSON
 * keys by kotlinx.serialization.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only packageDescription and fareDetails have defaults, so only they may be missing from the
 * input.
 */
@Serializable
data class BrivoLixInfo(
    @SerialName("surge_applicable")
    val surgeApplicable: Boolean,
    @SerialName("estimated_fare_range")
    val estimatedFareRange: String,
    @SerialName("package_description")
    val packageDescription: String? = null,
    @SerialName("estimated_total_fare")
    val estimatedFare: OrderEstimatedFare,
    @SerialName("estimated_payment")
    val estimatedPayment: OrderEstimatedPayment,
    @SerialName("customer_fare_details")
    val fareDetails: Fare? = null,
)
