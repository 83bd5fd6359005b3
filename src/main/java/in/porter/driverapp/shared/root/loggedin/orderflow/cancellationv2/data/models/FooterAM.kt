/*
 * Holds two required buttons read from the positive_button and negative_button keys; decoding
 * fails if either key is missing.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FooterAM(
    @SerialName("positive_button") val positiveButton: CTAButtonAm,
    @SerialName("negative_button") val negativeButton: CTAButtonAm
)
