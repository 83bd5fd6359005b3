/*
 * Serializable payment SDK configuration whose only field is a list of VendorInfo entries.
 */
package `in`.porter.kmputils.payments.data.models

import kotlinx.serialization.Serializable

@Serializable
data class PaymentSdkConfig(
    val vendors: List<VendorInfo>
)
