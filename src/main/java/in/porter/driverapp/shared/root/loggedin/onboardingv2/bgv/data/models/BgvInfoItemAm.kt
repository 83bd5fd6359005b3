/*
 * A serializable pair of a message and an image URL, whose JSON key is image_url.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.bgv.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BgvInfoItemAm(
  val message: String,
  @SerialName("image_url")
  val imageUrl: String
)
