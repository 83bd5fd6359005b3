package `in`.porter.kmputils.payments.vendors.checkout.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One radius for every corner of the form fields.
 */
@Serializable
data class CheckoutBorderRadius(
    @SerialName("all") val all: Int,
)
