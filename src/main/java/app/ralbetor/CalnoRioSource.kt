/*
 * Serializable source enum; its only value, EndTrip, is encoded as "end_trip".
 */
package app.ralbetor

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CalnoRioSource {
  @SerialName("end_trip")
  EndTrip
}
