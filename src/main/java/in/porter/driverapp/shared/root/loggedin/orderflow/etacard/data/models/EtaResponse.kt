/*
 * Serializable ETA card response in which only title_text and banner_color must be present; every
 * other field defaults to null, so a payload missing an optional key still decodes, while one
 * missing either required key fails to decode.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.etacard.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EtaResponse(
  @SerialName("title_text") val title: String,
  @SerialName("caution_text") val cautionText: String? = null,
  val eta: Long? = null,
  @SerialName("hide_after_seconds") val hideAfterSeconds: Long? = null,
  @SerialName("animation_json") val animationJson: String? = null,
  @SerialName("banner_color") val bannerColor: String,
  @SerialName("is_animated") val doAnimate: Boolean? = null
)
