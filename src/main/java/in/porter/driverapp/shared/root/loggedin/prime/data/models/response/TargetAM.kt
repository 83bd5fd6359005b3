/*
 * Describes two kinds of target entries that kotlinx.serialization reads from snake_case JSON
 * fields. When the sealed TargetAM is the declared type, the JSON must carry a class discriminator
 * to pick the subclass.
 */
package `in`.porter.driverapp.shared.root.loggedin.prime.data.models.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class TargetAM {
  /**
   * A target without threshold, bounds or status; currentValue and message may be null.
   */
  @Serializable
  data class ExperimentalTargetAM(
    val title: String,
    @SerialName("current_value") val currentValue: Int?,
    val message: String?,
    val unit: String,
    @SerialName("icon_url") val iconUrl: String,
    @SerialName("event_name") val eventName: String,
  ) : TargetAM()

  /**
   * Adds a status, threshold and min/max range; nothing here checks that the threshold or current
   * value lies within that range.
   */
  @Serializable
  data class PrimeTargetAM(
    val title: String,
    val subtitle: String?,
    @SerialName("target_status") val targetStatus: PerformanceStatusAM,
    @SerialName("threshold_text") val thresholdText: String,
    @SerialName("threshold_value") val thresholdValue: Int,
    @SerialName("min_value") val minValue: Int,
    @SerialName("max_value") val maxValue: Int,
    @SerialName("current_value") val currentValue: Int?,
    val message: String?,
    val unit: String,
    @SerialName("icon_url") val iconUrl: String,
    @SerialName("event_name") val eventName: String,
  ) : TargetAM()
}
